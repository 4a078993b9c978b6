/*
 * Gives typed access to the popup_show_first_protocol layout: a title, a protocol content text,
 * two answer texts and two plain views named center and line. The inflate overloads create the
 * layout and pass its root to bind, and bind can also wrap a root the caller already has. bind
 * looks up each child in a fixed order and either builds the holder or throws naming the first
 * missing view.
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

import com.mivanor.android.rainbow.R;

public final class PopupShowFirstProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView titleProtocol;

  @NonNull
  public final AppCompatTextView tvNoOpinion;

  @NonNull
  public final AppCompatTextView tvOpinion;

  @NonNull
  public final AppCompatTextView tvProtocolContent;

  private PopupShowFirstProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull View line, @NonNull AppCompatTextView titleProtocol,
      @NonNull AppCompatTextView tvNoOpinion, @NonNull AppCompatTextView tvOpinion,
      @NonNull AppCompatTextView tvProtocolContent) {
    this.rootView = rootView;
    this.center = center;
    this.line = line;
    this.titleProtocol = titleProtocol;
    this.tvNoOpinion = tvNoOpinion;
    this.tvOpinion = tvOpinion;
    this.tvProtocolContent = tvProtocolContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowFirstProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowFirstProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root; when attachToParent is true, the
    // root is added to the parent afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_show_first_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowFirstProtocolBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it on the first id that was not found.
    int id;
    missingId: {
      id = R.id.center;
      // center and line are typed only as View, so any view type with these ids passes.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleProtocol;
      // findChildViewById returns null when no view under the root has the id; a view of a type
      // other than AppCompatTextView throws ClassCastException at this assignment.
      AppCompatTextView titleProtocol = ViewBindings.findChildViewById(rootView, id);
      if (titleProtocol == null) {
        break missingId;
      }

      id = R.id.tvNoOpinion;
      AppCompatTextView tvNoOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpinion == null) {
        break missingId;
      }

      id = R.id.tvOpinion;
      AppCompatTextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tvProtocolContent;
      AppCompatTextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new PopupShowFirstProtocolBinding((ConstraintLayout) rootView, center, line,
          titleProtocol, tvNoOpinion, tvOpinion, tvProtocolContent);
    }
    // Example: if tvOpinion is absent, tvNoOpinion was found first, so id equals R.id.tvOpinion
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
