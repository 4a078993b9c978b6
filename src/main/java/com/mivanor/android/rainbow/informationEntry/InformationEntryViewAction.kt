/*
 * Sealed root for view actions; subclasses must share this package and module.
 */
package com.mivanor.android.rainbow.informationEntry

sealed class InformationEntryViewAction
