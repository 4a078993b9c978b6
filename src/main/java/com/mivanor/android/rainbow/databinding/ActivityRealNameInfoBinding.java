/*
 * Binds the app bar and three submenu rows of the activity_real_name_info layout, on a
 * LinearLayout root, to public final fields. An instance comes only from bind, either directly or
 * after one of the inflate methods has created the view tree. bind looks up the four ids one after
 * another and throws a NullPointerException naming the first one that is missing, so no field of a
 * returned binding is null.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;

public final class ActivityRealNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvRealNameInfo;

  @NonNull
  public final SubmenuButton sbRealNameInfoName;

  @NonNull
  public final SubmenuButton sbRealNameInfoType;

  @NonNull
  public final SubmenuButton sbbRealNameInfoNumber;

  /**
   * Assigns the references unchecked; bind only calls it once every lookup has returned a view.
   */
  private ActivityRealNameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvRealNameInfo, @NonNull SubmenuButton sbRealNameInfoName,
      @NonNull SubmenuButton sbRealNameInfoType, @NonNull SubmenuButton sbbRealNameInfoNumber) {
    this.rootView = rootView;
    this.abvRealNameInfo = abvRealNameInfo;
    this.sbRealNameInfoName = sbRealNameInfoName;
    this.sbRealNameInfoType = sbRealNameInfoType;
    this.sbbRealNameInfoNumber = sbbRealNameInfoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when requested, the root is attached
   * afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // For a tree containing abvRealNameInfo and sbRealNameInfoName but no sbRealNameInfoType, the
    // third check breaks out with id equal to R.id.sbRealNameInfoType and the fourth lookup is
    // skipped.
    missingId: {
      id = R.id.abvRealNameInfo;
      AppBarView abvRealNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (abvRealNameInfo == null) {
        break missingId;
      }

      id = R.id.sbRealNameInfoName;
      SubmenuButton sbRealNameInfoName = ViewBindings.findChildViewById(rootView, id);
      if (sbRealNameInfoName == null) {
        break missingId;
      }

      id = R.id.sbRealNameInfoType;
      SubmenuButton sbRealNameInfoType = ViewBindings.findChildViewById(rootView, id);
      if (sbRealNameInfoType == null) {
        break missingId;
      }

      id = R.id.sbbRealNameInfoNumber;
      SubmenuButton sbbRealNameInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbbRealNameInfoNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type, even when
      // all four children were found.
      return new ActivityRealNameInfoBinding((LinearLayout) rootView, abvRealNameInfo,
          sbRealNameInfoName, sbRealNameInfoType, sbbRealNameInfoNumber);
    }
    // Resolves the stored id to its resource name so the exception message identifies the missing
    // child; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
