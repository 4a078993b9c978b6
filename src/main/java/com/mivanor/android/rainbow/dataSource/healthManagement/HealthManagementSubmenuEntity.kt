/*
 * Pairs a submenu type code with its done and target values, both kept as strings.
 */
package com.mivanor.android.rainbow.dataSource.healthManagement

data class HealthManagementSubmenuEntity(
    /** 1: 运动量，2: 饮食，3: 饮水量，4: 步数 */
    @HealthManagementSubmenuType
    val submenuType: Int,
    val itemValueDone: String,
    val itemValueTarget: String,
)
