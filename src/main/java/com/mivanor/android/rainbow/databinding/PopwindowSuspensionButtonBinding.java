/*
 * Gives typed access to the popwindow_suspension_button layout: a floating image button and a
 * to-do RecyclerView inside a ConstraintLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and always return through bind. bind resolves the button first
 * and then the list. If either is missing it throws a NullPointerException naming that ID.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * 悬浮按钮+列表
 */
public final class PopwindowSuspensionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 悬浮球按钮
   */
  @NonNull
  public final AppCompatImageButton mbButton;

  /**
   * 代办事项列表
   */
  @NonNull
  public final RecyclerView rvTodolist;

  /**
   * Only stores the views; this class sets no adapter or layout manager on rvTodolist.
   */
  private PopwindowSuspensionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton mbButton, @NonNull RecyclerView rvTodolist) {
    this.rootView = rootView;
    this.mbButton = mbButton;
    this.rvTodolist = rvTodolist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root joins the parent only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_suspension_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSuspensionButtonBinding bind(@NonNull View rootView) {
    int id;
    // If mb_button is missing, the block breaks at once with id equal to R.id.mb_button, and
    // rv_todolist is not looked up.
    missingId: {
      id = R.id.mb_button;
      AppCompatImageButton mbButton = ViewBindings.findChildViewById(rootView, id);
      if (mbButton == null) {
        break missingId;
      }

      id = R.id.rv_todolist;
      // The view under rv_todolist must be a RecyclerView or a subclass of it, or this assignment
      // throws a ClassCastException.
      RecyclerView rvTodolist = ViewBindings.findChildViewById(rootView, id);
      if (rvTodolist == null) {
        break missingId;
      }

      return new PopwindowSuspensionButtonBinding((ConstraintLayout) rootView, mbButton,
          rvTodolist);
    }
    // Converts the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
