// Stand-in for XPopup (com.lxj.xpopup, not served here): where an attached popup sits beside its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /** Below the view it is attached to. */
    Bottom
}
