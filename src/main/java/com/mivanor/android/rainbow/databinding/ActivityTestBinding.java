/*
 * Binds R.layout.activity_test, a ConstraintLayout root that holds one RecyclerView, testRecy.
 * inflate inflates the layout without attaching and adds it to the parent only when asked. It then
 * passes the root to bind. bind returns a binding only if testRecy is found among the root's
 * descendants; otherwise it throws a NullPointerException naming its id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView testRecy;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView testRecy) {
    this.rootView = rootView;
    this.testRecy = testRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // With a single view, the labeled block has one exit by break, taken only when testRecy is
    // absent.
    missingId: {
      id = R.id.testRecy;
      RecyclerView testRecy = ViewBindings.findChildViewById(rootView, id);
      if (testRecy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element throws ClassCastException
      // rather than the missing-view error.
      return new ActivityTestBinding((ConstraintLayout) rootView, testRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
