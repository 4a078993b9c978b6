/*
 * Gives typed access to the three text views of the popup_update_user_photo layout (cancel, pick
 * from album, take a photo) under a LinearLayout root. The inflate overloads inflate that layout,
 * optionally add it to a parent, and then always go through bind. bind resolves every child by ID
 * before building the object, so a binding either holds all three views or is never created.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * 照片选择弹窗
 */
public final class PopupUpdateUserPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * 相册获取
   */
  @NonNull
  public final AppCompatTextView tvPhotoAlbum;

  /**
   * 拍摄获取
   */
  @NonNull
  public final AppCompatTextView tvPhotograph;

  private PopupUpdateUserPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvPhotoAlbum,
      @NonNull AppCompatTextView tvPhotograph) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvPhotograph = tvPhotograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done separately by addView so
    // the root is added to the parent only once.
    View root = inflater.inflate(R.layout.popup_update_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvCancel, tvPhotoAlbum, tvPhotograph. If tvPhotoAlbum is absent,
    // the block breaks with id equal to R.id.tvPhotoAlbum, tvPhotograph is never searched, and the
    // exception names the tvPhotoAlbum resource.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhotoAlbum;
      AppCompatTextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tvPhotograph;
      AppCompatTextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      return new PopupUpdateUserPhotoBinding((LinearLayout) rootView, tvCancel, tvPhotoAlbum,
          tvPhotograph);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
