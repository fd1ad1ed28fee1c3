/*
 * Abstract binding type for the set-wallpaper tutorial item layout. It exposes the next button,
 * the title and description text views and the container. It also holds two variables, a
 * TutorialViewModel and a SetWallpaperTutorialItem, which subclasses set through the abstract
 * setters. inflate creates the concrete binding from the layout through the data binding library.
 */
package app.ui.binding;

import telmeto.wallpaperui.tutorial.TutorialViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tutorial.SetWallpaperTutorialItem;

public abstract class TutorialBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public final ExtendedFloatingActionButton nextButton;

    public final TextView titleText;

    public final TextView descriptionText;

    public final ConstraintLayout container;

    public TutorialViewModel viewModel;

    public SetWallpaperTutorialItem item;

    /**
     * Each view argument is kept in a final field, so a binding keeps the same views for its whole
     * life.
     */
    public TutorialBindingBase(Object paramObject, View paramView, int paramInt, ExtendedFloatingActionButton paramExtendedFloatingActionButton, TextView paramTextView1,
                               TextView paramTextView2, ConstraintLayout paramConstraintLayout) {
        super(paramObject, paramView, paramInt);
        nextButton = paramExtendedFloatingActionButton;
        titleText = paramTextView1;
        descriptionText = paramTextView2;
        container = paramConstraintLayout;
    }

    public abstract void setViewModel(TutorialViewModel paramTutorialViewModel);

    public abstract void setItem(SetWallpaperTutorialItem paramSetWallpaperTutorialItem);

    /**
     * attachToRoot goes straight to the inflater. When it is true, the new root is added to the
     * given parent; when it is false, the parent only supplies layout parameters.
     */
    public static TutorialBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TutorialBindingBase>inflateInternal(inflater, R.layout.item_tutorial_set_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
