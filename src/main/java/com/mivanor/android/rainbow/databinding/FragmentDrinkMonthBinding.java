/*
 * Wraps the fragment_drink_month layout, which exposes no child views here, only its
 * ConstraintLayout root. inflate creates the view detached, attaches it by hand if asked, and
 * passes it to bind, which checks for null and casts.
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

public final class FragmentDrinkMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private. Only bind creates instances.
   */
  private FragmentDrinkMonthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_drink_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkMonthBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation. It throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentDrinkMonthBinding((ConstraintLayout) rootView);
  }
}
