/*
 * Launchable item built from a stored AppInfoEntity instead of from the package manager. The
 * label, target SDK, flags and install time are read straight from the entity, and the key is
 * fixed at construction from its application id and class name. The icon is decoded from the
 * entity's stored bytes by a task, and resolveIcon pairs it with the entity's stored
 * iconHighlightColor.
 */
package launcher.apps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.y_2;

import app.data.AppInfoEntity;
import app.icon.IconGenerator;
import app.livedata.AsyncValue;
import app.support.ContextHelper;
import app.update2.AppUtilsKt;

import eo.p_2;

import java.util.Objects;

import nl.e_2;
import kotlin.Pair;

public final class ShortcutItem extends LaunchableItem implements IconProvider {
    public final AsyncValue<Drawable> icon;
    

public final AppInfoEntity shortcutInfo;

    public final IconGenerator iconResolver;
    public final ComponentKey key;

    public ShortcutItem(AppInfoEntity shortcutInfo, IconGenerator iconResolver) {
        super();
        this.shortcutInfo = shortcutInfo;
        this.iconResolver = iconResolver;
        this.icon = ContextHelper.<Drawable>createTask(null, () -> {
            // Decodes the stored bytes into a Bitmap and wraps it with the generator's resources;
            // BitmapFactory returns null for bytes it cannot decode.
            byte[] iconByteArray = this.shortcutInfo.icon;
            IconGenerator iconGenerator = this.iconResolver;
            Objects.requireNonNull(iconGenerator);
            p_2.g(iconByteArray, "iconByteArray");
            AppUtilsKt.checkNotOnMainThreadQuietly$default(null, 1);
            Bitmap bitmap = BitmapFactory.decodeByteArray(iconByteArray, 0, iconByteArray.length);
            return new BitmapDrawable(iconGenerator.resources, bitmap);
        }, 1);

        // iconFlow is built from a supplier that creates a y_2 from the entity's
        // iconHighlightColor.
        this.iconFlow = wi.a_2.B(() -> {
            y_2<Integer> result = new y_2<>();
            result.m(this.shortcutInfo.iconHighlightColor);
            return result;
        });

        this.key = new ComponentKey(shortcutInfo.applicationId, shortcutInfo.className);

    }

        public final e_2 iconFlow;

    @Override
    public Pair<Drawable, Integer> resolveIcon(IconGenerator iconResolver) {
        return new Pair(this.icon.getValue(), this.shortcutInfo.iconHighlightColor);
    }

    @Override
    public String getLabel() {
        return this.shortcutInfo.label;
    }

    @Override
    public int getTargetSdk() {
        return this.shortcutInfo.targetSdkVersion;
    }

    @Override
    public long getInstallTime() {
        // The install time reported here is the entity's versionCode.
        return this.shortcutInfo.versionCode;
    }

    @Override
    public boolean isEnabled() {
        return this.shortcutInfo.isDebuggable;
    }

    @Override
    public boolean isSystem() {
        return this.shortcutInfo.isSystemApp;
    }

    public ComponentKey getComponentKey() {
        return this.key;
    }

}
