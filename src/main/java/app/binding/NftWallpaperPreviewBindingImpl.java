/*
 * Binds the NFT wallpaper preview screen: it finds the layout's views, observes five LiveData
 * fields of the view model and turns clicks into view-model or listener calls. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings() then
 * takes and clears those bits under the lock and updates just the views whose masks meet them. Bit
 * 0x100, set by invalidateAll(), is in every mask, so a full invalidation rebuilds everything,
 * including the click listeners, which are attached only then. Clicks come back through
 * PositionClickListener, which calls onItemClick() with the id that listener was built with.
 */
package app.binding;

import action.databinding.DataBindingAdapters;

import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.widget.customscrollview.SelectionRecyclerView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

import wallpaper.preview.WallpaperPreviewBindData;

import kotlin.Pair;
import kotlin.Unit;

import app.wallpaper.preview.NftPreviewViewState;
import app.wallpaper.preview.PreviewActionListener;
import app.wallpaper.preview.DismissClickListener;
import app.wallpaper.preview.SaveClickListener;
import app.wallpaper.preview.ConditionalNextListener;
import app.wallpaper.preview.NftWallpaperPreviewButtonViewStates;
import app.wallpaper.preview.ApplyClickListener;
import app.wallpaper.preview.ActionButtonFactory;

import ui.listeners.PositionClickListener;

import app.logging.Logger2;

import com.google.android.material.color.MaterialColors;

import eo.p_2;

public class NftWallpaperPreviewBindingImpl extends NftWallpaperPreviewBinding implements PositionClickListener.ItemClickCallback {

	/**
	 * Maps layout ids to indexes in the array returned by mapBindings(). Indexes 0–8 hold the root
	 * and the views whose tags the constructor clears.
	 */
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.render_container, 9);
		VIEW_IDS.put(R.id.preview_info_container, 10);
		VIEW_IDS.put(R.id.preview_info_contents, 11);
		VIEW_IDS.put(R.id.status_bar_background, 12);
		VIEW_IDS.put(R.id.toolbar, 13);
	}

	/**
	 * Each listener is built once with its own id, and that id selects a case in onItemClick().
	 */
	public final View.OnClickListener backListener;
	public final View.OnClickListener nextListener;
	public final View.OnClickListener shareListener;
	public final View.OnClickListener previousListener;
	public final ImageView favoriteButton;
	public final View.OnClickListener favoriteListener;

	/**
	 * Bits 0x1–0x10 mark a change in LiveData slots 0–4, 0x20 marks previewBindData, 0x40
	 * listener, 0x80 viewModel and 0x100 a full invalidation. It is read and written only while
	 * holding this object's lock.
	 */
	public long dirtyFlags;


	public NftWallpaperPreviewBindingImpl(DataBindingComponent component, View root) {
		// 14 is the size of the bindings array, indexes 0–13, which matches the highest VIEW_IDS
		// index of 13.
		this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, VIEW_IDS));
	}

	private NftWallpaperPreviewBindingImpl(DataBindingComponent component, View root,
			Object[] bindings
	) {
		// 5 matches the LiveData slots 0–4 used in executeBindings() and dispatched in onFieldChange().
		super(component, root, 5,
				(LinearLayout) bindings[4],
				(ImageView) bindings[8],
				(ImageView) bindings[2],
				(MaterialButton) bindings[7],
				(CoordinatorLayout) bindings[10],
				(ConstraintLayout) bindings[11],
				(SelectionRecyclerView) bindings[3],
				(ImageView) bindings[1],
				(ProgressBar) bindings[5],
				(FragmentContainerView) bindings[9],
				(View) bindings[12],
				(Toolbar) bindings[13]
		);

		// This value is overwritten by invalidateAll() at the end of the constructor.
		this.dirtyFlags = -1;
		// Clears the placeholder tags that mapBindings() used to find these views.
		this.actionContainer.setTag(null);
		this.shareButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.favoriteButton = (ImageView) bindings[6];
		this.favoriteButton.setTag(null);
		this.nextButton.setTag(null);
		this.backButton.setTag(null);
		this.thumbnailList.setTag(null);
		this.previousButton.setTag(null);
		this.loadingIndicator.setTag(null);
		// Storing the binding on the root lets it be looked up again from that view.
		root.setTag(R.id.dataBinding, this);

		// Ids 1–5 are the cases in onItemClick(), so changing an id here means changing its
		// matching case too.
		this.backListener = new PositionClickListener(this, 4);
		this.nextListener = new PositionClickListener(this, 2);
		this.shareListener = new PositionClickListener(this, 5);
		this.favoriteListener = new PositionClickListener(this, 3);
		this.previousListener = new PositionClickListener(this, 1);

		// Sets only 0x100. That bit is part of every mask in executeBindings(), so the first pass binds
		// everything.
		this.invalidateAll();
	}

	/**
	 * Runs one pass over whatever bits are pending. For example, after setListener() only 0x40 is
	 * set, and it meets only 0x1e2, so the action buttons are rebuilt and no other view is
	 * touched.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Reading and zeroing the bits in one locked step means a change flagged during this pass
		// sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		WallpaperPreviewBindData previewBindData = this.previewBindData;
		PreviewActionListener listener = this.listener;
		NftWallpaperPreviewViewModel viewModel = this.viewModel;
		LiveData<Boolean> hasMultipleWallpapers = null;
		LiveData<NftWallpaperPreviewButtonViewStates> previewUiState = null;
		LiveData<String> previewTitle = null;
		LiveData<Boolean> isBusy = null;
		boolean viewModelHasMultipleWallpapers = false;
		Boolean isBusyGetValue = null;
		Boolean wallpaperEnabledGetValue = null;
		String previewTitleGetValue = null;
		NftWallpaperPreviewButtonViewStates previewUiStateGetValue = null;
		boolean previewTitleGetValueIsNull = false;
		LiveData<Boolean> wallpaperEnabled = null;
		float thumbListHeight = 0;

		// 0x181 covers a full rebind, a new viewModel or a change in slot 0. The later masks
		// follow the same pattern: 0x100, 0x80 and their slot bit.
		if ((dirtyFlags & 0x1ffL) != 0) {
			if ((dirtyFlags & 0x181L) != 0) {
				if (viewModel != null) {
					hasMultipleWallpapers = viewModel.hasMultipleWallpapers;
				}
				// The slot numbers passed here must match the cases in onFieldChange().
				this.updateLiveDataRegistration(0, hasMultipleWallpapers);
				// safeUnbox turns a missing LiveData or a null value into false, so the arrows and
				// the thumbnail list follow false until a view model supplies true.
				viewModelHasMultipleWallpapers = ViewDataBinding.safeUnbox(hasMultipleWallpapers != null ? hasMultipleWallpapers.getValue() : null);
			}
		}

		// Besides slot 1, this mask has 0x20 and 0x40, because the action buttons built below also
		// use previewBindData and listener.
		if ((dirtyFlags & 0x1e2L) != 0) {
			if (viewModel != null) {
				previewUiState = viewModel.previewUiState;
			}
			this.updateLiveDataRegistration(1, previewUiState);
			if (previewUiState != null) {
				previewUiStateGetValue = previewUiState.getValue();
			}
		}

		if ((dirtyFlags & 0x184L) != 0) {
			if (viewModel != null) {
				previewTitle = viewModel.previewTitle;
			}
			this.updateLiveDataRegistration(2, previewTitle);
			if (previewTitle != null) {
				previewTitleGetValue = previewTitle.getValue();
			}
			// The loading indicator is shown until a title arrives, that is, while the title
			// LiveData is missing or holds null.
			previewTitleGetValueIsNull = previewTitleGetValue == null;
		}

		if ((dirtyFlags & 0x188L) != 0) {
			if (viewModel != null) {
				isBusy = viewModel.isBusy;
			}
			this.updateLiveDataRegistration(3, isBusy);
			if (isBusy != null) {
				isBusyGetValue = isBusy.getValue();
			}
		}

		if ((dirtyFlags & 0x190L) != 0) {
			if (viewModel != null) {
				wallpaperEnabled = viewModel.wallpaperEnabled;
			}
			this.updateLiveDataRegistration(4, wallpaperEnabled);
			if (wallpaperEnabled != null) {
				wallpaperEnabledGetValue = wallpaperEnabled.getValue();
			}
			if ((dirtyFlags & 0x190L) != 0) {
				dirtyFlags |= (ViewDataBinding.safeUnbox(wallpaperEnabledGetValue) ? 0x400L : 0x200L);
			}
			// True selects preview_thumbnail_height, while false or null selects
			// preview_thumbnail_height_no_label. The value is applied to the list further down.
			if (ViewDataBinding.safeUnbox(wallpaperEnabledGetValue)) {
				thumbListHeight = this.thumbnailList.getResources().getDimension(R.dimen.preview_thumbnail_height);
			} else {
				thumbListHeight = this.thumbnailList.getResources().getDimension(R.dimen.preview_thumbnail_height_no_label);
			}
		}
		if ((dirtyFlags & 0x1e2L) != 0) {
			LinearLayout items = this.actionContainer;
			p_2.g(items, "container");
			p_2.g(listener, "listener");
			p_2.g(previewBindData, "previewBindData");
			// The container is emptied on every pass through this block. A null UI state therefore
			// leaves it empty, and any other state rebuilds its buttons from scratch rather than
			// adding to the old ones.
			items.removeAllViews();
			if (previewUiStateGetValue != null) {
				items.getLayoutParams().width = -2 /*WRAP_CONTENT*/;
				View view;
				// The branches are tried in order. Instant app gives one upgrade button.
				// Otherwise, loading gives one progress spinner. Otherwise, a view-NFT button
				// comes first and a second button follows, so at most two children are added.
				if (previewUiStateGetValue.isInstantApp) {
					Context context = items.getContext();
					p_2.f(context, "container.context");
					view = ActionButtonFactory.INSTANCE.createActionButton(context, R.string.upgrade_from_instant_app, R.drawable.ic_round_get_app_24, R.color.upgrade_from_instant_button_background, null, new DismissClickListener(listener));
				} else if (previewUiStateGetValue.isLoading) {
					ProgressBar progressIndicator = new ProgressBar(items.getContext());
					ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
					progressIndicator.setLayoutParams(params);
					Context context = items.getContext();
					p_2.f(context, "container.context");
					// If colorAccent cannot be resolved, the default of 0 is used as the tint.
					ColorStateList stateList = ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorAccent, 0));
					progressIndicator.setIndeterminateTintList(stateList);
					view = progressIndicator;
				} else {
					Context context = items.getContext();
					p_2.f(context, "container.context");
					View saveButton = ActionButtonFactory.INSTANCE.createActionButton(context, R.string.view_nft, R.drawable.ic_round_language_24_white, null, Integer.valueOf(R.dimen.nft_action_button_width), new SaveClickListener(listener));
					items.addView(saveButton);
					// For the default wallpaper app, the second button shows current or use
					// according to isCurrentSystemWallpaper and passes the whole state to
					// ConditionalNextListener. Otherwise it is a plain set button wired to
					// ApplyClickListener.
					if (previewUiStateGetValue.isDefaultWallpaperApp) {
						Pair<Integer, Integer> setPair;
						if (previewUiStateGetValue.isCurrentSystemWallpaper) {
							setPair = new Pair<>(R.string.current, R.drawable.ic_check_circle_outline);
						} else {
							setPair = new Pair<>(R.string.use, R.drawable.ic_circle_outline);
						}
						int stringId = setPair.getFirst().intValue();
						int drawableId = setPair.getSecond().intValue();
						context = items.getContext();
						p_2.f(context, "container.context");
						view = ActionButtonFactory.INSTANCE.createActionButton(context, stringId, drawableId, null, Integer.valueOf(R.dimen.nft_action_button_width), new ConditionalNextListener(previewUiStateGetValue, listener));
					} else {
						context = items.getContext();
						p_2.f(context, "container.context");
						view = ActionButtonFactory.INSTANCE.createActionButton(context, R.string.set, R.drawable.ic_set_wallpaper, null, null, new ApplyClickListener(listener));
					}
				}

				// All three branches reach this line; in the last one it adds the second button
				// after the view-NFT button.
				items.addView(view);
			}
		}
		// The listeners never change, so they are attached only on a full invalidation, which the
		// constructor triggers.
		if ((dirtyFlags & 0x100L) != 0) {
			this.shareButton.setOnClickListener(this.shareListener);
			this.favoriteButton.setOnClickListener(this.favoriteListener);
			this.nextButton.setOnClickListener(this.nextListener);
			this.backButton.setOnClickListener(this.backListener);
			this.previousButton.setOnClickListener(this.previousListener);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			// Visibility follows isBusy, and a null value counts as false.
			DataBindingAdapters.setIsVisible(this.shareButton, ViewDataBinding.safeUnbox(isBusyGetValue));
		}
		if ((dirtyFlags & 0x181L) != 0) {
			DataBindingAdapters.setIsVisible(this.nextButton, viewModelHasMultipleWallpapers);
			DataBindingAdapters.setIsVisible(this.thumbnailList, viewModelHasMultipleWallpapers);
			DataBindingAdapters.setIsVisible(this.previousButton, viewModelHasMultipleWallpapers);
		}
		// thumbListHeight stays 0 unless the 0x190 block above ran. This block uses the same mask,
		// so the 0 is never applied.
		if ((dirtyFlags & 0x190L) != 0) {
			DataBindingAdapters.setLayoutHeight(this.thumbnailList, thumbListHeight);
		}
		if ((dirtyFlags & 0x184L) != 0) {
			DataBindingAdapters.setIsVisible(this.loadingIndicator, ViewDataBinding.safeUnbox(previewTitleGetValueIsNull));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the bits instead of ORing them, because 0x100 alone already selects every binding.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x100L;
		}
		this.requestRebind();
	}

	/**
	 * Slot ids are the ones given to updateLiveDataRegistration(). Each handler sets bit 1 <<
	 * slot: slot 3 (isBusy), for example, sets 0x8, and only the 0x1ff and 0x188 checks test that
	 * bit.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0: {
			return onChangePreviewViewModelHasMultipleWallpapers((LiveData<Boolean>)object, fieldId);
		}
		case 1: {
			return onChangePreviewViewModelPreviewUiState((LiveData<NftWallpaperPreviewButtonViewStates>)object, fieldId);
		}
		case 2: {
			return onChangePreviewViewModelPreviewTitle((LiveData<String>)object, fieldId);
		}
		case 3: {
			return onChangePreviewViewModelIsBusy((LiveData<Boolean>)object, fieldId);
		}
		case 4: {
			return onChangePreviewViewModelWallpaperEnabled((LiveData<Boolean>)object, fieldId);
		}
		}
		return false;
	}
	/**
	 * Only fieldId 0, a change of the whole LiveData value, marks the slot dirty. Any other id
	 * returns false and causes no rebind.
	 */
	private boolean onChangePreviewViewModelHasMultipleWallpapers(LiveData<Boolean> PreviewViewModelHasMultipleWallpapers, int fieldId) {
		if (fieldId != 0x0L) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		return true;
	}
	private boolean onChangePreviewViewModelPreviewUiState(LiveData<NftWallpaperPreviewButtonViewStates> PreviewViewModelPreviewUiState, int fieldId) {
		if (fieldId != 0x0L) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		return true;
	}
	private boolean onChangePreviewViewModelPreviewTitle(LiveData<String> PreviewViewModelPreviewTitle, int fieldId) {
		if (fieldId != 0x0L) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x4L;
		}
		return true;
	}
	private boolean onChangePreviewViewModelIsBusy(LiveData<Boolean> PreviewViewModelIsBusy, int fieldId) {
		if (fieldId != 0x0L) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x8L;
		}
		return true;
	}
	private boolean onChangePreviewViewModelWallpaperEnabled(LiveData<Boolean> PreviewViewModelWallpaperEnabled, int fieldId) {
		if (fieldId != 0x0L) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x10L;
		}
		return true;
	}

	/**
	 * Ids 8, 7 and 16 must equal the ids the matching setters pass to notifyPropertyChanged(). An
	 * unknown id returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean success = true;
		if (8 == variableId) {
			this.setPreviewBindData((WallpaperPreviewBindData) variable);
		} else if (7 == variableId) {
			this.setListener((PreviewActionListener) variable);
		} else if (16 == variableId) {
			this.setViewModel((NftWallpaperPreviewViewModel) variable);
		} else {
			success = false;
		}
		return success;
	}

	/**
	 * The field is written before the bit is set, so the pass started by requestRebind() reads the
	 * new listener.
	 */
	@Override
	public void setListener(PreviewActionListener listener) {
		this.listener = listener;
		synchronized (this) {
			this.dirtyFlags |= 0x40L;
		}
		this.notifyPropertyChanged(7);
		this.requestRebind();
	}

	@Override
	public void setPreviewBindData(WallpaperPreviewBindData previewBindData) {
		this.previewBindData = previewBindData;
		synchronized (this) {
			this.dirtyFlags |= 0x20L;
		}
		this.notifyPropertyChanged(8);
		this.requestRebind();
	}

	/**
	 * 0x80 is in every executeBindings() mask except the click-listener one. A new view model
	 * therefore re-registers all five slots against its own fields and refreshes every other view.
	 */
	@Override
	public void setViewModel(NftWallpaperPreviewViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x80L;
		}
		this.notifyPropertyChanged(16);
		this.requestRebind();
	}

	/**
	 * Dispatches on the id each PositionClickListener was built with: 4 (back button) calls
	 * onDeleteClicked(), 3 (favorite button) calls onShareClicked(), 5 (share button) passes Unit
	 * to downloadEvent.l(), and 2 and 1 move the selection.
	 */
	@Override
	public final void onItemClick(int action, View view) {
		switch (action) {
		case 4: {
			PreviewActionListener listener = this.listener;
			boolean listenerNonnull = listener != null;
			if (listenerNonnull) {
				listener.onDeleteClicked();
			}
			break;
		}
		case 2: {
			NftWallpaperPreviewViewModel viewModel = this.viewModel;
			boolean viewModelNonnull = viewModel != null;
			if (viewModelNonnull) {
				// Nothing happens until the preview state has a value, because the wallpaper count
				// comes from it.
				final NftPreviewViewState viewState = viewModel.previewState.getValue();
				if (viewState == null) return;
				final int mod = viewState.wallpaperRemixIds.size();
				// Wraps past the end: with 3 wallpapers and selectedIndex 2, (2 + 1) % 3 gives 0.
				final int nextPosition = (viewModel.selectedIndex + 1) % mod;
				Logger2.debug("Next position = " + nextPosition);
				viewModel.selectWithReview(nextPosition);
			}
			break;
		}
		case 5: {
			NftWallpaperPreviewViewModel viewModel = this.viewModel;
			boolean viewModelNonnull = viewModel != null;
			if (viewModelNonnull) {
				viewModel.downloadEvent.l(Unit.INSTANCE);
			}
			break;
		}
		case 3: {
			PreviewActionListener listener = this.listener;
			boolean listenerNonnull = listener != null;
			if (listenerNonnull) {
				listener.onShareClicked();
			}
			break;
		}
		case 1: {
			NftWallpaperPreviewViewModel viewModel = this.viewModel;
			boolean viewModelNonnull = viewModel != null;
			if (viewModelNonnull) {
				final NftPreviewViewState viewState = viewModel.previewState.getValue();
				if (viewState == null) return;
				// Wraps before the start: with 3 wallpapers and selectedIndex 0, the step back
				// gives -1, which is below 0, so position 3 - 1 = 2 is chosen. Otherwise the index
				// just drops by one.
				if ((viewModel.selectedIndex - 1) < 0) {
					final int mod = viewState.wallpaperRemixIds.size();
					final int prevPosition = mod - 1;
					Logger2.debug("Previous position = " + prevPosition);
					viewModel.selectWithReview(prevPosition);
				} else {
					Logger2.debug("Previous position = " + (viewModel.selectedIndex - 1));
					viewModel.selectWithReview(viewModel.selectedIndex - 1);
				}
			}
			break;
		}
		}
	}
}
