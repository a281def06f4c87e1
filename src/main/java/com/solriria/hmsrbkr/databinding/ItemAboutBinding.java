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

/**
 * View binding for item_about; main is the root view itself, and line is the divider the
 * adapter hides on the last row.
 */
public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so the divider may be any view class.
   */
  @NonNull
  public final View line;

  /**
   * The same object as getRoot(), so a listener or padding set through main applies to the whole
   * row.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after icon, line, sub and title have all been found.
   */
  private ItemAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull ConstraintLayout main, @NonNull TextView sub,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.main = main;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing view.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first of icon,
      // line, sub and title is named.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot fail and id is not changed; it is the same object as
      // the rootView field.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Reached only if the cast for main succeeded; a root of another class throws
      // ClassCastException there, after icon and line were found.
      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of item_about to be a ConstraintLayout.
      return new ItemAboutBinding((ConstraintLayout) rootView, icon, line, main, sub, title);
    }
    // Reached only by a break, when id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing sub gives a message ending in "id/sub".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
