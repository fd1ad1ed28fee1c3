package app.dispatch;

/**
 * One Runnable for the jobs that share it: kind, fixed by the constructor, picks the branch and how
 * payload is cast. The app builds only the function job (kind 0).
 */
public final class ActionRunnable implements Runnable {
	public final int kind;
	public final Object payload;
	
	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				yl.a_2 function = (yl.a_2) this.payload;
				// The result of invoke is checked and then dropped.
				eo.p_2.f(function.invoke(), "invoke(...)");
				break;
		}
	}
	
	public ActionRunnable(yl.a_2 payload) {
		this.kind = 0;
		this.payload = payload;
	}
}
