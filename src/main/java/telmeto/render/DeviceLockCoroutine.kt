package telmeto.render

import kotlinx.coroutines.delay

suspend fun WallpaperService.WallpaperEngine.checkForDeviceLockChange() {
    // Polls every 10 ms while the state is still changing; fades and records the time once unlocked
    while (true) {
        if (!deviceState.isLocked()) {
            renderer.setFadeEnabled(true, true)
            lastOffsetTime = timeRepository.now()
        } else if (deviceState.isChanging()) {
            delay(10L)
            continue
        }
        // Exits without fading when locked and not changing.
        break
    }
}
