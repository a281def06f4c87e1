/*
 * Binds the custom_toast_red layout, a LinearLayout root holding a CardView, an image, a
 * ConstraintLayout and the tvMessage text view, to typed fields. bind looks up all four children
 * by id in order and throws a NullPointerException naming the first one that is absent. inflate
 * always sends its root through bind.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

public final class CustomToastRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView30;

  /**
   * Typed as ConstraintLayout; if the view under R.id.linearLayout is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvMessage;

  private CustomToastRedBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView imageView30, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imageView30 = imageView30;
    this.linearLayout = linearLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params. Attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_toast_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow field order; the first missing view ends the block with id still set to
      // that view's id.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new CustomToastRedBinding((LinearLayout) rootView, cardView2, imageView30,
          linearLayout, tvMessage);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, for
    // example ending in id/tvMessage when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
