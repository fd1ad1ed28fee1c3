// Stand-in for the ad network's event logger (the ad SDK is not served): the meter's view model
// takes one; with no ads loaded there is nothing for it to log.
package ads;

public interface AdEventLogger<T> {
}
