/*
 * Declares abstract accessors for three credit DAO types on top of l_2.
 */
package telmeto.wallpapers.credits

import pa.l_2
import credits.CreditsPurchasedDao
import credits.CreditsRewardedDao
import credits.CreditsSpentDao

abstract class CreditsDatabase: l_2() {
    /**
     * The accessor name does not match the type: creditLinkDao returns CreditsRewardedDao.
     */
    abstract fun creditLinkDao(): CreditsRewardedDao
    abstract fun creditDao(): CreditsPurchasedDao
    abstract fun creditSourceDao(): CreditsSpentDao
}
