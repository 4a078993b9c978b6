/*
 * Binds the fragment_sport_record_statistics layout to typed fields. inflate builds the tree, then
 * bind looks up the back image, down image, included week section, top bar and title in that
 * order, and the private constructor stores them. The included week view is wrapped in its own
 * LayoutSportStatisticsWeekBinding rather than exposed as a raw view. A missing id stops bind with
 * a NullPointerException naming it, so a built binding has no null fields.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * Created only through bind. The cast in bind requires the layout's outer view to be a
 * LinearLayout.
 */
public final class FragmentSportRecordStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageDown;

  /**
   * Nested binding for the included week layout; its child views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final LayoutSportStatisticsWeekBinding includedWeek;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentSportRecordStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageDown,
      @NonNull LayoutSportStatisticsWeekBinding includedWeek, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageDown = imageDown;
    this.includedWeek = includedWeek;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the layout root rather than the
    // parent. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sport_record_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDown;
      AppCompatImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.includedWeek;
      // Checked only as a View here. LayoutSportStatisticsWeekBinding.bind then resolves the views
      // inside it and can throw for its own missing ids.
      View includedWeek = ViewBindings.findChildViewById(rootView, id);
      if (includedWeek == null) {
        break missingId;
      }
      LayoutSportStatisticsWeekBinding binding_includedWeek = LayoutSportStatisticsWeekBinding.bind(includedWeek);

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSportRecordStatisticsBinding((LinearLayout) rootView, imageBack, imageDown,
          binding_includedWeek, topBar, tvTitle);
    }
    // id still holds the lookup that failed. For example, it holds R.id.imageDown when the back
    // image exists but the down image does not, and getResourceName gives that id's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
