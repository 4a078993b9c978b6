/*
 * Wraps the layout fragment_health_portrait_body in a typed holder for its LinearLayout root, one
 * RecyclerView and one ViewPager2. Both inflate overloads end in bind, which looks up each child
 * by id and builds the holder only once both are found. If either is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivanor.android.rainbow.R;

public final class FragmentHealthPortraitBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHealthPortrait;

  @NonNull
  public final ViewPager2 vpHealthPortrait;

  private FragmentHealthPortraitBodyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHealthPortrait, @NonNull ViewPager2 vpHealthPortrait) {
    this.rootView = rootView;
    this.rvHealthPortrait = rvHealthPortrait;
    this.vpHealthPortrait = vpHealthPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthPortraitBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthPortraitBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it; attaching happens separately so that both cases share one bind path. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_health_portrait_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthPortraitBodyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id always holds the last one tried, so the message names
    // the first missing view. Example: if rvHealthPortrait is found but vpHealthPortrait is not,
    // id is R.id.vpHealthPortrait at the break.
    missingId: {
      id = R.id.rvHealthPortrait;
      RecyclerView rvHealthPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPortrait == null) {
        break missingId;
      }

      id = R.id.vpHealthPortrait;
      ViewPager2 vpHealthPortrait = ViewBindings.findChildViewById(rootView, id);
      if (vpHealthPortrait == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHealthPortraitBodyBinding((LinearLayout) rootView, rvHealthPortrait,
          vpHealthPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
