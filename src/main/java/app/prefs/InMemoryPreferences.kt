/*
 * Implements SharedPreferences on top of a plain mutable map kept only in memory. Reads cast the
 * stored value to the requested type. They return the default when the key is absent or maps to
 * null, and a value of another type makes the cast throw ClassCastException. Every editor from
 * edit() writes straight into the same map and notifies listeners on each put, remove or clear, so
 * changes show up before commit or apply is called.
 */
package app.prefs

import android.content.SharedPreferences

class InMemoryPreferences : SharedPreferences {

    val values = mutableMapOf<String, Any?>()
    val listeners = mutableSetOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * Returns the live map itself, not a copy, so callers see later edits and their own changes
     * land in the store.
     */
    override fun getAll(): MutableMap<String, *> = values

    override fun getString(key: String?, defValue: String?): String? =
        values.get(key) as String? ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        values.get(key) as MutableSet<String>? ?: defValues

    override fun getInt(key: String, defValue: Int): Int = values.get(key) as Int? ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = values.get(key) as Long? ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = values.get(key) as Float? ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        values.get(key) as Boolean? ?: defValue

    override fun contains(key: String?): Boolean = values.contains(key)

    /**
     * A new editor is created per call, but all editors share this map, so there is no pending
     * batch to commit.
     */
    override fun edit(): SharedPreferences.Editor = InMemoryEditor(values)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    inner class InMemoryEditor(val entries: MutableMap<String, Any?>) : SharedPreferences.Editor {

        /**
         * Writes first, then calls every registered listener synchronously with this key, and
         * returns the editor for chaining.
         */
        fun putAndNotify(key: String, value: Any?) = apply {
            entries[key] = value
            listeners.forEach { it.onSharedPreferenceChanged(this@InMemoryPreferences, key) }
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor = putAndNotify(key, value)

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor = putAndNotify(key, values)

        override fun putInt(key: String, value: Int): SharedPreferences.Editor = putAndNotify(key, value)

        override fun putLong(key: String, value: Long): SharedPreferences.Editor = putAndNotify(key, value)

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor = putAndNotify(key, value)

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = putAndNotify(key, value)

        override fun remove(key: String): SharedPreferences.Editor = apply {
            entries.remove(key)
            listeners.forEach { it.onSharedPreferenceChanged(this@InMemoryPreferences, key) }
        }

        override fun clear(): SharedPreferences.Editor = apply {
            // The keys are copied before clearing because the live key view empties with the map.
            // Each listener then gets one callback per former key, and an empty map produces none.
            val keys = entries.keys.toList()
            entries.clear()
            listeners.forEach { it -> keys.forEach { key -> it.onSharedPreferenceChanged(this@InMemoryPreferences, key) } }
        }

        /**
         * Always reports success because every write was already applied to the map.
         */
        override fun commit(): Boolean = true

        override fun apply() {
            // no-op
        }
    }
}
