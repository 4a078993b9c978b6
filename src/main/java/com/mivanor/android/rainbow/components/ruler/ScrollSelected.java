/*
 * Callback interface: implementers receive one selected value as text.
 */
package com.mivanor.android.rainbow.components.ruler;

public interface ScrollSelected {
    void selected(String text);
}
