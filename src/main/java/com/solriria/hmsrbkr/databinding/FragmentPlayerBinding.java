/*
 * Collects the twenty-two views of the fragment_player layout behind typed fields. inflate creates
 * the tree, attaches it only on request, and passes the root to bind. bind looks each view up by
 * id, from add through totaldura, and either throws for the first absent id or builds the binding
 * with all of them. Besides platform widgets, the fields hold a SliderView and an
 * IndicatorSeekBar, so the layout must declare those classes under the matching ids for the casts
 * to succeed.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.solriria.hmsrbkr.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * View binding for fragment_player: the cover/lyric slider, song details, seek bar with times,
 * the playback controls with shuffle and repeat dots, and the sleep/add/equalizer row.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and assigned once in the constructor. Since bind constructs only after all twenty-two
   * lookups succeed, no field on a built binding is null.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView coverblur;

  @NonNull
  public final TextView currentdura;

  /**
   * Typed as LinearLayout, so the view with id details must be a LinearLayout or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout dev;

  @NonNull
  public final ImageView eq;

  @NonNull
  public final ImageView minimize;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView repeat;

  /**
   * Typed only as View, so any view class under this id is accepted; the same holds for
   * shuffledot.
   */
  @NonNull
  public final View repeatdot;

  /**
   * Held as the IndicatorSeekBar type rather than a platform SeekBar, so code using it works
   * against that class's own methods.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ImageView sharetop;

  @NonNull
  public final ImageView shuffle;

  @NonNull
  public final View shuffledot;

  @NonNull
  public final ImageView sleep;

  @NonNull
  public final SliderView sliderlyric;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totaldura;

  /**
   * Private, so every instance comes from bind with all twenty-two views present.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull TextView artist, @NonNull ImageView coverblur, @NonNull TextView currentdura,
      @NonNull LinearLayout details, @NonNull LinearLayout dev, @NonNull ImageView eq,
      @NonNull ImageView minimize, @NonNull ImageView next, @NonNull ImageView play,
      @NonNull ImageView prev, @NonNull ProgressBar progressBar, @NonNull ImageView repeat,
      @NonNull View repeatdot, @NonNull IndicatorSeekBar seekbar, @NonNull ImageView sharetop,
      @NonNull ImageView shuffle, @NonNull View shuffledot, @NonNull ImageView sleep,
      @NonNull SliderView sliderlyric, @NonNull TextView title, @NonNull TextView totaldura) {
    this.rootView = rootView;
    this.add = add;
    this.artist = artist;
    this.coverblur = coverblur;
    this.currentdura = currentdura;
    this.details = details;
    this.dev = dev;
    this.eq = eq;
    this.minimize = minimize;
    this.next = next;
    this.play = play;
    this.prev = prev;
    this.progressBar = progressBar;
    this.repeat = repeat;
    this.repeatdot = repeatdot;
    this.seekbar = seekbar;
    this.sharetop = sharetop;
    this.shuffle = shuffle;
    this.shuffledot = shuffledot;
    this.sleep = sleep;
    this.sliderlyric = sliderlyric;
    this.title = title;
    this.totaldura = totaldura;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ attributes are then not turned into layout
    // params, so the caller must set them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is fixed to false. Attaching is left
    // to addView below, which keeps root as the layout's ConstraintLayout root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result from any lookup breaks to the throw with id still set to that view's id. The
    // order runs alphabetically from add to totaldura, so among several missing views the earliest
    // here is reported.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.coverblur;
      ImageView coverblur = ViewBindings.findChildViewById(rootView, id);
      if (coverblur == null) {
        break missingId;
      }

      id = R.id.currentdura;
      TextView currentdura = ViewBindings.findChildViewById(rootView, id);
      if (currentdura == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.dev;
      LinearLayout dev = ViewBindings.findChildViewById(rootView, id);
      if (dev == null) {
        break missingId;
      }

      id = R.id.eq;
      ImageView eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }

      id = R.id.minimize;
      ImageView minimize = ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id is progressBar in camel case, unlike the lower-case ids around it, so any renaming
      // in the layout must keep this exact spelling for the lookup to succeed.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.repeatdot;
      View repeatdot = ViewBindings.findChildViewById(rootView, id);
      if (repeatdot == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The lookup result is cast to IndicatorSeekBar on assignment. A plain SeekBar under this id
      // would therefore throw ClassCastException here rather than taking the missing-view path.
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sharetop;
      ImageView sharetop = ViewBindings.findChildViewById(rootView, id);
      if (sharetop == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageView shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.shuffledot;
      View shuffledot = ViewBindings.findChildViewById(rootView, id);
      if (shuffledot == null) {
        break missingId;
      }

      id = R.id.sleep;
      ImageView sleep = ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sliderlyric;
      // Likewise cast to SliderView on assignment, so the view with id sliderlyric must be that
      // class or a subclass of it.
      SliderView sliderlyric = ViewBindings.findChildViewById(rootView, id);
      if (sliderlyric == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totaldura;
      TextView totaldura = ViewBindings.findChildViewById(rootView, id);
      if (totaldura == null) {
        break missingId;
      }

      // The cast requires the root of fragment_player to be a ConstraintLayout.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, add, artist, coverblur,
          currentdura, details, dev, eq, minimize, next, play, prev, progressBar, repeat, repeatdot,
          seekbar, sharetop, shuffle, shuffledot, sleep, sliderlyric, title, totaldura);
    }
    // Reached only through a break. Example: if every view through seekbar is found but sharetop
    // is not, id is R.id.sharetop and the message ends with a name of the form
    // package:id/sharetop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
