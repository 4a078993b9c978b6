/*
 * Gives typed access to the eight views of the fragment_safety_tips layout under a
 * ConstraintLayout root: a check box, two images, a LinearLayout, a NextButton, a status view and
 * two texts. inflate builds the tree unattached, adds it to a parent when asked, and calls bind.
 * bind looks the views up one by one and throws NullPointerException naming the first id it cannot
 * find, so every field is non-null once a binding exists.
 */
package com.fenvonix.facerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonix.facerecognition.R;
import com.fenvonix.facerecognition.customView.NextButton;

public final class FragmentSafetyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageFaceTips;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * The layout must declare a NextButton at this id, since the lookup result is assigned to this
   * type.
   */
  @NonNull
  public final NextButton next;

  /**
   * Bound from the layout id status_view; the field uses the camel-case form of that name.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvSafetyTips;

  @NonNull
  public final TextView tvTips;

  private FragmentSafetyTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox check, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageFaceTips, @NonNull LinearLayout llAgreement,
      @NonNull NextButton next, @NonNull View statusView, @NonNull TextView tvSafetyTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.check = check;
    this.imageClose = imageClose;
    this.imageFaceTips = imageFaceTips;
    this.llAgreement = llAgreement;
    this.next = next;
    this.statusView = statusView;
    this.tvSafetyTips = tvSafetyTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent. A requested
    // attach then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_safety_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so after a break it names the
    // missing view. For example, if check, imageClose and imageFaceTips are found but llAgreement
    // is not, the exception names R.id.llAgreement and the later four views are never searched.
    missingId: {
      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageFaceTips;
      AppCompatImageView imageFaceTips = ViewBindings.findChildViewById(rootView, id);
      if (imageFaceTips == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.next;
      // findChildViewById is generic, so a view of another type at this id throws
      // ClassCastException on this assignment instead of yielding null.
      NextButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvSafetyTips;
      TextView tvSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentSafetyTipsBinding((ConstraintLayout) rootView, check, imageClose,
          imageFaceTips, llAgreement, next, statusView, tvSafetyTips, tvTips);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
