/*
 * Declares the base binding for the wallpaper preview screen, holding references to its buttons,
 * checkbox, thumbnail list, progress bar, toolbar and text views. Unlike the other bindings it
 * declares no static inflate method. The screen takes three variables: a presenter for user
 * actions, a callbacks object and a view model. Each is set through an abstract setter that a
 * generated subclass implements.
 */
package app.ui.binding;

import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;
import telmeto.widget.customscrollview.SelectionRecyclerView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import wallpaper.preview.WallpaperPreviewActions;
import wallpaper.preview.WallpaperPreviewBindData;

public abstract class WallpaperPreviewBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final MaterialButton customizeButton;
    public final CheckBox selectCheckBox;
    public final ImageView selectionMarker;
    public final MaterialButton setWallpaperButton;
    public final ImageView shareWallpaperButton;
    public final CoordinatorLayout previewInfoContainer;
    public final ConstraintLayout previewInfoContents;
    public final SelectionRecyclerView previewThumbnails;
    public final ImageView wallpaperNameText;
    public final ProgressBar wallpaperPreviewLabelBar;
    public final View statusBarBackground;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * These three fields are public and not final, and the constructor does not set them, so they
     * stay null until something assigns them; code that reads them before then sees null.
     */
    public WallpaperPreviewBindData mCallbacks;
    public WallpaperPreviewActions mPresenter;
    public WallpaperPreviewViewModel mViewModel;

    /**
     * Views are stored by argument position, not by parameter name: the applyButton argument
     * becomes customizeButton and deleteButton becomes setWallpaperButton, so callers must pass
     * views in the order the fields expect.
     */
    public WallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout appliedLayout, MaterialButton applyButton, CheckBox checkboxSubsample, ImageView compactPreviewThumbnail,
                                      MaterialButton deleteButton, ImageView favouriteIcon, CoordinatorLayout file, ConstraintLayout main,
                                      SelectionRecyclerView palette, ImageView previewImage, ProgressBar progressPreviewImageLoading,
                                      FragmentContainerView tagLayout, View transparentLayer, Toolbar wallPreviewToolbar, TextView wallScrollViewSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = appliedLayout;
        this.customizeButton = applyButton;
        this.selectCheckBox = checkboxSubsample;
        this.selectionMarker = compactPreviewThumbnail;
        this.setWallpaperButton = deleteButton;
        this.shareWallpaperButton = favouriteIcon;
        this.previewInfoContainer = file;
        this.previewInfoContents = main;
        this.previewThumbnails = palette;
        this.wallpaperNameText = previewImage;
        this.wallpaperPreviewLabelBar = progressPreviewImageLoading;
        // statusBarBackground is typed as a plain View and takes the transparentLayer argument.
        this.statusBarBackground = transparentLayer;
        this.toolbar = wallPreviewToolbar;
        this.titleText = wallScrollViewSubtitle;
    }

    public abstract void setPresenter(WallpaperPreviewActions presenter);

    public abstract void setCallbacks(WallpaperPreviewBindData callbacks);

    public abstract void setViewModel(WallpaperPreviewViewModel viewModel);
}
