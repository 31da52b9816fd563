package com.daldelia.quickdelivery.ui.screens.print

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A print job being previewed: the document's pages, the copies and settings picked and its price. */
class PrintPreviewViewModel : ViewModel() {
    var printId: String? = null
    val previewImageUrlLiveData = MutableLiveData<String?>()
    var currentPrice: Int? = null
    var copies = 1
    var pages = 1
    var productId: Int? = null
    var orientationSelection: String? = null
    var colorSelection: String? = null
    var sideSelection: String? = null
    var isAddedToCart = false

    /** Takes the job the page was opened with. */
    fun setJob(args: Bundle?) {
        args ?: return
        printId = args.getString("print_id")
        previewImageUrlLiveData.value = args.getString("preview_url")
        currentPrice = args.getInt("price").takeIf { args.containsKey("price") }
        copies = args.getInt("copies", 1)
        pages = args.getInt("pages", 1)
        productId = args.getInt("product_id").takeIf { args.containsKey("product_id") }
        orientationSelection = args.getString("orientation")
        colorSelection = args.getString("color")
        sideSelection = args.getString("side")
    }
}
