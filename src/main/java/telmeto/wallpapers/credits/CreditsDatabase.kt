package telmeto.wallpapers.credits

import androidx.room.RoomDatabase
import credits.CreditsPurchasedDao
import credits.CreditsRewardedDao
import credits.CreditsSpentDao

/**
 * Room generates this class, and each abstract method returns one generated DAO.
 */
abstract class CreditsDatabase: RoomDatabase() {
    abstract fun creditLinkDao(): CreditsRewardedDao
    abstract fun creditDao(): CreditsPurchasedDao
    abstract fun creditSourceDao(): CreditsSpentDao
}
