/*
 * Covers the Mine tab and the profile editor. Each test registers a user, opens Mine, and checks
 * both the screen and the stored profile that info() reads from the backend. nameOnMineTab waits
 * for the name view to match. The display-name test changes the account on the backend and reopens
 * MainActivity after each change, to see which name Mine picks. The editing test drives each
 * dialog, then reads every field back from the backend.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerViewV3
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.help.HelpActivity
import com.mivanor.android.rainbow.dashboard.myHealthData.MyHealthDataActivity
import com.mivanor.android.rainbow.dashboard.myHealthPlan.MyHealthPlanActivity
import com.mivanor.android.rainbow.dashboard.permissionSettings.PermissionSettingsActivity
import com.mivanor.android.rainbow.dashboard.setup.SetupActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Backend
import com.mivanor.android.rainbow.testing.Navigation.mineTab
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import java.io.File
import java.time.LocalDate
import java.time.Period
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Editing the profile, and the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * JUnit applies this rule around every test method.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Every test starts from a fresh install, with no account from an earlier test.
     */
    @Before
    fun fresh() = Accounts.freshInstall()

    /**
     * The block answers null until the name view shows expected, so comparing the result with
     * expected fails the test if it never does.
     */
    private fun nameOnMineTab(main: Activity, expected: String) =
        Accounts.waitFor { main.findViewById<TextView>(R.id.tvNickName).text.toString().takeIf { it == expected } }

    /**
     * This is the stored profile of the token's user, read straight from the backend.
     */
    private fun info(user: Accounts.User) = Accounts.post("userInformation/getUserInformationByUserId", JSONObject(), user.token) as JSONObject

    @Test
    fun mineTabShowsTheUserAndOpensEachRow() {
        val user = Accounts.registered()
        val main = mineTab(user)
        // A new user with no nickname is shown by mobile.
        assertEquals(user.mobile, nameOnMineTab(main, user.mobile))
        assertTrue(Screens.visibleTexts(main).contains("未实名认证"))
        val avatar = main.findViewById<ImageView>(R.id.ci_avatar).drawable
        // With no picture yet, the avatar is the male_not_selected resource.
        assertEquals(R.drawable.male_not_selected, shadowOf(avatar).createdFromResId)
        // Each row or view is paired with the screen a tap on it must start.
        val rows = mapOf(
            R.id.conAvatar to MineActivity::class.java, R.id.sb_mine to MineActivity::class.java,
            R.id.sb_my_health_plan to H5PageActivity::class.java, R.id.sb_my_health_date to MyHealthDataActivity::class.java,
            R.id.sb_medical_records to MyHealthPlanActivity::class.java, R.id.sb_permission_settings to PermissionSettingsActivity::class.java,
            R.id.sb_help to HelpActivity::class.java, R.id.mb_setup to SetupActivity::class.java,
        )
        for ((row, screen) in rows) {
            main.tap(row)
            // Draining every started intent and keeping the last one also empties the queue, so
            // the next row's check sees only what its own tap started.
            val next = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull()
            assertEquals(screen.name, next?.component?.className)
        }
    }

    @Test
    fun displayNameFallsBackFromRealNameToNicknameToMobileToAccount() {
        val user = Accounts.registered()
        mineTab(user)
        // Sends a type-4 captcha and verifies it with the code Backend reports for that mobile,
        // before a bind or unbind.
        fun verified(mobile: String) {
            Accounts.post("login/sendMobileCaptcha", JSONObject().put("mobile", mobile).put("type", 4))
            Accounts.post("login/verifyMobileCaptcha", JSONObject().put("mobile", mobile).put("captcha", Backend.smsCode(mobile)))
        }
        // Opens a new MainActivity, waits until ready() holds (for example the stored mobile has
        // changed), then switches to Mine.
        fun restart(ready: () -> Boolean): Activity {
            val main = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            Accounts.waitFor { ready().takeIf { it } }
            return main.apply { tap(R.id.menuMine) }
        }
        val prefs = PreferencesWrapper.get()
        // Without a mobile, the account signed in with.
        verified(user.mobile)
        // Once the mobile is unbound, the name falls back to the account the user signed in with,
        // here the old mobile.
        Accounts.post("user/unbindMobile", JSONObject(), user.token)
        assertEquals(user.mobile, nameOnMineTab(restart { prefs.getUserMobileNumber().isEmpty() }, user.mobile))

        val other = Accounts.newMobile()
        verified(other)
        Accounts.post("user/bindingMobile", JSONObject().put("mobile", other), user.token)
        // A newly bound mobile is shown once the stored mobile has changed to it.
        assertEquals(other, nameOnMineTab(restart { prefs.getUserMobileNumber() == other }, other))

        Accounts.post("userInformation/updateUserInformationById", JSONObject().put("nickname", "小彩"), user.token)
        // There is nothing stored to wait for here, so ready is always true and nameOnMineTab's
        // own wait covers the reload.
        assertEquals("小彩", nameOnMineTab(restart { true }, "小彩"))

        Accounts.post("user/saveIdentityCard", JSONObject().put("idCard", "11010519491231002X").put("username", "张三"), user.token)
        // The real name saved with the identity card is shown in place of the nickname.
        assertEquals("张三", nameOnMineTab(restart { prefs.getUserName() == "张三" }, "张三"))
    }

    @Test
    fun editProfileFieldsAndAvatar() {
        val user = Accounts.registered()
        val main = mineTab(user)
        val mine = opened(main.apply { tap(R.id.sb_mine) }, MineActivity::class.java)!!
        fun shown(id: Int, text: String) = Accounts.waitFor { mine.findViewById<TextView>(id).text.toString().takeIf { it == text } }
        // A new user's height starts at 172 cm.
        assertEquals("172 cm", shown(R.id.tvUserHeight, "172 cm"))

        mine.tap(R.id.layUserNickname)
        Screens.inDialog<EditText>(R.id.et_text)!!.setText("小彩")
        Screens.inDialog<View>(R.id.tv_sure)!!.performClick()
        assertEquals("小彩", shown(R.id.tvUserNickname, "小彩"))

        mine.tap(R.id.layUserPersonalSign)
        Screens.inDialog<EditText>(R.id.et_text)!!.setText("每天一万步")
        Screens.inDialog<View>(R.id.tv_sure)!!.performClick()
        assertEquals("每天一万步", shown(R.id.tvUserPersonalSign, "每天一万步"))

        mine.tap(R.id.layUserSex)
        // This picks the female option; tv_right confirms the choice.
        Screens.inDialog<View>(R.id.iv_womem)!!.performClick()
        Screens.inDialog<View>(R.id.tv_right)!!.performClick()
        assertEquals("女", shown(R.id.tvUserSex, "女"))

        mine.tap(R.id.layUserBirthday)
        // Only the year changes, so the shown date keeps the month and day already in the picker,
        // which the check expects to be 05-20.
        Screens.inDialog<DataTimePickerViewV3>(R.id.dpv_birth_day)!!.setYear("1988")
        Screens.inDialog<View>(R.id.tv_right)!!.performClick()
        assertNotNull(Accounts.waitFor { mine.findViewById<TextView>(R.id.tvUserBirthday).text.toString().takeIf { it.startsWith("1988-05-20") } })
        // The age leaves out a birthday not yet reached this year.
        val birthday = LocalDate.now().plusDays(1).minusYears(30)
        mine.tap(R.id.layUserBirthday)
        // Month and day are padded to two digits, as the picker takes them.
        Screens.inDialog<DataTimePickerViewV3>(R.id.dpv_birth_day)!!.run { setYear("${birthday.year}"); setMonth("%02d".format(birthday.monthValue)); setDay("%02d".format(birthday.dayOfMonth)) }
        Screens.inDialog<View>(R.id.tv_right)!!.performClick()
        // The birthday is tomorrow's month and day, 30 years back, so Period gives 29 full years;
        // the text expected is the date followed by that age.
        val age = "$birthday（${Period.between(birthday, LocalDate.now()).years}岁）"
        assertEquals(age, Accounts.waitFor { mine.findViewById<TextView>(R.id.tvUserBirthday).text.toString().takeIf { it == age } })

        mine.tap(R.id.layUserHeight)
        // A drag of 30 moves the height from 172 to 175.
        Screens.dragRuler(Screens.inDialog(R.id.sr_scale)!!, 30)
        Screens.inDialog<View>(R.id.tv_right)!!.performClick()
        assertEquals("175 cm", shown(R.id.tvUserHeight, "175 cm"))

        mine.tap(R.id.layUserWeight)
        // A drag of 20 lands the weight on 67.0kg.
        Screens.dragRuler(Screens.inDialog(R.id.sr_scale)!!, 20)
        Screens.inDialog<View>(R.id.tv_right)!!.performClick()
        assertEquals("67.0kg", shown(R.id.tvUserWeight, "67.0kg"))

        // The avatar: a picture from the album, cropped, uploaded, then shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        mine.tap(R.id.layUserIcon)
        Screens.inDialog<View>(R.id.tvPhotoAlbum)!!.performClick()
        // Drains started intents until one with the given action turns up, discarding the rest.
        fun asked(action: String) = Accounts.waitFor { generateSequence { shadowOf(mine).nextStartedActivity }.firstOrNull { it.action == action } }!!
        // Writes a real 8x8 PNG, so whatever reads the file finds a decodable image.
        fun png(file: File) = file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picture = File(mine.cacheDir, "me.png").also { png(it) }
        // Returning the album pick makes the app start a crop of it.
        shadowOf(mine).receiveResult(asked(Intent.ACTION_GET_CONTENT), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = asked("com.android.camera.action.CROP")
        // The crop app writes into the file the app's FileProvider hands out (cache-path "cache").
        png(File(mine.cacheDir, crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/cache/")))
        // The crop result carries no data, since its output is already written to the file.
        shadowOf(mine).receiveResult(crop, Activity.RESULT_OK, null)
        // The downloaded picture replaces the gender placeholder (a drawable from the resources).
        assertNotNull(Accounts.waitFor { (mine.findViewById<ImageView>(R.id.ivUserIcon).drawable as? BitmapDrawable)?.takeIf { shadowOf(it).createdFromResId == -1 } })

        val saved = info(user)
        // The saved values include gender "0" for the female choice, and height and weight stored
        // as whole numbers.
        assertEquals(listOf("小彩", "每天一万步", "0", "175", "67"), listOf("nickname", "personalizedSignature", "gender", "height", "weight").map { saved.getString(it) })
        assertTrue(saved.getString("birthday").startsWith("$birthday"))
        // The stored image path ends with the stored image name.
        assertTrue(saved.getString("imagePath").endsWith(saved.getString("imageName")))

        // From the camera: the shot is cropped and uploaded as a new picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        mine.tap(R.id.layUserIcon)
        Screens.inDialog<View>(R.id.tvPhotograph)!!.performClick()
        val shot = asked(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera's output Uri maps into cacheDir in the same way as the crop output, so the
        // shot is written there.
        png(File(mine.cacheDir, shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/cache/")))
        shadowOf(mine).receiveResult(shot, Activity.RESULT_OK, null)
        val crop2 = asked("com.android.camera.action.CROP")
        png(File(mine.cacheDir, crop2.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/cache/")))
        shadowOf(mine).receiveResult(crop2, Activity.RESULT_OK, null)
        // The wait lasts until the stored image path differs from the album upload's, which shows
        // a second upload happened.
        assertNotNull(Accounts.waitFor { info(user).getString("imagePath").takeIf { it != saved.getString("imagePath") } })
    }
}
