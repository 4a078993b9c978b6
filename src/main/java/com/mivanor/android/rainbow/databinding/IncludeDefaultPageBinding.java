/*
 * Binds the two views of include_default_page, a layout whose views are inflated straight into a
 * caller's container. Unlike the other bindings, there is no standalone inflate: the layout is
 * always attached and the parent itself becomes the root.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class IncludeDefaultPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatTextView tvDefault;

  private IncludeDefaultPageBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull AppCompatTextView tvDefault) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this guards against a null parent reaching
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent, so
    // getRoot returns the caller's container.
    inflater.inflate(R.layout.include_default_page, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDefaultPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_default;
      AppCompatTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container holding both children can
      // be bound.
      return new IncludeDefaultPageBinding(rootView, ivPlaceholder, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
