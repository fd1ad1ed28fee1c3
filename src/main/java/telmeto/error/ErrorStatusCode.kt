package telmeto.error

/**
 * Why loading from the network failed. code travels in NetworkErrorFragment's arguments; for the
 * HTTP failures it is the HTTP status, which the error screen shows as httpStatus.
 */
enum class ErrorStatusCode(@JvmField val code: Int) {
    NoConnection(0),
    Unknown(1),
    ImageLoadFailed(2),
    ImageLoadError(3),
    Forbidden(403);

    val httpStatus: Int
        get() = code

    companion object {
        /**
         * The constant with this code; an unknown code gives Unknown.
         */
        fun from(code: Int): ErrorStatusCode = values().firstOrNull { it.code == code } ?: Unknown

        /**
         * The constant for an HTTP status code of a failed response.
         */
        fun fromCode(httpStatus: Int): ErrorStatusCode = from(httpStatus)
    }
}
