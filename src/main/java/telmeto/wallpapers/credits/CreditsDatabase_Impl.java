package telmeto.wallpapers.credits;

import java.util.HashMap;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import credits.CreditsPurchasedDao;
import credits.CreditsPurchasedDao_Impl;
import credits.CreditsRewardedDao;
import credits.CreditsRewardedDao_Impl;
import credits.CreditsSpentDao;
import credits.CreditsSpentDao_Impl;

/**
 * The credits database as Room generates it: the CreditsPurchased, CreditsRewarded and
 * CreditsSpent tables (keyed by transaction id) and one DAO for each.
 */
public final class CreditsDatabase_Impl extends CreditsDatabase {
    private static final String IDENTITY_HASH = "5d2f0c4a3e1b8a6f7c9d0e1f2a3b4c5d";

    private volatile CreditsPurchasedDao purchasedDao;
    private volatile CreditsRewardedDao rewardedDao;
    private volatile CreditsSpentDao spentDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `CreditsPurchased` (`dateTime` INTEGER NOT NULL, `credits` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, PRIMARY KEY(`transactionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CreditsRewarded` (`dateTime` INTEGER NOT NULL, `credits` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, PRIMARY KEY(`transactionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CreditsSpent` (`dateTime` INTEGER NOT NULL, `credits` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, `designId` TEXT, `remixIds` TEXT, PRIMARY KEY(`transactionId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CreditsPurchased`");
                db.execSQL("DROP TABLE IF EXISTS `CreditsRewarded`");
                db.execSQL("DROP TABLE IF EXISTS `CreditsSpent`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(helper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "CreditsPurchased", "CreditsRewarded", "CreditsSpent");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `CreditsPurchased`");
            db.execSQL("DELETE FROM `CreditsRewarded`");
            db.execSQL("DELETE FROM `CreditsSpent`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public CreditsRewardedDao creditLinkDao() {
        if (rewardedDao == null) {
            synchronized (this) {
                if (rewardedDao == null) rewardedDao = new CreditsRewardedDao_Impl(this);
            }
        }
        return rewardedDao;
    }

    @Override
    public CreditsPurchasedDao creditDao() {
        if (purchasedDao == null) {
            synchronized (this) {
                if (purchasedDao == null) purchasedDao = new CreditsPurchasedDao_Impl(this);
            }
        }
        return purchasedDao;
    }

    @Override
    public CreditsSpentDao creditSourceDao() {
        if (spentDao == null) {
            synchronized (this) {
                if (spentDao == null) spentDao = new CreditsSpentDao_Impl(this);
            }
        }
        return spentDao;
    }
}
