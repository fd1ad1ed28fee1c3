package app.dispatch;

import android.os.Bundle;

import analytics.AnalyticsFlags;
import analytics.AppSession;
import analytics.BundleHelper;
import analytics.ForegroundEvent;
import analytics.SessionTimer;

import buffer.Buffer2;

import tasks.ScheduledTask;
import tasks.TaskQueue;
import tasks.TaskRunner;

import services.Releasable;
import services.ServiceHolder;

import foreground.ForegroundContext;

/**
 * One Runnable for five jobs: kind, fixed by the constructor, picks the branch and how payload is
 * cast.
 */
public final class ActionRunnable implements Runnable {
	public final int kind;
	public final Object payload;
	
	public ActionRunnable(ScheduledTask payload) {
		this.kind = 1;
		this.payload = payload;
	}
	
	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				yl.a_2 function = (yl.a_2) this.payload;
				// The result of invoke is checked and then dropped.
				eo.p_2.f(function.invoke(), "invoke(...)");
				break;
			case 1:
				ScheduledTask task = (ScheduledTask) this.payload;
				final TaskQueue queue = task.queue;
				// A new buffer is queued on the task's queue; the cast fails unless that queue is
				// a TaskRunner.TaskExecutor.
				final Buffer2 buffer = new Buffer2(4);
				((TaskRunner.TaskExecutor) queue).enqueue(buffer);
				break;
			case 2:
				ForegroundEvent foregroundEvent = (ForegroundEvent) this.payload;
				ForegroundContext foregroundContext = foregroundEvent.context;
				long timestamp = foregroundEvent.timestamp;
				long time = foregroundEvent.time;
				AppSession appSession = ((AppSession) foregroundContext.session);
				// State is checked before anything is logged or stored.
				appSession.checkState();
				((AppSession) foregroundContext.session).app.getLogger().info.log("Application going to the background");
				// When the reset flag is enabled, the stored session flag is set to true.
				if (((AppSession) foregroundContext.session).app.config.isEnabled(null, AnalyticsFlags.RESET_SESSION_FLAG)) {
					((AppSession) foregroundContext.session).app.getPrefs().sessionFlag.set(true);
				}
				// This bundle goes into the _ab event logged after this block, so _et appears
				// there only on the engagement-time path.
				Bundle bundle = new Bundle();
				boolean addParams = true;
				// Timer work runs only while isCollecting is false; otherwise only the _ab event
				// is logged.
				if (!((AppSession) foregroundContext.session).app.config.isCollecting()) {
					((AppSession) foregroundContext.session).timer.clock.reset();
					if (((AppSession) foregroundContext.session).app.config.isEnabled(null, AnalyticsFlags.ENGAGEMENT_TIME)) {
						SessionTimer sessionTimer2 = ((AppSession) foregroundContext.session).timer;
						// _et is the gap since the previous mark: lastTime 1000 and time 4000 give
						// 3000, and lastTime then becomes 4000.
						long lastTime = sessionTimer2.lastTime;
						sessionTimer2.lastTime = time;
						bundle.putLong("_et", time - lastTime);
						BundleHelper.addParams(((AppSession) foregroundContext.session).app.getEvents().build(true), bundle, true);
					} else {
						// Without engagement time the bundle stays empty and the timer is told not
						// to add params.
						addParams = false;
					}
					
					SessionTimer sessionTimer = ((AppSession) foregroundContext.session).timer;
					sessionTimer.end(false, addParams, time);
				}
				
				((AppSession) foregroundContext.session).app.getAnalytics().logEvent("auto", "_ab", timestamp, bundle);
				break;
			case 3:
				ServiceHolder serviceHolder = (ServiceHolder) this.payload;
				// Release runs under the holder's lock, so it cannot interleave with other code
				// holding that lock; a null service is skipped.
				synchronized (serviceHolder.lock) {
					ServiceHolder serviceHolder2 = (ServiceHolder) this.payload;
					Releasable releasable = (Releasable) serviceHolder2.service;
					if (releasable != null) {
						releasable.release();
					}
				}
				
				break;
			// Only the kind 4 constructor leads here.
			default:
				((com.google.android.play.core.assetpacks.c_2) this.payload).r();
		}
	}
	
	public ActionRunnable(yl.a_2 payload) {
		this.kind = 0;
		this.payload = payload;
	}
	
	public ActionRunnable(ForegroundEvent foregroundEvent) {
		this.kind = 2;
		this.payload = foregroundEvent;
	}
	
	public ActionRunnable(ServiceHolder serviceHolder) {
		this.kind = 3;
		this.payload = serviceHolder;
	}
	
	public ActionRunnable(final com.google.android.play.core.assetpacks.c_2 payload) {
		this.kind = 4;
		this.payload = payload;
	}
}
