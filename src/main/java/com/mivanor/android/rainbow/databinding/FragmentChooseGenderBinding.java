/*
 * Wraps the fragment_choose_gender layout and keeps typed references to its seven required child
 * views, so callers don't repeat id lookups. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the instance through the private
 * constructor or throws an error that names the first id it could not find. getRoot returns the
 * ConstraintLayout at the top of the layout, which a fragment can hand back as its view.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.InfoEntryAppBarView;
import com.mivanor.android.rainbow.components.SelectStrokeImageButton;

public final class FragmentChooseGenderBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtaButton ctabNextStep;

  @NonNull
  public final InfoEntryAppBarView ieabChooseGender;

  @NonNull
  public final SelectStrokeImageButton ivMan;

  @NonNull
  public final SelectStrokeImageButton ivWomem;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWomen;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private FragmentChooseGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtaButton ctabNextStep, @NonNull InfoEntryAppBarView ieabChooseGender,
      @NonNull SelectStrokeImageButton ivMan, @NonNull SelectStrokeImageButton ivWomem,
      @NonNull AppCompatTextView tvMan, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWomen) {
    this.rootView = rootView;
    this.ctabNextStep = ctabNextStep;
    this.ieabChooseGender = ieabChooseGender;
    this.ivMan = ivMan;
    this.ivWomem = ivWomem;
    this.tvMan = tvMan;
    this.tvTitle = tvTitle;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root. Attaching is done by hand below, so bind receives the root
    // itself rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_choose_gender, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseGenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the error below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that was just found
      // missing. If several views are absent, only the first in this order is reported, which here
      // is ctab_next_step.
      id = R.id.ctab_next_step;
      CtaButton ctabNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ctabNextStep == null) {
        break missingId;
      }

      id = R.id.ieab_choose_gender;
      InfoEntryAppBarView ieabChooseGender = ViewBindings.findChildViewById(rootView, id);
      if (ieabChooseGender == null) {
        break missingId;
      }

      id = R.id.iv_man;
      SelectStrokeImageButton ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_womem;
      SelectStrokeImageButton ivWomem = ViewBindings.findChildViewById(rootView, id);
      if (ivWomem == null) {
        break missingId;
      }

      id = R.id.tv_man;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_women;
      AppCompatTextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentChooseGenderBinding((ConstraintLayout) rootView, ctabNextStep,
          ieabChooseGender, ivMan, ivWomem, tvMan, tvTitle, tvWomen);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, a missing iv_man gives a name ending in id/iv_man.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
