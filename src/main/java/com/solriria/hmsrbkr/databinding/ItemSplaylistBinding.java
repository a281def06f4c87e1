/*
 * Binds an item_splaylist row, which holds a cover, a textfoto image, a title and a RecyclerView
 * nested inside the row. inflate creates the layout and calls bind. bind resolves cover, rv,
 * textfoto and title by id in that order and throws, naming the first one missing. Nothing here
 * sets an adapter or layout manager on rv; the user of the binding has to do that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solriria.hmsrbkr.R;

/**
 * View binding for item_splaylist; main is the root view itself, and rv holds the nested song
 * preview.
 */
public final class ItemSplaylistBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by id inside the row, so each row binding holds its own RecyclerView.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView textfoto;

  @NonNull
  public final TextView title;

  private ItemSplaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rv, @NonNull ImageView textfoto,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.main = main;
    this.rv = rv;
    this.textfoto = textfoto;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so it returns the row itself rather than parent. The addView
    // below needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_splaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup leave with a single break while id still names
    // the view that was sought.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Taken from rootView by a cast. If the root is not a ConstraintLayout, this throws a
      // ClassCastException before rv, textfoto or title are looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textfoto;
      ImageView textfoto = ViewBindings.findChildViewById(rootView, id);
      if (textfoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of item_splaylist to be a ConstraintLayout.
      return new ItemSplaylistBinding((ConstraintLayout) rootView, cover, main, rv, textfoto,
          title);
    }
    // Example: in a layout without textfoto, cover and rv pass, the textfoto check breaks, and the
    // exception names R.id.textfoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
