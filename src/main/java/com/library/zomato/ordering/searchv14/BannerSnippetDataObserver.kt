/*
 * Rebuilds the banner header whenever the emitted data differs from the fragment's lastBannerData.
 * It shows the banner frame and header and hides the gradient overlay. It then gives the header
 * snippet its renderers, a header interaction, this curation function, the inset height and
 * finally the data, and records that data as lastBannerData. The comparison comes first and the
 * record comes last, so a repeated equal emission skips the whole setup.
 */
package com.library.zomato.ordering.searchv14

import android.view.View
import com.library.zomato.ordering.menucart.rv.renderers.MenuPromoV2VR
import com.library.zomato.ordering.menucart.rv.renderers.MenuPromoV3VR
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetRendererFactory

class BannerSnippetDataObserver(val fragment: SearchV14Fragment) : (SnippetResponseData?) -> Unit {
    override fun invoke(data: SnippetResponseData?) {
        with(fragment) {
            // Uses equals, so an emission equal to the stored one does nothing, and that includes
            // null following null.
            if (lastBannerData != data) {
                bannerFrame?.visibility = View.VISIBLE
                bannerHeaderSnippet?.visibility = View.VISIBLE
                gradientOverlayView?.visibility = View.GONE

                bannerHeaderSnippet?.let { snippet ->
                    val list = arrayListOf(
                        MenuPromoV2VR(viewModel),
                        MenuPromoV3VR(viewModel)
                    )
                    snippet.setHorizontalViewRenderers(
                        SnippetRendererFactory.createBaseRenderers(
                            viewModel,
                            list,
                            false
                        )
                    )
                }
                bannerHeaderSnippet?.setGenericHeaderInteraction(
                    BannerGenericHeaderInteraction(requireActivity())
                )
                bannerHeaderSnippet?.setCurationLambda(BannerSnippetCuration)
                bannerHeaderSnippet?.setInsetHeight(bannerInsetHeight)
                bannerHeaderSnippet?.setHeaderData(data)
                bannerHeaderSnippet?.onAttachToWindow()
                lastBannerData = data
            }
        }
    }
}
