package app.credits;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

/**
 * Methods that take a Continuation return Object, and their results arrive through that
 * continuation.
 */
public interface CreditsRepository {
    LiveData<Integer> getBalance();

    LiveData<Unit> getCreditsUpdates();

    Object replaceTransactions(AppTransactions appTransactions, Continuation<? super Unit> continuation);

    Object saveTransactions(List<CreditsTransaction> list, Continuation<? super Unit> continuation);

    LiveData<List<CreditsPurchasedTransaction>> getPurchasedTransactions();

    LiveData<List<CreditsRewardedTransaction>> getRewardedTransactions();

    LiveData<List<CreditsSpentTransaction>> getSpentTransactions();

    /**
     * The Boolean outcome of spending i credits on the design and its obnovel comes back through
     * the continuation.
     */
    Object spendCredits(int i, WallpaperDesignId wallpaperDesignId, List<WallpaperRemixId> list, Continuation<? super Boolean> continuation);
}
