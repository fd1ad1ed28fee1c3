/*
 * A single callback reporting that a shop URL, given as a non-null string, was opened.
 */
package app.feed;

import androidx.annotation.NonNull;

public interface ShopEventsListener {
    void onShopUrlOpened(@NonNull String url);

}
