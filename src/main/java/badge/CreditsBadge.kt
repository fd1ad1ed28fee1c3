package badge

/**
 * The credits count the root feed's action button shows; null when the app is not monetised by
 * action credits.
 */
data class CreditsBadge(val credits: Int?)
