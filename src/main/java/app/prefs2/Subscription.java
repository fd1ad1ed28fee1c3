/*
 * Handle with one cancel method; SubscriptionGroup cancels many at once.
 */
package app.prefs2;

public interface Subscription {
	
	void cancel();
}
