/*
 * Wraps the fragment_choose_weight layout and keeps typed references to its five required
 * children. It has the same structure as the height screen's binding, with srWeight and
 * tvSelectWeight in place of the height views. Inflation always produces a detached root, which is
 * attached by hand if asked. bind resolves every id in order, returning the binding or throwing
 * for the first id it can't find.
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

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.InfoEntryAppBarView;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;

public final class FragmentChooseWeightBinding implements ViewBinding {
  /**
   * The view passed to bind must be a ConstraintLayout, because it is cast to that type without a
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoEntryAppBarView ieabChooseWeight;

  @NonNull
  public final MaterialButton mbNextStep;

  @NonNull
  public final ScrollRulerLayout srWeight;

  @NonNull
  public final AppCompatTextView tvSelectWeight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor. Each argument has already passed bind's null check.
   */
  private FragmentChooseWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoEntryAppBarView ieabChooseWeight, @NonNull MaterialButton mbNextStep,
      @NonNull ScrollRulerLayout srWeight, @NonNull AppCompatTextView tvSelectWeight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ieabChooseWeight = ieabChooseWeight;
    this.mbNextStep = mbNextStep;
    this.srWeight = srWeight;
    this.tvSelectWeight = tvSelectWeight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind needs for its
    // cast and lookups.
    View root = inflater.inflate(R.layout.fragment_choose_weight, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the error below.
    int id;
    missingId: {
      // Each lookup sets id first so that a break leaves it pointing at the missing view. Earlier
      // lookups win when more than one view is absent.
      id = R.id.ieab_choose_weight;
      InfoEntryAppBarView ieabChooseWeight = ViewBindings.findChildViewById(rootView, id);
      if (ieabChooseWeight == null) {
        break missingId;
      }

      id = R.id.mb_next_step;
      MaterialButton mbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (mbNextStep == null) {
        break missingId;
      }

      // The ruler's type comes from the declared variable. If the layout uses an unrelated view
      // class for sr_weight, this assignment throws ClassCastException instead of the missing-view
      // error.
      id = R.id.sr_weight;
      ScrollRulerLayout srWeight = ViewBindings.findChildViewById(rootView, id);
      if (srWeight == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      AppCompatTextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChooseWeightBinding((ConstraintLayout) rootView, ieabChooseWeight,
          mbNextStep, srWeight, tvSelectWeight, tvTitle);
    }
    // Builds the message from the full resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
