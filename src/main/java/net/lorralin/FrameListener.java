/*
 * Callbacks for incoming HTTP/2 frames on a stream: data, stream resets, and request and response
 * header blocks. Data bytes arrive through okio's BufferedSource.
 */
package net.lorralin;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public interface FrameListener {
	
	// Skips incoming data and accepts every header block.
	public static final FrameListener DEFAULT = new NoOpFrameListener();
	
	/**
	 * NoOpFrameListener consumes the frame's data by skipping length bytes from source.
	 */
	public abstract boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException;
	
	public abstract void onRstStream(int streamId, ErrorCode errorCode);
	
	public abstract boolean onRequestHeaders(int streamId, List<Header> requestHeaders);
	
	public abstract boolean onResponseHeaders(int streamId, List<Header> responseHeaders, boolean inFinished);
}
