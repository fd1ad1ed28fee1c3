/*
 * Holds final references to the views of the NFT wallpaper preview layout and the three binding
 * variables that drive it. A subclass passes the views into the constructor and implements the
 * setters. Its binding pass reads viewModel, previewBindData and listener to fill the views. The
 * view fields are fixed once built, while the variables can be replaced at any time through their
 * setters.
 */
package app.binding;

import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.widget.customscrollview.SelectionRecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import app.wallpaper.preview.PreviewActionListener;
import wallpaper.preview.WallpaperPreviewBindData;

public abstract class NftWallpaperPreviewBinding extends ViewDataBinding {

	public final LinearLayout actionContainer;
	public final ImageView shareButton;
	public final ImageView nextButton;
	public final MaterialButton backButton;
	public final CoordinatorLayout previewInfoContainer;
	public final ConstraintLayout previewInfoContents;
	public final SelectionRecyclerView thumbnailList;
	public final ImageView previousButton;
	public final ProgressBar loadingIndicator;
	public final View statusBarBackground;
	public final Toolbar toolbar;

	/**
	 * Source of the LiveData the layout observes and the target of next, previous and download
	 * clicks. When it is null, those clicks do nothing.
	 */
	public NftWallpaperPreviewViewModel viewModel;

	public WallpaperPreviewBindData previewBindData;
	/**
	 * Receives the back and favorite clicks and is handed to the action buttons. When it is null,
	 * the back and favorite clicks do nothing.
	 */
	public PreviewActionListener listener;

	/**
	 * The implementations store the value, set that variable's dirty bit and request a rebind, so
	 * a new value refreshes only the bindings that read it.
	 */
	public abstract void setViewModel(NftWallpaperPreviewViewModel viewModel);
	public abstract void setPreviewBindData(WallpaperPreviewBindData previewBindData);
	public abstract void setListener(PreviewActionListener listener);

	public NftWallpaperPreviewBinding(Object obj, View rootView, int localFieldCount,
			LinearLayout actionContainer,
			ImageView shareButton,
			ImageView nextButton,
			MaterialButton backButton,
			CoordinatorLayout previewInfoContainer,
			ConstraintLayout previewInfoContents,
			SelectionRecyclerView thumbnailList,
			ImageView previousButton,
			ProgressBar loadingIndicator,
			FragmentContainerView renderContainer,
			View statusBarBackground,
			Toolbar toolbar
	) {
		super(obj, rootView, localFieldCount);
		this.actionContainer = actionContainer;
		this.shareButton = shareButton;
		this.nextButton = nextButton;
		this.backButton = backButton;
		this.previewInfoContainer = previewInfoContainer;
		this.previewInfoContents = previewInfoContents;
		this.thumbnailList = thumbnailList;
		this.previousButton = previousButton;
		this.loadingIndicator = loadingIndicator;
		this.statusBarBackground = statusBarBackground;
		this.toolbar = toolbar;
	}

}
