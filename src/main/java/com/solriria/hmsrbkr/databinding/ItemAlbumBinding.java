/*
 * Wraps an inflated item_album tree, holding its root twice, as rootView and as main, plus four
 * children found by id. The inflate overloads inflate the layout and delegate to bind. bind checks
 * each child in id order and throws naming the first one missing, so a returned binding never has
 * a null field.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

/**
 * View binding for item_album; main is the root view itself, and rv holds the nested song
 * preview.
 */
public final class ItemAlbumBinding implements ViewBinding {
  /**
   * getRoot returns this field, and main points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView years;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull TextView years) {
    this.rootView = rootView;
    this.cover = cover;
    this.main = main;
    this.rv = rv;
    this.title = title;
    this.years = years;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not the parent, reaches bind. The addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // No search happens here: main is the root cast directly. A root of another class throws
      // ClassCastException at this step, before rv, title and years are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      // The cast requires the root of item_album to be a ConstraintLayout.
      return new ItemAlbumBinding((ConstraintLayout) rootView, cover, main, rv, title, years);
    }
    // Reached only through a break, when id holds the failing lookup. For example, it is
    // R.id.title when cover and rv were found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
