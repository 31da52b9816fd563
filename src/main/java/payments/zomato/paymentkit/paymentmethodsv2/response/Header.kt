package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The payment options page's header as the backend sends it: title and subtitle, each with its colour. */
data class Header(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null
) : Serializable
