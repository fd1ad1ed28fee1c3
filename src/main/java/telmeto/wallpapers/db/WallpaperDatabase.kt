/*
 * Extends l_2 with abstract accessors for ten DAO types, covering entities, buckets, audio,
 * animated, video and plain layers, remix records and images, designs and sets.
 */
package telmeto.wallpapers.db

import pa.l_2
import telmeto.wallpapers.dao.AnimatedLayerDao
import telmeto.wallpapers.dao.AudioLayerDao
import telmeto.wallpapers.dao.BucketDao
import telmeto.wallpapers.dao.EntityDao
import telmeto.wallpapers.dao.RemixImageStore
import telmeto.wallpapers.dao.RemixRecordDao
import telmeto.wallpapers.dao.WallpaperDesignDao
import telmeto.wallpapers.dao.WallpaperLayerDao
import telmeto.wallpapers.dao.WallpaperSetDao
import telmeto.wallpapers.dao.WallpaperVideoLayerDao

abstract class WallpaperDatabase : l_2() {
    /**
     * Accessor names do not match their return types here: mediaDao returns EntityDao, scheduleDao
     * returns RemixImageStore and tagDao returns WallpaperLayerDao, so choose an accessor by its
     * return type.
     */
    abstract fun mediaDao(): EntityDao
    abstract fun albumDao(): BucketDao

    abstract fun collectionDao(): AudioLayerDao
    abstract fun categoryDao(): AnimatedLayerDao
    abstract fun scheduleDao(): RemixImageStore
    abstract fun layerDao(): WallpaperSetDao
    abstract fun historyDao(): WallpaperVideoLayerDao
    abstract fun favoriteDao(): RemixRecordDao
    abstract fun playlistDao(): WallpaperDesignDao
    abstract fun tagDao(): WallpaperLayerDao
}
