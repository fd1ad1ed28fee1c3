/*
 * Holds one transaction record mapped by Gson. fromAccount and toAccount have no defaults, so
 * Kotlin emits no no-arg constructor, and Gson builds instances without running the declared
 * defaults for missing keys.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("from_account")
    val fromAccount: FromAccount,
    @SerializedName("block_hash")
    val blockHash: String = "",
    @SerializedName("block_number")
    val blockNumber: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("transaction_index")
    val transactionIndex: String = "",
    @SerializedName("transaction_hash")
    val transactionHash: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("to_account")
    val toAccount: ToAccount
)
