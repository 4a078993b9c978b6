/*
 * Loads the signed-in user's profile for a "mine" screen, caches it to preferences and exposes it,
 * its avatar image and error messages through LiveData. Loading starts when the view model is
 * created: fetchData launches a coroutine that fetches the profile, saves its non-empty fields via
 * PreferencesWrapper, downloads the avatar bytes and posts the results. Each change method builds
 * a full update body from the last posted profile with one field replaced, sends it, and refetches
 * on success. Every edit therefore depends on userInfoLiveData already holding a value. Changing
 * the avatar first uploads the file, then writes the returned server path into the profile.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.login.UserInformationResponse
import com.mivanor.android.common.dataSource.user.UpdateUserInformationRequestBody
import com.mivanor.android.common.repository.FileRepository
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2
import kotlinx.coroutines.withContext

class MineActivityViewModel : BaseViewModel() {
    /**
     * Created on first access, which only changeAvatarInformation does, so loading the profile
     * never builds a FileRepository.
     */
    private val mFileRepository by lazy {
        FileRepository()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this call happens
     * before the three LiveData fields below are assigned; keep that in mind when reordering
     * members or if launchUi can run its block immediately.
     */
    init {
        fetchData()
    }

    /**
     * Holds the most recent profile from the server; every change method reads it as the base for
     * the update body and does nothing while it is still empty.
     */
    val userInfoLiveData = MutableLiveData<UserInformationResponse>()
    /**
     * Receives the avatar decoded from the downloaded bytes; it stays unset when the bytes cannot
     * be decoded.
     */
    val imgAvatarLiveData = MutableLiveData<Drawable>()
    /**
     * Carries the server's message text from failed update or upload calls for the view to show.
     */
    val toastLiveData = MutableLiveData<String>()
    /**
     * Shared entry point for the first load and for the refetch after each successful update, so
     * every edit triggers a full reload that includes the avatar download.
     */
    private fun fetchData() {
        launchUi {
            getUserInformation()
        }
    }

    /**
     * Fetches the profile, then in the success callback saves it to preferences, fetches the
     * avatar and posts the profile; no failure callback is passed here, so nothing in this method
     * posts to toastLiveData when loading fails.
     */
    private suspend fun getUserInformation() =
        request({
            mService.getUserInformationByUserId()
        }, { userInfo ->

            saveInformationPreference(userInfo)

            requestNoCheck({
                // The avatar is addressed by the profile's imagePath; a null imagePath makes the
                // !! throw a NullPointerException inside this callback.
                mService2.getImageStream(filePath = userInfo.imagePath!!)
            }, { bytes ->
                if (ImageUtils.bytes2Drawable(bytes) != null) {
                    // Decodes the bytes once to test them and again to post them; only a decodable
                    // image replaces the avatar, so a failed decode keeps whatever drawable was
                    // posted before.
                    imgAvatarLiveData.postValue(
                        ImageUtils.bytes2Drawable(
                            bytes
                        )
                    )
                }
            })

            // Posted after preferences are written and the avatar request is issued, and posted
            // rather than set so it works off the main thread.
            userInfoLiveData.postValue(userInfo)
        })

    /**
     * 设置用户昵称
     */
    fun changeNicknameInformation(nickname: String) {
        // Returns without a request or a message when no profile has loaded yet; otherwise every
        // field, including id and mvcc, is copied from the cached profile and only nickname is
        // replaced, so a stale cache sends stale values for the other fields.
        userInfoLiveData.value?.let { userInfo ->
            request({
                // The success callback receives a Boolean: true triggers a full refetch, false
                // does nothing, and the failure callback posts only the server message to
                // toastLiveData, ignoring the code.
                mService.updateUserInformationById(
                    requestBody = UpdateUserInformationRequestBody(
                        birthday = userInfo.birthday,
                        gender = userInfo.gender,
                        height = userInfo.height,
                        id = userInfo.id,
                        imageName = userInfo.imageName,
                        imagePath = userInfo.imagePath,
                        mvcc = userInfo.mvcc,
                        nickname = nickname,
                        personalizedSignature = userInfo.personalizedSignature,
                        weight = userInfo.weight
                    )
                )
            }, { success ->
                if (success) {
                    // 重新请求数据
                    fetchData()
                }
            }, { code, message ->
                toastLiveData.postValue(message)
            })
        }
    }

    /**
     * 设置用户个性签名
     */
    fun changePersonalizedSignatureInformation(personalizedSignature: String) {
        // Same pattern as the nickname change, replacing only personalizedSignature.
        userInfoLiveData.value?.let { userInfo ->
            request({
                mService.updateUserInformationById(
                    requestBody = UpdateUserInformationRequestBody(
                        birthday = userInfo.birthday,
                        gender = userInfo.gender,
                        height = userInfo.height,
                        id = userInfo.id,
                        imageName = userInfo.imageName,
                        imagePath = userInfo.imagePath,
                        mvcc = userInfo.mvcc,
                        nickname = userInfo.nickname,
                        personalizedSignature = personalizedSignature,
                        weight = userInfo.weight
                    )
                )
            }, { success ->
                if (success) {
                    // 重新请求数据
                    fetchData()
                }
            }, { code, message ->
                toastLiveData.postValue(message)
            })
        }
    }

    /**
     * 设置用户性别
     */
    fun changeGenderInformation(gender: Int) {
        userInfoLiveData.value?.let { userInfo ->
            request({
                // The body carries gender as text, so the Int is converted with toString, for
                // example 1 becomes "1".
                mService.updateUserInformationById(
                    requestBody = UpdateUserInformationRequestBody(
                        birthday = userInfo.birthday,
                        gender = gender.toString(),
                        height = userInfo.height,
                        id = userInfo.id,
                        imageName = userInfo.imageName,
                        imagePath = userInfo.imagePath,
                        mvcc = userInfo.mvcc,
                        nickname = userInfo.nickname,
                        personalizedSignature = userInfo.personalizedSignature,
                        weight = userInfo.weight
                    )
                )
            }, { success ->
                if (success) {
                    // 重新请求数据
                    fetchData()
                }
            }, { code, message ->
                toastLiveData.postValue(message)
            })
        }
    }

    /**
     * 设置用户生日
     */
    fun changeBirthdayInformation(birthday: String) {
        // Replaces only birthday; the string is sent exactly as given, with no format check here.
        userInfoLiveData.value?.let { userInfo ->
            request({
                mService.updateUserInformationById(
                    requestBody = UpdateUserInformationRequestBody(
                        birthday = birthday,
                        gender = userInfo.gender,
                        height = userInfo.height,
                        id = userInfo.id,
                        imageName = userInfo.imageName,
                        imagePath = userInfo.imagePath,
                        mvcc = userInfo.mvcc,
                        nickname = userInfo.nickname,
                        personalizedSignature = userInfo.personalizedSignature,
                        weight = userInfo.weight
                    )
                )
            }, { success ->
                if (success) {
                    // 重新请求数据
                    fetchData()
                }
            }, { code, message ->
                toastLiveData.postValue(message)
            })
        }
    }

    /**
     * 设置用户身高
     */
    fun changeHeightInformation(height: String) {
        // Replaces only height, passed through as a string without parsing or a range check.
        userInfoLiveData.value?.let { userInfo ->
            request({
                mService.updateUserInformationById(
                    requestBody = UpdateUserInformationRequestBody(
                        birthday = userInfo.birthday,
                        gender = userInfo.gender,
                        height = height,
                        id = userInfo.id,
                        imageName = userInfo.imageName,
                        imagePath = userInfo.imagePath,
                        mvcc = userInfo.mvcc,
                        nickname = userInfo.nickname,
                        personalizedSignature = userInfo.personalizedSignature,
                        weight = userInfo.weight
                    )
                )
            }, { success ->
                if (success) {
                    // 重新请求数据
                    fetchData()
                }
            }, { code, message ->
                toastLiveData.postValue(message)
            })
        }
    }

    /**
     * 设置用户体重
     */
    fun changeWeightInformation(weight: String) {
        // Replaces only weight, also sent unparsed as a string.
        userInfoLiveData.value?.let { userInfo ->
            request({
                mService.updateUserInformationById(
                    requestBody = UpdateUserInformationRequestBody(
                        birthday = userInfo.birthday,
                        gender = userInfo.gender,
                        height = userInfo.height,
                        id = userInfo.id,
                        imageName = userInfo.imageName,
                        imagePath = userInfo.imagePath,
                        mvcc = userInfo.mvcc,
                        nickname = userInfo.nickname,
                        personalizedSignature = userInfo.personalizedSignature,
                        weight = weight
                    )
                )
            }, { success ->
                if (success) {
                    // 重新请求数据
                    fetchData()
                }
            }, { code, message ->
                toastLiveData.postValue(message)
            })
        }
    }

    /**
     * 设置用户头像
     */
    fun changeAvatarInformation(imagePath: String, source: Int) {
        // Runs in two stages: the upload happens on the io dispatcher, then parseData routes the
        // response to the success or failure handler below.
        launchUi {
            // 上传文件
            val uploadFileResponse = withContext(coroutineDispatchers.io) {
                mFileRepository.uploadFile(imagePath, source, null)
            }
            parseData(uploadFileResponse) {
                // imageName comes from the local path, for example /storage/pics/me.jpg gives
                // me.jpg, while imagePath is the server path from the upload response; a null
                // response body throws at the !!. If no profile is cached, the uploaded file is
                // never linked to the profile.
                setOnSuccess { uploadFileResponseBody ->
                    userInfoLiveData.value?.let { userInfo ->
                        request({
                            mService.updateUserInformationById(
                                requestBody = UpdateUserInformationRequestBody(
                                    birthday = userInfo.birthday,
                                    gender = userInfo.gender,
                                    height = userInfo.height,
                                    id = userInfo.id,
                                    imageName = FileUtils.getFileName(imagePath),
                                    imagePath = uploadFileResponseBody!!.path,
                                    mvcc = userInfo.mvcc,
                                    nickname = userInfo.nickname,
                                    personalizedSignature = userInfo.personalizedSignature,
                                    weight = userInfo.weight
                                )
                            )
                        }, { success ->
                            if (success) {
                                // 重新请求数据
                                fetchData()
                            }
                        }, { code, message ->
                            toastLiveData.postValue(message)
                        })
                    }
                }
                // Upload failures and update failures both post only their message, so the view
                // sees the same kind of toast for either stage.
                setOnFailed { code, message ->
                    toastLiveData.postValue(message)
                }
            }
        }
    }

    /**
     * Writes each profile field to preferences only when it is non-null and non-empty, so a field
     * cleared on the server keeps its old stored value.
     */
    private fun saveInformationPreference(informationResponse: UserInformationResponse) {
        PreferencesWrapper.get().apply {
            // The stored avatar value is imageUrl, not the imagePath used above to download the
            // image bytes.
            if (informationResponse.imageUrl.isNullOrEmpty()) {
            } else {
                setUserAvatarUrl(informationResponse.imageUrl!!)
            }
            if (informationResponse.nickname.isNullOrEmpty()) {
            } else {
                setUserNickname(informationResponse.nickname!!)
            }
            if (informationResponse.personalizedSignature.isNullOrEmpty()) {
            } else {
                setUserPersonalizedSignature(informationResponse.personalizedSignature!!)
            }
            if (informationResponse.gender.isNullOrEmpty()) {
            } else {
                setUserGender(informationResponse.gender)
            }
            if (informationResponse.birthday.isNullOrEmpty()) {
            } else {
                setUserDateOfBirth(informationResponse.birthday!!)
            }
            if (informationResponse.height.isNullOrEmpty()) {
            } else {
                setUserHeight(informationResponse.height)
            }
            if (informationResponse.weight.isNullOrEmpty()) {
            } else {
                setUserWeight(informationResponse.weight)
            }
            // email is cached here even though no change method in this class edits it.
            if (informationResponse.email.isNullOrEmpty()) {
            } else {
                setEmail(informationResponse.email!!)
            }
        }
    }
}
