/*
 * Gives typed access to the recycler_guide_info layout: an image view for the avatar plus title
 * and subtitle text views in a ConstraintLayout root. Both inflate overloads inflate the layout
 * and pass it to bind, and bind also accepts a root inflated elsewhere. bind looks up the three
 * children in a fixed order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class RecyclerGuideInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 头像
   */
  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * 副标题
   */
  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * 标题
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerGuideInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a non-null parent is used for layout params, and the addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.recycler_guide_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGuideInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_photo, tv_subtitle, tv_title. If only tv_title is missing, the first two are
    // found and the error names tv_title.
    missingId: {
      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // findChildViewById only searches under this rootView, so tv_title being used by other
      // layouts does not matter here.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element of recycler_guide_info must be a ConstraintLayout for this cast to
      // succeed.
      return new RecyclerGuideInfoBinding((ConstraintLayout) rootView, ivPhoto, tvSubtitle,
          tvTitle);
    }
    // Reached only after a break; getResourceName gives the readable name of the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
