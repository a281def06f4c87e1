/*
 * Gives typed access to the views of the fragment_home layout. inflate creates the tree and hands
 * its root to bind. bind finds six required child views by id in order and either throws for the
 * first missing one or wraps them all in a new instance. Unlike the list-page bindings, the root
 * here is itself the NestedScrollView, and getRoot returns it as that type.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

/**
 * View binding for fragment_home: the animated banner, the album carousel with its see-all
 * button, the top charts button and the recently played row, in one scrolling page.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Final and assigned once; since bind constructs only after all six lookups succeed, none of
   * these fields is ever null.
   */
  @NonNull
  public final ImageView anime;

  @NonNull
  public final RecyclerView rvalbum;

  @NonNull
  public final RecyclerView rvrecent;

  @NonNull
  public final ImageView seeallalbum;

  @NonNull
  public final View spacer;

  @NonNull
  public final ImageView topchartbutton;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView anime,
      @NonNull RecyclerView rvalbum, @NonNull RecyclerView rvrecent, @NonNull ImageView seeallalbum,
      @NonNull View spacer, @NonNull ImageView topchartbutton) {
    this.rootView = rootView;
    this.anime = anime;
    this.rvalbum = rvalbum;
    this.rvrecent = rvrecent;
    this.seeallalbum = seeallalbum;
    this.spacer = spacer;
    this.topchartbutton = topchartbutton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container that supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the inflated NestedScrollView and not the parent, which
    // bind and the cast below depend on.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id still set to the id that was not found;
    // lookups run from anime to topchartbutton, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.anime;
      ImageView anime = ViewBindings.findChildViewById(rootView, id);
      if (anime == null) {
        break missingId;
      }

      id = R.id.rvalbum;
      RecyclerView rvalbum = ViewBindings.findChildViewById(rootView, id);
      if (rvalbum == null) {
        break missingId;
      }

      id = R.id.rvrecent;
      RecyclerView rvrecent = ViewBindings.findChildViewById(rootView, id);
      if (rvrecent == null) {
        break missingId;
      }

      id = R.id.seeallalbum;
      ImageView seeallalbum = ViewBindings.findChildViewById(rootView, id);
      if (seeallalbum == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.topchartbutton;
      ImageView topchartbutton = ViewBindings.findChildViewById(rootView, id);
      if (topchartbutton == null) {
        break missingId;
      }

      // The cast requires the root of fragment_home to be a NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, anime, rvalbum, rvrecent,
          seeallalbum, spacer, topchartbutton);
    }
    // Example: if rvalbum is found but rvrecent is not, id is R.id.rvrecent and the message ends
    // with a name such as package:id/rvrecent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
