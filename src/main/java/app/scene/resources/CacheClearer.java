/*
 * Empties the owner's bitmap cache when invoked. Every WeakReference value is cleared and its
 * entry set to null, then the whole map is cleared.
 */
package app.scene.resources;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheClearer extends Lambda<Unit> implements Function0<Unit>
{
    public final SceneResources owner;

    public CacheClearer(SceneResources owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // Release held bitmaps before dropping the entries
        for (Map.Entry entry : owner.bitmapCache.entrySet()) {
            if (entry.getValue() instanceof WeakReference) {
                Object value = entry.getValue();
                if (!(value instanceof WeakReference)) {
                    value = null;
                }
                WeakReference weak = (WeakReference) value;
                if (weak != null) {
                    weak.clear();
                }
                ((Map) owner.bitmapCache).put(entry.getKey(), null);
            }
        }
        // Entries whose values are not WeakReferences are dropped here without further handling.
        owner.bitmapCache.clear();
        return Unit.INSTANCE;
    }
}
