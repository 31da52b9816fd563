package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a generic list screen: its title, and a type that says how the row reacts.
 */
public class NitroListItemData implements Parcelable {
    public static final int TYPE_TAP = 0;
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_ACTION = 2;
    public static final int TYPE_CHECK_LABEL = 3;

    public final String title;
    public final int type;

    public NitroListItemData(String title, int type) {
        this.title = title;
        this.type = type;
    }

    protected NitroListItemData(Parcel in) {
        title = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NitroListItemData> CREATOR = new Creator<NitroListItemData>() {
        @Override
        public NitroListItemData createFromParcel(Parcel in) {
            return new NitroListItemData(in);
        }

        @Override
        public NitroListItemData[] newArray(int size) {
            return new NitroListItemData[size];
        }
    };
}
