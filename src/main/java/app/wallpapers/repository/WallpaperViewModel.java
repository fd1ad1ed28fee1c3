package app.wallpapers.repository;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.source.WallpaperRemixSource;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View state for one design and remix, with remix lookup by id string and a selection flag.
 */
public interface WallpaperViewModel extends WallpaperRemixSource {

  @NotNull
  WallpaperDesignId getDesignId();

  @NotNull
  LiveData<Unit> getState();

  @NotNull
  WallpaperRemixId getRemixId();

  void applyFilter(@NotNull CurrentSystemWallpaperInfo info);

  @Nullable
  WallpaperRemix findRemix(@NotNull String remixId);

	// Callers that leave the flag out go through ViewModelDefaults, which passes false.
	boolean setSelected(boolean selected);

	// Reloads the catalogue; callers that leave force out go through DefaultImpls, which passes
	// false.
	void refresh(boolean force);

	final class DefaultImpls {

		public static void refresh$default(WallpaperViewModel viewModel, boolean force, int mask, Object extra) {
			if ((mask & 1) != 0) {
				force = false;
			}
			viewModel.refresh(force);
		}
	}

	final class ViewModelDefaults {

		/**
		 * Other mask bits and extra are ignored. With bit 1 clear, the given value is passed
		 * through unchanged.
		 */
		public static boolean setSelected(WallpaperViewModel viewModel, boolean selected, int mask, Object extra) {

			if ((mask & 1) != 0) {
				selected = false;
			}

			return viewModel.setSelected(selected);
		}
	}
}
