/*
 * IOException carrying the ErrorCode of a reset stream, so the message reads, for example, "stream
 * was reset: CANCEL".
 */
package net.lorralin;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
	
	public final ErrorCode errorCode;
	
	public StreamResetException(ErrorCode errorCode) {
		super("stream was reset: " + errorCode);
		eo.p_2.h(errorCode, "errorCode");
		this.errorCode = errorCode;
	}
}
