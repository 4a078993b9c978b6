/*
 * Wraps the item_body_system_type layout. inflate builds the view tree and hands the root to bind,
 * which finds the single text view by id and returns an object holding the root and that view.
 * Callers read tvBodySystemType directly and use getRoot when adding the item to a container.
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

public final class ItemBodySystemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBodySystemType;

  private ItemBodySystemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBodySystemType) {
    this.rootView = rootView;
    this.tvBodySystemType = tvBodySystemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySystemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySystemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it from
    // attaching. Attaching is done by hand below only when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_body_system_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySystemTypeBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_body_system_type;
      AppCompatTextView tvBodySystemType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySystemType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBodySystemTypeBinding((ConstraintLayout) rootView, tvBodySystemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
