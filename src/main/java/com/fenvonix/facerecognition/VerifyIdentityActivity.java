/*
 * Entry screen for identity verification. start() launches it for a result and passes a UserBean.
 * initView then places that bean in the navigation graph as the "userInfo" argument so the hosted
 * fragments can read it.
 */
package com.fenvonix.facerecognition;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.fenvonix.facerecognition.databinding.ActivityVerifyIdentityBinding;
import com.mivanor.android.base.ui.BaseVbActivity;
import com.mivanor.android.base.utils.StatusBarTextColor;

public class VerifyIdentityActivity extends BaseVbActivity<ActivityVerifyIdentityBinding> {

    private NavController navController;

    public static void start(AppCompatActivity activity, UserBean userBean) {
        Intent intent = new Intent(activity, VerifyIdentityActivity.class);
        intent.putExtra("userInfo", userBean);
        // The caller's onActivityResult must match request code 2024 to receive this screen's
        // result.
        activity.startActivityForResult(intent, 2024);
    }

    @Override
    public StatusBarTextColor getStatusBarTextColor() {
        return StatusBarTextColor.DARK;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read back as Serializable, so it is null if the activity was started without the
        // "userInfo" extra.
        UserBean userBean = (UserBean) getIntent().getSerializableExtra("userInfo");
        Bundle bundle = new Bundle();
        // The graph argument's default value is this Bundle rather than the bean itself.
        // Destinations therefore read "userInfo" as a Bundle and then take the bean from inside it
        // under the same key.
        bundle.putSerializable("userInfo", userBean);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.verifyFragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
            NavGraph graph = navController.getGraph();
            NavArgumentBuilder builder = new NavArgumentBuilder();
            builder.setDefaultValue(bundle);
            // Added as a graph-level default argument only when the host fragment is found.
            // Otherwise navController stays null.
            graph.addArgument("userInfo", builder.build());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void createObserver() {

    }
}
