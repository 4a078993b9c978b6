/*
 * Gives typed access to the popup_login_has_agreement layout: an inner content container, a close
 * image, a title, an agreement text, and cancel and ok texts. The inflate overloads create the
 * layout and hand its root to bind. bind finds each required child in a fixed order, throws on the
 * first one missing, and otherwise builds the immutable holder that getRoot and the public fields
 * expose.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class PopupLoginHasAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final AppCompatImageView imageCancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private PopupLoginHasAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull AppCompatImageView imageCancel,
      @NonNull TextView title, @NonNull AppCompatTextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.imageCancel = imageCancel;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginHasAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginHasAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root, not the parent; the root
    // is added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_login_has_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginHasAgreementBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    missingId: {
      // Unlike the root, conContent is a separate ConstraintLayout found below the root, so it
      // must carry this id in the layout.
      id = R.id.conContent;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      AppCompatImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id names use different styles, and each must match the layout's id exactly, or the
      // lookup returns null and bind throws.
      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopupLoginHasAgreementBinding((ConstraintLayout) rootView, conContent, imageCancel,
          title, tvAgreement, tvCancel, tvOk);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
