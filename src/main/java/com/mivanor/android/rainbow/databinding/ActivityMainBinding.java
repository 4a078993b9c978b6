/*
 * Binds the main layout: inflate builds R.layout.activity_main and passes the root to bind, which
 * finds the bottom tab container, the body frame and three menu LinearLayouts by id, and builds
 * the binding only when all five exist. The ConstraintLayout root and the five children are stored
 * once in final fields, and the first absent id ends binding with a NullPointerException that
 * names it.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * A view binding class for the layout resource R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomTab;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final LinearLayout menuHealth;

  @NonNull
  public final LinearLayout menuHome;

  @NonNull
  public final LinearLayout menuMine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottomTab, @NonNull FrameLayout flBody,
      @NonNull LinearLayout menuHealth, @NonNull LinearLayout menuHome,
      @NonNull LinearLayout menuMine) {
    this.rootView = rootView;
    this.conBottomTab = conBottomTab;
    this.flBody = flBody;
    this.menuHealth = menuHealth;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns this layout's own root for bind; a
    // parent, if given, only supplies layout params, and the addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only the final return leaves this block normally; any null lookup breaks to the throw, so a
    // partly found set of children is never stored. If menuHome were missing, conBottomTab, flBody
    // and menuHealth would be found first and the message would name menuHome.
    missingId: {
      id = R.id.conBottomTab;
      ConstraintLayout conBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (conBottomTab == null) {
        break missingId;
      }

      id = R.id.flBody;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.menuHealth;
      LinearLayout menuHealth = ViewBindings.findChildViewById(rootView, id);
      if (menuHealth == null) {
        break missingId;
      }

      id = R.id.menuHome;
      LinearLayout menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menuMine;
      LinearLayout menuMine = ViewBindings.findChildViewById(rootView, id);
      if (menuMine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, conBottomTab, flBody, menuHealth,
          menuHome, menuMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
