/*
 * Binds the fragment_my_dietary_device layout, exposing only its LinearLayout root; no child views
 * are looked up, so bind just checks and casts the root.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class FragmentMyDietaryDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyDietaryDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDietaryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDietaryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root through addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_dietary_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDietaryDeviceBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would catch a null root, since casting null succeeds, so
    // it is rejected explicitly with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyDietaryDeviceBinding((LinearLayout) rootView);
  }
}
