package obnovel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import telmeto.wallpapers.network.model.WallpaperRemixNetwork;

/**
 * The Gson type of the stored remix list: a list of network remixes.
 */
public final class RemixListType extends TypeToken<List<WallpaperRemixNetwork>> {
}
