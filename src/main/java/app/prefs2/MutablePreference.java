/*
 * Adds setters for the value and its default to a Preference.
 */
package app.prefs2;

public interface MutablePreference<T> extends Preference<T> {
	
	public abstract void setDefault(T value);
	
	public abstract void setValue(T value);
}
