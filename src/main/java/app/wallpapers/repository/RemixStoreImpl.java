/*
 * Holds three LiveData lists of remix ids, all starting as the empty list, and answers unlock
 * queries through a function fixed at construction. addObnovel and removeObnovel rebuild the
 * obnovel list from its required current value, addPendingObnovel rebuilds the pending list, and
 * each publishes through ViewAnimations.updateValueIfNew; the design list is set only in the
 * constructor.
 */
package app.wallpapers.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.prefs.live.ViewAnimations;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RemixStoreImpl implements RemixStore {

	@NotNull
	public final MutableLiveData<List<WallpaperRemixId>> pendingObnovel;

	@NotNull
	public final MutableLiveData<List<WallpaperRemixId>> obnovel;

	@NotNull
	public final MutableLiveData<List<WallpaperRemixId>> designObnovel;

	@NotNull
	public Function1<? super WallpaperRemixId, Boolean> isUnlockedProvider;

	/**
	 * When bit 0 of mask is set, the passed provider is discarded in favour of
	 * AlwaysUnlockedPredicate.INSTANCE: mask 1 unlocks every remix, while mask 0 keeps the
	 * caller's function.
	 */
	public RemixStoreImpl(
			@NotNull Function1<? super WallpaperRemixId, Boolean> isUnlockedProvider,
			int mask) {
		super();

		if (((mask) & 1) != 0) {
			isUnlockedProvider = (Function1<? super WallpaperRemixId, Boolean>) (AlwaysUnlockedPredicate.INSTANCE);
		}

		this.isUnlockedProvider = isUnlockedProvider;
		// LiveData.setValue must run on the main thread, so this constructor must too.
		MutableLiveData<List<WallpaperRemixId>> liveData = new MutableLiveData();
		List emptyList = EmptyList.INSTANCE;
		liveData.setValue((List<WallpaperRemixId>) emptyList);
		this.obnovel = liveData;
		liveData = new MutableLiveData();
		emptyList = EmptyList.INSTANCE;
		liveData.setValue((List<WallpaperRemixId>) emptyList);
		this.pendingObnovel = liveData;
		liveData = new MutableLiveData();
		emptyList = EmptyList.INSTANCE;
		liveData.setValue((List<WallpaperRemixId>) emptyList);
		this.designObnovel = liveData;

	}

	@Override
	@NotNull
	public LiveData<List<WallpaperRemixId>> getPendingObnovel() {

		return pendingObnovel;
	}

	@Override
	public void addObnovel(@NotNull Collection<WallpaperRemixId> obnovel) {

		List updatedObnovel;
		MutableLiveData<List<WallpaperRemixId>> obnovelData = this.obnovel;
		// requireValue is used on the current list, unlike the null check in addPendingObnovel;
		// the merge goes through ViewAnimations.plusIfDistinct.
		Iterable currentObnovel = AppUtilsKt.requireValue(obnovelData);
		Iterable newObnovel = obnovel;
		updatedObnovel = (List) ViewAnimations
				.plusIfDistinct(currentObnovel, ol.o_2.P0(newObnovel));

		ViewAnimations.updateValueIfNew(obnovelData, updatedObnovel);

	}

	@Override
	public void addPendingObnovel(@NotNull Collection<WallpaperRemixId> obnovel) {

		List updatedObnovel;
		MutableLiveData pendingData = this.pendingObnovel;
		Collection currentObnovel = (Collection) pendingData.getValue();
		// A null pending value is tolerated, in which case only the incoming ids are used;
		// otherwise both are combined through ol.o_2.C0, with no distinct step.
		if (currentObnovel != null) {
			updatedObnovel = ol.o_2.C0(currentObnovel, obnovel);
		} else {
			updatedObnovel = ol.o_2.P0(obnovel);
		}

		ViewAnimations.updateValueIfNew(pendingData, updatedObnovel);

	}

	@Override
	@NotNull
	public LiveData<List<WallpaperRemixId>> getDesignObnovel() {

		return designObnovel;
	}

	@Override
	@NotNull
	public LiveData<List<WallpaperRemixId>> getObnovel() {

		return obnovel;
	}

	@Override
	public void removeObnovel(@NotNull List<WallpaperRemixId> value) {

		MutableLiveData<List<WallpaperRemixId>> obnovelData = this.obnovel;
		// The cast means R0 must return an ArrayList; removeAll then drops every occurrence of
		// each given id and ignores ids that are not present.
		List updatedObnovel = ol.o_2.R0(AppUtilsKt.requireValue(obnovelData));
		((ArrayList) updatedObnovel).removeAll(value);
		ViewAnimations.updateValueIfNew(obnovelData, updatedObnovel);

	}

	@Override
	public boolean isUnlocked(@NotNull WallpaperRemixId remixId) {

		// The provider's Boolean is unboxed, so the provider must not return null.
		return ((Boolean) isUnlockedProvider.invoke((remixId))).booleanValue();
	}

}
