/*
 * Binds the activity_sport_type layout, holding its ConstraintLayout root plus an AppBarView, two
 * RecyclerViews and an AppCompatTextView. inflate creates the tree and may add it to a parent,
 * then bind looks the four ids up in order. bind either returns a complete binding or throws a
 * NullPointerException naming the first id not found. It only finds the views and sets no adapter
 * or layout manager on either RecyclerView.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivitySportTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apTop;

  @NonNull
  public final RecyclerView recySportType;

  @NonNull
  public final RecyclerView recySportTypeChild;

  @NonNull
  public final AppCompatTextView tvChildSportType;

  /**
   * The constructor is private, so a binding exists only once bind has found all four views.
   */
  private ActivitySportTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarView apTop,
      @NonNull RecyclerView recySportType, @NonNull RecyclerView recySportTypeChild,
      @NonNull AppCompatTextView tvChildSportType) {
    this.rootView = rootView;
    this.apTop = apTop;
    this.recySportType = recySportType;
    this.recySportTypeChild = recySportTypeChild;
    this.tvChildSportType = tvChildSportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call is always non-attaching. The parent only provides layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_sport_type, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.apTop;
      AppBarView apTop = ViewBindings.findChildViewById(rootView, id);
      if (apTop == null) {
        break missingId;
      }

      id = R.id.recySportType;
      // Both RecyclerView fields need their own id. A missing recySportTypeChild is reported even
      // when recySportType is found.
      RecyclerView recySportType = ViewBindings.findChildViewById(rootView, id);
      if (recySportType == null) {
        break missingId;
      }

      id = R.id.recySportTypeChild;
      RecyclerView recySportTypeChild = ViewBindings.findChildViewById(rootView, id);
      if (recySportTypeChild == null) {
        break missingId;
      }

      id = R.id.tvChildSportType;
      AppCompatTextView tvChildSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSportType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySportTypeBinding((ConstraintLayout) rootView, apTop, recySportType,
          recySportTypeChild, tvChildSportType);
    }
    // For example, with only tvChildSportType absent, three lookups pass, and the message names
    // ":id/tvChildSportType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
