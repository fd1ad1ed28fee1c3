@file:JvmName("DataBindingAdaptersKt")

package telmeto.databinding

import android.widget.ImageView
import androidx.annotation.Keep
import art.cryptowalls.playstore.R
import com.squareup.picasso.Picasso

@Keep
fun setImageDrawableFromUrlArtworkFull(imageView: ImageView, artworkUrl: String?) {
    // A null URL shows the placeholder without starting any Picasso request.
    if (artworkUrl == null) {
        imageView.setImageResource(R.drawable.artwork_placeholder)
    } else {
        Picasso.get().load("artwork_full://$artworkUrl")
            .placeholder(R.drawable.artwork_placeholder)
            .into(imageView, null)
    }
}

@Keep
fun setImageDrawableFromUrlArtworkThumb(imageView: ImageView, artworkUrl: String?) {
    if (artworkUrl == null) {
        imageView.setImageResource(R.drawable.artwork_placeholder)
    } else {
        Picasso.get().load("artwork_preview://$artworkUrl")
            .placeholder(R.drawable.artwork_placeholder)
            .into(imageView, null)
    }
}
