/*
 * Wraps one inflated fragment_top_charts view tree and exposes its eleven children as final
 * fields, so callers reach the views without searching again. Either inflate overload inflates the
 * layout and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves every child in a fixed order. It builds the binding only when all of
 * them are found and otherwise throws on the first absent id, so a returned binding never has a
 * null field and its fields never change afterwards.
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
 * View binding for fragment_top_charts: the suggestion grid, the four chart buttons and the
 * made-for-you image.
 */
public final class FragmentTopChartsBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. It is typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allsongs;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView madeimage;

  @NonNull
  public final NestedScrollView mainview;

  @NonNull
  public final ImageView mostbutton;

  @NonNull
  public final RecyclerView rvsuggest;

  @NonNull
  public final ImageView scrollshadow;

  /**
   * Declared as a plain View, so bind accepts any view class under this id. The ImageView and
   * TextView fields instead fail with ClassCastException if the layout puts another class under
   * their ids.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final ImageView topdailybutton;

  @NonNull
  public final TextView toptitle;

  @NonNull
  public final ImageView weeklybutton;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentTopChartsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allsongs,
      @NonNull ImageView back, @NonNull ImageView madeimage, @NonNull NestedScrollView mainview,
      @NonNull ImageView mostbutton, @NonNull RecyclerView rvsuggest,
      @NonNull ImageView scrollshadow, @NonNull View spacer, @NonNull ImageView topdailybutton,
      @NonNull TextView toptitle, @NonNull ImageView weeklybutton) {
    this.rootView = rootView;
    this.allsongs = allsongs;
    this.back = back;
    this.madeimage = madeimage;
    this.mainview = mainview;
    this.mostbutton = mostbutton;
    this.rvsuggest = rvsuggest;
    this.scrollshadow = scrollshadow;
    this.spacer = spacer;
    this.topdailybutton = topdailybutton;
    this.toptitle = toptitle;
    this.weeklybutton = weeklybutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no container to resolve its layout attributes
    // against and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root. The parent only supplies LayoutParams here, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_top_charts, parent, false);
    // Passing true together with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopChartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical id order. id is overwritten before each one, so a break leaves
    // it naming the first view that was not found.
    missingId: {
      id = R.id.allsongs;
      // findChildViewById searches the root's descendants, not the root view itself.
      ImageView allsongs = ViewBindings.findChildViewById(rootView, id);
      if (allsongs == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.madeimage;
      ImageView madeimage = ViewBindings.findChildViewById(rootView, id);
      if (madeimage == null) {
        break missingId;
      }

      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.mostbutton;
      ImageView mostbutton = ViewBindings.findChildViewById(rootView, id);
      if (mostbutton == null) {
        break missingId;
      }

      id = R.id.rvsuggest;
      RecyclerView rvsuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvsuggest == null) {
        break missingId;
      }

      id = R.id.scrollshadow;
      ImageView scrollshadow = ViewBindings.findChildViewById(rootView, id);
      if (scrollshadow == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.topdailybutton;
      ImageView topdailybutton = ViewBindings.findChildViewById(rootView, id);
      if (topdailybutton == null) {
        break missingId;
      }

      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }

      id = R.id.weeklybutton;
      ImageView weeklybutton = ViewBindings.findChildViewById(rootView, id);
      if (weeklybutton == null) {
        break missingId;
      }

      // The cast requires the root of fragment_top_charts to be a ConstraintLayout.
      return new FragmentTopChartsBinding((ConstraintLayout) rootView, allsongs, back, madeimage,
          mainview, mostbutton, rvsuggest, scrollshadow, spacer, topdailybutton, toptitle,
          weeklybutton);
    }
    // Example: if mostbutton is absent, the first four lookups pass and id stays R.id.mostbutton.
    // getResourceName then yields a package-qualified name ending in id/mostbutton, which finishes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
