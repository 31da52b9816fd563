package com.application.zomato.zfe

import android.content.Context
import com.pelnenix.KYCManager

/** Gives the identity check a screen starts, if it can start one. */
fun interface KycManagerProvider {
    fun getKycManager(context: Context): KYCManager?
}
