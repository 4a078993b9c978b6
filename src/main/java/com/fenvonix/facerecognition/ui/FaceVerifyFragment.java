/*
 * Runs a face verification for the user passed in the arguments and reports the outcome to the
 * hosting activity. initData reads a UserBean, asks FaceVerifyRepository for a faceId, and copies
 * the parsed reply into a TencentFaceVerifyBean. transferFaceSdk turns that bean into SDK input
 * and logs in with initAdvSdk; a successful login calls startFaceVerifySdk, and a passed check
 * leads to submitVerifyMsg, which saves the status. A failed request, login or face check shows a
 * toast and finishes the activity, while a confirmed save finishes it with RESULT_OK.
 */
package com.fenvonix.facerecognition.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.fenvonix.facerecognition.FaceVerifyRepository;
import com.fenvonix.facerecognition.FaceVerifyResult;
import com.fenvonix.facerecognition.R;
import com.fenvonix.facerecognition.TencentFaceVerifyBean;
import com.fenvonix.facerecognition.UserBean;
import com.fenvonix.facerecognition.VerifyMsgBean;
import com.fenvonix.facerecognition.databinding.FragmentFaceVerifyBinding;
import com.fenvonix.facerecognition.faceVerify.FaceIdResponseBean;
import com.fenvonix.facerecognition.faceVerify.SaveRealNameStatusResponseBean;
import com.mivanor.android.base.ui.BaseVbFragment;
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FaceVerifyFragment extends BaseVbFragment<FragmentFaceVerifyBinding> {

    /**
     * Tag for the Timber debug logs written when the face check fails.
     */
    private String TAG = "FaceVerifyFragment";

    /**
     * Left empty because FragmentFaceVerifyBinding binds no child views that would need setting
     * up.
     */
    @Override
    public void initView(Bundle savedState) {
    }

    @Override
    public void initData() {
        // If there are no arguments, or no UserBean under userInfo, no request is made and the
        // fragment stays on its empty layout.
        if (getArguments() != null) {
            UserBean userBean = (UserBean) getArguments().getSerializable("userInfo");
            if (userBean != null) {
                // The request takes only the user's name and ID number. Its callback runs later
                // and may find the fragment already detached.
                FaceVerifyRepository.getFaceId(
                        userBean.getName(),
                        userBean.getIdNo()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so a late response is dropped here instead.
                        if (!isAdded()) return;
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {
                                    // OkHttp lets a body be read only once, so the JSON is kept in
                                    // a local variable before parsing.
                                    String responseBodyJson = response.body().string();
                                    FaceIdResponseBean bean = (new Gson()).fromJson(responseBodyJson, FaceIdResponseBean.class);
                                    // Only the data object is checked for null; its fields are
                                    // copied as they are, null values included.
                                    if (bean.data != null) {
                                        // Name and ID number come from the user and every other
                                        // field comes from the response data. For example,
                                        // data.nonce goes into noceStr and data.appid into
                                        // webankAppId.
                                        TencentFaceVerifyBean tencentFaceVerifyBean = new TencentFaceVerifyBean();
                                        tencentFaceVerifyBean.webankAppId = bean.data.appid;
                                        tencentFaceVerifyBean.orderNo = bean.data.orderNo;
                                        tencentFaceVerifyBean.name = userBean.getName();
                                        tencentFaceVerifyBean.idNo = userBean.getIdNo();
                                        tencentFaceVerifyBean.userId = bean.data.userid;
                                        tencentFaceVerifyBean.sign = bean.data.sign;
                                        tencentFaceVerifyBean.noceStr = bean.data.nonce;
                                        tencentFaceVerifyBean.faceId = bean.data.faceId;
                                        tencentFaceVerifyBean.apiVersion = bean.data.apiVersion;
                                        tencentFaceVerifyBean.licence = bean.data.licence;
                                        transferFaceSdk(tencentFaceVerifyBean);
                                    } else {
                                        ToastUtils.showLong("获取faceID失败请重试");
                                        requireActivity().finish();
                                    }
                                } else {
                                    ToastUtils.showLong("获取faceID失败请重试");
                                    requireActivity().finish();
                                }
                            } catch (IOException e) {
                                // A failed body read is rethrown unchecked, so it leaves the
                                // callback without the toast and finish used on the other paths.
                                throw new RuntimeException(e);
                            }
                        } else {
                            ToastUtils.showLong("获取faceID失败请重试");
                            requireActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network or conversion failure ends the flow the same way as a bad
                        // response: a toast, then finish.
                        if (!isAdded()) return;
                        ToastUtils.showLong("获取faceID失败请重试");
                        requireActivity().finish();
                    }
                });
            }
        }

    }

    @Override
    public void createObserver() {
    }

    /**
     * Both objects are created once per attempt and are shared by the login and result listeners
     * below, which fill them in.
     */
    private void transferFaceSdk(TencentFaceVerifyBean verifyBean) {
        FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
        VerifyMsgBean verifyMsgBean = new VerifyMsgBean();
        // Only userId and wifiIp are copied at this point; the result and error fields are added
        // later by the callbacks.
        verifyMsgBean.userId = verifyBean.userId;
        verifyMsgBean.wifiIp = verifyBean.wifiIp;
        Timber.tag("tag").e(" verifyBean.orderNo=======${verifyBean.orderNo}");

        // Configuration for the SDK, passed to initAdvSdk together with the activity.
        Bundle data = new Bundle();
        // The arguments follow the constructor order: faceId, orderNo, app id, apiVersion, nonce,
        // userId, sign, mode, licence. All but the mode are strings, so swapping two of them still
        // compiles.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                verifyBean.faceId,
                verifyBean.orderNo,
                verifyBean.webankAppId,
                verifyBean.apiVersion,
                verifyBean.noceStr,
                verifyBean.userId,
                verifyBean.sign,
                FaceVerifyStatus.Mode.GRADE,
                verifyBean.licence
        );
        data.putSerializable("inputData", inputData);
        // The remaining entries set the zh_cn language, white colour mode, an upload tip text,
        // uiType 1 and the idCard compare type, and switch off video upload, video check and voice
        // playback.
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        data.putString("colorMode", "white");
        data.putString("customerTipsInUpload", "已提交审核，请等待结果”");
        data.putInt("uiType", 1);
        data.putString("compareType", "idCard");
        data.putBoolean("videoUpload", false);
        data.putBoolean("videoCheck", false);
        data.putBoolean("playVoice", false);
        // The check may start only after login succeeds, so startFaceVerifySdk is called only from
        // onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(requireActivity(), data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                startFaceVerifySdk(verifyMsgBean, faceVerifyResult);
            }

            // Copies the four parts of the error into verror, and its string form into error,
            // before choosing which message to show.
            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                //登录失败
                verifyMsgBean.verror = new VerifyMsgBean.VError();
                verifyMsgBean.verror.domain = wbFaceError.getDomain();
                verifyMsgBean.verror.code = wbFaceError.getCode();
                verifyMsgBean.verror.desc = wbFaceError.getDesc();
                verifyMsgBean.verror.reason = wbFaceError.getReason();
                verifyMsgBean.error = verifyMsgBean.verror.toString();
                // The parameter-error domain shows the reason text, and every other domain shows
                // the description.
                if (Objects.equals(wbFaceError.getDomain(), "WBFaceErrorDomainParams")) {
                    ToastUtils.showLong("传入参数有误！" + wbFaceError.getReason());
                } else {
                    ToastUtils.showLong("登录刷脸sdk失败！" + wbFaceError.getDesc());
                }
                // The SDK is released on this path before the activity finishes, just as onFinish
                // releases it after a check.
                WbCloudFaceVerifySdk.getInstance().release();
                requireActivity().finish();
            }
        });
    }

    private void startFaceVerifySdk(VerifyMsgBean verifyMsgBean, FaceVerifyResult faceVerifyResult) {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(requireActivity(), new WbCloudFaceVerifyResultListener() {
            // A null result skips both branches and only releases the SDK, leaving the activity
            // open.
            @Override
            public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
                //刷脸结束，返回刷脸结果
                if (wbFaceVerifyResult != null) {
                    //刷脸结果
                    verifyMsgBean.isSuccess = wbFaceVerifyResult.isSuccess();
                    // The result fields are copied before branching, so verifyMsgBean holds them
                    // whether the check passed or failed.
                    verifyMsgBean.sign = wbFaceVerifyResult.getSign();
                    verifyMsgBean.liveRate = wbFaceVerifyResult.getLiveRate();
                    verifyMsgBean.similarity = wbFaceVerifyResult.getSimilarity();
                    verifyMsgBean.orderNo = wbFaceVerifyResult.getOrderNo();
                    // On success the activity stays open until the save request answers in
                    // submitVerifyMsg.
                    if (wbFaceVerifyResult.isSuccess()) {
                        faceVerifyResult.isSuccess = true;
                        ToastUtils.showLong("身份识别成功");
                        submitVerifyMsg();
                    } else {
                        //刷脸不成功
                        WbFaceError error = wbFaceVerifyResult.getError();
                        verifyMsgBean.verror = new VerifyMsgBean.VError();
                        verifyMsgBean.verror.domain = error.getDomain();
                        verifyMsgBean.verror.code = error.getCode();
                        verifyMsgBean.verror.desc = error.getDesc();
                        verifyMsgBean.verror.reason = error.getReason();
                        verifyMsgBean.error = verifyMsgBean.verror.toString();
                        Timber.tag(TAG).d("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                        // Only the compare-server domain also logs liveRate and similarity; the
                        // format string joins the first built string with the similarity value.
                        if (Objects.equals(error.getDomain(), "WBFaceErrorDomainCompareServer")) {
                            //对比失败
                            Timber.tag(TAG).d("%s%s", "对比失败，liveRate=" + wbFaceVerifyResult.getLiveRate() +
                                    "; similarity=", wbFaceVerifyResult.getSimilarity());
                        }
                        Toast.makeText(requireActivity(), "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                        requireActivity().finish();
                    }
                }
                // Runs after every branch, after finish or after the save request has been queued,
                // so the SDK is released whatever the result.
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * Writes the local verification flags first and then asks the server to save the status, so
     * the flags stay set even if the save fails or returns false.
     */
    private void submitVerifyMsg() {
        PreferencesWrapper.get().setFaceVerifyStatus();
        PreferencesWrapper.get().setFaceVerifySuccess(true);
        FaceVerifyRepository.saveOcr().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The same detach guard as in initData; a dropped response here still leaves the
                // local flags written.
                if (!isAdded()) return;
                try {

                    // An HTTP error has no body and is read as an empty object.
                    String jsonData = response.body() != null ? response.body().string() : "{}";
                    SaveRealNameStatusResponseBean bean = (new Gson()).fromJson(jsonData,
                            SaveRealNameStatusResponseBean.class);
                    // Gson leaves the primitive data field at false when the key is absent, so an
                    // empty object leads to the failure branch.
                    if (bean.data) {
                        // RESULT_OK with an empty Intent is the only result this fragment sets;
                        // the other paths finish without one.
                        Intent returnIntent = new Intent();
                        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                        requireActivity().finish();
                    } else {
                        // Looks up the nav host by the id of the FragmentContainerView in
                        // ActivityVerifyIdentityBinding. If it is absent, the back stack is left
                        // alone and only the dialog is shown.
                        NavHostFragment navHostFragment =
                                (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.verifyFragment);
                        if (navHostFragment != null) {
                            navHostFragment.getNavController().popBackStack();
                        }
                        // The dialog is built on the activity after the pop. Of the two listeners
                        // passed, the first does nothing and the second finishes the activity.
                        new XPopup.Builder(requireActivity())
                                .asConfirm("认证结果", "保存人脸识别状态失败",
                                        "退出", "重新识别",
                                        () -> {
                                        }, () -> {
                                            requireActivity().finish();
                                        }, true)
                                .show();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed save request finishes the activity without a result, and the local
                // success flags set earlier stay written.
                if (!isAdded()) return;
                ToastUtils.showLong("保存人脸识别状态失败");
                requireActivity().finish();
            }
        });
    }

}
