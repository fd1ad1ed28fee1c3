/*
 * Returns the value fixed at construction from every invoke; PreferenceInfo wraps defaults in it.
 */
package app.prefs2;

public final class DefaultValue extends zl.j_2 implements yl.a_2 {
	public final Object value;
	
	public DefaultValue(Object val) {
		super(0);
		this.value = val;
	}
	
	@Override
	public final Object invoke() {
		return this.value;
	}
}
