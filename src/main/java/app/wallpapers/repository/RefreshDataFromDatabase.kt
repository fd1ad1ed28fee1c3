package app.wallpapers.repository

/**
 * Runs the body of [RefreshDataFromDatabaseAction]: the database contents replace the
 * repository's lists and refreshResult is posted.
 */
internal fun refreshDataFromDatabaseAction(repository: WallpaperRepositoryDefault) {
    RefreshDataFromDatabaseAction(repository, null).invokeSuspend(Unit)
}
