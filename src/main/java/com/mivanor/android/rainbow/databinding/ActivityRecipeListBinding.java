/*
 * Wraps the view tree of the activity_recipe_list layout so callers reach its four child views
 * through typed public fields instead of repeated id lookups. The inflate methods build the tree
 * and pass it to bind, which finds each child by id and stores it with the root in an immutable
 * holder. Callers show getRoot(). If a required child is absent, binding stops with a
 * NullPointerException that names the first id not found.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.RecordAppBarView;
import com.mivanor.android.rainbow.components.calendar.CalendarView;

public final class ActivityRecipeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final RecordAppBarView rabCalendar;

  @NonNull
  public final WebView webRecipe;

  private ActivityRecipeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull CalendarView cvCalendar,
      @NonNull RecordAppBarView rabCalendar, @NonNull WebView webRecipe) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.cvCalendar = cvCalendar;
    this.rabCalendar = rabCalendar;
    this.webRecipe = webRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when attaching: the parent only supplies layout
    // parameters, and root stays the inflated view. If attachToParent is true while parent is
    // null, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. Lookups run
      // in this order, so if both cl_calendar and webRecipe are absent, only cl_calendar is
      // reported.
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.rab_calendar;
      RecordAppBarView rabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rabCalendar == null) {
        break missingId;
      }

      id = R.id.webRecipe;
      WebView webRecipe = ViewBindings.findChildViewById(rootView, id);
      if (webRecipe == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecipeListBinding((ConstraintLayout) rootView, clCalendar, cvCalendar,
          rabCalendar, webRecipe);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/cv_calendar for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
