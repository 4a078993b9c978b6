/*
 * Binds the fragment_add_diet layout to eighteen typed view fields under a ConstraintLayout root:
 * an app bar, three RecyclerViews plus a MaxHeightRecyclerView, search containers, a
 * ConstraintLayout Group, buttons, texts and a mask view. Control runs from inflate, which
 * inflates without attaching and adds the root to a parent when asked, into bind, which looks up
 * the eighteen ids in a fixed order and stops at the first absent one. The private constructor
 * only stores references, so a binding exists only when every view was found, and it holds no
 * state beyond those references.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.MaxHeightRecyclerView;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class FragmentAddDietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apAddDiet;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFoodList;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout, which is why it is bound even though it is not a
   * visible widget.
   */
  @NonNull
  public final Group groupAddedList;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llSearchBody;

  @NonNull
  public final MaterialButton mbComplete;

  /**
   * Declared as MaxHeightRecyclerView rather than RecyclerView, so the layout must use that class,
   * or a subclass of it, for rv_add_food; otherwise the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvAddFood;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvSecondaryClassification;

  @NonNull
  public final AppCompatImageView takePhoto;

  /**
   * Typed as a plain TextView, unlike the AppCompat text fields beside it; the field type only has
   * to match, or be a supertype of, the class the layout declares for tvAdd.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * bind reads this field through R.id.tv_addded_number, so changing that id in the layout
   * requires changing the lookup as well.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvAdddedNumber;

  @NonNull
  public final AppCompatTextView tvFoodListDes;

  @NonNull
  public final AppCompatTextView tvSecondaryClassificationTitle;

  /**
   * A plain View, so any view class the layout uses for v_mask satisfies the lookup.
   */
  @NonNull
  public final View vMask;

  private FragmentAddDietBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarView apAddDiet,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFoodList,
      @NonNull Group groupAddedList, @NonNull AppCompatImageView ivAdd,
      @NonNull LinearLayoutCompat llSearch, @NonNull LinearLayoutCompat llSearchBody,
      @NonNull MaterialButton mbComplete, @NonNull MaxHeightRecyclerView rvAddFood,
      @NonNull RecyclerView rvClassification, @NonNull RecyclerView rvFood,
      @NonNull RecyclerView rvSecondaryClassification, @NonNull AppCompatImageView takePhoto,
      @NonNull TextView tvAdd, @NonNull ExcludeFontPaddingTextView tvAdddedNumber,
      @NonNull AppCompatTextView tvFoodListDes,
      @NonNull AppCompatTextView tvSecondaryClassificationTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.apAddDiet = apAddDiet;
    this.clBottom = clBottom;
    this.clFoodList = clFoodList;
    this.groupAddedList = groupAddedList;
    this.ivAdd = ivAdd;
    this.llSearch = llSearch;
    this.llSearchBody = llSearchBody;
    this.mbComplete = mbComplete;
    this.rvAddFood = rvAddFood;
    this.rvClassification = rvClassification;
    this.rvFood = rvFood;
    this.rvSecondaryClassification = rvSecondaryClassification;
    this.takePhoto = takePhoto;
    this.tvAdd = tvAdd;
    this.tvAdddedNumber = tvAdddedNumber;
    this.tvFoodListDes = tvFoodListDes;
    this.tvSecondaryClassificationTitle = tvSecondaryClassificationTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned binding's root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, which bind expects;
    // the parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_add_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDietBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ap_add_diet;
      // Lookups run in the order the fields are declared, so when several views are missing the
      // exception names the earliest one in this sequence.
      AppBarView apAddDiet = ViewBindings.findChildViewById(rootView, id);
      if (apAddDiet == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_food_list;
      ConstraintLayout clFoodList = ViewBindings.findChildViewById(rootView, id);
      if (clFoodList == null) {
        break missingId;
      }

      id = R.id.group_added_list;
      // The Group is found by id like the widgets are, so it must be present in the layout even
      // though it renders nothing.
      Group groupAddedList = ViewBindings.findChildViewById(rootView, id);
      if (groupAddedList == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_body;
      LinearLayoutCompat llSearchBody = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBody == null) {
        break missingId;
      }

      id = R.id.mb_complete;
      MaterialButton mbComplete = ViewBindings.findChildViewById(rootView, id);
      if (mbComplete == null) {
        break missingId;
      }

      id = R.id.rv_add_food;
      MaxHeightRecyclerView rvAddFood = ViewBindings.findChildViewById(rootView, id);
      if (rvAddFood == null) {
        break missingId;
      }

      id = R.id.rv_classification;
      RecyclerView rvClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvClassification == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.rv_secondary_classification;
      RecyclerView rvSecondaryClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryClassification == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      AppCompatImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addded_number;
      ExcludeFontPaddingTextView tvAdddedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdddedNumber == null) {
        break missingId;
      }

      id = R.id.tv_food_list_des;
      AppCompatTextView tvFoodListDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodListDes == null) {
        break missingId;
      }

      id = R.id.tv_secondary_classification_title;
      AppCompatTextView tvSecondaryClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryClassificationTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Constructed only after all eighteen lookups returned non-null views; the cast of rootView
      // fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAddDietBinding((ConstraintLayout) rootView, apAddDiet, clBottom,
          clFoodList, groupAddedList, ivAdd, llSearch, llSearchBody, mbComplete, rvAddFood,
          rvClassification, rvFood, rvSecondaryClassification, takePhoto, tvAdd, tvAdddedNumber,
          tvFoodListDes, tvSecondaryClassificationTitle, vMask);
    }
    // id is the value set just before the failing lookup; for example, with v_mask removed, the
    // seventeen earlier lookups pass and the message carries the resource name of v_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
