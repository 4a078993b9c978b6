// Stand-in for XPopupExt (com.lxj.xpopupext, not served here): what TimePickerPopup reports.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
