package telmeto.wallpapers.dao;

import telmeto.wallpapers.model.Colors;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import app.image2.ColorImage;
import app.image2.FileUriImage;
import app.image2.Image;
import app.image2.SvgUrlImage;
import app.image2.UrlImage;
import app.wallpaper.design.CategoryOrder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Column conversions of the wallpaper tables: colours, layout params, rotation/translation info and
 * category orders as JSON text; an image as its source string (getSource), read back into the kind
 * the string names. A null value is a NULL column both ways.
 */
public final class RemixConverters {
    public final Gson gson = new Gson();
    public final Gson json = gson;

    public String imageToString(Image image) {
        return image != null ? image.getSource() : null;
    }

    public String fromImage(Image image) {
        return imageToString(image);
    }

    /**
     * "@color/0x..." is a ColorImage, an http(s) URL a UrlImage (an SvgUrlImage when it ends in
     * .svg), anything else a file or content URI.
     */
    public Image stringToImage(String source) {
        if (source == null) {
            return null;
        }
        if (source.startsWith("@color/0x")) {
            return new ColorImage((int) Long.parseLong(source.substring("@color/0x".length()), 16));
        }
        if (source.startsWith("http")) {
            return source.toLowerCase().endsWith(".svg") ? new SvgUrlImage(source) : new UrlImage(source);
        }
        return new FileUriImage(source);
    }

    public Image toImage(String source) {
        return stringToImage(source);
    }

    public Colors stringToColors(String value) {
        return value != null ? gson.fromJson(value, Colors.class) : null;
    }

    public String layoutParamsToString(WallpaperLayerLayoutParams layoutParams) {
        return layoutParams != null ? gson.toJson(layoutParams) : null;
    }

    public String fromLayoutParams(WallpaperLayerLayoutParams layoutParams) {
        return layoutParamsToString(layoutParams);
    }

    public WallpaperLayerLayoutParams stringToLayoutParams(String value) {
        return value != null ? gson.fromJson(value, WallpaperLayerLayoutParams.class) : null;
    }

    public WallpaperLayerLayoutParams toLayoutParams(String value) {
        return stringToLayoutParams(value);
    }

    /**
     * A NULL column is an empty order.
     */
    public CategoryOrder toCategoryOrder(String value) {
        Map<String, Integer> orderMap = value != null
                ? gson.<Map<String, Integer>>fromJson(value, new TypeToken<LinkedHashMap<String, Integer>>() {}.getType())
                : null;
        return new CategoryOrder(orderMap != null ? orderMap : new LinkedHashMap<>());
    }

    public CategoryOrder fromString(String value) {
        return toCategoryOrder(value);
    }
}
