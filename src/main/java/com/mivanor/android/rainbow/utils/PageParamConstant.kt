/*
 * Holds two string constants whose values are lowercase copies of their own names.
 */
package com.mivanor.android.rainbow.utils

object PageParamConstant {
    const val ADDDIETFRAGMENT_SHOPPING_CART_PARAM = "adddietfragment_shopping_cart_param"
    const val FOODSEARCHFRAGMENT_ADD_FOOD_RECORD_PARAM = "foodsearchfragment_add_food_record_param"
}
