/*
 * Wraps one inflated submenu layout and keeps typed references to its root and nine child views,
 * so callers never search the tree again. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or by calling bind on a view already inflated from this
 * layout. bind checks every required child in a fixed order and only then calls the private
 * constructor, so each public field is non-null once an instance exists.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.quarolor.CircleProgress;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.StatusBallView;

/**
 * Instances never change after creation: every field is final and is set once by the private
 * constructor, whose only caller is bind.
 */
public final class ItemHealthManagemntSubmenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; in this layout it is the same object as clSubmenu.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so changes made through
   * clSubmenu also show on getRoot().
   */
  @NonNull
  public final ConstraintLayout clSubmenu;

  @NonNull
  public final CircleProgress cpProgress;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final AppCompatImageView ivSubmenuCenter;

  @NonNull
  public final StatusBallView sbChange;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvProgressDescribe;

  @NonNull
  public final AppCompatTextView tvSubmenuTitle;

  private ItemHealthManagemntSubmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmenu, @NonNull CircleProgress cpProgress,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivReduce, @NonNull AppCompatImageView ivSubmenuCenter,
      @NonNull StatusBallView sbChange, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvProgressDescribe, @NonNull AppCompatTextView tvSubmenuTitle) {
    this.rootView = rootView;
    this.clSubmenu = clSubmenu;
    this.cpProgress = cpProgress;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivReduce = ivReduce;
    this.ivSubmenuCenter = ivSubmenuCenter;
    this.sbChange = sbChange;
    this.tvProgress = tvProgress;
    this.tvProgressDescribe = tvProgressDescribe;
    this.tvSubmenuTitle = tvSubmenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static ItemHealthManagemntSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the view afterwards, so parent only supplies
   * layout parameters unless attachToParent is set; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemHealthManagemntSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_managemnt_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field's type at assignment, so a child with a matching ID
   * but a different class throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemHealthManagemntSubmenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child is checked, so a root of another type fails with
      // ClassCastException before any lookup runs; clSubmenu comes from the root itself rather
      // than from a search.
      ConstraintLayout clSubmenu = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that at a break it holds the ID that was not found:
      // if cp_progress is found but iv_add is not, id equals R.id.iv_add.
      id = R.id.cp_progress;
      CircleProgress cpProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_submenu_center;
      AppCompatImageView ivSubmenuCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmenuCenter == null) {
        break missingId;
      }

      id = R.id.sb_change;
      StatusBallView sbChange = ViewBindings.findChildViewById(rootView, id);
      if (sbChange == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_describe;
      AppCompatTextView tvProgressDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDescribe == null) {
        break missingId;
      }

      id = R.id.tv_submenu_title;
      AppCompatTextView tvSubmenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmenuTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed both as rootView and as
      // clSubmenu.
      return new ItemHealthManagemntSubmenuBinding((ConstraintLayout) rootView, clSubmenu,
          cpProgress, ivAdd, ivBack, ivReduce, ivSubmenuCenter, sbChange, tvProgress,
          tvProgressDescribe, tvSubmenuTitle);
    }
    // Runs only after a break; getResourceName gives package:type/entry text, so a missing iv_back
    // yields "Missing required view with ID: <package>:id/iv_back", which describes a layout
    // lacking that view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
