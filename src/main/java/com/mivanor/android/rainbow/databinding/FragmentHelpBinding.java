/*
 * Wraps the layout fragment_help in a typed holder for its ConstraintLayout root, an AppBarView, a
 * MaterialCardView and two SubmenuButtons. Either inflate overload inflates without attaching,
 * attaches to the parent on request, then calls bind. bind looks up all four children by id in a
 * fixed order and builds the holder only if each one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apHelp;

  @NonNull
  public final MaterialCardView mcAbout;

  /**
   * Both SubmenuButton fields share a type, so only their ids tell them apart; swapping the ids in
   * the layout would swap what these fields point to without any error.
   */
  @NonNull
  public final SubmenuButton sbContactCustomerService;

  @NonNull
  public final SubmenuButton sbQuestionsAndSuggestions;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarView apHelp,
      @NonNull MaterialCardView mcAbout, @NonNull SubmenuButton sbContactCustomerService,
      @NonNull SubmenuButton sbQuestionsAndSuggestions) {
    this.rootView = rootView;
    this.apHelp = apHelp;
    this.mcAbout = mcAbout;
    this.sbContactCustomerService = sbContactCustomerService;
    this.sbQuestionsAndSuggestions = sbQuestionsAndSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but leaves attaching to
    // the addView below; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so at a break it holds the failing constant. Example: if
    // ap_help and mc_about resolve but sb_contact_customer_service does not, that id is reported
    // and sb_questions_and_suggestions is never checked.
    missingId: {
      id = R.id.ap_help;
      AppBarView apHelp = ViewBindings.findChildViewById(rootView, id);
      if (apHelp == null) {
        break missingId;
      }

      id = R.id.mc_about;
      MaterialCardView mcAbout = ViewBindings.findChildViewById(rootView, id);
      if (mcAbout == null) {
        break missingId;
      }

      id = R.id.sb_contact_customer_service;
      SubmenuButton sbContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (sbContactCustomerService == null) {
        break missingId;
      }

      id = R.id.sb_questions_and_suggestions;
      SubmenuButton sbQuestionsAndSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (sbQuestionsAndSuggestions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHelpBinding((ConstraintLayout) rootView, apHelp, mcAbout,
          sbContactCustomerService, sbQuestionsAndSuggestions);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
