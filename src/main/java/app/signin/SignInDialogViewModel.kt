/*
 * Keeps a sign-in dialog's state and merges the user's wallpaper data between local stores and
 * Firestore. syncAllData drives the merge in a fixed order: favorites, then reward unlocks, then
 * credit transactions, then unlocking the remixes named by remote spends, and last the current
 * wallpaper. Favorites and unlocks follow one pattern: fetch the remote list, upload the local
 * list, then add the fetched items locally, so both lists only grow. Credit sync matches remote
 * spends against local ones, drops the newest local spends while the merged balance is negative,
 * and relocks their remixes. The delete helpers remove the auth account and the remote records.
 */
package app.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.auth.GoogleAuthManager
import app.credits.AppTransactions
import app.credits.CreditsRepository
import app.credits.CreditsSpentTransaction
import app.credits.CreditsTransaction
import app.credits2.CreditsFirestoreRepository
import app.favorites.FavoritesStore
import app.firebaseauth.AuthManager
import app.livedata.EventLiveData
import app.logging.Logger2
import app.config2.LazyConfig
import app.strings.StringSource
import app.update2.requireValue
import app.user.UserRepository
import unlockedfirestore.UnlockedWallpaperRecord
import app.unlockedwallpapers.UnlockedWallpaperRepository
import app.wallpaper.design.WallpaperRemix as WallpaperDesign
import app.wallpaper.design.WallpaperId
import app.wallpapers.repository.RemixStore
import app.wallpapers.repository.WallpaperViewModel
import wallpaper.remix.WallpaperRepository
import app.prefs.live.plusIfDistinct
import com.telmeto.firestoreui.DialogState
import com.telmeto.firestoreui.SignInReason
import com.telmeto.firestoreui.SignInStatus
import kotlinx.coroutines.launch
import mapping.toAppTransactions
import ub.CurrentWallpaperRepository
import favoritesfirestore.FavoritesFirestoreRepository

class SignInDialogViewModel(
    internal val googleAuthManager: GoogleAuthManager,
    internal val firebaseAuthManager: AuthManager,
    private val wallpaperFavoritesRepository: FavoritesStore,
    internal val userRepository: UserRepository,
    private val favoritesFirestoreRepository: FavoritesFirestoreRepository,
    private val rewardUnlockedWallpaperFirestoreRepository: UnlockedWallpaperRepository,
    private val assetGateRepository: RemixStore,
    private val actionCreditsRepository: CreditsRepository,
    private val creditsFirestoreRepository: CreditsFirestoreRepository,
    internal val stringRepository: StringSource,

    internal val coroutineContextProvider: LazyConfig,
    private val currentWallpaperManager: WallpaperRepository,
    private val wallpaperRepository: WallpaperViewModel,
    private val currentWallpaperFirestoreRepository: CurrentWallpaperRepository
): ViewModel() {

    /**
     * Starts at START and changes only through setStatus.
     */
    internal var status = SignInStatus.START

    val description = MutableLiveData<String>()
    val messageEvent = EventLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val dismissEvent = EventLiveData<Unit>()
    val signedInEvent = EventLiveData<Unit>()

    var dialogState: DialogState? = null

    /** Why the dialog asks to sign in; the dialog sets it from its arguments. */
    var reason: SignInReason? = null

    /**
     * Swapping the arguments gives newest-first order: a spend dated later compares as smaller, so
     * it sorts ahead of an older one.
     */
    private class DescendingComparator : Comparator<CreditsSpentTransaction> {
        override fun compare(o1: CreditsSpentTransaction, o2: CreditsSpentTransaction): Int {
            return compareValues(o2.dateTime, o1.dateTime)
        }
    }

    /**
     * The Firebase sign-out runs at once, before the launched block. The block comes from
     * signOutSync and runs on the fallback context inside viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    fun signOut() {
        firebaseAuthManager.signOut()
        this.viewModelScope.launch(
            context = this.coroutineContextProvider.fallbackConfig,
            block = signOutSync(this)
        )
    }

    private suspend fun syncRewardUnlockedWallpapers() {
        // The remote list is fetched before local pending obnovel are uploaded, so it reflects the
        // remote state before this sync.
        val fetchedUnlockedWallpapers = this.rewardUnlockedWallpaperFirestoreRepository.fetchUnlockedWallpapers()
        this.updateUnlockedWallpapersInFirebase()
        if (fetchedUnlockedWallpapers.isNotEmpty()) {
            // Records without a wallpaperId are skipped rather than failing the sync.
            val wallpaperIds = fetchedUnlockedWallpapers.mapNotNull { record ->
                record.wallpaperId?.let { wallpaperId ->
                    WallpaperId.WallpaperRemixId(wallpaperId)
                }
            }
            // If the fetch returned nothing, local pending entries are left as they are. The merge
            // only adds and never removes local unlocks.
            this.assetGateRepository.addPendingObnovel(wallpaperIds)
            Logger2.verbose("[firestore] updated reward unlocked wallpapers in local storage")
        }
    }

    /**
     * Flattens every local transaction into one list tagged "purchased", "rewarded" or "spent",
     * and then saves it. Only spends carry design and remix ids. A non-null spentTransactions
     * replaces the repository's spent list. syncCreditsTransactions uses this to upload its pruned
     * list. Any null source counts as empty.
     */
    internal suspend fun updateCreditsTransactionsInFirebase(
        spentTransactions: List<CreditsSpentTransaction>?
    ) {
        val purchasedTransactions = this.actionCreditsRepository.purchasedTransactions.value
            ?.map { transaction ->
                CreditsTransaction(
                    transaction.dateTime,
                    transaction.credits,
                    transaction.transactionId,
                    "purchased",
                    null,
                    null
                )
            } ?: emptyList()

        val rewardedTransactions = this.actionCreditsRepository.rewardedTransactions.value
            ?.map { transaction ->
                CreditsTransaction(
                    transaction.dateTime,
                    transaction.credits,
                    transaction.transactionId,
                    "rewarded",
                    null,
                    null
                )
            } ?: emptyList()

        val spentCreditTransactions = (spentTransactions ?: this.actionCreditsRepository.spentTransactions.value)
            ?.map { transaction ->
                CreditsTransaction(
                    transaction.dateTime,
                    transaction.credits,
                    transaction.transactionId,
                    "spent",
                    transaction.designId,
                    transaction.remixIds
                )
            } ?: emptyList()

        val allCreditsTransactions = purchasedTransactions + rewardedTransactions + spentCreditTransactions

        // When all three sources are empty, no save call is made.
        if (allCreditsTransactions.isNotEmpty()) {
            this.creditsFirestoreRepository.saveTransactions(allCreditsTransactions)
            Logger2.verbose(
                "[firestore] updating credits transactions successful - %s",
                allCreditsTransactions
            )
        }
    }

    internal suspend fun updateUnlockedWallpapersInFirebase() {
        // Each pending id is sent as its idString in an UnlockedWallpaperRecord. The save call is
        // skipped for an empty list.
        val unlockedWallpapers = this.assetGateRepository.pendingObnovel.requireValue()
            .map { wallpaperId ->
                UnlockedWallpaperRecord(
                    wallpaperId = wallpaperId.idString
                )
            }

        if (unlockedWallpapers.isNotEmpty()) {
            this.rewardUnlockedWallpaperFirestoreRepository.saveUnlockedWallpapers(unlockedWallpapers)
            Logger2.verbose(
                "[firestore] updateUnlockedWallpapersInFirebase successful - %s",
                unlockedWallpapers
            )
        }
    }

    internal suspend fun syncAllData() {
        // Favorites and unlocks are synced before credits. The current wallpaper comes last, after
        // credit sync may have reverted it and the spent obnovel have been unlocked.
        this.syncFavoriteWallpapers()
        this.syncRewardUnlockedWallpapers()
        val fetchedCredits = this.creditsFirestoreRepository.fetchCreditsTransactions()
        this.syncCreditsTransactions(fetchedCredits)

        // A LinkedHashSet keeps the first-seen order and drops duplicates. A remix named both
        // directly and through its design is added only once.
        val unlockedRemixIds = LinkedHashSet<WallpaperId.WallpaperRemixId>()

        fetchedCredits.filter { it.type == "spent" }.forEach { credit ->
            credit.remixIds?.let { remixIds ->
                unlockedRemixIds.addAll(remixIds.map { WallpaperId.WallpaperRemixId(it) })
            }
            // A design id expands to every remix of that design. Buying a design therefore unlocks
            // all of its remixes locally.
            credit.designId?.let { designId ->
                unlockedRemixIds.addAll(
                    this.wallpaperRepository
                        .getObnovelForDesign(WallpaperId.WallpaperDesignId(designId))
                        .map(WallpaperDesign::getRemixId)
                )
            }
        }

        this.assetGateRepository.addObnovel(unlockedRemixIds)
        this.syncCurrentWallpaper()
    }

    private suspend fun syncCreditsTransactions(
        creditsTransactions: List<CreditsTransaction>
    ) {
        // Converts the remote rows into typed purchased, rewarded and spent lists.
        val appTransactions = creditsTransactions.toAppTransactions()

        // Sorting a new mutable list leaves the repository's value untouched. Index 0 is the
        // newest spend, which the balance loop relies on. A null value becomes an empty list.
        val spentTransactions = this.actionCreditsRepository.spentTransactions.value
            ?.sortedWith(DescendingComparator())
            ?.toMutableList()
            ?: mutableListOf()

        // Collects the local spends that match a remote spend, so they are neither uploaded again
        // nor counted twice.
        val removedTransactions = mutableListOf<CreditsSpentTransaction>()

        // Local spent transactions that are already present in Firestore are taken out of the local list
        for (firestoreTransaction in appTransactions.spentTransactions) {
            // Each remote spend with a design id removes at most one local spend with the same
            // design, the newest one. Two remote spends of one design remove two local ones. A
            // remote spend with both ids can remove up to two local spends.
            firestoreTransaction.designId?.let { designId ->
                val designTransactions = spentTransactions.filter { transaction ->
                    transaction.designId == designId
                }
                if (designTransactions.isNotEmpty()) {
                    removedTransactions.add(designTransactions[0])
                    spentTransactions.remove(designTransactions[0])
                }
            }

            firestoreTransaction.remixIds?.let { remixIds ->
                if (remixIds.isNotEmpty()) {
                    // A local spend matches when its remix ids include every remote remix id. An
                    // empty remote list is skipped, because containsAll on an empty list would
                    // match any spend.
                    val remixTransactions = spentTransactions.filter { transaction ->
                        transaction.remixIds?.containsAll(remixIds) == true
                    }
                    if (remixTransactions.isNotEmpty()) {
                        removedTransactions.add(remixTransactions[0])
                        spentTransactions.remove(remixTransactions[0])
                    }
                }
            }
        }

        // Holds the spends the balance loop drops. The loop's balance is local purchases and
        // rewards merged with the remote ones through plusIfDistinct, minus the remaining local
        // spends merged with the remote spends. The loop also stops once no local spends remain,
        // even while the balance is still negative.
        val deletedObnovel = mutableListOf<CreditsSpentTransaction>()
        // This is a copy of the design obnovel used to pick a fallback wallpaper. Dropped obnovel
        // are pruned from it so the fallback is never one that was just locked.
        var pendingRemixIds = this.assetGateRepository.designObnovel.value?.toMutableList()

        // Drop the newest spent transactions while the credit balance is negative
        while (
            spentTransactions.isNotEmpty() &&
            this.actionCreditsRepository.purchasedTransactions.value
                ?.plusIfDistinct(appTransactions.purchasedTransactions)
                ?.sumOf { transaction -> transaction.credits }
                .let { it ?: 0 } +
            this.actionCreditsRepository.rewardedTransactions.value
                ?.plusIfDistinct(appTransactions.rewardedTransactions)
                ?.sumOf { transaction -> transaction.credits }
                .let { it ?: 0 } -
            spentTransactions.plusIfDistinct(appTransactions.spentTransactions)
                .sumOf { transaction -> transaction.credits } < 0
        ) {
            // The list is sorted newest first, so the most recent spend is dropped and its obnovel
            // are locked again. For example, purchased 10 plus rewarded 5 minus spent 20 gives -5.
            // Dropping a newest spend of 6 leaves 1, which ends the loop.
            val deletedTransaction = spentTransactions.removeAt(0)
            deletedObnovel.add(deletedTransaction)
            // Only remix ids are relocked here. A dropped spend that names just a design relocks
            // nothing and leaves the fallback copy unchanged.
            deletedTransaction.remixIds?.let { remixIds ->
                val removedRemixIds = remixIds.map { WallpaperId.WallpaperRemixId(it) }
                this.assetGateRepository.removeObnovel(removedRemixIds)
                pendingRemixIds?.removeAll(removedRemixIds)
            }
        }

        val currentWallpaperId = this.currentWallpaperManager.currentWallpaper.value
            ?.remixId
            ?.idString
        // True only when a dropped spend lists the current remix id. A current wallpaper reached
        // only through a design purchase does not trigger the revert.
        val currentWallpaperDeleted = currentWallpaperId != null &&
            deletedObnovel.any { transaction ->
                transaction.remixIds?.contains(currentWallpaperId) == true
            }

        if (currentWallpaperDeleted) {
            // The fallback is the last remaining entry of the pruned design copy. If that copy is
            // null or empty, wallpaperRepository.remixId is used instead.
            this.currentWallpaperManager.loadWallpaper(
                pendingRemixIds?.lastOrNull()
                    ?: this.wallpaperRepository.remixId,
                null,
                "Unlocked wallpapers deleted so reverting to latest bought or default"
            )
        }

        // Matched spends plus dropped spends form the set taken out of the local spent list.
        val updatedSpentTransactions = removedTransactions.plus(deletedObnovel)
        // The upload uses the pruned list, so remote gets only the local spends it lacks. Dropped
        // spends are left out.
        this.updateCreditsTransactionsInFirebase(spentTransactions)

        // If nothing was matched or dropped, the remote rows are saved locally as they are.
        // Otherwise the local store is rebuilt and replaced.
        if (updatedSpentTransactions.isNotEmpty()) {
            val appTransactionsToSave = AppTransactions(
                this.actionCreditsRepository.rewardedTransactions.value
                    ?.plusIfDistinct(appTransactions.rewardedTransactions)
                    ?: listOf(),
                this.actionCreditsRepository.purchasedTransactions.value
                    ?.plusIfDistinct(appTransactions.purchasedTransactions)
                    ?: listOf(),
                this.actionCreditsRepository.spentTransactions.value
                    ?.toMutableList()
                    ?.apply {
                        // The removal works on a new list built from the repository's current
                        // spends, not on the pruned local list.
                        removeAll(updatedSpentTransactions)
                    }
                    ?.plusIfDistinct(appTransactions.spentTransactions)
                    ?: listOf()
            )

            this.actionCreditsRepository.replaceTransactions(appTransactionsToSave)
        } else {
            this.actionCreditsRepository.saveTransactions(creditsTransactions)
        }

        Logger2.verbose("[firestore] updated credit transactions in local storage")
    }

    private suspend fun syncCurrentWallpaper() {
        val currentWallpaper = this.currentWallpaperManager.currentWallpaper.value
            ?.remixId

        // A local wallpaper other than wallpaperRepository.remixId, which is also the fallback
        // used during credit sync, is pushed to Firestore. Otherwise the remote choice is fetched
        // and loaded if one exists. For example, with no current wallpaper, the fetch runs.
        if (currentWallpaper != null && currentWallpaper != this.wallpaperRepository.remixId) {
            this.currentWallpaperFirestoreRepository.setCurrentWallpaper(currentWallpaper)
        } else {
            this.currentWallpaperFirestoreRepository.fetchCurrentWallpaper()?.let { wallpaperRemixId ->
                this.currentWallpaperManager.loadWallpaper(
                    wallpaperRemixId,
                    null,
                    "Updated via Firestore"
                )
            }
        }
    }

    private suspend fun syncFavoriteWallpapers() {
        val fetchedFavorites = this.favoritesFirestoreRepository.fetchFavouriteWallpapers()
        this.updateFavoritesInFirebase()
        // An empty fetch leaves local favorites unchanged.
        if (fetchedFavorites.isNotEmpty()) {
            this.wallpaperFavoritesRepository.addFavorites(fetchedFavorites)
            Logger2.verbose("[firestore] updated favorite wallpapers in local storage")
        }
    }

    internal suspend fun updateFavoritesInFirebase() {
        val favorites = this.wallpaperFavoritesRepository.favorites.requireValue()
        // Empty local favorites are not uploaded.
        if (favorites.isNotEmpty()) {
            this.favoritesFirestoreRepository.setFavouriteWallpapers(favorites)
            Logger2.verbose("[firestore] updating favorites successful - %s", favorites)
        }
    }

    internal suspend fun deleteUser() {
        // The Firebase user is deleted before Google access is revoked. If deletion throws, the
        // revoke is not reached.
        this.firebaseAuthManager.deleteUser()
        this.googleAuthManager.revokeAccess()
    }

    internal suspend fun deleteUserData() {
        // Removes remote unlocks, then credit transactions, then the user profile, in that order.
        this.rewardUnlockedWallpaperFirestoreRepository.deleteUnlockedWallpapers()
        this.creditsFirestoreRepository.clearTransactions()
        this.userRepository.deleteUserProfile()
    }

    fun setStatus(newStatus: SignInStatus) {
        status = newStatus
    }
}
