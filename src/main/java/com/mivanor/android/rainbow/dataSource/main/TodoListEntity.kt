package com.mivanor.android.rainbow.dataSource.main

/**
 * To Do List
 */
data class TodoListEntity(
    val caption: String,
    val currentValue: String,
    val totalTargetValue: String,
    val iconUrl: String
)
