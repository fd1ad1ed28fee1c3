/*
 * Callback that receives each dispatched message as a string key plus value.
 */
package app.events;

public interface EventListener {

    public <T> void onEvent(String key, T message);

}
