/*
 * Converts credits-spent records between their domain form and their stored form, keeping remixIds
 * as a JSON string in the entity.
 */
package credits

import telmeto.wallpapers.network.wallpaperAssetsGson
import app.credits.CreditsSpentTransaction
import com.google.gson.reflect.TypeToken

fun CreditsSpentTransaction.toCreditsSpentEntity() =
    CreditsSpentEntity(
        dateTime,
        credits,
        transactionId,
        designId,
        wallpaperAssetsGson.toJson(remixIds),
    )

fun CreditsSpentEntity.toCreditsSpentTransaction() =
    CreditsSpentTransaction(
        dateTime,
        credits,
        transactionId,
        designId,
        wallpaperAssetsGson.fromJson<List<String>>(
            remixIds,
            object : TypeToken<List<String>>() {}.type,
        ),
    )
