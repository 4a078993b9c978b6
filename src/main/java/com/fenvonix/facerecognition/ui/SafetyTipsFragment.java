/*
 * Shows a safety notice before face verification. initView wires the close button and the
 * clickable rules text, plus a next button that is enabled only when the consent box is ticked and
 * the button itself reports finished. initData takes a UserBean from the navigation graph's
 * default "userInfo" argument and fills the notice with the user's name. Tapping next forwards
 * that same UserBean to the face verification destination, so initData must have set userBean
 * before then.
 */
package com.fenvonix.facerecognition.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.BarUtils;
import com.fenvonix.facerecognition.ProtocalActivity;
import com.fenvonix.facerecognition.R;
import com.fenvonix.facerecognition.UserBean;
import com.fenvonix.facerecognition.customView.NextButton;
import com.fenvonix.facerecognition.databinding.FragmentSafetyTipsBinding;
import com.mivanor.android.base.ui.BaseVbFragment;

/**
 * 安全提示
 */
public class SafetyTipsFragment extends BaseVbFragment<FragmentSafetyTipsBinding> {

    /**
     * Formatted safety_tips text, built once in initData with the user's name filled in.
     */
    private String tips;
    /**
     * Read from the graph's default argument in initData and handed on in navigate; it stays null
     * when the graph declares no "userInfo" argument or its default is null.
     */
    private UserBean userBean;

    @Override
    public void createObserver() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // 设置状态栏高
        setStatusBarHeight();
        // Closing ends the whole hosting activity, not just this fragment.
        getBinding().imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });
        createClickableString(getBinding().tvTips);
        // Start disabled; the two listeners below enable it only once both conditions hold.
        getBinding().next.disable();
        // Called when the button reports it has finished; it enables next only if the consent box
        // is already ticked, so finishing alone never enables it.
        getBinding().next.setListener(new NextButton.ItemStatusListener() {
            @Override
            public void isFinish() {
                if (getBinding().check.isChecked()) {
                    getBinding().next.enable();
                } else {
                    getBinding().next.disable();
                }

            }
        });
        getBinding().next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigate();
            }
        });

        // Counterpart of the listener above: ticking enables next only if the button already
        // reports finished, and unticking always disables it.
        getBinding().check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked && getBinding().next.isFinish()) {
                    getBinding().next.enable();
                } else {
                    getBinding().next.disable();
                }
            }
        });
    }

    @Override
    public void initData() {

        // The argument comes from the graph's declared default value, not from this fragment's own
        // arguments bundle.
        NavController navigation = NavHostFragment.findNavController(SafetyTipsFragment.this);

        NavArgument argument = navigation.getGraph().getArguments().get("userInfo");

        if (argument != null) {
            Bundle defaultData = (Bundle) argument.getDefaultValue();

            if (defaultData != null) {
                userBean = (UserBean) defaultData.getSerializable("userInfo");

                // Substitutes the user's name into the safety_tips format string.
                tips = String.format(getResources().getString(R.string.safety_tips), userBean.getName());

                getBinding().tvSafetyTips.setText(tips);
            }
        }
    }

    /**
     * Sizes the placeholder statusView to full width and the system status bar height, so the
     * views laid out below it start under the bar.
     */
    private void setStatusBarHeight() {

        int statusBarHeight = BarUtils.getStatusBarHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                getBinding().statusView.getLayoutParams();


        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = statusBarHeight;
        getBinding().statusView.setLayoutParams(layoutParams);

    }

    public void createClickableString(TextView tv) {
        SpannableString spanString = new SpannableString("您知悉并同意服务提供者授权腾讯按照《个人信息处理规则》实施个人信息处理并用于身份核验，详见《个人信息处理规则》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens ProtocalActivity when the coloured title is tapped.
                startActivity(new Intent(requireActivity(), ProtocalActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        };

        // Indices 45 to 55 (end exclusive) cover the final bracketed title, the last ten
        // characters of the 55-character text; any change to the text means recounting these
        // bounds for both spans.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#01A89F")), 45, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(clickableSpan, 45, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void navigate() {
        Bundle bundle = new Bundle();
        // Forwards userBean under the same "userInfo" key it was read with.
        bundle.putSerializable("userInfo", userBean);
        NavHostFragment.findNavController(SafetyTipsFragment.this)
                .navigate(R.id.action_safetyTipsFragment_to_faceVerifyFragment, bundle);
    }
}
