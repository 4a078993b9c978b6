/*
 * Wraps the activity_remove_account layout: a LinearLayout root with two required children, next
 * and topTitle, exposed as public final fields. inflate creates the tree and hands it to bind,
 * which looks up both children by id before the private constructor runs. If either child is
 * missing, binding fails with a NullPointerException naming that id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.RemoveAccountButton;

public final class ActivityRemoveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RemoveAccountButton next;

  @NonNull
  public final AppBarView topTitle;

  private ActivityRemoveAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RemoveAccountButton next, @NonNull AppBarView topTitle) {
    this.rootView = rootView;
    this.next = next;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that the break leaves it naming the view not found;
      // next is checked before topTitle.
      id = R.id.next;
      RemoveAccountButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppBarView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Both children are non-null at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityRemoveAccountBinding((LinearLayout) rootView, next, topTitle);
    }
    // getResourceName yields a readable name such as package:id/topTitle, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
