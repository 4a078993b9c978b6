/*
 * Wraps an inflated fragment_drink_year view tree whose root must be a ConstraintLayout, and
 * exposes only that root through getRoot, with no child view fields; each inflate overload builds
 * the tree and passes it to bind, which checks for null and wraps it.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class FragmentDrinkYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDrinkYearBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so this call returns the layout's own root rather than
    // parent; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_drink_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
    return new FragmentDrinkYearBinding((ConstraintLayout) rootView);
  }
}
