package payments.zomato.paymentkit.common

import android.content.Context
import com.zomato.commons.helpers.BasePreferencesManager

/** The signed-in user's id, or null for a guest. */
fun userId(context: Context): String? = BasePreferencesManager.getUserId().takeIf { it > 0 }?.toString()
