/*
 * Stateless shared instance that wraps each function in an ActionRunnable and submits it to
 * ExecutorHolder.executor.
 */
package app.dispatch;

import executor.ExecutorHolder;

public final class ExecutorAction implements Action {
	
	public static final ExecutorAction INSTANCE = new ExecutorAction();
	
	@Override
	public void execute(yl.a_2<kotlin.Unit> function) {
		ExecutorHolder.executor.execute(new ActionRunnable(function));
	}
}
