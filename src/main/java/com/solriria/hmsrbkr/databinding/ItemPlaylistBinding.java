package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

/**
 * View binding for item_playlist; main is the root view itself.
 */
public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(), so changes made through main apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalsongs;

  /**
   * Private; bind calls it only after title and totalsongs have both been found.
   */
  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull TextView title, @NonNull TextView totalsongs) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing view.
    missingId: {
      // This is not a lookup, so it cannot fail and id is not changed; it is the same object as
      // the rootView field.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The cast for main runs before id is first assigned, so a root of another class throws
      // ClassCastException before any lookup; no break comes before this assignment, so id is
      // always set when the throw is reached.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalsongs;
      TextView totalsongs = ViewBindings.findChildViewById(rootView, id);
      if (totalsongs == null) {
        break missingId;
      }

      // The cast requires the root of item_playlist to be a ConstraintLayout.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, main, title, totalsongs);
    }
    // Reached only by a break, when id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing totalsongs gives a message ending in "id/totalsongs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
