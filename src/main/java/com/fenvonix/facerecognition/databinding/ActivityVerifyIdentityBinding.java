/*
 * Gives typed access to the activity_verify_identity layout: a ConstraintLayout root holding one
 * FragmentContainerView. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and passes it to bind, which requires verifyFragment to exist.
 */
package com.fenvonix.facerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonix.facerecognition.R;

public final class ActivityVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FaceVerifyFragment looks up its NavHostFragment by this container's id.
   */
  @NonNull
  public final FragmentContainerView verifyFragment;

  private ActivityVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView verifyFragment) {
    this.rootView = rootView;
    this.verifyFragment = verifyFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a missing verifyFragment is the only way to reach the
    // exception, and its message carries that id's resource name.
    missingId: {
      id = R.id.verifyFragment;
      FragmentContainerView verifyFragment = ViewBindings.findChildViewById(rootView, id);
      if (verifyFragment == null) {
        break missingId;
      }

      return new ActivityVerifyIdentityBinding((ConstraintLayout) rootView, verifyFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
