/*
 * Holds one immutable row value that can travel in a Parcel, so a list of rows can be put in a
 * Bundle or Intent. The constructor that takes a Parcel reads the fields in the same order
 * writeToParcel writes them, so the two must change together.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a generic list screen: its title, a type that says how the row reacts and, for a check
 * label, whether it is ticked.
 */
public class NitroListItemData implements Parcelable {
    /**
     * These codes are also the adapter's view types; any other value shows as a plain tap row.
     */
    public static final int TYPE_TAP = 0;
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_ACTION = 2;
    public static final int TYPE_CHECK_LABEL = 3;

    public final String title;
    public final int type;
    public final boolean checked;

    /**
     * Rows made this way are unticked.
     */
    public NitroListItemData(String title, int type) {
        this(title, type, false);
    }

    public NitroListItemData(String title, int type, boolean checked) {
        this.title = title;
        this.type = type;
        this.checked = checked;
    }

    protected NitroListItemData(Parcel in) {
        title = in.readString();
        type = in.readInt();
        // The flag travels as an int, 1 for ticked; any other value reads back as false.
        checked = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(checked ? 1 : 0);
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
