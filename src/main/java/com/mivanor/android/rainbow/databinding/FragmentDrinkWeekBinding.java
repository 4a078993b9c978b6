/*
 * Wraps the fragment_drink_week layout, exposing only its ConstraintLayout root and no child
 * views. inflate creates the view detached, attaches it by hand when asked, and passes it to bind.
 * bind checks the view for null and casts it.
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

public final class FragmentDrinkWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private. Instances come only from bind.
   */
  private FragmentDrinkWeekBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_drink_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkWeekBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast.
    return new FragmentDrinkWeekBinding((ConstraintLayout) rootView);
  }
}
