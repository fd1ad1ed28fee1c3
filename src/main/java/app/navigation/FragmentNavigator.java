/*
 * Abstract base for navigators that hold a NavigationDescriptor and carry out NavigateData
 * requests. They act either against a host Fragment or through a FragmentActivity, and can clear
 * the host's back stack.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.nav.NavigateData;

public abstract class FragmentNavigator {

    public final NavigationDescriptor delegate;

    public FragmentNavigator(NavigationDescriptor navigationDescriptor) {
        this.delegate = navigationDescriptor;
    }

    public abstract void clearBackStack(Fragment host);

    public abstract void navigate(NavigateData navigateData, Fragment host);

    public abstract void navigateWithTransaction(NavigateData navigateData, FragmentActivity target);
}
