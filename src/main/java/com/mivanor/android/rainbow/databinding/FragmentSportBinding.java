/*
 * Holds typed references to the views of the fragment_sport layout. An instance is built either by
 * inflating that layout or by binding a view that already holds it. bind finds the five children
 * by ID in a fixed order and throws on the first one that is absent, so every public field of an
 * instance is a non-null view. The root itself is taken by a cast, not by a lookup.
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

import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.calendar.CalendarView;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final AppBarView titleBar;

  @NonNull
  public final TabLayout tlSport;

  @NonNull
  public final FragmentContainerView vpSport;

  /**
   * Called only from bind, once all lookups have succeeded.
   */
  private FragmentSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull CalendarView cvCalendar,
      @NonNull AppBarView titleBar, @NonNull TabLayout tlSport,
      @NonNull FragmentContainerView vpSport) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.cvCalendar = cvCalendar;
    this.titleBar = titleBar;
    this.tlSport = tlSport;
    this.vpSport = vpSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so parent may be null only when
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so the error below names the view that was not found. For
      // example, if cv_calendar is absent, binding stops right after cl_calendar is found and
      // reports cv_calendar.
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

      id = R.id.titleBar;
      AppBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tlSport;
      TabLayout tlSport = ViewBindings.findChildViewById(rootView, id);
      if (tlSport == null) {
        break missingId;
      }

      id = R.id.vpSport;
      FragmentContainerView vpSport = ViewBindings.findChildViewById(rootView, id);
      if (vpSport == null) {
        break missingId;
      }

      // Casting the given view to ConstraintLayout throws ClassCastException when the root is a
      // different view type.
      return new FragmentSportBinding((ConstraintLayout) rootView, clCalendar, cvCalendar, titleBar,
          tlSport, vpSport);
    }
    // Reached only through a break, with id holding the first absent view's ID. The error is a
    // NullPointerException that carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
