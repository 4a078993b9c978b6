/*
 * Binds the fragment_about layout to typed fields: an AppBarView, a MaterialCardView, three
 * SubmenuButton entries and a text view, all under a ConstraintLayout root. The one-argument
 * inflate delegates to the three-argument one, which inflates without attaching, adds the root to
 * the parent when asked and then calls bind. bind resolves the six ids in declaration order and
 * constructs the binding only when every lookup succeeds. The first failure stops the search and
 * is reported as a NullPointerException carrying that id's resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apAbout;

  @NonNull
  public final MaterialCardView mcAbout;

  /**
   * The three SubmenuButton fields share a type, and bind assigns them purely by id, so swapping
   * the ids in the layout would swap which field each button lands in without any error.
   */
  @NonNull
  public final SubmenuButton sbChildrenPrivacyAgreement;

  @NonNull
  public final SubmenuButton sbPrivacyAgreement;

  @NonNull
  public final SubmenuButton sbUserAgreement;

  @NonNull
  public final AppCompatTextView tvICP;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarView apAbout,
      @NonNull MaterialCardView mcAbout, @NonNull SubmenuButton sbChildrenPrivacyAgreement,
      @NonNull SubmenuButton sbPrivacyAgreement, @NonNull SubmenuButton sbUserAgreement,
      @NonNull AppCompatTextView tvICP) {
    this.rootView = rootView;
    this.apAbout = apAbout;
    this.mcAbout = mcAbout;
    this.sbChildrenPrivacyAgreement = sbChildrenPrivacyAgreement;
    this.sbPrivacyAgreement = sbPrivacyAgreement;
    this.sbUserAgreement = sbUserAgreement;
    this.tvICP = tvICP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ap_about;
      // AppBarView and SubmenuButton are the app's own classes; the lookup only matches by id and
      // then casts, so a layout using a different class under the same id fails with a
      // ClassCastException.
      AppBarView apAbout = ViewBindings.findChildViewById(rootView, id);
      if (apAbout == null) {
        break missingId;
      }

      id = R.id.mc_about;
      MaterialCardView mcAbout = ViewBindings.findChildViewById(rootView, id);
      if (mcAbout == null) {
        break missingId;
      }

      id = R.id.sb_children_privacy_agreement;
      SubmenuButton sbChildrenPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbChildrenPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.sb_privacy_agreement;
      SubmenuButton sbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.sb_user_agreement;
      SubmenuButton sbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvICP;
      AppCompatTextView tvICP = ViewBindings.findChildViewById(rootView, id);
      if (tvICP == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast demands a
      // ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, apAbout, mcAbout,
          sbChildrenPrivacyAgreement, sbPrivacyAgreement, sbUserAgreement, tvICP);
    }
    // id still holds the value from its last assignment before the break, which is the id of the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
