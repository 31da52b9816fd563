package com.application.zomato.trainOrdering

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The train ordering page's header: its PNR entry. */
class TrainOrderingHeaderData(@SerializedName("pnr_validation") val pnrValidationData: PnrValidationData? = null) : Serializable
