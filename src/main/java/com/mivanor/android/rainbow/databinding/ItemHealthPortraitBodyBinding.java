/*
 * Binds the body menu item layout, whose root is a RelativeLayout, to two typed fields: a text
 * view and a plain view. Both inflate methods pass the new root to bind. bind requires both IDs
 * under the root and, if one is absent, throws an exception naming the first missing ID before any
 * instance is built.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemHealthPortraitBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBodyMenu;

  @NonNull
  public final View vBodyMenu;

  private ItemHealthPortraitBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBodyMenu, @NonNull View vBodyMenu) {
    this.rootView = rootView;
    this.tvBodyMenu = tvBodyMenu;
    this.vBodyMenu = vBodyMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPortraitBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after a
   * detached inflate.
   */
  @NonNull
  public static ItemHealthPortraitBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_portrait_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvBodyMenu is checked before vBodyMenu, so a root lacking both reports tvBodyMenu; the
   * RelativeLayout cast happens only after both are found.
   */
  @NonNull
  public static ItemHealthPortraitBodyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvBodyMenu;
      TextView tvBodyMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyMenu == null) {
        break missingId;
      }

      id = R.id.vBodyMenu;
      View vBodyMenu = ViewBindings.findChildViewById(rootView, id);
      if (vBodyMenu == null) {
        break missingId;
      }

      // vBodyMenu is typed as View, so only its absence, not its class, can stop construction.
      return new ItemHealthPortraitBodyBinding((RelativeLayout) rootView, tvBodyMenu, vBodyMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
