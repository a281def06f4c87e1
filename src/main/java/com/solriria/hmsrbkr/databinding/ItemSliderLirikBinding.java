/*
 * Gives typed access to the six named children of an item_slider_lirik page, including an LrcView
 * from an outside library. inflate builds the layout and hands its root to bind. bind looks up
 * artist, cover, details1, details2, lirikView and title in that order, stops at the first one
 * missing and throws with its resource name. No field here aliases the root, so the root is
 * reachable only through getRoot.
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

import com.lauzy.freedom.library.LrcView;
import com.solriria.hmsrbkr.R;

/**
 * View binding for item_slider_lirik; details1 holds the song details and details2 the lyric
 * view, and every field is a required child.
 */
public final class ItemSliderLirikBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the cast in bind makes a root that is not a ConstraintLayout
   * fail there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout details1;

  @NonNull
  public final ConstraintLayout details2;

  @NonNull
  public final LrcView lirikView;

  @NonNull
  public final TextView title;

  private ItemSliderLirikBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageView cover, @NonNull ConstraintLayout details1,
      @NonNull ConstraintLayout details2, @NonNull LrcView lirikView, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.details1 = details1;
    this.details2 = details2;
    this.lirikView = lirikView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderLirikBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the page with no parent and attaches nothing; the caller adds getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderLirikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false whatever attachToParent says, so bind always gets the layout's
    // own root and never parent. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_slider_lirik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderLirikBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id before searching, so the code after this block knows which view was
    // absent.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.details1;
      // findChildViewById returns whatever type the assignment asks for, so if the layout used
      // another view class under details1, the assignment would throw a ClassCastException here.
      ConstraintLayout details1 = ViewBindings.findChildViewById(rootView, id);
      if (details1 == null) {
        break missingId;
      }

      id = R.id.details2;
      ConstraintLayout details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.lirikView;
      LrcView lirikView = ViewBindings.findChildViewById(rootView, id);
      if (lirikView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of item_slider_lirik to be a ConstraintLayout.
      return new ItemSliderLirikBinding((ConstraintLayout) rootView, artist, cover, details1,
          details2, lirikView, title);
    }
    // Reached only by a break; for example, a layout without lirikView passes four checks and then
    // reports R.id.lirikView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
