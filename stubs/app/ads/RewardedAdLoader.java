// Stand-in for the ad network's rewarded-ad loader (the SDK is not served): the graph holds one; it
// loads nothing, so no reward ad is ever shown.
package app.ads;

public interface RewardedAdLoader {
}
