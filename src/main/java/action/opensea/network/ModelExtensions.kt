/*
 * Converts network models into app-side OpenSea models and turns blank strings into null along the
 * way, so callers only need to test for null. Bundle conversion reuses the asset, collection and
 * payment-token converters. Prices are formatted from raw amounts using the decimals of the token
 * involved. Traits that lack a type or value are dropped, and a trait list that ends up empty
 * collapses to null.
 */
package action.opensea.network

import action.opensea.network.model.Asset
import action.opensea.network.model.Bundle
import action.opensea.network.model.Collection
import action.opensea.network.model.PaymentTokenContract
import action.opensea.network.model.SellOrder
import action.opensea.network.model.Traits

import app.opensea.model.OpenSeaAsset
import app.opensea.model.OpenSeaBundle
import app.opensea.model.OpenSeaCollection
import app.opensea.model.OpenSeaPaymentToken
import app.opensea.model.OpenSeaTrait
import app.prefs.live.nullIfEmpty
import app.update2.formatPrice
import textutil.nullIfBlank

fun Asset.asOpenSeaAsset() : OpenSeaAsset
{
  return OpenSeaAsset(
    id.toString(),
    tokenId.nullIfBlank(),
    name.nullIfBlank(),
    permalink.nullIfBlank(),
    collection.asOpenSeaCollection(),
    imageUrl.nullIfBlank() ?: imageOriginalUrl.nullIfBlank(),
    animationUrl.nullIfBlank() ?: animationOriginalUrl.nullIfBlank(),
    lastSale?.run {
      // This is null when there was no sale, no total price, or when formatting gives null or
      // blank.
      totalPrice?.formatPrice(paymentToken.decimals)?.nullIfBlank()
    },
    sellOrders?.firstOrNull()?.run {
      // Only the first sell order supplies the current listing price.
      currentPrice.formatPrice(paymentTokenContract.decimals)?.nullIfBlank()
    },
    topBid?.nullIfBlank(),
    highestBuyerCommitment?.nullIfBlank(),
    ownership?.nullIfBlank(),
    traits?.asOpenSeaTraits())
}

//-----------------------------------------------------------------------------------------------

fun List<Asset>?.asOpenSeaAssets() : List<OpenSeaAsset>? = this?.map { it.asOpenSeaAsset() }

//-----------------------------------------------------------------------------------------------

fun Bundle.asOpenSeaBundle() : OpenSeaBundle
{
  // The unit price and the payment token both come from this same first order, so they always
  // describe one listing.
  val firstSellOrder = sellOrders?.firstOrNull()

  // Null entries are removed before conversion, while a missing asset list stays null.
  return OpenSeaBundle(assets?.filterNotNull().asOpenSeaAssets(),
                       slug.nullIfBlank(),
                       permalink.nullIfBlank(),
                       name.nullIfBlank(),
                       description.nullIfBlank(),
                       firstSellOrder?.run { getUnitPrice() },
                       firstSellOrder?.paymentTokenContract?.asOpenSeaPaymentToken())
}

fun List<Bundle>?.asOpenSeaBundles() : List<OpenSeaBundle>? = this?.map { it.asOpenSeaBundle() }

//-----------------------------------------------------------------------------------------------

fun Collection.asOpenSeaCollection() = OpenSeaCollection(slug.nullIfBlank(),
                                                         imageUrl.nullIfBlank(),
                                                         description.nullIfBlank(),
                                                         shortDescription.nullIfBlank())

//-----------------------------------------------------------------------------------------------

fun PaymentTokenContract.asOpenSeaPaymentToken() = OpenSeaPaymentToken(name,
                                                                      symbol,
                                                                      imageUrl)

//-----------------------------------------------------------------------------------------------

fun SellOrder.getUnitPrice() : String? = basePrice.formatPrice(paymentTokenContract.decimals)

//-----------------------------------------------------------------------------------------------

fun Traits.asOpenSeaTrait() : OpenSeaTrait?
{
  // Returning null lets asOpenSeaTraits drop the trait through mapNotNull.
  val type = traitType.nullIfBlank() ?: return null
  val traitValue = value?.nullIfBlank() ?: return null
  return OpenSeaTrait(type, traitValue, traitCount)
}

fun List<Traits>?.asOpenSeaTraits() : List<OpenSeaTrait>?
{
  // For example, two traits that both have blank types map to an empty list, which nullIfEmpty
  // turns into null, the same result as a null or empty input.
  return if (this == null || isEmpty()) null else mapNotNull { it.asOpenSeaTrait() }.nullIfEmpty()
}
