/*
 * Gives typed access to the views of the popup_success layout: a LinearLayout root and one text
 * view for the success message. Both inflate overloads inflate that layout and hand the root to
 * bind. A caller that already has an inflated root can call bind directly. bind looks the text
 * view up by ID and throws a NullPointerException naming the missing ID rather than returning a
 * partial binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * 成功弹窗
 */
public final class PopupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 成功信息
   */
  @NonNull
  public final AppCompatTextView tvContentSuccess;

  private PopupSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContentSuccess) {
    this.rootView = rootView;
    this.tvContentSuccess = tvContentSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: a non-null parent still supplies the root's
    // layout params, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.tvContentSuccess;
      AppCompatTextView tvContentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new PopupSuccessBinding((LinearLayout) rootView, tvContentSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
