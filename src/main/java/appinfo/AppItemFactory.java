package appinfo;

import launcher.apps.ComponentKey;

/**
 * Maps a component key to an AppItem; DefaultAppItemFactory returns null when no item applies.
 */
public abstract interface AppItemFactory {
   public abstract AppItem create(ComponentKey key);
}
