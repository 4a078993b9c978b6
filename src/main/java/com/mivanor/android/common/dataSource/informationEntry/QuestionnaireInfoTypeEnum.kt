/*
 * Maps each questionnaire kind to a two-digit string code from "06" to "17".
 */
package com.mivanor.android.common.dataSource.informationEntry

enum class QuestionnaireInfoTypeEnum(val type: String) {

    HAPPINESS("06"),
    BURNOUT("07"),
    EMPLOYEE_STABILITY("08"),
    DEPRESSED("09"),
    MENTAL_STRESS_RESISTANCE("10"),
    EMOTIONAL_STATE("11"),
    ANXIETY("12"),
    WAY_OF_LIFE("13"),
    FLOW_CALL_DEPRESSION("14"),
    PSTR_PRESSURE("15"),
    CAREER_EFFICIENCY("16"),
    CARDIOVASCULAR("17");

    companion object {
        /**
         * Scans the entries in order and returns the first one whose code equals type exactly, or
         * null when none does; for example "09" gives DEPRESSED, while "9" gives null.
         */
        fun formCode(type: String): QuestionnaireInfoTypeEnum? {

            for (entry in values()) {
                if (entry.type == type) {
                    return entry
                }
            }

            return null
        }
    }

}
