/*
 * Gives typed access to the eleven required views of a to-do list row rooted in a
 * ConstraintLayout, including two different circular progress widgets, a status image and several
 * text views. Callers get an instance from inflate or bind, and both paths end in bind. bind looks
 * up every child in a fixed order before the private constructor stores them, so each public field
 * is non-null once construction succeeds. No state is held beyond these final references to views
 * of the inflated hierarchy.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.quarolor.CircleProgress;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.CircularProgressBar;

public final class ItemTodolistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the external library's CircleProgress, while cpbProgress below is the app's own
   * CircularProgressBar. The layout must declare each ID with a compatible type, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgress cpIng;

  @NonNull
  public final CircularProgressBar cpbProgress;

  @NonNull
  public final ImageView ivItemTodolistStatus;

  /**
   * Declared as plain View, like ivItemTodolistTypeTop, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivItemTodolistTypeBottom;

  @NonNull
  public final View ivItemTodolistTypeTop;

  @NonNull
  public final AppCompatImageView ivTodolistType;

  @NonNull
  public final AppCompatTextView tvToRecord;

  @NonNull
  public final AppCompatTextView tvTodolistCurrentValue;

  @NonNull
  public final AppCompatTextView tvTodolistType;

  @NonNull
  public final AppCompatTextView tvTodolistTypeTotalValue;

  @NonNull
  public final View vItemTodolistBg;

  private ItemTodolistBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgress cpIng,
      @NonNull CircularProgressBar cpbProgress, @NonNull ImageView ivItemTodolistStatus,
      @NonNull View ivItemTodolistTypeBottom, @NonNull View ivItemTodolistTypeTop,
      @NonNull AppCompatImageView ivTodolistType, @NonNull AppCompatTextView tvToRecord,
      @NonNull AppCompatTextView tvTodolistCurrentValue, @NonNull AppCompatTextView tvTodolistType,
      @NonNull AppCompatTextView tvTodolistTypeTotalValue, @NonNull View vItemTodolistBg) {
    this.rootView = rootView;
    this.cpIng = cpIng;
    this.cpbProgress = cpbProgress;
    this.ivItemTodolistStatus = ivItemTodolistStatus;
    this.ivItemTodolistTypeBottom = ivItemTodolistTypeBottom;
    this.ivItemTodolistTypeTop = ivItemTodolistTypeTop;
    this.ivTodolistType = ivTodolistType;
    this.tvToRecord = tvToRecord;
    this.tvTodolistCurrentValue = tvTodolistCurrentValue;
    this.tvTodolistType = tvTodolistType;
    this.tvTodolistTypeTotalValue = tvTodolistTypeTotalValue;
    this.vItemTodolistBg = vItemTodolistBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent-derived
    // layout params and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout params and never attaches. addView below does
    // the attaching when asked, so a null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_todolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodolistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of these lookups decides which ID is reported when several are missing. With both
    // cp_ing and v_item_todolist_bg absent, only cp_ing is named, because the first break stops
    // all later lookups.
    missingId: {
      id = R.id.cp_ing;
      CircleProgress cpIng = ViewBindings.findChildViewById(rootView, id);
      if (cpIng == null) {
        break missingId;
      }

      id = R.id.cpb_progress;
      CircularProgressBar cpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpbProgress == null) {
        break missingId;
      }

      id = R.id.iv_item_todolist_status;
      ImageView ivItemTodolistStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTodolistStatus == null) {
        break missingId;
      }

      id = R.id.iv_item_todolist_type_bottom;
      View ivItemTodolistTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTodolistTypeBottom == null) {
        break missingId;
      }

      id = R.id.iv_item_todolist_type_top;
      View ivItemTodolistTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTodolistTypeTop == null) {
        break missingId;
      }

      id = R.id.iv_todolist_type;
      AppCompatImageView ivTodolistType = ViewBindings.findChildViewById(rootView, id);
      if (ivTodolistType == null) {
        break missingId;
      }

      id = R.id.tv_to_record;
      AppCompatTextView tvToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecord == null) {
        break missingId;
      }

      id = R.id.tv_todolist_current_value;
      AppCompatTextView tvTodolistCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodolistCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_todolist_type;
      AppCompatTextView tvTodolistType = ViewBindings.findChildViewById(rootView, id);
      if (tvTodolistType == null) {
        break missingId;
      }

      id = R.id.tv_todolist_type_total_value;
      AppCompatTextView tvTodolistTypeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodolistTypeTotalValue == null) {
        break missingId;
      }

      id = R.id.v_item_todolist_bg;
      View vItemTodolistBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemTodolistBg == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new ItemTodolistBinding((ConstraintLayout) rootView, cpIng, cpbProgress,
          ivItemTodolistStatus, ivItemTodolistTypeBottom, ivItemTodolistTypeTop, ivTodolistType,
          tvToRecord, tvTodolistCurrentValue, tvTodolistType, tvTodolistTypeTotalValue,
          vItemTodolistBg);
    }
    // getResourceName turns the integer ID left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
