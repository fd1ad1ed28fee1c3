package net.lorralin;

import java.util.List;

/**
 * Ignores every frame: the data and header callbacks always return true, and resets are only
 * null-checked.
 */
public final class NoOpFrameListener implements FrameListener {
	
	@Override
	public boolean onData(int streamId, pp.i_2 source, int byteCount, boolean inFinished) {
		eo.p_2.h(source, "source");
		((pp.f_2) source).a(byteCount);
		return true;
	}
	
	@Override
	public void onRstStream(int streamId, ErrorCode errorCode) {
		eo.p_2.h(errorCode, "errorCode");
	}
	
	@Override
	public boolean onRequestHeaders(int streamId, List<Header> requestHeaders) {
		eo.p_2.h(requestHeaders, "requestHeaders");
		return true;
	}
	
	@Override
	public boolean onResponseHeaders(int streamId, List<Header> responseHeaders, boolean inFinished) {
		eo.p_2.h(responseHeaders, "responseHeaders");
		return true;
	}
}
