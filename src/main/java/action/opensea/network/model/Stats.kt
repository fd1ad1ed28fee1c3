/*
 * Holds a collection's market statistics as Gson reads them from JSON, with each @SerializedName
 * mapping a snake_case key to a camelCase property. Counts such as sales, owners and supply are
 * Int, while prices, volumes and changes are Double.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can start
 * from, and a key missing from the JSON leaves its zero default in place.
 */
data class Stats(
    @SerializedName("num_reports")
    val numReports: Int = 0,
    @SerializedName("one_day_average_price")
    val oneDayAveragePrice: Double = 0.0,
    @SerializedName("seven_day_average_price")
    val sevenDayAveragePrice: Double = 0.0,
    @SerializedName("thirty_day_volume")
    val thirtyDayVolume: Double = 0.0,
    @SerializedName("total_volume")
    val totalVolume: Double = 0.0,
    @SerializedName("thirty_day_average_price")
    val thirtyDayAveragePrice: Double = 0.0,
    @SerializedName("one_day_volume")
    val oneDayVolume: Double = 0.0,
    @SerializedName("total_supply")
    val totalSupply: Int = 0,
    @SerializedName("seven_day_sales")
    val sevenDaySales: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("average_price")
    val averagePrice: Double = 0.0,
    @SerializedName("one_day_sales")
    val oneDaySales: Int = 0,
    @SerializedName("seven_day_change")
    val sevenDayChange: Double = 0.0,
    @SerializedName("thirty_day_sales")
    val thirtyDaySales: Int = 0,
    @SerializedName("seven_day_volume")
    val sevenDayVolume: Double = 0.0,
    @SerializedName("one_day_change")
    val oneDayChange: Double = 0.0,
    @SerializedName("market_cap")
    val marketCap: Double = 0.0,
    @SerializedName("thirty_day_change")
    val thirtyDayChange: Double = 0.0,
    @SerializedName("num_owners")
    val numOwners: Int = 0,
    @SerializedName("total_sales")
    val totalSales: Int = 0,
    @SerializedName("floor_price")
    val floorPrice: Double = 0.0
)
