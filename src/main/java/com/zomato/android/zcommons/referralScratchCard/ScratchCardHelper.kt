package com.zomato.android.zcommons.referralScratchCard

import android.app.Activity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData

/** Opens the scratch card an action carries. */
object ScratchCardHelper {
    /** Opens [actionData]'s scratch card on the detailed scratch card screen, as from [source]. */
    @JvmStatic
    fun showScratchCard(activity: Activity, actionData: ActionItemData?, source: String?, commonsKitTag: String, requestCode: Int?) {
        val data = actionData?.actionData as? ScratchCardDetailData ?: return
        val intent = DetailedScratchCardActivity.createIntent(
            activity,
            DetailedScratchCardActivity.InitModel(data.id?.toIntOrNull(), source),
            commonsKitTag
        )
        if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }
}
