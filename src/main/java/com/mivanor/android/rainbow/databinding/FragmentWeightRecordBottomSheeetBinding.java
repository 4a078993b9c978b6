/*
 * Holds typed references to the views of the fragment_weight_record_bottom_sheeet layout, whose
 * root is a ShadowLayout. Each inflate overload inflates that layout and hands the new root to
 * bind, and callers with an already-inflated root can call bind directly. bind looks up fourteen
 * child views by ID in a fixed order and throws on the first one it cannot find, so any instance
 * that exists has every field set. All fields are final and assigned once in the private
 * constructor, which only bind calls.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;

public final class FragmentWeightRecordBottomSheeetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ShadowLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Barrier, Guideline and the two Group fields are ConstraintLayout helpers; changing a Group's
   * visibility applies it to every view the group references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupSex;

  @NonNull
  public final Group groupWeight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivMan;

  @NonNull
  public final AppCompatImageView ivWomem;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final MaterialButton mbSure;

  @NonNull
  public final ScrollRulerLayout srWeight;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvSelectWeight;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final AppCompatTextView tvWeightRecord;

  @NonNull
  public final AppCompatTextView tvWomen;

  private FragmentWeightRecordBottomSheeetBinding(@NonNull ShadowLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupSex, @NonNull Group groupWeight,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivMan,
      @NonNull AppCompatImageView ivWomem, @NonNull MaterialButton mbCancel,
      @NonNull MaterialButton mbSure, @NonNull ScrollRulerLayout srWeight,
      @NonNull AppCompatTextView tvMan, @NonNull AppCompatTextView tvSelectWeight,
      @NonNull TextView tvView, @NonNull AppCompatTextView tvWeightRecord,
      @NonNull AppCompatTextView tvWomen) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupSex = groupSex;
    this.groupWeight = groupWeight;
    this.guideLineTop = guideLineTop;
    this.ivMan = ivMan;
    this.ivWomem = ivWomem;
    this.mbCancel = mbCancel;
    this.mbSure = mbSure;
    this.srWeight = srWeight;
    this.tvMan = tvMan;
    this.tvSelectWeight = tvSelectWeight;
    this.tvView = tvView;
    this.tvWeightRecord = tvWeightRecord;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightRecordBottomSheeetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container; pass the parent to
    // the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightRecordBottomSheeetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters for parent without adding
    // the view, so the view is added at most once, below.
    View root = inflater.inflate(R.layout.fragment_weight_record_bottom_sheeet, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightRecordBottomSheeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being looked up, so a break leaves it at the first missing view. For
    // example, if tv_man is absent, lookups through sr_weight succeed, id becomes R.id.tv_man,
    // tvMan is null, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_sex;
      Group groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.group_weight;
      Group groupWeight = ViewBindings.findChildViewById(rootView, id);
      if (groupWeight == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.iv_man;
      AppCompatImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_womem;
      AppCompatImageView ivWomem = ViewBindings.findChildViewById(rootView, id);
      if (ivWomem == null) {
        break missingId;
      }

      id = R.id.mb_cancel;
      MaterialButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mb_sure;
      MaterialButton mbSure = ViewBindings.findChildViewById(rootView, id);
      if (mbSure == null) {
        break missingId;
      }

      id = R.id.sr_weight;
      ScrollRulerLayout srWeight = ViewBindings.findChildViewById(rootView, id);
      if (srWeight == null) {
        break missingId;
      }

      id = R.id.tv_man;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      AppCompatTextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_weight_record;
      AppCompatTextView tvWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRecord == null) {
        break missingId;
      }

      id = R.id.tv_women;
      AppCompatTextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentWeightRecordBottomSheeetBinding((ShadowLayout) rootView, barrier, groupSex,
          groupWeight, guideLineTop, ivMan, ivWomem, mbCancel, mbSure, srWeight, tvMan,
          tvSelectWeight, tvView, tvWeightRecord, tvWomen);
    }
    // getResourceName turns the numeric ID into its full name, such as <package>:id/tv_man, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
