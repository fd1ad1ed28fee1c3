/*
 * Holds a single card display style string that Gson reads from JSON.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class DisplayData(
    @SerializedName("card_display_style")
    val cardDisplayStyle: String = ""
)
