/*
 * Gives typed access to the remove_account_activity layout, which exposes only its
 * ConstraintLayout root and no child views. The inflate overloads inflate the layout, optionally
 * attach it, and pass it to bind, which checks for null and casts the root.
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

public final class RemoveAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RemoveAccountActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAccountActivityBinding bind(@NonNull View rootView) {
    // Because there are no child lookups to fail, this explicit check is the only guard before the
    // cast. A null rootView stops here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new RemoveAccountActivityBinding((ConstraintLayout) rootView);
  }
}
