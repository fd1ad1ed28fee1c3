/*
 * Describes a navigation setup by four values: the root fragment class, the nav host id, the start
 * destination id and the graph id.
 */
package app.navigation;

public interface NavigationDescriptor {

    Class<?> getFragmentClass();

    int getNavHostId();

    int getStartDestinationId();

    int getNavGraphId();
}
