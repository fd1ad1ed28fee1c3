package app.wallpapers;

import app.asynctask.LiveDataTask;
import app.wallpaper.design.WallpaperDesignObnovelResult;

import java.util.List;

import kotlin.Unit;

/**
 * Base for tasks that take no input and publish a list of designs with their obnovel.
 */
public abstract class WallpaperUseCase extends LiveDataTask<Unit, List<? extends WallpaperDesignObnovelResult>> {

}
