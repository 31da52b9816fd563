/*
 * List listener for a check label's tap and long press; neither callback carries arguments.
 */
package com.application.zomato.settings.generic.interfaces;

public interface CheckLabelListener extends BaseListListener {
    void onCheckLabelTapped();

    void onCheckLabelLongPressed();
}
