/*
 * Base task for category previews; its execute only rejects a null argument and publishes nothing,
 * so a subclass supplies the work.
 */
package app.wallpapers;

import app.asynctask.LiveDataTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class CategoryPreviewUseCase extends LiveDataTask<Unit, List<? extends WallpaperGroupResult>> {
    @Override
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
    }
}
