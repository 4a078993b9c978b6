/*
 * Lets the ruler helper ask its owner to scroll by a pixel distance.
 */
package com.mivanor.android.rainbow.components.ruler;

public interface ScrollChange {

    void startScroll(int distance);
}
