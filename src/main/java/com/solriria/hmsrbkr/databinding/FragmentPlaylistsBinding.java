/*
 * Gives typed access to the nine id-tagged views of an inflated fragment_playlists tree through
 * public final fields. Either inflate overload builds the tree and hands its root to bind, and
 * callers holding an existing tree call bind directly. bind resolves the ids in declaration order
 * and either builds the holder with every field set or throws, naming the first absent id. getRoot
 * returns the view passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

/**
 * View binding for fragment_playlists: the user's playlists, the empty notice and the three
 * create buttons, one of them in the top bar.
 */
public final class FragmentPlaylistsBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView addtop;

  @NonNull
  public final NestedScrollView mainview;

  @NonNull
  public final LinearLayout noplaylist;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView scrollshadow;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView toptitle;

  /**
   * Reached only from bind, which passes views already checked for null.
   */
  private FragmentPlaylistsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView add2, @NonNull ImageView addtop, @NonNull NestedScrollView mainview,
      @NonNull LinearLayout noplaylist, @NonNull RecyclerView rv, @NonNull ImageView scrollshadow,
      @NonNull View spacer, @NonNull TextView toptitle) {
    this.rootView = rootView;
    this.add = add;
    this.add2 = add2;
    this.addtop = addtop;
    this.mainview = mainview;
    this.noplaylist = noplaylist;
    this.rv = rv;
    this.scrollshadow = scrollshadow;
    this.spacer = spacer;
    this.toptitle = toptitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree: no parent and no attach, so the caller places getRoot
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach true it would return parent
    // instead of the new view; parent only shapes the root's layout parameters, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_playlists, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins; if noplaylist were missing, add, add2,
      // addtop and mainview resolve, id holds R.id.noplaylist, and rv through toptitle are never
      // searched.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add2;
      ImageView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.addtop;
      ImageView addtop = ViewBindings.findChildViewById(rootView, id);
      if (addtop == null) {
        break missingId;
      }

      id = R.id.mainview;
      NestedScrollView mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.noplaylist;
      LinearLayout noplaylist = ViewBindings.findChildViewById(rootView, id);
      if (noplaylist == null) {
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

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toptitle;
      TextView toptitle = ViewBindings.findChildViewById(rootView, id);
      if (toptitle == null) {
        break missingId;
      }

      // The cast requires the root of fragment_playlists to be a ConstraintLayout.
      return new FragmentPlaylistsBinding((ConstraintLayout) rootView, add, add2, addtop, mainview,
          noplaylist, rv, scrollshadow, spacer, toptitle);
    }
    // Only the single missing id is reported, as its full resource name appended to a fixed
    // prefix, inside an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
