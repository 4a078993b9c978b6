package com.mivanor.android.rainbow.dashboard.sport.bean

import java.util.Date

/**
 * One cell of the period calendar: a month header or a day (placeholders carry only monthStr).
 * A plain class, so list lookups find the very cell and not an equal-looking placeholder.
 */
class DateBean {
    /** yyyy-MM of the month the cell belongs to */
    var monthStr: String? = null

    /** ITEM_STATE_* : selection state of a day cell */
    var itemState: Int = ITEM_STATE_NORMAL

    /** item_type_month for a header; null for day cells and placeholders */
    var itemType: Int? = null

    var date: Date? = null

    /** day of month as text; null for headers and placeholders */
    var day: String? = null

    companion object {
        const val ITEM_STATE_NORMAL = 0
        const val ITEM_STATE_BEGIN_DATE = 1
        const val ITEM_STATE_END_DATE = 2
        const val ITEM_STATE_SELECTED = 3

        const val item_type_day = 0
        const val item_type_month = 1
    }
}
