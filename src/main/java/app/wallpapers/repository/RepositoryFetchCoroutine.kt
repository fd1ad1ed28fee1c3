/*
 * Runs refreshDataFromDatabaseAction on the repository inside its fallbackConfig coroutine context
 * and suspends until it finishes.
 */
package app.wallpapers.repository

import kotlinx.coroutines.withContext

/**
 * 在 [WallpaperRepositoryDefault] 提供的协程上下文中刷新数据.
 */
internal suspend fun RepositoryFetchCoroutine(
    repository: WallpaperRepositoryDefault,
) {
    withContext(repository.coroutineContextProvider.fallbackConfig) {
        refreshDataFromDatabaseAction(repository)
    }
}
