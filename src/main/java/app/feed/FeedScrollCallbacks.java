/*
 * Pause and resume hooks for implementers to fill in; neither takes arguments.
 */
package app.feed;

public interface FeedScrollCallbacks {
   void onPause();

   void onResume();
}
