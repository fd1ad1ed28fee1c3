/*
 * Binds an UpgradeViewModel to a web page layout. Three LiveData fields, showUpgradeUi, subtitle
 * and title, sit in slots 0 to 2. Each change sets a dirty bit, and executeBindings then updates
 * only the views that depend on it; a new view model refreshes all three. showUpgradeUi decides
 * which of firstButton and contentContainer is passed as gone, title sets secondButton's text and
 * subtitle goes to titleView. No click listeners are set here.
 */
package app.databinding;

import action.databinding.DataBindingAdapters;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import art.cryptowalls.playstore.R;
import ui.viewmodel.UpgradeViewModel;

public class WebPageBindingImpl extends WebPageBinding {

    /**
     * Six views without binding tags are found by id and placed at indices 5 to 10, after the
     * tagged views 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_progress, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.anchored_footer_shadow, 8);
        sViewsWithIds.put(R.id.anchored_footer, 9);
        sViewsWithIds.put(R.id.button_done, 10);
    }

    /**
     * Bits: 0x1 showUpgradeUi, 0x2 subtitle, 0x4 title, 0x8 view model, 0x10 full rebind. The
     * constructor's invalidateAll sets the value to 0x10.
     */
    public long mDirtyFlags = -1L;

    public WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the tagged views 0 to 4 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots, one for each case in onFieldChange. Index 0 is the root FrameLayout,
        // which has no field, so its tag is cleared below directly from the array.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.contentContainer.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the first pass reads all three values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three value masks, so replacing the view model makes every LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUpgradeUi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUpgradeUi(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowUpgradeUi, int fieldId) {
        // Only fieldId 0 marks the flag dirty, and the true result lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change during binding stays
            // queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowUpgradeUiD = null;
        boolean viewModelShowUpgradeUiR = false;
        boolean notViewModelShowUpgradeUi = false;
        java.lang.String viewModelSubtitleD = null;
        java.lang.String viewModelTitleD = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUpgradeUi = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        UpgradeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is showUpgradeUi 0x1 plus view model 0x8 plus full 0x10. Example: a title
            // change gives 0x4, which matches only 0x1c and 0x1f, so only secondButton's text is
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showUpgradeUi
                        viewModelShowUpgradeUi = viewModel.showUpgradeUi;
                    }
                    // With no view model, registering null drops any earlier observer in slot 0.
                    updateLiveDataRegistration(0, viewModelShowUpgradeUi);


                    if (viewModelShowUpgradeUi != null) {
                        // read ViewModel.showUpgradeUi.getValue()
                        viewModelShowUpgradeUiD = viewModelShowUpgradeUi.getValue();
                    }


                    // a missing value counts as false
                    viewModelShowUpgradeUiR = safeUnbox(viewModelShowUpgradeUiD);
                    // The negation is kept so that the two setIsGone calls below always get
                    // opposite values.
                    notViewModelShowUpgradeUi = !viewModelShowUpgradeUiR;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read ViewModel.subtitle.getValue()
                        viewModelSubtitleD = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleD = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: showUpgradeUi true passes false for firstButton and true for
            // contentContainer; false or null passes true for firstButton and false for
            // contentContainer.
            DataBindingAdapters.setIsGone(this.firstButton, notViewModelShowUpgradeUi);
            DataBindingAdapters.setIsGone(this.contentContainer, viewModelShowUpgradeUiR);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // title, not subtitle, feeds secondButton, while subtitle goes to titleView through
            // setString below.
            TextViewBindingAdapter.setText(this.secondButton, viewModelTitleD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            action.databinding.DataBindingAdapters.setString(this.titleView, viewModelSubtitleD);
        }
    }
}
