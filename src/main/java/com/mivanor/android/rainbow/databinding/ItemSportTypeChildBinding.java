/*
 * Gives typed access to the item_sport_type_child layout: an icon image and a name text inside a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. Code that already holds
 * the view can call bind directly. bind requires both children and throws, naming the first absent
 * one, before any binding is created. Fields are final, so a binding stays tied to the views it
 * was made from.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemSportTypeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView tvSportName;

  private ItemSportTypeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView tvSportName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root rather than the parent.
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_sport_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportTypeChildBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the name. The first lookup returning null breaks out with id
    // set to that view's id.
    missingId: {
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      AppCompatTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout.
      return new ItemSportTypeChildBinding((ConstraintLayout) rootView, imageIcon, tvSportName);
    }
    // The numeric id is resolved to its resource name so the exception message identifies which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
