/*
 * Binds the views of the activity_h5_page layout into one object of typed, final references, so
 * callers read fields instead of looking views up themselves. Either one of the inflate methods
 * builds the layout and finishes in bind, or bind is handed a view tree built elsewhere. bind
 * checks every child before the private constructor runs, so any instance it returns has all
 * fields non-null. If a child is absent, bind throws a NullPointerException naming that child's
 * resource.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.TextViewMarquee;
import com.mivanor.android.rainbow.components.calendar.CalendarView;

public final class ActivityH5PageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apWebview;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final Group groupCalendar;

  @NonNull
  public final WebView mWebViewAgreement;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextViewMarquee tvMarqueeTips;

  @NonNull
  public final View vMask;

  private ActivityH5PageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarView apWebview,
      @NonNull ConstraintLayout clCalendar, @NonNull ConstraintLayout clRoot,
      @NonNull CalendarView cvCalendar, @NonNull Group groupCalendar,
      @NonNull WebView mWebViewAgreement, @NonNull View statusView,
      @NonNull TextViewMarquee tvMarqueeTips, @NonNull View vMask) {
    this.rootView = rootView;
    this.apWebview = apWebview;
    this.clCalendar = clCalendar;
    this.clRoot = clRoot;
    this.cvCalendar = cvCalendar;
    this.groupCalendar = groupCalendar;
    this.mWebViewAgreement = mWebViewAgreement;
    this.statusView = statusView;
    this.tvMarqueeTips = tvMarqueeTips;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5PageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from. The layout_ width
    // and height attributes on the root element therefore go unused until the view is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that match it, but
    // attaching is left false and done by hand below. This keeps the returned view the layout's
    // own root, never the parent. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_h5_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5PageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ap_webview;
      AppBarView apWebview = ViewBindings.findChildViewById(rootView, id);
      if (apWebview == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      // The root doubles as clRoot: it is cast rather than looked up, so clRoot and getRoot()
      // return the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the first two lookups have passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_calendar;
      CalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.group_calendar;
      Group groupCalendar = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendar == null) {
        break missingId;
      }

      id = R.id.mWebViewAgreement;
      WebView mWebViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewAgreement == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_marquee_tips;
      TextViewMarquee tvMarqueeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTips == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new ActivityH5PageBinding((ConstraintLayout) rootView, apWebview, clCalendar, clRoot,
          cvCalendar, groupCalendar, mWebViewAgreement, statusView, tvMarqueeTips, vMask);
    }
    // Reached only through a break, because success returns inside the block; id then holds the
    // first lookup that came back null, in written order. For example, if only v_mask is absent,
    // the message ends with its resource name in <package>:id/v_mask form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
