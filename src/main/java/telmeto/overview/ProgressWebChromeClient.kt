/*
 * Mirrors a WebView's load progress onto the binding's progress bar, showing it below 100 and
 * removing it from layout (GONE) once progress reaches 100.
 */
package telmeto.overview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.WebPageBinding

class ProgressWebChromeClient(private val binding: WebPageBinding) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        binding.progressBar.apply {
            progress = newProgress
            visibility = when {
                newProgress < 100 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
