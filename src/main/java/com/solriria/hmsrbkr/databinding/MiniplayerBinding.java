/*
 * Binds the miniplayer layout: a cover, title and artist, prev, play and next ImageButtons, a
 * ProgressBar and an IndicatorSeekBar from com.warkiz.widget. inflate creates a fresh copy and
 * binds it, while bind can also take a root already placed in a view tree. bind resolves the
 * children in field order and throws, naming the first one it cannot find. miniplayer is filled
 * from the root by a cast, not by a search.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * View binding for miniplayer; miniplayer is the root view itself (the include in
 * activity_main carries the same id), and every other field is a required child.
 */
public final class MiniplayerBinding implements ViewBinding {
  /**
   * Private root for getRoot; it is the same view as miniplayer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout miniplayer;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An exact third-party seek bar type, so the layout must use that class under R.id.seekbar or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView title;

  private MiniplayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageView cover, @NonNull ConstraintLayout miniplayer, @NonNull ImageButton next,
      @NonNull ImageButton play, @NonNull ImageButton prev, @NonNull ProgressBar progressBar,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.miniplayer = miniplayer;
    this.next = next;
    this.play = play;
    this.prev = prev;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the miniplayer root instead of parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.miniplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniplayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search, so leaving the block by break carries the id of the view
    // just missed.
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

      // There is no search for miniplayer because it is rootView cast; this step never breaks and
      // never changes id.
      ConstraintLayout miniplayer = (ConstraintLayout) rootView;

      // The three buttons are looked up next, then progressBar and seekbar, so a missing prev is
      // reported only when next and play were both found.
      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of miniplayer to be a ConstraintLayout.
      return new MiniplayerBinding((ConstraintLayout) rootView, artist, cover, miniplayer, next,
          play, prev, progressBar, seekbar, title);
    }
    // Example: in a layout lacking progressBar, artist, cover, next, play and prev pass, the
    // progressBar check breaks, and the message ends with R.id.progressBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
