/*
 * Binds the fragment_choose_date_of_birth layout to four typed fields under a ConstraintLayout
 * root: a DataTimePickerView, an InfoEntryAppBarView, a next-step button and a title text. inflate
 * creates the view tree, adds it to a parent when asked and hands the root to bind, which resolves
 * the four ids in order and builds the binding only when all of them exist. Any absent id ends in
 * a NullPointerException naming it, so a binding in hand always holds four non-null views.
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
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerView;

public final class FragmentChooseDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the found view to this class, so the layout must declare exactly this class or a
   * subclass of it for dpv_birth_day.
   */
  @NonNull
  public final DataTimePickerView dpvBirthDay;

  @NonNull
  public final InfoEntryAppBarView ieabChooseDataOfBirth;

  @NonNull
  public final MaterialButton mbNextStep;

  /**
   * Looked up through R.id.tv_title, but only among the views under this binding's own root, so it
   * resolves to this layout's title view.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChooseDateOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataTimePickerView dpvBirthDay,
      @NonNull InfoEntryAppBarView ieabChooseDataOfBirth, @NonNull MaterialButton mbNextStep,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dpvBirthDay = dpvBirthDay;
    this.ieabChooseDataOfBirth = ieabChooseDataOfBirth;
    this.mbNextStep = mbNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other inflate methods; the attach-then-bind
    // sequence is the same.
    View root = inflater.inflate(R.layout.fragment_choose_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDateOfBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dpv_birth_day;
      DataTimePickerView dpvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvBirthDay == null) {
        break missingId;
      }

      id = R.id.ieab_choose_data_of_birth;
      InfoEntryAppBarView ieabChooseDataOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (ieabChooseDataOfBirth == null) {
        break missingId;
      }

      id = R.id.mb_next_step;
      // mb_next_step is resolved after the picker and the app bar, so if those are also missing,
      // they are the ones reported.
      MaterialButton mbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (mbNextStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChooseDateOfBirthBinding((ConstraintLayout) rootView, dpvBirthDay,
          ieabChooseDataOfBirth, mbNextStep, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/name form
    // for the message, for example a name ending in id/tv_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
