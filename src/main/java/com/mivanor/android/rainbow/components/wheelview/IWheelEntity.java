/*
 * Declares a single method through which an implementing object supplies its display text as a
 * String.
 */
package com.mivanor.android.rainbow.components.wheelview;

public interface IWheelEntity {
    String getWheelText();
}
