/*
 * Holds an http URL for an image; construction rejects strings not starting with "http" or ending
 * in ".png".
 */
package app.image2

data class SvgUrlImage(
    @JvmField val url: String = "http"
) : Image()  {
    init {
        require(url.startsWith("http")) { "Input does not appear to be a URL: $url" }
        val lc = url.lowercase()
        require(!lc.endsWith(".png")) { "Input appears to be an PNG: $url" }
    }

    override fun getSource(): String {
        return url
    }

}
