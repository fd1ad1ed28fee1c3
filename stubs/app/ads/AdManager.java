// Stand-in for the app's manager of the ad network SDK (the SDK is not served): the graph holds one;
// with no ad network there is nothing to manage and no ad is shown.
package app.ads;

public interface AdManager {
}
