/*
 * Collects subscriptions and cancels them together, in the order they were added.
 */
package app.prefs2;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionGroup implements Subscription {
	
	
	public SubscriptionGroup() {
	}
	
	public ArrayList<Subscription> subscriptions = new ArrayList<Subscription>();
	
	public final void add(Subscription subscription) {
		eo.p_2.g(subscription, "subscription");
		this.subscriptions.add(subscription);
	}
	
	public final void addAll(Subscription... subscriptions) {
		ol.m_2.Z(this.subscriptions, (subscriptions));
	}
	
	@Override
	public void cancel() {
		Iterator<Subscription> iterator = (this.subscriptions).iterator();
		while (iterator.hasNext()) {
			iterator.next().cancel();
		}
		
		// Clearing makes a repeat cancel do nothing and lets the group take new entries. If one
		// cancel throws, the later ones stay uncancelled and the list is kept.
		this.subscriptions.clear();
	}
}
