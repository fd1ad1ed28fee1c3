/*
 * Listener that accepts every frame and discards its content. Data is skipped, resets are ignored,
 * and each boolean callback returns true.
 */
package net.lorralin;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public final class NoOpFrameListener implements FrameListener {
	
	@Override
	public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException {
		eo.p_2.h(source, "source");
		// Skipping consumes the bytes so the source is not left holding them. okio's skip throws
		// EOFException when fewer than byteCount bytes remain.
		source.skip(byteCount);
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
