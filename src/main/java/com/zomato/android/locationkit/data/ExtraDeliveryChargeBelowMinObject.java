/*
 * Gson-mapped charge entry with a name, type, value, percentage flag and id; it is serializable
 * and cloneable. Fields start with defaults, so keys missing from the JSON keep empty strings and
 * zeros.
 */
package com.zomato.android.locationkit.data;

import com.google.android.exoplayer2.mediacodec.j_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtraDeliveryChargeBelowMinObject implements Serializable, Cloneable {

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("type")
    @Expose
    private String type = "";

    @SerializedName("value")
    @Expose
    private double value = 0.0;

    /**
     * Stored as the raw JSON integer; isPercentage() is true only for exactly 1, so a value of 2
     * reads false. The setter writes only 1 or 0.
     */
    @SerializedName("is_percentage")
    @Expose
    private int isPercentage = 0;

    @SerializedName("id")
    @Expose
    private String id = "";

    public ExtraDeliveryChargeBelowMinObject() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Boxes the primitive, so this never returns null; setValue unboxes, and passing null throws
     * NullPointerException.
     */
    public Double getValue() {
        return value;
    }

    public boolean isPercentage() {
        return isPercentage == 1;
    }

    public void setIsPercentage(boolean percentage) {
        if (percentage)
            isPercentage = 1;
        else
            isPercentage = 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Shallow copy through Object.clone; the fields are strings and primitives, so the copy shares
     * no mutable state.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return j_2.l(e);
        }
    }
}
