/*
 * Holds two values of any types in an immutable pair with generated equals and copy.
 */
package com.mivanor.android.common.utils

data class StateTuple2<A, B>(val a: A, val b: B)
