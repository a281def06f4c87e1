/*
 * Wraps an inflated item_popular_grid tree with the same ten fields as ItemPopularBinding: main as
 * the root itself and nine children found by id, including a GifImageView. Each inflate overload
 * builds the tree and calls bind, and bind can also take a tree inflated elsewhere. bind verifies
 * each child in id order and throws on the first absent one, so a returned binding holds only
 * non-null views and never changes afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * View binding for item_popular_grid; the same views as item_popular in a fixed-width cell,
 * with main as the root view itself.
 */
public final class ItemPopularGridBinding implements ViewBinding {
  /**
   * getRoot hands back this field, and main refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView active;

  /**
   * The lookup in bind casts to GifImageView, so any other view class under this id throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  public final GifImageView animeactive;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView lirik;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView no;

  @NonNull
  public final ImageView option;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, which passes values that have already passed their null checks.
   */
  private ItemPopularGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView active,
      @NonNull GifImageView animeactive, @NonNull ImageView cover, @NonNull TextView duration,
      @NonNull ImageView lirik, @NonNull ConstraintLayout main, @NonNull TextView no,
      @NonNull ImageView option, @NonNull ImageView separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.active = active;
    this.animeactive = animeactive;
    this.cover = cover;
    this.duration = duration;
    this.lirik = lirik;
    this.main = main;
    this.no = no;
    this.option = option;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no container to generate
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the cell root itself. The optional addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popular_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow alphabetical id order, and any break skips the constructor and jumps straight
    // to the throw below.
    missingId: {
      id = R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.animeactive;
      // Only descendants of rootView are searched, so an id placed on the root itself would count
      // as missing.
      GifImageView animeactive = ViewBindings.findChildViewById(rootView, id);
      if (animeactive == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.lirik;
      ImageView lirik = ViewBindings.findChildViewById(rootView, id);
      if (lirik == null) {
        break missingId;
      }

      // Cast, not looked up. A non-ConstraintLayout root throws ClassCastException here, before
      // the last four lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of item_popular_grid to be a ConstraintLayout.
      return new ItemPopularGridBinding((ConstraintLayout) rootView, active, animeactive, cover,
          duration, lirik, main, no, option, separator, title);
    }
    // Example: if separator is absent, the seven lookups before it succeed and id stays
    // R.id.separator. getResourceName then returns a package-qualified name ending in id/separator
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
