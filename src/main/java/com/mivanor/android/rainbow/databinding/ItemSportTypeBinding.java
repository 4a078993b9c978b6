/*
 * Binds the item_sport_type layout, which holds a type label and a separate selection marker view,
 * to final fields. inflate produces the views and delegates to bind. bind finds the label first,
 * then the marker, and throws naming the first one missing. The binding stores only these
 * references and never changes them.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemSportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View vSelectedLabel;

  private ItemSportTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvType, @NonNull View vSelectedLabel) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.vSelectedLabel = vSelectedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Adding to it happens below, and only
    // when attachToParent is true, so bind always gets the item root.
    View root = inflater.inflate(R.layout.item_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return with id left at the absent view. If tv_type is missing,
    // v_selected_label is not looked up at all.
    missingId: {
      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_selected_label;
      View vSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedLabel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another layout class fails here rather than at
      // lookup time.
      return new ItemSportTypeBinding((ConstraintLayout) rootView, tvType, vSelectedLabel);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
