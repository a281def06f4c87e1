/*
 * Binds the dialog_confirm_delete layout to typed fields: two ConstraintLayouts, the delete
 * Button, imageView8 and the TextViews playlistname, textdialog and totalsongs. bind finds each
 * child by id and throws a NullPointerException naming the first missing one. linearLayout9 is the
 * root itself, so it needs no lookup.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView imageView8;

  /**
   * Refers to the same view as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView playlistname;

  @NonNull
  public final TextView textdialog;

  @NonNull
  public final TextView totalsongs;

  private DialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button delete,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout linearLayout9,
      @NonNull TextView playlistname, @NonNull TextView textdialog, @NonNull TextView totalsongs) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
    this.imageView8 = imageView8;
    this.linearLayout9 = linearLayout9;
    this.playlistname = playlistname;
    this.textdialog = textdialog;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view as linearLayout9.
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first records its id so that the error after a break can name the missing
      // view.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it cannot be missing and id is not updated
      // for it. The cast needs the root to be a ConstraintLayout, as does the constructor call
      // below.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = R.id.playlistname;
      TextView playlistname = ViewBindings.findChildViewById(rootView, id);
      if (playlistname == null) {
        break missingId;
      }

      id = R.id.textdialog;
      TextView textdialog = ViewBindings.findChildViewById(rootView, id);
      if (textdialog == null) {
        break missingId;
      }

      id = R.id.totalsongs;
      TextView totalsongs = ViewBindings.findChildViewById(rootView, id);
      if (totalsongs == null) {
        break missingId;
      }

      return new DialogConfirmDeleteBinding((ConstraintLayout) rootView, constraintLayout, delete,
          imageView8, linearLayout9, playlistname, textdialog, totalsongs);
    }
    // For example, a layout that lacks totalsongs passes the first five lookups, breaks at the
    // last one, and the message names id/totalsongs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
