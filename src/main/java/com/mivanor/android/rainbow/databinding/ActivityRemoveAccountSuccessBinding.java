/*
 * Wraps the activity_remove_account_success layout: a LinearLayout root holding an AppBarView and
 * a text view, exposed as public final fields. inflate builds the tree and passes it to bind,
 * which finds both children by id and only then constructs the holder. A missing child aborts
 * binding with a NullPointerException carrying the id name.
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
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivityRemoveAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView appBack;

  @NonNull
  public final AppCompatTextView tvKnow;

  private ActivityRemoveAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView appBack, @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.appBack = appBack;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own LinearLayout. The optional
    // addView then places it in the parent; that call throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_remove_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccountSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress. If appBack is found but tvKnow is not, the break leaves
      // id equal to R.id.tvKnow.
      id = R.id.appBack;
      AppBarView appBack = ViewBindings.findChildViewById(rootView, id);
      if (appBack == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityRemoveAccountSuccessBinding((LinearLayout) rootView, appBack, tvKnow);
    }
    // The numeric id becomes a name like package:id/tvKnow for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
