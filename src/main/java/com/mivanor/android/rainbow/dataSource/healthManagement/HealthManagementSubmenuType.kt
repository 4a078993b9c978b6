/*
 * Defines a source-only annotation whose companion constants are the submenu type codes. It can
 * mark Int parameters, properties or classes, but it is not kept at runtime.
 */
package com.mivanor.android.rainbow.dataSource.healthManagement

/**
 * 运动量，饮食，饮水量，步数
 */
@kotlin.annotation.Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
internal annotation class HealthManagementSubmenuType {
    /**
     * Nothing checks that an annotated Int is one of these codes.
     */
    companion object {
        const val SPORT = 1
        const val DIET = 2
        const val DRINK_WATER = 3
        const val STEP_COUNT = 4
    }
}
