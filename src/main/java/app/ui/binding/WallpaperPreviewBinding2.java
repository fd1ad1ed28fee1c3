/*
 * Connects the wallpaper preview layout to three variables: a WallpaperPreviewViewModel, a
 * WallpaperPreviewActions presenter and a WallpaperPreviewBindData holder. Views are kept in step
 * with ten LiveData values read from the view model. Setters and LiveData change callbacks each OR
 * one bit into mDirtyFlags and request a rebind. executeBindings then takes the flags under a
 * lock, re-reads only the sources whose bits are set, updates only the affected views, and
 * rebuilds the action button row whenever its inputs change. Clicks on five fixed views come back
 * through onItemClick, and the checkbox writes its state back into the view model.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feature.FeatureFlag;
import telmeto.upgrade.MonetizationMethod;
import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import app.text2.SolmeNixLabels;

import app.logging.Logger2;

import preview.CheckLicenseClickListener;
import wallpaper.preview.PreviewViewState;
import wallpaper.preview.SetWallpaperClickListener;
import preview.UnlockDesignCreditsClickListener;
import preview.UnlockWallpaperClickListener;
import preview.UnlockWallpaperCreditsClickListener;
import preview.UpgradeClickListener;
import preview.UpgradeFromInstantClickListener;
import wallpaper.preview.ApplyUnlockClickListener;
import wallpaper.preview.WallpaperPreviewActions;
import wallpaper.preview.WallpaperPreviewBindData;
import wallpaper.preview.WallpaperPreviewButtonViewStates;
import app.wallpaper.preview.ActionButtonFactory;
import app.support.ContextHelper;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import resources.ResourceRepository;

import app.ads.LogMessages;


import text.MessageBuilder;



public class WallpaperPreviewBinding2 extends WallpaperPreviewBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps views that have no binding expression to their slots, 11 to 15, in the 16-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public InverseBindingListener checkboxSelectedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.isFavorite()
            boolean isSelected = WallpaperPreviewBinding2.this.selectCheckBox.isChecked();
            // viewModel
            WallpaperPreviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean javaLangObjectViewModel =
                    (viewModel != null);
            // With no view model or no isFavorite LiveData, the toggle is dropped. Otherwise
            // setValue sets bit 0x40, and the next pass sets the checkbox to the value it already
            // holds.
            if (javaLangObjectViewModel) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsSelected = viewModel.isFavorite();

                boolean viewModelIsSelectedJavaLangObjectNull =
                        (viewModelIsSelected != null);
                if (viewModelIsSelectedJavaLangObjectNull) {
                    viewModelIsSelected.setValue((isSelected));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 are the ten observed LiveData fields, ids 0 to 9. 0x400 is the presenter,
     * 0x800 the callbacks, 0x1000 the view model and 0x2000 the full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each click listener carries an id (1 to 5) that selects a case in onItemClick. The ids passed in
     * the constructor and the switch cases must stay in step.
     */
    public final View.OnClickListener mCallback25;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback43;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback22;

    static {
        // These indices match the constructor casts: render container, info container, info
        // contents, status bar background and toolbar.
        sViewsWithIds.put(R.id.render_container, 11);
        sViewsWithIds.put(R.id.preview_info_container, 12);
        sViewsWithIds.put(R.id.preview_info_contents, 13);
        sViewsWithIds.put(R.id.status_bar_background, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }

    public WallpaperPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 10 hold tagged views that carry binding expressions; slots 11 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private WallpaperPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData fields observed through updateLiveDataRegistration. It
        // matches the ids 0 to 9 that onFieldChange dispatches.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (telmeto.widget.customscrollview.SelectionRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.container.setTag(null);
        this.customizeButton.setTag(null);
        this.selectCheckBox.setTag(null);
        this.selectionMarker.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setWallpaperButton.setTag(null);
        this.shareWallpaperButton.setTag(null);
        this.previewThumbnails.setTag(null);
        this.wallpaperNameText.setTag(null);
        this.wallpaperPreviewLabelBar.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback25 = new PositionClickListener(this, 3);
        mCallback21 = new PositionClickListener(this, 4);
        mCallback43 = new PositionClickListener(this, 5);
        mCallback24 = new PositionClickListener(this, 2);
        mCallback22 = new PositionClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners above and evaluates every section
        // because 0x2000 is in every mask.
        invalidateAll();
    }

    /**
     * viewId is the id given to PositionClickListener. 1 is the name text, 2 the share button, 3
     * the set-wallpaper button, 4 the customize button, and 5 the selection marker. Each case
     * re-reads mViewModel or presenter at click time and does nothing if it is null.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                // viewModel
                WallpaperPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectViewModel =
                        (viewModel != null);
                if (javaLangObjectViewModel) {
                    // The preview state is read at click time. If no value has been published yet,
                    // the click does nothing.
                    PreviewViewState wallpapers = viewModel.getPreviewState().getValue();
                    if (wallpapers != null) {
                        // wraps around to the last wallpaper
                        int position = viewModel.getSelectedIndex() - 1;
                        if (position < 0) {
                            // For example, index 0 with five remix ids becomes -1 and is moved to
                            // 4.
                            position = wallpapers.wallpaperRemixIds.size() - 1;
                        }
                        Logger2.verbose(LogMessages.concat("Previous position = ", position));
                        viewModel.selectRemix(position);
                    }
                }
                break;
            }
            case 5: {
                // viewModel
                WallpaperPreviewViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean javaLangObjectViewModel1 =
                        (viewModel1 != null);
                if (javaLangObjectViewModel1) {
                    // Passes Unit.INSTANCE to the object returned by getOpenRemixEvent through its
                    // l method; this binding changes no state of its own.
                    viewModel1.getOpenRemixEvent().l(Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                // viewModel
                WallpaperPreviewViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean javaLangObjectViewModel2 =
                        (viewModel2 != null);
                if (javaLangObjectViewModel2) {
                    PreviewViewState wallpapers1 = viewModel2.getPreviewState().getValue();
                    // The modulo keeps the index in range. For example, index 4 with five remix
                    // ids gives (4 + 1) % 5 = 0.
                    if (wallpapers1 != null) {
                        // wraps around to the first wallpaper
                        int position = (viewModel2.getSelectedIndex() + 1) % wallpapers1.wallpaperRemixIds.size();
                        Logger2.verbose(LogMessages.concat("Next position = ", position));
                        viewModel2.selectRemix(position);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                WallpaperPreviewViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean javaLangObjectViewModel3 =
                        (viewModel3 != null);
                if (javaLangObjectViewModel3) {
                    // Calls onSelectedChanged with false on the view model and touches nothing
                    // else here.
                    viewModel3.onSelectedChanged(false);
                }
                break;
            }
            case 4: {
                // presenter != null
                WallpaperPreviewActions presenter = this.mPresenter;
                boolean javaLangObjectPresenter = (presenter != null);

                if (javaLangObjectPresenter) {
                    // This is the only case that uses the presenter instead of the view model, so
                    // it does nothing until setPresenter has run.
                    presenter.onCustomizeClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are swapped out under the lock. A change that arrives during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // WallpaperPreviewActions presenter
        WallpaperPreviewActions presenter = this.mPresenter;
        // WallpaperPreviewBindData callbacks
        WallpaperPreviewBindData callbacks = this.mCallbacks;
        // viewModel
        WallpaperPreviewViewModel viewModel = mViewModel;
        // 0x3c02 combines the button-state LiveData bit with the presenter, callbacks, view model
        // and full-invalidation bits. The button row's click listeners capture the presenter, and
        // some branches read the callbacks. The same mask guards bindButtons below.
        long buttonStateFlags = dirtyFlags & 0x3c02L;
        boolean showRemixButtonValue;
        boolean isTitleMissing;
        boolean showActionButtonValue;
        boolean isPurchasedValue;
        String titleValue;
        boolean showSelectCheckBoxValue;
        boolean hasCustomizeTarget;
        float thumbnailHeight;
        WallpaperPreviewButtonViewStates buttonState;
        String actionButtonTextValue;
        boolean showNavigationValue;
        // 0x3fff covers every bit from 0x1 to 0x2000. When none is set, all locals take the
        // defaults in the else branch.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Every source block tests its own bit together with 0x1000 and 0x2000. A new view
            // model or a full invalidation therefore re-reads every LiveData.
            if ((dirtyFlags & 0x3001L) != 0L) {
                // viewModel.getHasMultipleObnovel()
                LiveData viewModelShowNavigation;
                if (viewModel != null) {
                    // getHasMultipleObnovel is observed here under id 0 and again below under id
                    // 8. Id 0 drives the share button, thumbnail list and name text; id 8 drives
                    // the selection marker.
                    viewModelShowNavigation = viewModel.getHasMultipleObnovel();
                } else {
                    viewModelShowNavigation = null;
                }
                // Registering under an id replaces whatever LiveData that id observed before, and
                // null removes the observer. Switching view models therefore moves the observation
                // to the new model.
                updateLiveDataRegistration(0, viewModelShowNavigation);
                // safeUnbox turns a null LiveData, or a LiveData with no value yet, into false.
                showNavigationValue = ViewDataBinding.safeUnbox(viewModelShowNavigation != null ? (Boolean) viewModelShowNavigation.getValue() : null);
            } else {
                showNavigationValue = false;
            }
            if (buttonStateFlags != 0L) {
                // viewModel.getActionState()
                LiveData viewModelButtonState;
                if (viewModel != null) {
                    viewModelButtonState = viewModel.getActionState();
                } else {
                    viewModelButtonState = null;
                }
                updateLiveDataRegistration(1, viewModelButtonState);
                if (viewModelButtonState != null) {
                    // buttonState is null when no state has been posted, and bindButtons then
                    // leaves the row empty.
                    buttonState = (WallpaperPreviewButtonViewStates) viewModelButtonState.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                // viewModel.getShowUpsell()
                LiveData viewModelShowActionButton;
                if (viewModel != null) {
                    viewModelShowActionButton = viewModel.getShowUpsell();
                } else {
                    viewModelShowActionButton = null;
                }
                updateLiveDataRegistration(2, viewModelShowActionButton);
                showActionButtonValue = ViewDataBinding.safeUnbox(viewModelShowActionButton != null ? (Boolean) viewModelShowActionButton.getValue() : null);
            } else {
                showActionButtonValue = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                // viewModel.getCreditsText()
                LiveData viewModelActionButtonText;
                if (viewModel != null) {
                    viewModelActionButtonText = viewModel.getCreditsText();
                } else {
                    viewModelActionButtonText = null;
                }
                updateLiveDataRegistration(3, viewModelActionButtonText);
                if (viewModelActionButtonText != null) {
                    actionButtonTextValue = (String) viewModelActionButtonText.getValue();
                } else {
                    actionButtonTextValue = null;
                }
            } else {
                actionButtonTextValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                // viewModel.getDesignUrl()
                LiveData viewModelCustomizeTarget;
                if (viewModel != null) {
                    viewModelCustomizeTarget = viewModel.getDesignUrl();
                } else {
                    viewModelCustomizeTarget = null;
                }
                updateLiveDataRegistration(4, viewModelCustomizeTarget);
                // Only presence matters here: any non-null design URL shows the customize button,
                // and null hides it.
                if ((viewModelCustomizeTarget != null ? (String) viewModelCustomizeTarget.getValue() : null) != null) {
                    hasCustomizeTarget = true;
                } else {
                    hasCustomizeTarget = false;
                }
            } else {
                hasCustomizeTarget = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                // viewModel.isFavoriteEnabled()
                LiveData viewModelShowSelectCheckBox;
                if (viewModel != null) {
                    viewModelShowSelectCheckBox = viewModel.isFavoriteEnabled();
                } else {
                    viewModelShowSelectCheckBox = null;
                }
                updateLiveDataRegistration(5, viewModelShowSelectCheckBox);
                showSelectCheckBoxValue = ViewDataBinding.safeUnbox(viewModelShowSelectCheckBox != null ? (Boolean) viewModelShowSelectCheckBox.getValue() : null);
            } else {
                showSelectCheckBoxValue = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                // viewModel.isFavorite()
                LiveData viewModelIsPurchased;
                if (viewModel != null) {
                    // The checkbox's checked state comes from isFavorite, the same LiveData that
                    // the inverse listener writes to.
                    viewModelIsPurchased = viewModel.isFavorite();
                } else {
                    viewModelIsPurchased = null;
                }
                updateLiveDataRegistration(6, viewModelIsPurchased);
                isPurchasedValue = ViewDataBinding.safeUnbox(viewModelIsPurchased != null ? (Boolean) viewModelIsPurchased.getValue() : null);
            } else {
                isPurchasedValue = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                // viewModel.title
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitleText();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(7, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = (String) viewModelTitle.getValue();
                } else {
                    titleValue = null;
                }
                // isTitleMissing is true only when the title is null. It drives the label bar's
                // visibility below.
                isTitleMissing = ViewDataBinding.safeUnbox(titleValue == null);
            } else {
                titleValue = null;
                isTitleMissing = false;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                // viewModel.getHasMultipleObnovel()
                LiveData viewModelShowRemixButton;
                if (viewModel != null) {
                    viewModelShowRemixButton = viewModel.getHasMultipleObnovel();
                } else {
                    viewModelShowRemixButton = null;
                }
                updateLiveDataRegistration(8, viewModelShowRemixButton);
                showRemixButtonValue = ViewDataBinding.safeUnbox(viewModelShowRemixButton != null ? (Boolean) viewModelShowRemixButton.getValue() : null);
            } else {
                showRemixButtonValue = false;
            }
            long showLabelsFlags = dirtyFlags & 0x3200L;
            if (showLabelsFlags != 0L) {
                // viewModel.getHasMatchingItem()
                LiveData viewModelShowThumbnailLabels;
                if (viewModel != null) {
                    viewModelShowThumbnailLabels = viewModel.getHasMatchingItem();
                } else {
                    viewModelShowThumbnailLabels = null;
                }
                updateLiveDataRegistration(9, viewModelShowThumbnailLabels);
                boolean showThumbnailLabelsValue = ViewDataBinding.safeUnbox(viewModelShowThumbnailLabels != null ? (Boolean) viewModelShowThumbnailLabels.getValue() : null);
                if (showLabelsFlags != 0L) {
                    dirtyFlags |= showThumbnailLabelsValue ? 32768L : 16384L;
                }
                // thumbnails are taller when they carry a label
                Resources resources;
                int dimenRes;
                if (showThumbnailLabelsValue) {
                    resources = previewThumbnails.getResources();
                    dimenRes = R.dimen.preview_thumbnail_height;
                } else {
                    resources = previewThumbnails.getResources();
                    dimenRes = R.dimen.preview_thumbnail_height_no_label;
                }
                // getDimension returns pixels as a float. The labeled height is used when labels
                // are shown, otherwise the no-label height.
                thumbnailHeight = resources.getDimension(dimenRes);
            } else {
                thumbnailHeight = 0.0F;
            }
        } else {
            // With no dirty bits, every value keeps its default and no section below runs.
            titleValue = null;
            showRemixButtonValue = false;
            isPurchasedValue = false;
            showSelectCheckBoxValue = false;
            thumbnailHeight = 0.0F;
            hasCustomizeTarget = false;
            buttonState = null;
            showNavigationValue = false;
            actionButtonTextValue = null;
            isTitleMissing = false;
            showActionButtonValue = false;
        }
        // rebuilds the action buttons for the current button state
        bindButtons: {
            if ((dirtyFlags & 0x3c02L) != 0L) {
                LinearLayout buttonContainer = this.container;
                // The row is emptied first so buttons from an earlier pass never pile up. With a
                // null buttonState it stays empty.
                buttonContainer.removeAllViews();
                if (buttonState != null) {
                    // -2 is WRAP_CONTENT. Only the two-button credits case below widens the row to
                    // MATCH_PARENT (-1).
                    buttonContainer.getLayoutParams().width = -2;
                    boolean isInstantApp = buttonState.isInstantApp;
                    View view;
                    // The cases are tried in order: instant app, unlicensed, loading, locked tier,
                    // then the unlocked-tier cases. The first match wins, so a state that is both
                    // unlicensed and loading shows the check-license button.
                    if (isInstantApp) {
                        Context context = buttonContainer.getContext();
                        Integer color = R.color.upgrade_from_instant_button_background;
                        UpgradeFromInstantClickListener upgradeListener = new UpgradeFromInstantClickListener(presenter);
                        view = ActionButtonFactory.INSTANCE.createActionButton(context, R.string.upgrade_from_instant_app, R.drawable.ic_round_get_app_24, color, null, upgradeListener);
                    } else if (buttonState.showIsUnlicensed) {
                        Context context = buttonContainer.getContext();
                        Integer color = R.color.check_license_button_background;
                        CheckLicenseClickListener licenseListener = new CheckLicenseClickListener(presenter);
                        view = ActionButtonFactory.INSTANCE.createActionButton(context, R.string.check_license, R.drawable.ic_circle_outline, color, null, licenseListener);
                    } else if (buttonState.isLoading) {
                        // While loading, a spinner takes the place of a button, tinted with the
                        // theme's colorAccent.
                        ProgressBar bar = new ProgressBar(buttonContainer.getContext());
                        view = bar;
                        bar.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
                        Context context = buttonContainer.getContext();
                        bar.setIndeterminateTintList(ColorStateList.valueOf(ContextHelper.resolveAttributeColor(context, R.attr.colorAccent)));
                    } else {
                        androidx.appcompat.widget.AppCompatButton button;
                        // A locked tier shows an unlock button whose text is replaced by a label
                        // built from the feature. feature must be non-null and callbacks must be
                        // set, or this path throws NullPointerException.
                        if (!buttonState.isWallpaperTierUnlocked) {
                            FeatureFlag feature = buttonState.feature;
                            Objects.requireNonNull(feature);
                            String label = SolmeNixLabels.getUnlockButtonLabel(callbacks.stringRepository, feature);
                            Context context = buttonContainer.getContext();
                            button = ActionButtonFactory.INSTANCE.createActionButton(context, R.string.unlock_wallpaper, R.drawable.ic_reward_ad, R.color.accent, null, new UnlockWallpaperClickListener(presenter));
                            button.setText(label);
                            view = button;
                        } else {
                            // When isWallpaperUnlocked is false, the flow always goes to the
                            // credits or upgrade buttons. When it is true, isDefaultWallpaperApp
                            // false gives set wallpaper, and true gives the current or
                            // use-wallpaper button.
                            boolean isSelectable = buttonState.isDefaultWallpaperApp;
                            Context context;
                            View.OnClickListener listener;
                            int textRes;
                            int iconRes;
                            if (!isSelectable && buttonState.isWallpaperUnlocked) {
                                context = buttonContainer.getContext();
                                listener = new SetWallpaperClickListener(presenter);
                                textRes = R.string.set_wallpaper;
                                iconRes = R.drawable.ic_set_wallpaper;
                                view = ActionButtonFactory.INSTANCE.createActionButton(context, textRes, iconRes, null, null, listener);
                            } else if (!isSelectable || !buttonState.isWallpaperUnlocked) {
                                // With credits as the monetization method, the row holds only
                                // credit buttons. Any other method gives an upgrade button
                                // followed by an unlock button.
                                if (buttonState.monetizationMethod == MonetizationMethod.ACTION_CREDITS) {
                                    ResourceRepository resourceRepository = callbacks.resourceRepository;
                                    Button creditsButton;
                                    if (buttonState.hasColorAlts) {
                                        // two buttons side by side: single wallpaper cost and design cost
                                        buttonContainer.getLayoutParams().width = -1;
                                        Context context1 = buttonContainer.getContext();
                                        // 4 dp is converted to pixels and truncated to an int,
                                        // then used as the start and end margin of each button.
                                        int margin = (int) ContextHelper.dpToPx(context1, 4.0F);
                                        Context context2 = buttonContainer.getContext();
                                        Button singleCostButton = ActionButtonFactory.INSTANCE.createActionButton(context2, R.string.unlock_credits, R.drawable.ic_coins_outline_24dp, null, null, new UnlockWallpaperCreditsClickListener(presenter));
                                        int wallpaperCost = buttonState.assetsCost;
                                        CharSequence pattern = resourceRepository.getText(R.string.single_wallpaper_cost);
                                        MessageBuilder singleCostMessage = new MessageBuilder(pattern, null);
                                        // The asset_cost placeholder in the pattern is filled with
                                        // the cost in bold; for example, a cost of 3 inserts a
                                        // bold 3.
                                        singleCostMessage.put("asset_cost", highlight(String.valueOf(wallpaperCost)));
                                        singleCostButton.setText(singleCostMessage.format());
                                        // The params are copied from the button's own, so only
                                        // width, weight and margins change.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(singleCostButton.getLayoutParams());
                                        params.width = 0;
                                        params.weight = 1.0F;
                                        params.setMarginStart(margin);
                                        params.setMarginEnd(margin);
                                        singleCostButton.setLayoutParams(params);
                                        // The first button is added here. The second goes through
                                        // the shared addView after the if-else, so both credit
                                        // layouts end the same way.
                                        buttonContainer.addView(singleCostButton);
                                        Context context3 = buttonContainer.getContext();
                                        creditsButton = ActionButtonFactory.INSTANCE.createActionButton(context3, R.string.unlock_credits, R.drawable.ic_coins_outline_24dp, null, null, new UnlockDesignCreditsClickListener(presenter));
                                        int designCost = buttonState.designCost;
                                        CharSequence pattern1 = resourceRepository.getText(R.string.design_wallpaper_cost);
                                        MessageBuilder designCostMessage = new MessageBuilder(pattern1, null);
                                        designCostMessage.put("design_cost", highlight(String.valueOf(designCost)));
                                        creditsButton.setText(designCostMessage.format());
                                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(creditsButton.getLayoutParams());
                                        params1.width = 0;
                                        params1.weight = 1.0F;
                                        params1.setMarginStart(margin);
                                        params1.setMarginEnd(margin);
                                        creditsButton.setLayoutParams(params1);
                                    } else {
                                        Context context1 = buttonContainer.getContext();
                                        creditsButton = ActionButtonFactory.INSTANCE.createActionButton(context1, R.string.unlock_credits, R.drawable.ic_coins_outline_24dp, null, null, new UnlockWallpaperCreditsClickListener(presenter));
                                        // With a single credits button, the text is just the bare
                                        // cost number, such as 3.
                                        creditsButton.setText(String.valueOf(buttonState.assetsCost));
                                    }
                                    buttonContainer.addView(creditsButton);
                                    // Leaves the labeled block so its final addView(view) is
                                    // skipped. On this path view was never assigned, and the
                                    // button is already in the row.
                                    break bindButtons;
                                }
                                Context context1 = buttonContainer.getContext();
                                // The upgrade button is added directly. The unlock button built
                                // next is added at the end of the block through view, so it comes
                                // after the upgrade button.
                                buttonContainer.addView(ActionButtonFactory.INSTANCE.createActionButton(context1, R.string.upgrade, R.drawable.ic_coins_outline, null, null, new UpgradeClickListener(presenter)));
                                Context context2 = buttonContainer.getContext();
                                button = ActionButtonFactory.INSTANCE.createActionButton(context2, R.string.unlock_wallpaper, R.drawable.ic_ondemand_video_24px, null, null, new UnlockWallpaperClickListener(presenter));
                                view = button;
                                Drawable background = button.getBackground();
                                if (background != null) {
                                    // -1 as an ARGB int is opaque white. The tint is applied only
                                    // when the button has a background.
                                    background.setTint(-1);
                                }
                                int parseColor = Color.parseColor("#333333");
                                // The dark grey icon tint and text colour are applied only when
                                // the created view is an ExtendedFloatingActionButton.
                                if (view instanceof ExtendedFloatingActionButton) {
                                    ((ExtendedFloatingActionButton) view)
                                            .setIconTint(ColorStateList.valueOf(parseColor));
                                    button.setTextColor(parseColor);
                                }
                            } else {
                                Pair labelAndIcon;
                                // Only the label and icon depend on isCurrentSystemWallpaper. Both
                                // cases use an ApplyUnlockClickListener that holds the whole
                                // button state and the presenter.
                                if (buttonState.isCurrentSystemWallpaper) {
                                    Integer label = R.string.current_wallpaper;
                                    Integer icon = R.drawable.ic_check_circle_outline;
                                    labelAndIcon = new Pair<>(label, icon);
                                } else {
                                    Integer label = R.string.use_wallpaper;
                                    Integer icon = R.drawable.ic_circle_outline;
                                    labelAndIcon = new Pair<>(label, icon);
                                }
                                textRes = ((Number) labelAndIcon.getFirst()).intValue();
                                iconRes = ((Number) labelAndIcon.getSecond()).intValue();
                                context = buttonContainer.getContext();
                                listener = new ApplyUnlockClickListener(buttonState, presenter);
                                view = ActionButtonFactory.INSTANCE.createActionButton(context, textRes, iconRes, null, null, listener);
                            }
                        }
                    }
                    // Every non-null branch reaches this call except the credits branch, which
                    // adds its own buttons and breaks out above.
                    buttonContainer.addView(view);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0L) {
            // This runs only when 0x2000 is set, so listeners are attached on a full invalidation,
            // not on every data change.
            this.customizeButton.setOnClickListener(mCallback21);
            // Only the inverse listener is installed; the checked-change listener argument is
            // null.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, checkboxSelectedandroidCheckedAttrChanged);
            this.selectionMarker.setOnClickListener(mCallback43);
            this.setWallpaperButton.setOnClickListener(mCallback25);
            this.shareWallpaperButton.setOnClickListener(mCallback24);
            this.wallpaperNameText.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            DataBindingAdapters.setIsVisible(this.customizeButton, hasCustomizeTarget);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            DataBindingAdapters.setIsVisible(this.selectCheckBox, showSelectCheckBoxValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // The adapter leaves the checkbox alone when it already has this value, which keeps
            // the write-back listener from looping.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, isPurchasedValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            DataBindingAdapters.setIsVisible(this.selectionMarker, showRemixButtonValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            DataBindingAdapters.setIsVisible(this.setWallpaperButton, showActionButtonValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // The set-wallpaper button's text comes from getCreditsText, while its visibility
            // comes from getShowUpsell.
            TextViewBindingAdapter.setText(this.setWallpaperButton, actionButtonTextValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // One LiveData controls three views: the share button, the thumbnail list and the name
            // text.
            DataBindingAdapters.setIsVisible(this.shareWallpaperButton, showNavigationValue);
            DataBindingAdapters.setIsVisible(this.previewThumbnails, showNavigationValue);
            DataBindingAdapters.setIsVisible(this.wallpaperNameText, showNavigationValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // thumbnailHeight is a pixel float from getDimension. It is 0 only when the height
            // block above was skipped, and then this block is skipped too.
            DataBindingAdapters.setLayoutHeight(this.previewThumbnails, thumbnailHeight);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // The label bar is shown only when the title is null. The title text is still set, to
            // null in that case.
            DataBindingAdapters.setIsVisible(this.wallpaperPreviewLabelBar, isTitleMissing);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 or a bit set after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2000 is set, but every mask in executeBindings includes it. One invalidation
            // therefore re-reads every source and reattaches the listeners.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Returning true tells the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNavigation((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelButtonState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowActionButton((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelActionButtonText((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCustomizeTarget((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShowSelectCheckBox((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsPurchased((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelShowRemixButton((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelShowThumbnailLabels((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelShowNavigation(LiveData ViewModelShowNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Each handler maps one field id to one bit, from 0x1 for id 0 up to 0x200 for id
                // 9. That bit selects the matching block in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonState(LiveData ViewModelButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionButton(LiveData ViewModelShowActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonText(LiveData ViewModelActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomizeTarget(LiveData ViewModelCustomizeTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectCheckBox(LiveData ViewModelShowSelectCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPurchased(LiveData ViewModelIsPurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRemixButton(LiveData ViewModelShowRemixButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowThumbnailLabels(LiveData ViewModelShowThumbnailLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setPresenter(WallpaperPreviewActions Presenter) {
        // Setting the presenter sets 0x400, which rebuilds the button row, because its click
        // listeners were built around the previous presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setCallbacks(WallpaperPreviewBindData Callbacks) {
        // Setting the callbacks rebuilds the button row, since the locked-tier and credits
        // branches read its repositories.
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setViewModel(WallpaperPreviewViewModel ViewModel) {
        // A new view model sets 0x1000, which every source block checks. On the next pass all ten
        // LiveData registrations move to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 8 and 16 match the notifyPropertyChanged ids used in the setters; any other id
        // returns false.
        if (7 == variableId) {
            setPresenter((WallpaperPreviewActions) variable);
        }
        else if (8 == variableId) {
            setCallbacks((WallpaperPreviewBindData) variable);
        }
        else if (16 == variableId) {
            setViewModel((WallpaperPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    // The cost figure in the credit buttons' labels is set in bold.
    private static CharSequence highlight(String text) {
        // The span covers the whole string, and exclusive-exclusive means text inserted at either
        // edge later does not pick up the bold.
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
