/*
 * Holds the thirteen id-tagged views of an inflated fragment_search tree in public final fields
 * for direct typed access. The two inflate overloads create the tree and pass its root to bind,
 * and bind can also bind a tree built elsewhere. bind checks the ids one after another and returns
 * a fully populated instance, or throws naming the first id it could not find, so no field is ever
 * null. getRoot gives back the root passed to bind.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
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
 * View binding for fragment_search: the framework SearchView, the first-visit, no-result and
 * result sections the fragment switches between, and the suggestion grid.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The layout's top view, private and reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout init;

  @NonNull
  public final NestedScrollView mainview;

  @NonNull
  public final LinearLayout noresult;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final RecyclerView rvresult;

  @NonNull
  public final RecyclerView rvsuggest;

  @NonNull
  public final ImageView scrollshadow;

  /**
   * Its type must match the layout element with id searchView; a different SearchView class there
   * would make the generic lookup in bind fail with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView subresultkw;

  @NonNull
  public final LinearLayout suggestsec;

  @NonNull
  public final ImageView topsearch;

  @NonNull
  public final TextView toptitle;

  /**
   * Callable only from bind; stores the references as given and checks nothing.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout init,
      @NonNull NestedScrollView mainview, @NonNull LinearLayout noresult,
      @NonNull LinearLayout result, @NonNull RecyclerView rvresult, @NonNull RecyclerView rvsuggest,
      @NonNull ImageView scrollshadow, @NonNull SearchView searchView, @NonNull View spacer,
      @NonNull TextView subresultkw, @NonNull LinearLayout suggestsec, @NonNull ImageView topsearch,
      @NonNull TextView toptitle) {
    this.rootView = rootView;
    this.init = init;
    this.mainview = mainview;
    this.noresult = noresult;
    this.result = result;
    this.rvresult = rvresult;
    this.rvsuggest = rvsuggest;
    this.scrollshadow = scrollshadow;
    this.searchView = searchView;
    this.spacer = spacer;
    this.subresultkw = subresultkw;
    this.suggestsec = suggestsec;
    this.topsearch = topsearch;
    this.toptitle = toptitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the inflater with attach true returns parent
    // rather than the new view; parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // The flag needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the thirteen lookups in field order and throws on the first absent one, so a renamed id
   * in the layout surfaces here on the first bind.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before every lookup so it still holds the failing id after break; if
      // suggestsec were missing, init through subresultkw resolve and the error names suggestsec,
      // leaving topsearch and toptitle unchecked.
      id = R.id.init;
      LinearLayout init = ViewBindings.findChildViewById(rootView, id);
      if (init == null) {
        break missingId;
      }

      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.noresult;
      LinearLayout noresult = ViewBindings.findChildViewById(rootView, id);
      if (noresult == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.rvresult;
      RecyclerView rvresult = ViewBindings.findChildViewById(rootView, id);
      if (rvresult == null) {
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subresultkw;
      TextView subresultkw = ViewBindings.findChildViewById(rootView, id);
      if (subresultkw == null) {
        break missingId;
      }

      id = R.id.suggestsec;
      LinearLayout suggestsec = ViewBindings.findChildViewById(rootView, id);
      if (suggestsec == null) {
        break missingId;
      }

      id = R.id.topsearch;
      ImageView topsearch = ViewBindings.findChildViewById(rootView, id);
      if (topsearch == null) {
        break missingId;
      }

      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }

      // The cast requires the root of fragment_search to be a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, init, mainview, noresult,
          result, rvresult, rvsuggest, scrollshadow, searchView, spacer, subresultkw, suggestsec,
          topsearch, toptitle);
    }
    // The entry name, such as package:id/suggestsec, is appended to the fixed prefix; only one
    // missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
