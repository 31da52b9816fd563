package com.zomato.zdatakit.userModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A locality a user is an expert in.
 */
class ExpertSubzone : Serializable {
    /** The JSON shape that holds one ExpertSubzone under "expert_subzone". */
    class Container : Serializable {
        @SerializedName("expert_subzone")
        private val expertsubzone: ExpertSubzone? = null

        fun getESubzone(): ExpertSubzone? = expertsubzone
    }
}
