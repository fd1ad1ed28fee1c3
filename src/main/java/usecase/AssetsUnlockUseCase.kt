package usecase

import androidx.lifecycle.MutableLiveData
import app.wallpaper.design.WallpaperId
import app.wallpapers.repository.RemixStore
import result.Result

/**
 * Marks remixes unlocked once their credits are spent: the ids join the asset gate's unlocked list
 * (RemixStore.addObnovel) and the result receives Success.
 */
class AssetsUnlockUseCase(val assetGateRepository: RemixStore) {

    fun execute(remixIds: List<WallpaperId.WallpaperRemixId>, result: MutableLiveData<Result<Unit>>) {
        assetGateRepository.addObnovel(remixIds)
        result.value = Result.Success(Unit)
    }
}
