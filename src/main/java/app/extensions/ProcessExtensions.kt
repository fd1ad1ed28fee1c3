package app.extensions

import app.process.ProcessInfo
import app.text2.SolmeNixLabels

/**
 * True in the :livewallpaper process.
 */
fun ProcessInfo.isLiveWallpaperProcess(): Boolean = SolmeNixLabels.isLiveWallpaperProcess(this)
