/*
 * Wraps the item_sport_record_sub layout, a ConstraintLayout with one image and three text views,
 * in an object with typed public fields. inflate creates the view tree and calls bind. Code that
 * already holds the root calls bind itself. bind resolves the image first and then the three
 * texts. A missing child stops binding with a NullPointerException naming it, so a returned
 * binding never has a null field. The root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class ItemSportRecordSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemSportRecordSubLogo;

  @NonNull
  public final TextView tvItemSportRecordDuration;

  /**
   * Typed as the custom ExcludeFontPaddingTextView, so the layout must use that class under this
   * id or the lookup assignment in bind fails.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvItemSportRecordSubContent;

  @NonNull
  public final TextView tvItemSportRecordTime;

  private ItemSportRecordSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemSportRecordSubLogo,
      @NonNull TextView tvItemSportRecordDuration,
      @NonNull ExcludeFontPaddingTextView tvItemSportRecordSubContent,
      @NonNull TextView tvItemSportRecordTime) {
    this.rootView = rootView;
    this.ivItemSportRecordSubLogo = ivItemSportRecordSubLogo;
    this.tvItemSportRecordDuration = tvItemSportRecordDuration;
    this.tvItemSportRecordSubContent = tvItemSportRecordSubContent;
    this.tvItemSportRecordTime = tvItemSportRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this item's root. When attachToParent is true,
    // addView below adds it to the parent afterwards.
    View root = inflater.inflate(R.layout.item_sport_record_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordSubBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after any break, it names the view that was
    // not found. For example, a layout lacking tvItemSportRecordTime passes the first three checks
    // and then fails on the fourth.
    missingId: {
      id = R.id.ivItemSportRecordSubLogo;
      AppCompatImageView ivItemSportRecordSubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSportRecordSubLogo == null) {
        break missingId;
      }

      id = R.id.tvItemSportRecordDuration;
      TextView tvItemSportRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSportRecordDuration == null) {
        break missingId;
      }

      id = R.id.tvItemSportRecordSubContent;
      // findChildViewById searches beneath rootView, and its result is assigned straight to the
      // custom type declared here.
      ExcludeFontPaddingTextView tvItemSportRecordSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSportRecordSubContent == null) {
        break missingId;
      }

      id = R.id.tvItemSportRecordTime;
      TextView tvItemSportRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSportRecordTime == null) {
        break missingId;
      }

      // Only reached when all four children exist. The ConstraintLayout cast is the one remaining
      // way this method can fail.
      return new ItemSportRecordSubBinding((ConstraintLayout) rootView, ivItemSportRecordSubLogo,
          tvItemSportRecordDuration, tvItemSportRecordSubContent, tvItemSportRecordTime);
    }
    // Resolves the failing id to its resource name for the message. The exception type is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
