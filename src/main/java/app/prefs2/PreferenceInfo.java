/*
 * Immutable pair of a preference key and its default. The default is wrapped in a DefaultValue so
 * readers fetch it through invoke, and equality, hashing and text all cover both parts.
 */
package app.prefs2;

public final class PreferenceInfo<T> {
	
	
	public final yl.a_2<T> defaultValue;
	public final String key;
	
	public PreferenceInfo(final String key, final T def) {
		eo.p_2.g(key, "key");
		DefaultValue defaultValue = new DefaultValue(def);
		eo.p_2.g(key, "key");
		eo.p_2.g(defaultValue, "default");
		this.key = key;
		this.defaultValue = defaultValue;
	}
	
	public final yl.a_2<T> getDefaultValue() {
		return this.defaultValue;
	}
	
	public final String getKey() {
		return this.key;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints as PreferenceInfo(key=volume, default=...), with the default shown through the
		// wrapper's own toString.
		return sb.append((CharSequence) "PreferenceInfo(key=").append((CharSequence) this.key).append((CharSequence) ", default=").append(this.defaultValue).append((')')).toString();
	}
	
	@Override
	public int hashCode() {
		String key = this.key;
		// For key "a" (hash 97) the result starts at 97 * 31 = 3007, then adds the default's hash.
		// A null field counts as 0.
		int result = ((key != null) ? key.hashCode() : 0) * 31;
		yl.a_2<T> defaultValue = this.defaultValue;
		return result + ((defaultValue != null) ? defaultValue.hashCode() : 0);
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this != obj) {
			if (obj instanceof PreferenceInfo) {
				PreferenceInfo other = (PreferenceInfo) obj;
				if (eo.p_2.b(this.key, other.key) && eo.p_2.b(this.defaultValue, other.defaultValue)) {
					return true;
				}
			}
			
			return false;
		}
		
		return true;
	}
}
