/*
 * Binds the views of the food record screen's layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by ID and builds the holder only when every one is present. The first absent ID
 * stops the lookup and is reported by its resource name in a NullPointerException.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CircularProgressBar;
import com.mivanor.android.rainbow.components.DateSelectView;
import com.mivanor.android.rainbow.components.calendar.CalendarView;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

/**
 * Immutable holder: every field is set once in the constructor, and all but the root are public
 * for direct use by the screen code.
 */
public final class FragmentFoodRecordBinding implements ViewBinding {
   /**
    * Kept private and returned through getRoot, so the root is reached only through the
    * ViewBinding contract.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clCalendar;

   @NonNull
   public final CircularProgressBar cpbHeadFoodCount;

   @NonNull
   public final CalendarView cvFoodRecord;

   @NonNull
   public final DateSelectView dateSelectView;

   /**
    * A ConstraintLayout Group holds no content of its own; it applies properties such as
    * visibility to the views it references.
    */
   @NonNull
   public final Group groupCalendar;

   @NonNull
   public final LinearLayout llIng;

   @NonNull
   public final AppBarView rabFoodRecord;

   @NonNull
   public final RecyclerView recyExtraMeal;

   @NonNull
   public final RecyclerView rvMealType;

   @NonNull
   public final AppCompatTextView tvHeadFoodCountMiddlePart;

   @NonNull
   public final AppCompatTextView tvHeadFoodCountRearPart;

   @NonNull
   public final AppCompatTextView tvHeadFoodCountTitle;

   @NonNull
   public final AppCompatTextView tvIngestedFood;

   @NonNull
   public final ExcludeFontPaddingTextView tvIngestedQuantity;

   @NonNull
   public final AppCompatTextView tvIngestedQuantityUnit;

   @NonNull
   public final ConstraintLayout vHeadStepCountBg;

   @NonNull
   public final View vMask;

   /**
    * Private, so instances come only from bind, which guarantees that no argument is null.
    */
   private FragmentFoodRecordBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clCalendar, @NonNull CircularProgressBar cpbHeadFoodCount,
       @NonNull CalendarView cvFoodRecord, @NonNull DateSelectView dateSelectView,
       @NonNull Group groupCalendar, @NonNull LinearLayout llIng, @NonNull AppBarView rabFoodRecord,
       @NonNull RecyclerView recyExtraMeal, @NonNull RecyclerView rvMealType,
       @NonNull AppCompatTextView tvHeadFoodCountMiddlePart,
       @NonNull AppCompatTextView tvHeadFoodCountRearPart,
       @NonNull AppCompatTextView tvHeadFoodCountTitle, @NonNull AppCompatTextView tvIngestedFood,
       @NonNull ExcludeFontPaddingTextView tvIngestedQuantity,
       @NonNull AppCompatTextView tvIngestedQuantityUnit,
       @NonNull ConstraintLayout vHeadStepCountBg, @NonNull View vMask) {
     this.rootView = rootView;
     this.clCalendar = clCalendar;
     this.cpbHeadFoodCount = cpbHeadFoodCount;
     this.cvFoodRecord = cvFoodRecord;
     this.dateSelectView = dateSelectView;
     this.groupCalendar = groupCalendar;
     this.llIng = llIng;
     this.rabFoodRecord = rabFoodRecord;
     this.recyExtraMeal = recyExtraMeal;
     this.rvMealType = rvMealType;
     this.tvHeadFoodCountMiddlePart = tvHeadFoodCountMiddlePart;
     this.tvHeadFoodCountRearPart = tvHeadFoodCountRearPart;
     this.tvHeadFoodCountTitle = tvHeadFoodCountTitle;
     this.tvIngestedFood = tvIngestedFood;
     this.tvIngestedQuantity = tvIngestedQuantity;
     this.tvIngestedQuantityUnit = tvIngestedQuantityUnit;
     this.vHeadStepCountBg = vHeadStepCountBg;
     this.vMask = vMask;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     // The ConstraintLayout that bind cast from the view it was given, typically handed to the
     // host as its content view.
     return rootView;
   }

   @NonNull
   public static FragmentFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflater has no container to build layout parameters from, so the
     // root's layout attributes that need a parent are not applied.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is always declined here, because with attachToRoot true LayoutInflater returns
     // the parent instead of the layout's own top view, and bind needs that top view to cast it to
     // ConstraintLayout. Passing the parent still lets its layout parameters be applied.
     View root = inflater.inflate(R.layout.fragment_food_record, parent, false);
     if (attachToParent) {
       // Reached only when attachToParent is true; with a null parent this call throws a
       // NullPointerException.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentFoodRecordBinding bind(@NonNull View rootView) {
     // Holds the ID currently being looked up, so a missing view can be reported by name.
     int id;
     // Labeled block: each lookup that finds nothing breaks out with id still holding that view's
     // ID. Only a full pass reaches the return, so the check order decides which ID is named when
     // several are absent.
     missingId: {
       id = R.id.cl_calendar;
       // findChildViewById searches the root's descendants, and its generic result is cast to the
       // declared type, so a view of a different class under this ID fails with a
       // ClassCastException rather than a null.
       ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
       if (clCalendar == null) {
         break missingId;
       }

       id = R.id.cpb_head_food_count;
       CircularProgressBar cpbHeadFoodCount = ViewBindings.findChildViewById(rootView, id);
       if (cpbHeadFoodCount == null) {
         break missingId;
       }

       id = R.id.cv_food_record;
       CalendarView cvFoodRecord = ViewBindings.findChildViewById(rootView, id);
       if (cvFoodRecord == null) {
         break missingId;
       }

       id = R.id.dateSelectView;
       DateSelectView dateSelectView = ViewBindings.findChildViewById(rootView, id);
       if (dateSelectView == null) {
         break missingId;
       }

       id = R.id.group_calendar;
       Group groupCalendar = ViewBindings.findChildViewById(rootView, id);
       if (groupCalendar == null) {
         break missingId;
       }

       id = R.id.llIng;
       LinearLayout llIng = ViewBindings.findChildViewById(rootView, id);
       if (llIng == null) {
         break missingId;
       }

       id = R.id.rab_food_record;
       AppBarView rabFoodRecord = ViewBindings.findChildViewById(rootView, id);
       if (rabFoodRecord == null) {
         break missingId;
       }

       id = R.id.recyExtraMeal;
       RecyclerView recyExtraMeal = ViewBindings.findChildViewById(rootView, id);
       if (recyExtraMeal == null) {
         break missingId;
       }

       id = R.id.rv_meal_type;
       RecyclerView rvMealType = ViewBindings.findChildViewById(rootView, id);
       if (rvMealType == null) {
         break missingId;
       }

       id = R.id.tv_head_food_count_middle_part;
       AppCompatTextView tvHeadFoodCountMiddlePart = ViewBindings.findChildViewById(rootView, id);
       if (tvHeadFoodCountMiddlePart == null) {
         break missingId;
       }

       id = R.id.tv_head_food_count_rear_part;
       AppCompatTextView tvHeadFoodCountRearPart = ViewBindings.findChildViewById(rootView, id);
       if (tvHeadFoodCountRearPart == null) {
         break missingId;
       }

       id = R.id.tv_head_food_count_title;
       AppCompatTextView tvHeadFoodCountTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvHeadFoodCountTitle == null) {
         break missingId;
       }

       id = R.id.tv_ingested_food;
       AppCompatTextView tvIngestedFood = ViewBindings.findChildViewById(rootView, id);
       if (tvIngestedFood == null) {
         break missingId;
       }

       id = R.id.tv_ingested_quantity;
       ExcludeFontPaddingTextView tvIngestedQuantity = ViewBindings.findChildViewById(rootView, id);
       if (tvIngestedQuantity == null) {
         break missingId;
       }

       id = R.id.tv_ingested_quantity_unit;
       AppCompatTextView tvIngestedQuantityUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvIngestedQuantityUnit == null) {
         break missingId;
       }

       id = R.id.v_head_step_count_bg;
       ConstraintLayout vHeadStepCountBg = ViewBindings.findChildViewById(rootView, id);
       if (vHeadStepCountBg == null) {
         break missingId;
       }

       // vMask is the last lookup; only if it and every earlier view were found does control reach
       // the constructor call.
       id = R.id.v_mask;
       View vMask = ViewBindings.findChildViewById(rootView, id);
       if (vMask == null) {
         break missingId;
       }

       // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
       // a ClassCastException here.
       return new FragmentFoodRecordBinding((ConstraintLayout) rootView, clCalendar,
           cpbHeadFoodCount, cvFoodRecord, dateSelectView, groupCalendar, llIng, rabFoodRecord,
           recyExtraMeal, rvMealType, tvHeadFoodCountMiddlePart, tvHeadFoodCountRearPart,
           tvHeadFoodCountTitle, tvIngestedFood, tvIngestedQuantity, tvIngestedQuantityUnit,
           vHeadStepCountBg, vMask);
     }
     // Reached only through a break, so id is the first ID that was not found. getResourceName
     // turns it into a readable name of the form package:id/entry.
     String missingId = rootView.getResources().getResourceName(id);
     // Fails fast instead of returning a holder with null fields, since every field is declared
     // @NonNull.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
