/*
 * Abstract view binding that keeps one ActivateButton view, which a subclass constructor passes in
 * together with the root view and the observed field count.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivateButtonBinding extends ViewDataBinding {

public final telmeto.wallpaperui.setlivewallpaper.ActivateButton activateButton;

public ActivateButtonBinding(Object _bindingComponent, android.view.View _root, int localFieldCount, telmeto.wallpaperui.setlivewallpaper.ActivateButton activateButton) {

super(_bindingComponent, _root, localFieldCount

);

this.activateButton = activateButton;

}

}
