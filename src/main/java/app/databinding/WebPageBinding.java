/*
 * Abstract base for a binding that drives an UpgradeViewModel page. It keeps a web view, a
 * progress bar, a title text view, a content container, a shadow view and three MaterialButtons,
 * plus the current view model, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.viewmodel.UpgradeViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton doneButton;
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleView;
    public final android.webkit.WebView webView;
    public final android.widget.LinearLayout contentContainer;
    public final android.view.View shadowView;
    // variables
    public UpgradeViewModel mViewModel;

    public WebPageBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout anchoredFooter
        , View anchoredFooterShadow
        , MaterialButton buttonDone
        , MaterialButton firstButton
        , MaterialButton secondButton
        , LinearLayout contentContainer
        , LinearLayout contentLayout
        , ProgressBar searchProgress
        , TextView title
        , WebView webview
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field takes the argument of the same name, except that contentContainer is taken
        // from contentLayout and shadowView from anchoredFooterShadow.
        this.shadowView = anchoredFooterShadow;
        this.doneButton = buttonDone;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentContainer = contentLayout;
        this.progressBar = searchProgress;
        this.titleView = title;
        this.webView = webview;
    }
    /**
     * Implementations store the view model in mViewModel, which stays null until this is called.
     */
    public abstract void setViewModel(UpgradeViewModel viewModel);

}
