/*
 * Contract for showing an ImageRequest in an ImageView with an optional transformation.
 */
package app.image;

import android.widget.ImageView;

import com.squareup.picasso.Transformation;

public interface ImageLoader {
    void display(ImageRequest request, ImageView view, Transformation transformation);
}
