/*
 * Wraps the fragment_choose_height layout and keeps typed references to its five required
 * children, among them a ScrollRulerLayout and a MaterialButton. inflate always creates the view
 * detached and attaches it only on request, then passes it to bind. bind resolves every child by
 * id, builds the instance, or fails on the first one that is missing.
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
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;

public final class FragmentChooseHeightBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoEntryAppBarView ieabChooseHeight;

  @NonNull
  public final MaterialButton mbNextStep;

  @NonNull
  public final ScrollRulerLayout srHeight;

  @NonNull
  public final AppCompatTextView tvSelectHeight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private. Only bind calls it, once all five lookups have succeeded.
   */
  private FragmentChooseHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoEntryAppBarView ieabChooseHeight, @NonNull MaterialButton mbNextStep,
      @NonNull ScrollRulerLayout srHeight, @NonNull AppCompatTextView tvSelectHeight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ieabChooseHeight = ieabChooseHeight;
    this.mbNextStep = mbNextStep;
    this.srHeight = srHeight;
    this.tvSelectHeight = tvSelectHeight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching. That way bind always gets the layout root, because
    // inflate would return the parent on attach.
    View root = inflater.inflate(R.layout.fragment_choose_height, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseHeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the error names ieab_choose_height
      // first, then mb_next_step, and so on down the block.
      id = R.id.ieab_choose_height;
      InfoEntryAppBarView ieabChooseHeight = ViewBindings.findChildViewById(rootView, id);
      if (ieabChooseHeight == null) {
        break missingId;
      }

      // The id names mb_next_step and tv_title are also looked up in the weight screen's binding.
      // Each lookup searches only under this rootView, so the shared names do not clash.
      id = R.id.mb_next_step;
      MaterialButton mbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (mbNextStep == null) {
        break missingId;
      }

      id = R.id.sr_height;
      ScrollRulerLayout srHeight = ViewBindings.findChildViewById(rootView, id);
      if (srHeight == null) {
        break missingId;
      }

      id = R.id.tv_select_height;
      AppCompatTextView tvSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChooseHeightBinding((ConstraintLayout) rootView, ieabChooseHeight,
          mbNextStep, srHeight, tvSelectHeight, tvTitle);
    }
    // The numeric id left over from the failed lookup becomes a readable resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
