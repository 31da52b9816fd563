/*
 * Bridges ZCheckLabel change callbacks to a CheckLabelListener. Every change is allowed, and taps
 * and long presses are passed on without the label argument.
 */
package com.application.zomato.settings.generic.viewHolders;

import com.application.zomato.settings.generic.interfaces.CheckLabelListener;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public final class CheckLabelChangeListener implements ZCheckLabel.CheckChangeListener {
    /**
     * May be null; then taps and long presses are silently dropped.
     */
    public final CheckLabelListener listener;

    public CheckLabelChangeListener(CheckLabelListener listener) {
        this.listener = listener;
    }

    @Override // com.zomato.ui.android.buttonsNew.ZCheckLabel.CheckChangeListener
    public final boolean canChange(ZCheckLabel zCheckLabel) {
        return true;
    }

    @Override // com.zomato.ui.android.buttonsNew.ZCheckLabel.CheckChangeListener
    public final void onLabelTapped(final ZCheckLabel label) {
        if (listener != null) {
            listener.onCheckLabelTapped();
        }
    }

    @Override // com.zomato.ui.android.buttonsNew.ZCheckLabel.CheckChangeListener
    public final void onLabelLongPressed(ZCheckLabel label) {
        if (listener != null) {
            listener.onCheckLabelLongPressed();
        }
    }
}
