/*
 * Exposes the image and title views of the item_disease layout along with its ConstraintLayout
 * root. Both inflate overloads call bind after inflating, and bind checks the image first and the
 * title second. The resulting object only holds references and never creates or changes views
 * itself.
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

import com.mivanor.android.rainbow.R;

/**
 * Every field is final and set once in the private constructor, so only inflate and bind can
 * produce an instance.
 */
public final class ItemDiseaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDisease;

  @NonNull
  public final AppCompatTextView tvDiseaseTitle;

  private ItemDiseaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDisease, @NonNull AppCompatTextView tvDiseaseTitle) {
    this.rootView = rootView;
    this.ivDisease = ivDisease;
    this.tvDiseaseTitle = tvDiseaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The flag passed in only decides whether addView
    // is called afterwards.
    View root = inflater.inflate(R.layout.item_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_disease;
      AppCompatImageView ivDisease = ViewBindings.findChildViewById(rootView, id);
      if (ivDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_title;
      AppCompatTextView tvDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseTitle == null) {
        break missingId;
      }

      return new ItemDiseaseBinding((ConstraintLayout) rootView, ivDisease, tvDiseaseTitle);
    }
    // Turns the failed id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
