/*
 * Gives typed access to the popup_fix_user_password_result layout, whose LinearLayout root holds a
 * single required back text view. The inflate overloads create the layout and pass its root to
 * bind, which checks for that child and builds the holder, or throws if it is missing.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class PopupFixUserPasswordResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  private PopupFixUserPasswordResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFixUserPasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFixUserPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself; when asked, the root
    // is then added to the parent by hand.
    View root = inflater.inflate(R.layout.popup_fix_user_password_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFixUserPasswordResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a missing tvBack is the only case that reaches the
      // exception.
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PopupFixUserPasswordResultBinding((LinearLayout) rootView, tvBack);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
