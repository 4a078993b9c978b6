/*
 * Wraps PermissionX permission requests in several overloads for activities and fragments, and
 * adds small helpers for mapping iterables, formatting dates and decimals, building a diet record
 * request, and enlarging a view's touch area. Each permission overload builds one PermissionX
 * chain: list the permissions, maybe tint the dialogs or add an explain or settings handler, then
 * request; the success callback runs only when every permission is granted. The remaining helpers
 * are independent and share no state.
 */
package com.mivanor.android.common.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX
import com.mivanor.android.base.ui.RainbowBeforeApplyingForPermissionDialog
import com.mivanor.android.common.dataSource.addDiet.CreateDietRecordRequestBody
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @description 权限请求的扩展函数
 */
fun onRequestPermissions(
  activity: FragmentActivity,
  requestReason: String = "",
  requestAgreeText: String = "",
  requestDenyText: String = "",
  settingsMessage: String,
  settingPositiveText: String,
  settingNegativeText: String,
  permissions: Array<String>,
  onPermissionsGranted: () -> Unit,
) {
  // The explanation step shows a custom dialog built from the denied list and the settings texts,
  // and the settings step is left empty, so a permanently denied permission produces no dialog.
  PermissionX.init(activity)
    .permissions(*permissions)
    .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
    .explainReasonBeforeRequest()
    .onExplainRequestReason { scope, deniedList, _ ->
      scope.showRequestReasonDialog(
        RainbowBeforeApplyingForPermissionDialog(
          activity,
          deniedList,
          "权限请求",
          settingsMessage,
          settingPositiveText,
          settingNegativeText,
        ),
      )
    }
    .onForwardToSettings { _, _ ->
      // 不显示前往设置的dialog
    }
    .request { allGranted, _, _ ->
      if (allGranted) {
        // With a partial or full denial nothing is called back, so callers get no failure signal.
        onPermissionsGranted()
      }
    }
}

/**
 * @description 权限请求的扩展函数
 */
fun onRequestPermissions(
  fragment: Fragment,
  requestReason: String,
  requestAgreeText: String,
  requestDenyText: String,
  permissions: Array<String>,
  onPermissionsGranted: () -> Unit,
) {
  // Here the explanation uses PermissionX's built-in dialog with the caller's reason and button
  // texts instead of a custom dialog class.
  PermissionX.init(fragment)
    .permissions(*permissions)
    .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
    .explainReasonBeforeRequest()
    .onExplainRequestReason { scope, deniedList, _ ->
      scope.showRequestReasonDialog(
        deniedList,
        requestReason,
        requestAgreeText,
        requestDenyText,
      )
    }
    .onForwardToSettings { _, _ ->
      // 不显示前往设置的dialog
    }
    .request { allGranted, _, _ ->
      if (allGranted) {
        onPermissionsGranted()
      }
    }
}

/**
 * This form has no tint and no explanation or settings handler, leaving PermissionX defaults, and
 * reports only full success.
 */
fun onRequestPermissions(
  fragment: Fragment,
  permissions: Array<String>,
  onPermissionsGranted: () -> Unit,
) = PermissionX.init(fragment)
  .permissions(*permissions)
  .explainReasonBeforeRequest()
  .request { allGranted, _, _ ->
    if (allGranted) {
      onPermissionsGranted()
    }
  }

/**
 * A permanently denied permission is reported by calling the caller's settings callback; the scope
 * and denied list are not passed on.
 */
fun onRequestPermissions(
  fragment: Fragment,
  permissions: Array<String>,
  onPermissionsGranted: () -> Unit,
  onForwardToSettings: () -> Unit,
) = PermissionX.init(fragment)
  .permissions(*permissions)
  .explainReasonBeforeRequest()
  .onForwardToSettings { scope, deniedList ->
    onForwardToSettings()
  }
  .request { allGranted, _, _ ->
    if (allGranted) {
      onPermissionsGranted()
    }
  }

/**
 * Same as the fragment version above, bound to an activity.
 */
fun onRequestPermissions(
  activity: AppCompatActivity,
  permissions: Array<String>,
  onPermissionsGranted: () -> Unit,
  onForwardToSettings: () -> Unit,
) = PermissionX.init(activity)
  .permissions(*permissions)
  .explainReasonBeforeRequest()
  .onForwardToSettings { scope, deniedList ->
    onForwardToSettings()
  }
  .request { allGranted, _, _ ->
    if (allGranted) {
      onPermissionsGranted()
    }
  }

/**
 * Activity form of the minimal request, again reporting only full success.
 */
fun onRequestPermissions(
  activity: FragmentActivity,
  permissions: Array<String>,
  onPermissionsGranted: () -> Unit,
) = PermissionX.init(activity)
  .permissions(*permissions)
  .explainReasonBeforeRequest()
  .request { allGranted, _, _ ->
    if (allGranted) {
      onPermissionsGranted()
    }
  }

/**
 * @description 扩展函数: 集合操作改良
 */
inline fun <T, R> Iterable<T>.deformed(action: (T) -> R): Iterable<R> {
  // Collects eagerly into a new list, so the result has the same size and order as the input and
  // an empty input gives an empty list.
  val destination = mutableListOf<R>()
  for (item in this) {
    destination.add(action(item))
  }
  return destination
}

/**
 * @description 扩展函数：时间格式化人体作息时间信息
 */
@SuppressLint("SimpleDateFormat")
fun generateUserRoutineInfoDateStyle(): String {
  // A new formatter per call, using the device's default time zone, so today's date can differ
  // across zones.
  return SimpleDateFormat("yyyy-MM-dd").format(Date())
}

/**
 * Same yyyy-MM-dd layout for a given date, e.g. a date on 5 March gives "...-03-05".
 */
@SuppressLint("SimpleDateFormat")
fun generateUserRoutineInfoDateStyle(date: Date): String {
  return SimpleDateFormat("yyyy-MM-dd").format(date)
}

/**
 * @description 扩展函数：转换饮食条目对象为请求对象的转换方法
 */
fun DietFoodItemBean.toCreateDietRecordRequestBody(itemTypeName: String): CreateDietRecordRequestBody = if (this.itemHeatConversionList?.isEmpty() == false && this.itemHeatConversionList.size != this.unitType) {
  // Chosen when the conversion list is non-empty and its size differs from unitType; the entry at
  // index unitType supplies the conversion id and unit, e.g. size 3 and unitType 1 uses entry 1.
  CreateDietRecordRequestBody(
    this.itemHeatConversionList[this.unitType].id,
    this.id,
    mealTypeToItemTypeCode(itemTypeName),
    itemTypeName,
    this.quantity.toString(),
    this.itemHeatConversionList[this.unitType].popularUnit,
    this.itemDate,
  )
} else {
  // Otherwise no conversion id is sent and the food's standard unit is used.
  CreateDietRecordRequestBody(
    null,
    this.id,
    mealTypeToItemTypeCode(itemTypeName),
    itemTypeName,
    this.quantity.toString(),
    this.standardUnit,
    this.itemDate,
  )
}

/**
 * @description 饮食类型转饮食代码
 */
fun mealTypeToItemTypeCode(mealType: String) = when (mealType) {
  "早餐" -> "0201"
  "中餐" -> "0202"
  "晚餐" -> "0203"
  "午餐" -> "0202"
  else -> "0204"
}

/**
 * @description 保留小数位数并进位
 */
fun keepDecimalPlaceAndRounded(keep: Int, value: Double): String = BigDecimal.valueOf(value)
  .setScale(keep, RoundingMode.HALF_UP)
  .toString()

/**
 * @description 保留小数位数
 */
fun keepDecimalPlace(keep: Int, value: Double): String {
  // The pattern gets one zero per kept place, so keep 2 builds "0.00" and keep 0 or less stays
  // "0".
  var formatStr = if (keep > 0) "0." else "0"
  for (i in 0 until keep) {
    formatStr += "0"
  }
  // DecimalFormat rounds with its default half-even mode, so 3.14159 with keep 2 gives "3.14".
  return DecimalFormat(formatStr).format(value)
}


/**
 * 扩展点击区域，使用 解决狭小的点击区域，通过设置父布局的touchDelegate 即可
 */
fun expendTouchArea(view: View, expendSize: Int) {
  // 先拿到父控件进行填充
  val parentView = (view.parent as View)
  // 等父控件布局完成后再扩大点击区域
  parentView.post {
    // Runs after the parent's layout pass so the hit rect holds real bounds in the parent's
    // coordinates.
    val rect = Rect()
    view.getHitRect(rect)
    // Each side grows by expendSize, e.g. 100,100,140,140 with 20 becomes 80,80,160,160.
    rect.left -= expendSize
    rect.top -= expendSize
    rect.right += expendSize
    rect.bottom += expendSize
    // The parent holds one delegate, so a second call for another child of the same parent
    // replaces this one.
    parentView.touchDelegate = TouchDelegate(rect, view)
  }
}
