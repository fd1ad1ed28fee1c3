package app.image2

/*
    Image loaded from an http URL; SVG URLs are rejected.
 */
data class UrlImage @JvmOverloads constructor(
    @JvmField val url: String = "http"
) : Image()  {
    init {
        // The prefix check is case-sensitive, and "https" also passes it.
        require(url.startsWith("http")) { "Input does not appear to be a URL: $url" }
        val lc = url.lowercase()
        // Lowercasing makes the check catch ".SVG" and any other case variant.
        require(!lc.endsWith(".svg")) { "Input appears to be an SVG: $url" }
    }

    /** The Kotlin default-arguments form: bit 1 of [defaultsMask] takes the default url. */
    constructor(url: String?, defaultsMask: Int) : this(if (defaultsMask and 1 != 0) "http" else url!!)

    override fun getSource(): String {
        return url
    }

}
