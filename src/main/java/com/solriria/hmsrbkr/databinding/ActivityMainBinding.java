/*
 * Binds the activity_main layout to typed fields. inflate loads the layout and hands its root to
 * bind, which finds each required child by id, wraps the included miniplayer layout in its own
 * binding, and builds the object. The lookups stop at the first missing view and throw a
 * NullPointerException naming that view's resource id, so the layout and these fields must match.
 */
package com.solriria.hmsrbkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solriria.hmsrbkr.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout frameplayer;

  /**
   * Holds the binding of the included layout rather than a View; the included root is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final MiniplayerBinding miniplayer;

  @NonNull
  public final ConstraintLayout myparent;

  @NonNull
  public final BottomNavigationView nav;

  @NonNull
  public final ConstraintLayout navsec;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout banner,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout frameplayer,
      @NonNull MiniplayerBinding miniplayer, @NonNull ConstraintLayout myparent,
      @NonNull BottomNavigationView nav, @NonNull ConstraintLayout navsec) {
    this.rootView = rootView;
    this.banner = banner;
    this.frame = frame;
    this.frameplayer = frameplayer;
    this.miniplayer = miniplayer;
    this.myparent = myparent;
    this.nav = nav;
    this.navsec = navsec;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameplayer;
      ConstraintLayout frameplayer = ViewBindings.findChildViewById(rootView, id);
      if (frameplayer == null) {
        break missingId;
      }

      id = R.id.miniplayer;
      View miniplayer = ViewBindings.findChildViewById(rootView, id);
      if (miniplayer == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then passed to MiniplayerBinding.bind.
      MiniplayerBinding binding_miniplayer = MiniplayerBinding.bind(miniplayer);

      id = R.id.myparent;
      ConstraintLayout myparent = ViewBindings.findChildViewById(rootView, id);
      if (myparent == null) {
        break missingId;
      }

      id = R.id.nav;
      BottomNavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.navsec;
      ConstraintLayout navsec = ViewBindings.findChildViewById(rootView, id);
      if (navsec == null) {
        break missingId;
      }

      // The cast requires the root of activity_main to be a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, banner, frame, frameplayer,
          binding_miniplayer, myparent, nav, navsec);
    }
    // For example, a layout without the frame view breaks out at that lookup, and the message ends
    // with a name of the form package:id/frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
