package com.library.zomato.ordering.data.dine;

import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import java.io.Serializable;

/** The snack bar at the foot of a dining customisation sheet: its title and its button. */
public class CustomisationBottomSnackBarData implements Serializable {
    @SerializedName("title")
    private final TextData titleData;
    @SerializedName("button")
    private final ButtonData buttonData;

    public CustomisationBottomSnackBarData(TextData titleData, ButtonData buttonData) {
        this.titleData = titleData;
        this.buttonData = buttonData;
    }

    public TextData getTitleData() {
        return titleData;
    }

    public ButtonData getButtonData() {
        return buttonData;
    }
}
