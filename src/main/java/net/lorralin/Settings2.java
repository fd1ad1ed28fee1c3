/*
 * Holds up to ten integer settings by id, with bit i of presentFlags marking that id i has been
 * set. merge and getInitialWindowSize read only the ids that are set.
 */
package net.lorralin;

public final class Settings2 {
	
	public int presentFlags = 0;
	public final int[] values = new int[SETTINGS_COUNT];
	
	public final void merge(Settings2 other) {
		eo.p_2.h(other, "other");
		for (int i = 0; i < SETTINGS_COUNT; ++i) {
			boolean isPresent = ((1 << i) & other.presentFlags) != 0;
			if (isPresent) {
				this.set(i, other.values[i]);
			}
		}
	}
	
	public final int getInitialWindowSize() {
		boolean isPresent = (this.presentFlags & (1 << SETTINGS_INITIAL_WINDOW_SIZE)) != 0;
		// With id 7 unset this gives 65535; after set(7, 1048576) it gives 1048576.
		return isPresent ? this.values[SETTINGS_INITIAL_WINDOW_SIZE] : SETTINGS_DEFAULT_INITIAL_WINDOW_SIZE;
	}
	
	public static final int SETTINGS_COUNT = 10;
	public static final int SETTINGS_INITIAL_WINDOW_SIZE = 7;
	public static final int SETTINGS_DEFAULT_INITIAL_WINDOW_SIZE = 65535;
	
	public final Settings2 set(int id, int value) {
		// Ids outside 0 to 9 are dropped without error, and this is returned for chaining.
		if ((id >= 0) && (id < this.values.length)) {
			this.presentFlags |= (1 << id);
			this.values[id] = value;
		}
		
		return this;
	}
}
