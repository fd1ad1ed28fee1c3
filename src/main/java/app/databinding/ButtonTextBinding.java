/*
 * Abstract data-binding holder for a layout with a button and text views: the constructor keeps
 * the button and description view as public fields, and subclasses store the listener given to
 * setViewModel in mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.TermsAcceptListener;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextView txtDescriptionSlide;

    /**
     * Public and written directly by subclass setViewModel implementations; it stays null until
     * one is set.
     */
    public TermsAcceptListener mViewModel;

    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
            , LinearLayout onboardingLowerContent
            , TextView txtDescriptionSlide
            , TextView txtTitleSlide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        // onboardingLowerContent and txtTitleSlide are not stored.
        this.txtDescriptionSlide = txtDescriptionSlide;
    }

    public abstract void setViewModel(TermsAcceptListener viewModel);

    public TermsAcceptListener getViewModel() {
        return mViewModel;
    }
}
