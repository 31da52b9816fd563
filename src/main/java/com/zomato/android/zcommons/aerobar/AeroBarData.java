package com.zomato.android.zcommons.aerobar;

import com.zomato.ui.atomiclib.data.text.TextData;

/**
 * One bar of the aerobar, the strip above the home screen's bottom that shows open carts and
 * orders: the restaurant it is for and the line it shows.
 */
public class AeroBarData {
    private final String resID;
    private final TextData subtitleData;
    private boolean isCompleteAeroBarTappable;

    public AeroBarData(String resID, TextData subtitleData) {
        this.resID = resID;
        this.subtitleData = subtitleData;
    }

    public String getResID() {
        return resID;
    }

    public TextData getSubtitleData() {
        return subtitleData;
    }

    /** Whether a tap anywhere on the bar, not only on its buttons, opens it. */
    public boolean getIsCompleteAeroBarTappable() {
        return isCompleteAeroBarTappable;
    }

    public void setIsCompleteAeroBarTappable(boolean isCompleteAeroBarTappable) {
        this.isCompleteAeroBarTappable = isCompleteAeroBarTappable;
    }
}
