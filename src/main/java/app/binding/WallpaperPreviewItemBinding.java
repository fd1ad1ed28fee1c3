/*
 * Holds the views of one wallpaper preview thumbnail: the card, thumbnail image, title, tilting
 * image and overlay. It also has four public fields for the binding variables, each paired with an
 * abstract setter that a subclass implements.
 */
package app.binding;

import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import drawable.DrawableSource;
import app.wallpaper.preview.NftPreviewThumbnailItem;
import app.wallpaper.preview.PreviewThumbnailListener;

public abstract class WallpaperPreviewItemBinding extends ViewDataBinding {

	public static final int DEFAULT_INDEX = 0;

	public final CardView cardView;
	public final ImageView thumbnailImage;
	public final TextView titleText;
	public final TiltingImageView tiltingImage;
	public final ImageView overlayImage;

	public DrawableSource mWallpaperItem;
	public NftPreviewThumbnailItem mItemData;
	public PreviewThumbnailListener mItemState;
	public PreviewType mPreviewType;

	public abstract void setWallpaperItem(DrawableSource wallpaperItem);
	public abstract void setItemData(NftPreviewThumbnailItem itemData);
	public abstract void setItemState(PreviewThumbnailListener itemState);
	public abstract void setPreviewType(PreviewType previewType);

	public WallpaperPreviewItemBinding(Object obj, View rootView, int localFieldCount,
			CardView cardView,
			ImageView thumbnailImage,
			TextView titleText,
			TiltingImageView tiltingImage,
			ImageView overlayImage
	) {
		// The five view fields are final, so this is the only place they are set; the variable
		// fields are left at null here.
		super(obj, rootView, localFieldCount);
		this.cardView = cardView;
		this.thumbnailImage = thumbnailImage;
		this.titleText = titleText;
		this.tiltingImage = tiltingImage;
		this.overlayImage = overlayImage;
	}

}
