package telmeto.wallpapers.dao;

import wallpaper.remix2.RemixImageItem;

import java.util.List;

/**
 * This offers the same four operations as RemixImageDaoImpl, but typed on RemixImageItem.
 */
public interface RemixImageStore {
    void insertAll(List<RemixImageItem> images);

    void deleteAll();

    RemixImageItem getById(String id);

    List<RemixImageItem> getAll();
}
