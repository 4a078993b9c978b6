/*
 * Sealed root for view events; subclasses must share this package and module.
 */
package com.mivanor.android.rainbow.informationEntry

sealed class InformationEntryViewEvent
