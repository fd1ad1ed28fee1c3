package app.dispatch;

public interface Action {
	
	/**
	 * Runs function the way the implementation chooses; ExecutorAction hands it to a shared
	 * executor.
	 */
	void execute(final yl.a_2<nl.o_2> function);
}
