/*
 * Gives typed access to the views of the activity_protocal layout: a back image and a WebView
 * under a LinearLayout root. inflate builds the view tree and passes it to bind, which looks up
 * each required child by id and fails on the first one that is missing.
 */
package com.fenvonix.facerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonix.facerecognition.R;

public final class ActivityProtocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final WebView proWeb;

  private ActivityProtocalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull WebView proWeb) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.proWeb = proWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself and not the parent, which is the
    // view bind casts. Any attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocalBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the missing view. For
    // example, with proWeb absent the message ends in the resource name of R.id.proWeb.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.proWeb;
      WebView proWeb = ViewBindings.findChildViewById(rootView, id);
      if (proWeb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProtocalBinding((LinearLayout) rootView, imageBack, proWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
