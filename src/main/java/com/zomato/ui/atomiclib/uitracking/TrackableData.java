package com.zomato.ui.atomiclib.uitracking;

import java.util.List;

/** Data whose taps are logged under its own tracking entries. */
public interface TrackableData {
    List<TrackingData> getTrackingDataList();
}
