/*
 * Holds one trait record that Gson maps from snake_case JSON keys. Every parameter has a default,
 * so Kotlin emits a no-arg constructor that Gson uses, and missing keys keep these defaults.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Traits(
    @SerializedName("display_type")
    val displayType: String? = null,
    @SerializedName("trait_count")
    val traitCount: Int = 0,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("trait_type")
    val traitType: String = "",
    @SerializedName("max_value")
    val maxValue: String? = null,
    @SerializedName("order")
    val order: String? = null
)
