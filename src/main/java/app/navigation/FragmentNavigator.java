package app.navigation;

import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import app.nav.NavigateData;

/**
 * Subclasses decide how NavigateData is applied to a host. delegate is set once at construction
 * and never reassigned.
 */
public abstract class FragmentNavigator {

    public final NavigationDescriptor delegate;

    public FragmentNavigator(NavigationDescriptor navigationDescriptor) {
        this.delegate = navigationDescriptor;
    }

    public abstract void clearBackStack(o_2 host);

    public abstract void navigate(NavigateData navigateData, o_2 host);

    public abstract void navigateWithTransaction(NavigateData navigateData, r_2 target);
}
