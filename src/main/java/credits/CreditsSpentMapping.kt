package credits

import telmeto.wallpapers.network.wallpaperAssetsGson
import app.credits.CreditsSpentTransaction
import com.google.gson.reflect.TypeToken

/**
 * `remixId` is stored as one JSON text column.
 */
fun CreditsSpentTransaction.toCreditsSpentEntity() =
    CreditsSpentEntity(
        date = date,
        price = price,
        transactionId = transactionId,
        designId = designId,
        remixIds = wallpaperAssetsGson.toJson(remixId),
    )

fun CreditsSpentEntity.toCreditsSpentTransaction() =
    CreditsSpentTransaction(
        date = date,
        price = price,
        transactionId = transactionId,
        designId = designId,
        remixId =
            wallpaperAssetsGson.fromJson(
                remixIds,
                object : TypeToken<List<String>>() {}.type,
            ),
    )
