/*
 * Binds the nine children of the item_sport_record_new layout, a ConstraintLayout row of texts, a
 * divider view and a constraint Group, to final fields. inflate builds the layout and passes its
 * root to bind. bind checks each id in declaration order and throws at the first view not found. A
 * successful bind therefore always yields every field set. Several fields are declared as specific
 * widget classes (AppCompatTextView, ExcludeFontPaddingTextView). The lookup is typed by those
 * declarations, so a layout whose view under an id has a different class fails when bind assigns
 * it.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class ItemSportRecordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility is applied to every view
   * it references, so one call can show or hide those views together.
   */
  @NonNull
  public final Group itemSportDistanceGroup;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final ExcludeFontPaddingTextView tvSportDistanceNumber;

  @NonNull
  public final AppCompatTextView tvSportLongTime;

  @NonNull
  public final ExcludeFontPaddingTextView tvSportNumber;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Plain View with no widget type, so only View methods such as visibility and background are
   * available on it.
   */
  @NonNull
  public final View viewLine;

  private ItemSportRecordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group itemSportDistanceGroup, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvDistanceUnit,
      @NonNull ExcludeFontPaddingTextView tvSportDistanceNumber,
      @NonNull AppCompatTextView tvSportLongTime,
      @NonNull ExcludeFontPaddingTextView tvSportNumber, @NonNull TextView tvSportType,
      @NonNull AppCompatTextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemSportDistanceGroup = itemSportDistanceGroup;
    this.tvCreateTime = tvCreateTime;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSportDistanceNumber = tvSportDistanceNumber;
    this.tvSportLongTime = tvSportLongTime;
    this.tvSportNumber = tvSportNumber;
    this.tvSportType = tvSportType;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its LayoutParams while still returning
    // the item root. Attaching through the inflater would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_sport_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared. Each null check breaks out of this
    // block, leaving id at the id that failed. For example, if the first six views exist but
    // tvSportType does not, the exception names tvSportType and tvUnit and viewLine are never
    // searched for.
    missingId: {
      id = R.id.itemSportDistanceGroup;
      Group itemSportDistanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDistanceGroup == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvSportDistanceNumber;
      // The result is assigned to a custom text view type, so a view of another class under this
      // id would fail with ClassCastException at this assignment.
      ExcludeFontPaddingTextView tvSportDistanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistanceNumber == null) {
        break missingId;
      }

      id = R.id.tvSportLongTime;
      AppCompatTextView tvSportLongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportLongTime == null) {
        break missingId;
      }

      id = R.id.tvSportNumber;
      ExcludeFontPaddingTextView tvSportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumber == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast to ConstraintLayout is the last
      // check before the binding is built.
      return new ItemSportRecordNewBinding((ConstraintLayout) rootView, itemSportDistanceGroup,
          tvCreateTime, tvDistanceUnit, tvSportDistanceNumber, tvSportLongTime, tvSportNumber,
          tvSportType, tvUnit, viewLine);
    }
    // The message is built from the full resource name of the id that failed, so it points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
