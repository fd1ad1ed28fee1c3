/*
 * One-method contract for executing work handed to it; ExecutorAction implements it.
 */
package app.dispatch;

public interface Action {
	
	void execute(final yl.a_2<kotlin.Unit> function);
}
