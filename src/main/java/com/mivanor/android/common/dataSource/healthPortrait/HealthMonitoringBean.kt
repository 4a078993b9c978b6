/*
 * Holds one person's health snapshot: body-composition figures as plain numbers beside nested
 * monitoring records.
 */
package com.mivanor.android.common.dataSource.healthPortrait

/**
 * Height and weight arrive as strings and the other measures as numbers; nested records such as
 * sleep or pressure are nullable and may be absent.
 */
data class HealthMonitoringBean(
    val age: Int,
    val basalMetabolism: Double,
    val bmi: Double,
    val bodyAge: Int,
    val bodyFat: Double,
    val bodyFatRate: Double,
    val bodyScore: Double,
    val boneSalt: Double,
    val ecg: Ecg?,
    val heart: Heart?,
    val height: String,
    val menstrual: Menstrual?,
    val moisture: Double,
    val moistureRate: Double,
    val muscleMass: Double,
    val pressure: Pressure?,
    val proteinRate: Double,
    val sex: String,
    val skeletalMusclelMass: Double,
    val sleep: Sleep?,
    val spo: Spo?,
    val stress: Stress?,
    val temperature: Temperature?,
    val visceralFatLevel: Double,
    val weight: String
)
