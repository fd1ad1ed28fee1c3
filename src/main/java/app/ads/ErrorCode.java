/*
 * Lists the failure categories that AdError.code can hold.
 */
package app.ads;

public enum ErrorCode {
    InternalError,
    InvalidRequest,
    NetworkError,
    NoFill,
    MediationNoFill,
    UnknownError
}
