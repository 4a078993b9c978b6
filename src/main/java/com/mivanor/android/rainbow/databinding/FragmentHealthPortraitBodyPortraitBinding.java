/*
 * Wraps the layout fragment_health_portrait_body_portrait in a typed holder for its
 * NestedScrollView root and ten child views: an image, three RecyclerViews, five text views and a
 * ZhuWangView. Both inflate overloads inflate without attaching, attach on request, then pass the
 * root to bind. bind looks up each child by id in declaration order and builds the holder only if
 * all ten resolve. If any lookup fails it stops at once and throws a NullPointerException naming
 * that id, so later ids are never checked.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.ZhuWangView;

public final class FragmentHealthPortraitBodyPortraitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivHealthPortraitBody;

  @NonNull
  public final RecyclerView rvHealthPortraitBody;

  @NonNull
  public final RecyclerView rvHealthPortraitBodyQuestion;

  @NonNull
  public final RecyclerView rvHealthPortraitBodyTitle;

  @NonNull
  public final TextView tvBodyCheckAppointment;

  @NonNull
  public final TextView tvBodyCheckRecord;

  /**
   * Bound like every other field here; bind needs the view to exist in the layout whatever its
   * visibility, since the lookup goes by id and not by whether it is shown.
   */
  @NonNull
  public final TextView tvHealthPortraitBodyQuestionEmpty;

  @NonNull
  public final TextView tvHealthPortraitBodyScore;

  @NonNull
  public final TextView tvHealthPortraitBodyTipsEmpty;

  /**
   * Typed as ZhuWangView, so the view with id zzw in the layout must be that class or a subclass.
   */
  @NonNull
  public final ZhuWangView zzw;

  /**
   * Private, so bind is the only way to create an instance and every field it sets has already
   * been checked for null.
   */
  private FragmentHealthPortraitBodyPortraitBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivHealthPortraitBody,
      @NonNull RecyclerView rvHealthPortraitBody,
      @NonNull RecyclerView rvHealthPortraitBodyQuestion,
      @NonNull RecyclerView rvHealthPortraitBodyTitle, @NonNull TextView tvBodyCheckAppointment,
      @NonNull TextView tvBodyCheckRecord, @NonNull TextView tvHealthPortraitBodyQuestionEmpty,
      @NonNull TextView tvHealthPortraitBodyScore,
      @NonNull TextView tvHealthPortraitBodyTipsEmpty,
      @NonNull ZhuWangView zzw) {
    this.rootView = rootView;
    this.ivHealthPortraitBody = ivHealthPortraitBody;
    this.rvHealthPortraitBody = rvHealthPortraitBody;
    this.rvHealthPortraitBodyQuestion = rvHealthPortraitBodyQuestion;
    this.rvHealthPortraitBodyTitle = rvHealthPortraitBodyTitle;
    this.tvBodyCheckAppointment = tvBodyCheckAppointment;
    this.tvBodyCheckRecord = tvBodyCheckRecord;
    this.tvHealthPortraitBodyQuestionEmpty = tvHealthPortraitBodyQuestionEmpty;
    this.tvHealthPortraitBodyScore = tvHealthPortraitBodyScore;
    this.tvHealthPortraitBodyTipsEmpty = tvHealthPortraitBodyTipsEmpty;
    this.zzw = zzw;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthPortraitBodyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthPortraitBodyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params derived from parent without
    // adding it; the addView below does the attaching. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_health_portrait_body_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthPortraitBodyPortraitBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing constant. Example: if ivHealthPortraitBody and rvHealthPortraitBody
    // resolve but rvHealthPortraitBodyQuestion does not, the break leaves id as
    // R.id.rvHealthPortraitBodyQuestion and that name is reported.
    missingId: {
      id = R.id.ivHealthPortraitBody;
      AppCompatImageView ivHealthPortraitBody = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthPortraitBody == null) {
        break missingId;
      }

      id = R.id.rvHealthPortraitBody;
      RecyclerView rvHealthPortraitBody = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPortraitBody == null) {
        break missingId;
      }

      id = R.id.rvHealthPortraitBodyQuestion;
      RecyclerView rvHealthPortraitBodyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPortraitBodyQuestion == null) {
        break missingId;
      }

      id = R.id.rvHealthPortraitBodyTitle;
      RecyclerView rvHealthPortraitBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPortraitBodyTitle == null) {
        break missingId;
      }

      id = R.id.tvBodyCheckAppointment;
      TextView tvBodyCheckAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyCheckAppointment == null) {
        break missingId;
      }

      id = R.id.tvBodyCheckRecord;
      TextView tvBodyCheckRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyCheckRecord == null) {
        break missingId;
      }

      id = R.id.tvHealthPortraitBodyQuestionEmpty;
      TextView tvHealthPortraitBodyQuestionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPortraitBodyQuestionEmpty == null) {
        break missingId;
      }

      id = R.id.tvHealthPortraitBodyScore;
      TextView tvHealthPortraitBodyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPortraitBodyScore == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase; the constant must match the
      // layout spelling, and the field name is its camelCase form.
      id = R.id.tv_health_portrait_body_tips_empty;
      TextView tvHealthPortraitBodyTipsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPortraitBodyTipsEmpty == null) {
        break missingId;
      }

      id = R.id.zzw;
      ZhuWangView zzw = ViewBindings.findChildViewById(rootView, id);
      if (zzw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentHealthPortraitBodyPortraitBinding((NestedScrollView) rootView,
          ivHealthPortraitBody, rvHealthPortraitBody, rvHealthPortraitBodyQuestion,
          rvHealthPortraitBodyTitle, tvBodyCheckAppointment, tvBodyCheckRecord,
          tvHealthPortraitBodyQuestionEmpty, tvHealthPortraitBodyScore,
          tvHealthPortraitBodyTipsEmpty, zzw);
    }
    // getResourceName gives the full package:type/entry name for id, which is then appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
