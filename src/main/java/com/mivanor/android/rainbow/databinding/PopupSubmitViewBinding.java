/*
 * Gives typed access to the popup_submit_view layout: a LinearLayout root with a success text and
 * left and right action texts. Callers use an inflate overload, which creates the layout and
 * passes its root to bind, or call bind on a root they already have. bind finds the three children
 * in order and throws on the first one missing.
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

public final class PopupSubmitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContentSuccess;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private PopupSubmitViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContentSuccess, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvContentSuccess = tvContentSuccess;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not the parent; the manual addView below
    // handles the attach request.
    View root = inflater.inflate(R.layout.popup_submit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView and returns null when the id is absent; a view of the
      // wrong type fails the typed assignment instead.
      id = R.id.tvContentSuccess;
      AppCompatTextView tvContentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSuccess == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      // tvLeft and tvRight are plain TextView fields, so any TextView subclass under these ids is
      // accepted.
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupSubmitViewBinding((LinearLayout) rootView, tvContentSuccess, tvLeft, tvRight);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order tvContentSuccess, tvLeft, tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
