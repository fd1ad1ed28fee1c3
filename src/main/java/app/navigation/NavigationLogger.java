/*
 * Handles navigation requests by passing the navigate data to NavigationKt.navigate, and pops the
 * back stack one entry at a time. Each pop is logged at verbose level as the old and new
 * destinations. Destination ids are turned into readable names through the resource repository.
 * When the repository has no name, a numeric form is used instead. navigateWithTransaction takes
 * its nav host id from the superclass's delegate.
 */
package app.navigation;

import androidx.appcompat.widget.n_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.logging.Logger2;
import app.nav.NavigateData;
import app.nav.NavigationKt;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceRepository;

/**
 * {@link FragmentNavigator} that logs back stack pops.
 */
public class NavigationLogger extends FragmentNavigator {

    /**
     * Read only by formatDestinationId, to turn destination ids into names for the log.
     */
    public final ResourceRepository resources;

    public NavigationLogger(NavigationDescriptor navigationDescriptor, ResourceRepository resourceRepository) {
        super(navigationDescriptor);
        Intrinsics.checkNotNullParameter(navigationDescriptor, "navigationDescriptor");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.resources = resourceRepository;
    }

    @Override
    public void navigate(NavigateData navigateData, Fragment fragment) {
        Intrinsics.checkNotNullParameter(navigateData, "navigateData");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        NavigationKt.navigate(navigateData, n_2.k(fragment));
    }

    @Override
    public void navigateWithTransaction(NavigateData navigateData, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(navigateData, "navigateData");
        Intrinsics.checkNotNullParameter(activity, "activity");
        NavigationKt.navigate(navigateData, n_2.j(activity, delegate.getNavHostId()));
    }

    @Override
    public void clearBackStack(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        NavController controller = n_2.k(fragment);

        // The current id is read before popping so the log can show where the stack came from;
        // after the pop, the controller reports only the new destination.
        NavDestination currentDestination = controller.getCurrentDestination();
        Integer oldDestinationId = currentDestination != null ? currentDestination.getId() : null;

        // Removes a single entry. False means nothing was popped, and only the empty-stack message
        // is logged.
        boolean isPopped = controller.popBackStack();
        if (isPopped) {
            NavDestination newDestination = controller.getCurrentDestination();
            // After a pop there may be no current destination; the log then prints "null" for that
            // side.
            Integer newDestinationId = newDestination != null ? newDestination.getId() : null;
            Logger2.verbose("popBackStack(): " +
                    (oldDestinationId != null ? formatDestinationId(oldDestinationId) : null) +
                    " -> " +
                    (newDestinationId != null ? formatDestinationId(newDestinationId) : null)
            );
        } else {
            Logger2.verbose("popBackStack(): back stack is empty");
        }
    }

    /**
     * Expects a non-null id, since it is unboxed; both callers check for null first. Masking with
     * 0xFFFFFFFFL prints the hex as unsigned. Example: with no name found, id -1 gives "-1 /
     * 0xffffffff" and id 255 gives "255 / 0xff".
     */
    public final String formatDestinationId(Integer destinationId) {
        String name = this.resources.drawableNameFor(destinationId.intValue());
        if (name == null) {
            // Falls back to the decimal and hexadecimal form of the id
            name = destinationId + " / " + "0x" + Long.toString(destinationId & 0xFFFFFFFFL, 16);
        }
        return name;
    }
}
