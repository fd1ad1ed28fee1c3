/*
 * Tracks which system wallpaper is current and marks the remix preview item with a check icon when
 * it matches. Only successful results are handled. The shared info is replaced, and the feed
 * rebuilt, only when it differs.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import art.cryptowalls.playstore.R
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import kotlin.jvm.internal.Ref.ObjectRef
import result.Result
import app.wallpaper.design.CurrentSystemWallpaperInfo

class SelectedStateObserver<T : Any>(
    private val wallpaperInfoRef: ObjectRef<CurrentSystemWallpaperInfo?>,
    private val stateBuilder: FeedStateBuilder,
    private val remixProvider: RemixProvider,
    private val model: RootFeedViewModel
) : Observer<T> {
    override fun onChanged(data: T?) {
        val result = data as Result<*>?
        if (result is Result.Success) {
            val wallpaperInfo = result.data as CurrentSystemWallpaperInfo?
            if (wallpaperInfoRef.element != wallpaperInfo) {
                wallpaperInfoRef.element = wallpaperInfo
                stateBuilder.invoke()
            }

            val firstItem = remixProvider.invoke()
            // A selectable item is compared through its remix and a wallpaper preview through its
            // content. Two null ids count as equal. With no preview item, the outline icon is
            // shown.
            model.indicatorIcon.setValue(firstItem.let {
                if (it is SelectablePreviewFeedItem && it.remix.value?.remixId == wallpaperInfoRef.element?.wallpaperInfo?.remixId) {
                    R.drawable.ic_check_circle_outline
                } else if (it is WallpaperPreviewFeedItem && it.content.value?.remixId == wallpaperInfoRef.element?.wallpaperInfo?.remixId) {
                    R.drawable.ic_check_circle_outline
                } else {
                    R.drawable.ic_circle_outline
                }
            })
        }
    }
}
