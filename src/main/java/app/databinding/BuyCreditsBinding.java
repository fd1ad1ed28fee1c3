/*
 * Fills bodyText from the current CreditsViewModel's balanceText and routes eight clickable views
 * to four CreditsActions calls. The constructor builds one PositionClickListener for each source
 * id from 1 to 8 and calls invalidateAll(). The first executeBindings() then attaches all eight
 * listeners and registers the balanceText LiveData as local field 0. When that LiveData emits,
 * onFieldChange marks a bit and the next pass reads its value again. Replacing the view model does
 * the same and moves the registration to the new LiveData. The setters, the observer and
 * executeBindings() share mDirtyFlags under the object's lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import art.cryptowalls.playstore.R;

/**
 * Binds the buy-credits layout. Clicks go through onItemClick and call CreditsActions. The body
 * text follows CreditsViewModel.balanceText.
 */
public class BuyCreditsBinding extends CardListBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Looks up twelve views by id and places them in slots 10 to 21 of the 22-slot array from
     * mapBindings. The constructor reads slots 0 to 9 for the root and for the clickable or bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.contents_scroll_view, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
        sViewsWithIds.put(R.id.free_credits_title, 14);
        sViewsWithIds.put(R.id.buy_credits_title, 15);
        sViewsWithIds.put(R.id.buy_credits_btn_2_image, 16);
        sViewsWithIds.put(R.id.buy_credits_btn_2_title, 17);
        sViewsWithIds.put(R.id.buy_credits_btn_2_summary, 18);
        sViewsWithIds.put(R.id.buy_credits_btn_3_image, 19);
        sViewsWithIds.put(R.id.buy_credits_btn_3_title, 20);
        sViewsWithIds.put(R.id.buy_credits_btn_3_summary, 21);
    }
    // views
    public final com.google.android.material.button.MaterialButton firstButton2;
    public final com.google.android.material.button.MaterialButton secondButton2;
    // listeners
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback7;

    public BuyCreditsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private BuyCreditsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single LiveData slot, index 0, under which
        // executeBindings() registers balanceText.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the binding tags on every view the bindings touch, now that mapBindings has
        // placed them in the array.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.firstButton.setTag(null);
        this.thirdCard.setTag(null);
        this.secondButton.setTag(null);
        this.bodyText.setTag(null);
        this.fourthCard.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // These two buttons are held by this class rather than by CardListBinding. They receive
        // the listeners with source ids 2 and 4.
        this.firstButton2 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.firstButton2.setTag(null);
        this.secondButton2 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.secondButton2.setTag(null);
        // Stores the binding on its root view so it can be fetched again from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        // onItemClick switches on the id given to each handler. Here every mCallbackN carries id
        // N.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 7);
        // invalidateAll() sets only bit 0x8. That bit is part of both masks in executeBindings(), so the first pass attaches
        // the listeners and binds the text.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. Bits 0x1, 0x2 and 0x4 are not needed next to 0x8,
     * because the pass that 0x8 triggers re-reads every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This includes bit 0x2 from setSecondaryViewModel, even
     * though no branch acts on it, and the next executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 takes a CreditsActions and id 16 a CreditsViewModel. Each value is cast, so a
     * value of the wrong type throws ClassCastException. Unknown ids return false without touching
     * the flags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setSecondaryViewModel((app.credits.CreditsActions) variable);
            }
            else if (16 == variableId) {
                setViewModel((app.credits.CreditsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Passing null makes every later click a no-op, since onItemClick checks the actions object
     * for null before calling it.
     */
    @Override
    public void setSecondaryViewModel(app.credits.CreditsActions SecondaryViewModel) {
        this.mSecondaryViewModel = SecondaryViewModel;
        synchronized(this) {
            // No branch in executeBindings() tests bit 0x2. The listeners do not need rebinding, because
            // onItemClick reads mSecondaryViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    /**
     * Bit 0x4 lies inside mask 0xd, so the next pass reads balanceText from the new model and
     * re-registers local field 0 to it. With null, the registration is dropped and bodyText is set
     * from a null string.
     */
    @Override
    public void setViewModel(app.credits.CreditsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Only local field 0, the balanceText LiveData, is observed; any other index returns false and
     * requests nothing. The cast relies on the registration made in executeBindings().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for fieldId 0. The true result lets the base class
     * schedule a rebind, which then calls getValue() again.
     */
    private boolean onChangeViewModelBalanceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A setter running at this moment may already be visible
        // here, and its bit is kept for the following pass.
        app.credits.CreditsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceText = null;
        java.lang.String viewModelBalanceTextGetValue = null;

        // Example: after only setSecondaryViewModel the flags are 0x2, and 0x2 & 0xd is 0, so the
        // text is left alone. After setViewModel the flags include 0x4, and 0x4 & 0xd is 0x4, so
        // the text is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                // Called even when the LiveData is null. A model without balanceText, or no model
                // at all, therefore stops observation of the previous LiveData.
                updateLiveDataRegistration(0, viewModelBalanceText);


                // getValue() can still be null before the LiveData holds a value, and that null is
                // passed on to setText.
                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.getValue()
                    viewModelBalanceTextGetValue = viewModelBalanceText.getValue();
                }
        }
        // Listeners are set only on the first pass. They stay correct when the actions object
        // changes, since onItemClick reads it on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids per view: fourthCard 1, firstButton2 2, firstCard 3, secondButton2 4,
            // secondCard 5, firstButton 6, thirdCard 7, secondButton 8.
            this.firstCard.setOnClickListener(mCallback3);
            this.secondCard.setOnClickListener(mCallback5);
            this.firstButton.setOnClickListener(mCallback6);
            this.thirdCard.setOnClickListener(mCallback7);
            this.secondButton.setOnClickListener(mCallback8);
            this.fourthCard.setOnClickListener(mCallback1);
            this.firstButton2.setOnClickListener(mCallback2);
            this.secondButton2.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the read above, so the text is written only in a pass that just
        // read it. Otherwise the null locals would blank bodyText.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, viewModelBalanceTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // secondaryViewModel != null
        boolean secondaryViewModelJavaLangObjectNull = false;
        // secondaryViewModel
        app.credits.CreditsActions secondaryViewModel = mSecondaryViewModel;



        // Each action has two sources: 3 and 4 call onPurchasedSelected, 5 and 6 onSpentSelected,
        // 7 and 8 onRewardedSelected, and 1 and 2 onRewardAdRequested. A click before any
        // CreditsActions is set, or after null is set, does nothing.
        switch(sourceId) {
            case 5: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onSpentSelected();
                }
                break;
            }
            case 3: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onPurchasedSelected();
                }
                break;
            }
            case 1: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onRewardAdRequested();
                }
                break;
            }
            case 8: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onRewardedSelected();
                }
                break;
            }
            case 6: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onSpentSelected();
                }
                break;
            }
            case 4: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onPurchasedSelected();
                }
                break;
            }
            case 2: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onRewardAdRequested();
                }
                break;
            }
            case 7: {
                // secondaryViewModel != null
                secondaryViewModelJavaLangObjectNull = (secondaryViewModel) != (null);
                if (secondaryViewModelJavaLangObjectNull) {



                    secondaryViewModel.onRewardedSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceText
        flag 1 (0x2L): secondaryViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
