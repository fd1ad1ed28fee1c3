/*
 * Abstract data-binding holder for a license screen layout. It keeps typed references to seven
 * views and one StringViewModel, and leaves the binding work to a subclass. The subclass finds the
 * views and hands them to the constructor, then pushes model values into them whenever
 * setViewState schedules a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import viewmodel.StringViewModel;

public abstract class LicenseBinding extends ViewDataBinding {

    /**
     * Not final: only the subclass's setViewState assigns it, and the binding pass reads it, so it
     * stays null until a model is set.
     */
    public StringViewModel viewState;

    public final FrameLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView footerText;

    public abstract void setViewState(StringViewModel viewState);

    /**
     * localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    public LicenseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout,
                             ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, MaterialButton primaryButton,
                             MaterialButton secondaryButton, TextView footerText, TextView unhappyText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }
}
