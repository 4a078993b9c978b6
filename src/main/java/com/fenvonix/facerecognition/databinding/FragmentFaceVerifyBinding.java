/*
 * Wraps the fragment_face_verify layout, whose only bound view is its LinearLayout root. inflate
 * builds it without attaching it, adds it to a parent on request, and bind wraps the root without
 * looking up any children.
 */
package com.fenvonix.facerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvonix.facerecognition.R;

public final class FragmentFaceVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFaceVerifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceVerifyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails this cast.
    return new FragmentFaceVerifyBinding((LinearLayout) rootView);
  }
}
