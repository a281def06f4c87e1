/*
 * Binds an inflated fragment_s_playlist_details tree to fifteen public final view fields, so
 * callers reach each view by type without searching again. The inflate overloads only create the
 * tree and delegate to bind, and bind can also be called on a tree built elsewhere. bind walks the
 * ids in a fixed order and creates the object only after all fifteen are found. Otherwise it
 * throws a NullPointerException that names the first gap. getRoot returns the root given to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

/**
 * View binding for fragment_s_playlist_details: one server playlist with its cover, name,
 * count, duration and songs.
 */
public final class FragmentSPlaylistDetailsBinding implements ViewBinding {
  /**
   * Private root, cast from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView cover2;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or subclass; a
   * mismatch makes the generic lookup in bind fail with ClassCastException at the assignment, not
   * with the missing-id error.
   */
  @NonNull
  public final TextView durations;

  @NonNull
  public final ImageView eq;

  @NonNull
  public final NestedScrollView mainview;

  @NonNull
  public final ImageView playbutton;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView scrollshadow;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView sleep;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toptitle;

  @NonNull
  public final TextView totalsongs;

  /**
   * Private constructor that only copies references; it assumes bind has already rejected any
   * null.
   */
  private FragmentSPlaylistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView cover, @NonNull ImageView cover2,
      @NonNull TextView durations, @NonNull ImageView eq, @NonNull NestedScrollView mainview,
      @NonNull ImageView playbutton, @NonNull RecyclerView rv, @NonNull ImageView scrollshadow,
      @NonNull ImageView share, @NonNull ImageView sleep, @NonNull View spacer,
      @NonNull TextView title, @NonNull TextView toptitle, @NonNull TextView totalsongs) {
    this.rootView = rootView;
    this.back = back;
    this.cover = cover;
    this.cover2 = cover2;
    this.durations = durations;
    this.eq = eq;
    this.mainview = mainview;
    this.playbutton = playbutton;
    this.rv = rv;
    this.scrollshadow = scrollshadow;
    this.share = share;
    this.sleep = sleep;
    this.spacer = spacer;
    this.title = title;
    this.toptitle = toptitle;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach true would
    // return parent instead of the new view; attaching afterwards keeps the root given to bind
    // equal to the inflated layout.
    View root = inflater.inflate(R.layout.fragment_s_playlist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only one from inflate; all fifteen
   * lookups must succeed before the constructor runs.
   */
  @NonNull
  public static FragmentSPlaylistDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup writes id first, so a break leaves id on the failing view; with cover2
      // missing, back and cover resolve, id is R.id.cover2, and durations onward are skipped.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.durations;
      TextView durations = ViewBindings.findChildViewById(rootView, id);
      if (durations == null) {
        break missingId;
      }

      id = R.id.eq;
      ImageView eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }

      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.playbutton;
      ImageView playbutton = ViewBindings.findChildViewById(rootView, id);
      if (playbutton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollshadow;
      ImageView scrollshadow = ViewBindings.findChildViewById(rootView, id);
      if (scrollshadow == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sleep;
      ImageView sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }

      id = R.id.totalsongs;
      TextView totalsongs = ViewBindings.findChildViewById(rootView, id);
      if (totalsongs == null) {
        break missingId;
      }

      // The cast requires the root of fragment_s_playlist_details to be a ConstraintLayout.
      return new FragmentSPlaylistDetailsBinding((ConstraintLayout) rootView, back, cover, cover2,
          durations, eq, mainview, playbutton, rv, scrollshadow, share, sleep, spacer, title,
          toptitle, totalsongs);
    }
    // getResourceName expands the numeric id into its package:type/entry form, so the message ends
    // in, for example, id/cover2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
