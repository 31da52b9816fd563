/*
 * Data types for the gold thank-you content row: a Data list item wraps a model that holds up to
 * two action buttons, each with tracking data and an optional deep link.
 */
package com.application.zomato.red.thankyoupage.renderers

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackableActionButton
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The content of the gold thank-you page. */
class GoldThankYouContentRenderer {
    class ActionButton(val deeplink: String? = null) : BaseTrackingData(), TrackableActionButton

    class GoldThankYouModel(val actionButton: ActionButton? = null, val actionButton2: ActionButton? = null)

    class Data(val goldThankYouModel: GoldThankYouModel) : UniversalRvData
}
