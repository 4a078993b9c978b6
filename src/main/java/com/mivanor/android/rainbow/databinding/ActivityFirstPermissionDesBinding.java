/*
 * Binds the three views of the activity_first_permission_des layout, two TextViews and an
 * AppCompatTextView, under a LinearLayout root. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each child by id and either throws, naming the first missing
 * one, or returns a binding whose final fields are all non-null.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ActivityFirstPermissionDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvDesCancel;

  @NonNull
  public final TextView tvDesOk;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private ActivityFirstPermissionDesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDes, @NonNull TextView tvDesCancel, @NonNull TextView tvDesOk) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvDesCancel = tvDesCancel;
    this.tvDesOk = tvDesOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPermissionDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout parameters and attaches by hand afterwards, so the
   * returned root is the layout root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityFirstPermissionDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_permission_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPermissionDesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out here, past the return, with id left at the failing id for the
    // message.
    missingId: {
      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesCancel;
      TextView tvDesCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCancel == null) {
        break missingId;
      }

      id = R.id.tvDesOk;
      TextView tvDesOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityFirstPermissionDesBinding((LinearLayout) rootView, tvDes, tvDesCancel,
          tvDesOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
