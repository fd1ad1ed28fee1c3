// Stand-in for the ad network's ad loader (the SDK is not served): the graph holds one; it loads
// nothing.
package app.ads;

public interface AdLoader {
}
