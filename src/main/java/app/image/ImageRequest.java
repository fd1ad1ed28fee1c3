/*
 * Image sources a loader can check: a drawable, Uri, resource id or LiveData.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.LiveData;

public interface ImageRequest {

    Drawable getDrawable();

    Uri getUri();

    Integer getResourceId();

    LiveData<Drawable> getLiveData();
}
