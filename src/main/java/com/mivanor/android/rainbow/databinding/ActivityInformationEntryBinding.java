/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a FragmentContainerView.
 * inflate loads the layout, and bind finds the container by id before building the binding,
 * throwing with the id's name if it is absent.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ActivityInformationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navgraphInformationEntry;

  private ActivityInformationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navgraphInformationEntry) {
    this.rootView = rootView;
    this.navgraphInformationEntry = navgraphInformationEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind to cast; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navgraphInformationEntry;
      FragmentContainerView navgraphInformationEntry = ViewBindings.findChildViewById(rootView, id);
      if (navgraphInformationEntry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // container was found.
      return new ActivityInformationEntryBinding((ConstraintLayout) rootView,
          navgraphInformationEntry);
    }
    // Reached only when navgraphInformationEntry is null, so id always holds
    // R.id.navgraphInformationEntry here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
