/*
 * Wraps the layout fragment_health_portrait_heart in a holder that exposes only its
 * NestedScrollView root, with no child fields. Both inflate overloads end in bind, which checks
 * for null and casts the root without any lookups by id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class FragmentHealthPortraitHeartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentHealthPortraitHeartBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthPortraitHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthPortraitHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_portrait_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, parent must be non-null or addView throws.
    return bind(root);
  }

  @NonNull
  public static FragmentHealthPortraitHeartBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs; a non-null root
    // of any other type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHealthPortraitHeartBinding((NestedScrollView) rootView);
  }
}
