/*
 * Binds R.layout.activity_mine: inflate builds the tree and passes its root to bind, which looks
 * up by id the app bar, a CircleImageView, the llBody container, eight lay* LinearLayouts and
 * seven TextViews. Only when all eighteen children are found does it call the private constructor,
 * which stores them, with the LinearLayout root, in final public fields. The first missing id
 * aborts binding with a NullPointerException that names that id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.common.utils.image.widget.CircleImageView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

/**
 * A view binding class for the layout resource R.layout.activity_mine.
 */
public final class ActivityMineBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is also the view whose resources are used to turn a missing id
   * into a name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvMine;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layUserBirthday;

  @NonNull
  public final LinearLayout layUserHeight;

  @NonNull
  public final LinearLayout layUserIcon;

  @NonNull
  public final LinearLayout layUserNickname;

  @NonNull
  public final LinearLayout layUserPersonalSign;

  @NonNull
  public final LinearLayout layUserSex;

  @NonNull
  public final LinearLayout layUserWeight;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPersonalSign;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvUserWeight;

  /**
   * Private: instances come only from bind, after all eighteen children have been found, so no
   * field is ever null.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull AppBarView abvMine,
      @NonNull CircleImageView ivUserIcon, @NonNull LinearLayout layEmail,
      @NonNull LinearLayout layUserBirthday, @NonNull LinearLayout layUserHeight,
      @NonNull LinearLayout layUserIcon, @NonNull LinearLayout layUserNickname,
      @NonNull LinearLayout layUserPersonalSign, @NonNull LinearLayout layUserSex,
      @NonNull LinearLayout layUserWeight, @NonNull LinearLayout llBody, @NonNull TextView tvEmail,
      @NonNull TextView tvUserBirthday, @NonNull TextView tvUserHeight,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserPersonalSign,
      @NonNull TextView tvUserSex, @NonNull TextView tvUserWeight) {
    this.rootView = rootView;
    this.abvMine = abvMine;
    this.ivUserIcon = ivUserIcon;
    this.layEmail = layEmail;
    this.layUserBirthday = layUserBirthday;
    this.layUserHeight = layUserHeight;
    this.layUserIcon = layUserIcon;
    this.layUserNickname = layUserNickname;
    this.layUserPersonalSign = layUserPersonalSign;
    this.layUserSex = layUserSex;
    this.layUserWeight = layUserWeight;
    this.llBody = llBody;
    this.tvEmail = tvEmail;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserHeight = tvUserHeight;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPersonalSign = tvUserPersonalSign;
    this.tvUserSex = tvUserSex;
    this.tvUserWeight = tvUserWeight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same root that was
   * given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because a true flag would make the inflater return the
    // parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null. If layUserSex were missing, the
    // eight lookups before it would succeed, the later ones would never run, and the message would
    // name layUserSex.
    missingId: {
      id = R.id.abvMine;
      // abvMine uses the same AppBarView component class as abvLogin in the login binding.
      AppBarView abvMine = ViewBindings.findChildViewById(rootView, id);
      if (abvMine == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      // A view with this id but of another class is not reported as missing: the generic lookup's
      // result fails the implicit cast on assignment with a ClassCastException instead of yielding
      // null.
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layEmail;
      LinearLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.layUserBirthday;
      LinearLayout layUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layUserBirthday == null) {
        break missingId;
      }

      id = R.id.layUserHeight;
      LinearLayout layUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (layUserHeight == null) {
        break missingId;
      }

      id = R.id.layUserIcon;
      LinearLayout layUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (layUserIcon == null) {
        break missingId;
      }

      id = R.id.layUserNickname;
      LinearLayout layUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (layUserNickname == null) {
        break missingId;
      }

      id = R.id.layUserPersonalSign;
      LinearLayout layUserPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (layUserPersonalSign == null) {
        break missingId;
      }

      id = R.id.layUserSex;
      LinearLayout layUserSex = ViewBindings.findChildViewById(rootView, id);
      if (layUserSex == null) {
        break missingId;
      }

      id = R.id.layUserWeight;
      LinearLayout layUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (layUserWeight == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUserBirthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tvUserHeight;
      TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tvUserPersonalSign;
      TextView tvUserPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPersonalSign == null) {
        break missingId;
      }

      id = R.id.tvUserSex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.tvUserWeight;
      TextView tvUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeight == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityMineBinding((LinearLayout) rootView, abvMine, ivUserIcon, layEmail,
          layUserBirthday, layUserHeight, layUserIcon, layUserNickname, layUserPersonalSign,
          layUserSex, layUserWeight, llBody, tvEmail, tvUserBirthday, tvUserHeight, tvUserNickname,
          tvUserPersonalSign, tvUserSex, tvUserWeight);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
