/*
 * Backs up and restores a fixed set of shared-preference values through Android's key/value
 * backup. onCreate injects dependencies and builds four key lists: strings, ints, booleans and
 * doubles. groupPrefKeys returns those lists in a fixed order, and both onBackup and onRestore
 * treat a list's position in it as its value type. onBackup writes each list of present keys as
 * one serialized entity. onRestore parses every entity back into typed values and routes each into
 * a preference map of the injected registry, choosing the map by the value's runtime type.
 */
package app.backup

import telmeto.application.MainApplication
import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.content.Context
import android.os.Build
import android.os.ParcelFileDescriptor
import app.preferences.PreferenceRegistry
import app.prefs2.MutablePreference
import app.prefs3.AppPreferences
import app.preferences.UserPreferences
import theme.ThemeStyle
import app.logging.Logger2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass

class AppBackupAgent : BackupAgent() {

    /**
     * Injection has to run before the lists are built, because every key is read from the injected
     * preferenceDefaults. The backup callbacks read these lateinit lists, so they rely on onCreate
     * having run first.
     */
    override fun onCreate() {

        Logger2.verbose("onCreate()")

        val applicationContext = applicationContext as MainApplication
        // injectIfNeeded runs before the injector!! dereference so that the injector is set by
        // then.
        applicationContext.injectIfNeeded()
        applicationContext.injector!!.inject(this)

        // The order of keys inside a list does not matter, because each key is stored next to its
        // value.
        stringPrefs = listOf(
            preferenceDefaults.theme.key,
            preferenceDefaults.currentWallpaperItemId.key,
            preferenceDefaults.currentDesignId.key,
            preferenceDefaults.centerPointAnchor.key,
            preferenceDefaults.currentPreviewWallpaperItemId.key,
            preferenceDefaults.hiddenTextPrimary.key,
            preferenceDefaults.hiddenTextSecondary.key,
            preferenceDefaults.favorites.key,
            preferenceDefaults.gestureDoubleTapTrigger.key,
            preferenceDefaults.gestureTwoFingerTapTrigger.key,
            preferenceDefaults.gestureThreeFingerTapTrigger.key,
            preferenceDefaults.gestureFourFingerTapTrigger.key,
            preferenceDefaults.gestureSwipeUpTrigger.key,
            preferenceDefaults.gestureSwipeUpTwoFingersTrigger.key,
            preferenceDefaults.gestureSwipeUpThreeFingersTrigger.key,
            preferenceDefaults.gestureSwipeUpMultiTrigger.key,
            preferenceDefaults.gestureSwipeDownTrigger.key,
            preferenceDefaults.gestureSwipeDownTwoFingersTrigger.key,
            preferenceDefaults.gestureSwipeDownThreeFingersTrigger.key,
            preferenceDefaults.gestureSwipeDownMultiTrigger.key,
            preferenceDefaults.gesturePinchInTrigger.key,
            preferenceDefaults.gesturePinchOutTrigger.key
        )
        intPrefs = listOf(
            preferenceDefaults.renderBlur.key,
            preferenceDefaults.tutorialClosedIndex.key
        )
        boolPrefs = listOf(
            preferenceDefaults.darkThemeUsesBlack.key,
            preferenceDefaults.centerWallpaperOnHomeScreen.key,
            preferenceDefaults.centerWallpaperOnLockScreen.key,
            preferenceDefaults.blurHomeWallpaper.key,
            preferenceDefaults.noCutoutPresetDismissed.key,
            preferenceDefaults.tintSystemBars.key,
            preferenceDefaults.flickEnabled.key,
            preferenceDefaults.showToastOnWallpaperChange.key,
            preferenceDefaults.dimDuringDarkTheme.key,
            preferenceDefaults.tiltEnabled.key,
            preferenceDefaults.enableZoomPan.key,
            preferenceDefaults.acceptedTerms.key,
            preferenceDefaults.tiltInvertHorizontal.key,
            preferenceDefaults.randomizeFeedPreviews.key,
            preferenceDefaults.android12BetaWarningDismissed.key,
            preferenceDefaults.animateWallpaper.key
        )
        // These keys are read with getFloat on backup and written back as Double on restore.
        doublePrefs = listOf(
            preferenceDefaults.rotationEffectSensitivity.key,
            preferenceDefaults.flickSensitivity.key,
            preferenceDefaults.postDragRotationIntensity.key
        )
    }

    lateinit var stringPrefs: List<String>

    lateinit var intPrefs: List<String>

    lateinit var boolPrefs: List<String>

    lateinit var doublePrefs: List<String>

    /**
     * This is the injected preference object whose userSettingA0Style receives the restored theme.
     * It is a different object from the local SharedPreferences of the same name in onBackup.
     */
    lateinit var userPreferences: UserPreferences

    lateinit var preferenceDefaults: AppPreferences

    /**
     * Its providers, gestureMap, settingsMap, accountMap and deviceMap decide where onRestore
     * writes each restored value.
     */
    lateinit var userPrefsBackupHelper: PreferenceRegistry

    /**
     * A list's index here becomes the entity key suffix on backup and selects the parser on
     * restore. Reordering the lists would make existing backups parse with the wrong type.
     */
    fun groupPrefKeys(): List<List<String>> {
        val l = listOf(
            stringPrefs,
            intPrefs,
            boolPrefs,
            doublePrefs
        )
        return l
    }

    // Reads only the list and byte array types that onBackup writes
    private fun restoreObjectStream(input: InputStream): ObjectInputStream =
        object : ObjectInputStream(input) {
            // This is called for every class descriptor in the stream before any object is built.
            // An ArrayList from map, Kotlin's EmptyList and byte arrays are accepted; any other
            // class throws InvalidClassException, which onRestore does not catch.
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                if (desc.name !in setOf("java.util.ArrayList", "kotlin.collections.EmptyList", "[B")) {
                    throw InvalidClassException(desc.name, "Unexpected class in backup data")
                }
                return super.resolveClass(desc)
            }
        }

    override fun onBackup(
        oldState: ParcelFileDescriptor,
        data: BackupDataOutput,
        newState: ParcelFileDescriptor
    ) {

        Logger2.verbose("onBackup()")

        val context: Context
        // On API 24 and above the preferences file is read from device-protected storage; below
        // that it is read from normal storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = applicationContext.createDeviceProtectedStorageContext()
        } else {
            context = applicationContext
        }
        val userPreferences = context.getSharedPreferences(
            "user_prefs", Context.MODE_PRIVATE
        )
        try {

            // i is both the when selector and the entity key suffix, so it must grow in step with
            // groupPrefKeys.
            var i = 0

            // Each group is written as its own entity: 0 = strings, 1 = ints, 2 = booleans, 3 = floats
            for (groupPrefKey in groupPrefKeys()) {

                val baos = ByteArrayOutputStream()
                val oos = ObjectOutputStream(baos)

                when (i) {

                    0 -> {
                        // Keys missing from the file are mapped to null and dropped, so on restore
                        // they keep their current values. Each present key becomes key and value
                        // joined by the first comma: for example, theme set to DARK gives the
                        // UTF-8 bytes of "theme,DARK".
                        val list = groupPrefKey.indices.map {
                            if (userPreferences.contains(groupPrefKey[it])) "${groupPrefKey[it]},${userPreferences.getString(groupPrefKey[it], "")}".toByteArray(Charsets.UTF_8) else null
                        }.mapNotNull { it }

                        oos.writeObject(list)

                    }
                    1 -> {

                        val list = groupPrefKey.indices.map {
                            if (userPreferences.contains(groupPrefKey[it])) "${groupPrefKey[it]},${userPreferences.getInt(groupPrefKey[it], -1)}".toByteArray(Charsets.UTF_8) else null
                        }.mapNotNull { it }

                        oos.writeObject(list)
                    }

                    2 -> {

                        val list = groupPrefKey.indices.map {
                            if (userPreferences.contains(groupPrefKey[it])) "${groupPrefKey[it]},${userPreferences.getBoolean(groupPrefKey[it], false)}".toByteArray(Charsets.UTF_8) else null
                        }.mapNotNull { it }

                        oos.writeObject(list)
                    }
                    3 -> {

                        val list = groupPrefKey.indices.map {
                            // The values are written in Float's text form, for example
                            // "flickSensitivity,1.5".
                            if (userPreferences.contains(groupPrefKey[it])) "${groupPrefKey[it]},${userPreferences.getFloat(groupPrefKey[it], -1f)}".toByteArray(Charsets.UTF_8) else null
                        }.mapNotNull { it }

                        oos.writeObject(list)
                    }
                    else -> {
                        // This branch is reached only if a fifth list is added; the extra list
                        // would then be written as an empty entity.
                        oos.writeObject(emptyList<ByteArray>())
                    }
                }
                // Store the bytes into the archive.
                val buffer = baos.toByteArray()
                val len = buffer.size
                // The entity keys are test_backup_key_0 to test_backup_key_3, and onRestore parses
                // their suffixes.
                data.writeEntityHeader("test_backup_key_$i", len)
                data.writeEntityData(buffer, len)
                i++
            }
        } catch (ioe: IOException) {
            // Unable to write backup contents
            Logger2.debugThrowable(ioe)
        }
    }


    override fun onRestore(data: BackupDataInput, appVersionCode: Int, newState: ParcelFileDescriptor) {

        Logger2.verbose("onRestore()")

        // All groups are merged into one map, so if a key appears twice the later entity wins.
        var out = mutableMapOf<Any, Any>()

        while (data.readNextHeader()) {
            val dataSize = data.dataSize
            val bytes = ByteArray(dataSize)
            data.readEntityData(bytes, 0, dataSize)

            val baos = ByteArrayInputStream(bytes)
            val oos = restoreObjectStream(baos)
            // Each element is expected to be one "key,value" byte array as written by onBackup.
            val deserialized_object = oos.readObject() as List<ByteArray>
            out.putAll(deserialized_object.map {
                // Limit 2 keeps commas inside a value: "hiddenTextPrimary,a,b" gives the key
                // hiddenTextPrimary and the value "a,b". An element with no comma has no split[1].
                val split = String(it, Charsets.UTF_8).split(',', limit = 2)
                val key = split[0]
                val value = split[1]
                // The entity key's suffix tells the value type of the group
                var result: Any? = when (data.key.substringAfter("test_backup_key_")) {
                    "0" -> {
                        value
                    }
                    "1" -> {
                        value.toInt()
                    }
                    "2" -> {
                        value.toBoolean()
                    }
                    "3" -> {
                        value.toFloat()
                    }
                    else -> {
                        null
                    }
                }

                // An unknown suffix gives Unit as the value, and the apply loop below ignores
                // Unit.
                if (result == null) {
                    data.skipEntityData()
                    result = Unit
                }

                key to result
            }

            )
        }
        Logger2.info("[backuprestore] allRestoredPrefs=%s", out)

        var helper = userPrefsBackupHelper
        out!!.entries.forEach {
            // The first registered key holds the theme style, stored by its enum name
            if (it.key == (helper.providers as Map<*, *>).keys.first())
                // valueOf throws IllegalArgumentException for any text that is not an exact
                // ThemeStyle name. The cast needs the value to have come from the string group.
                userPreferences.userSettingA0Style.setValue(ThemeStyle.valueOf(it.value as String))
            else {
                // Only the four parsed types are applied; Unit from unknown groups is skipped.
                val dbl = when (it.value) {
                    is ByteArray ->  false
                    is String, is Boolean, is Int, is Float -> true
                    else -> false
                }
                if (dbl)
                    // The runtime type selects the target map: String goes to gestureMap, Boolean
                    // to settingsMap, Int to accountMap and Float to deviceMap. A key missing from
                    // its map is skipped by ?., so a string preference that is not in gestureMap
                    // is not restored.
                    when (it.value) {
                        is String -> {
                            (helper.gestureMap as MutableMap< *, MutablePreference<Any>>)[it.key]?.setValue(it.value)
                        }
                        is Boolean -> {
                            (helper.settingsMap as MutableMap< *, MutablePreference<Any>>)[it.key]?.setValue(it.value)
                        }
                        is Int -> {
                            (helper.accountMap as MutableMap< *, MutablePreference<Any>>)[it.key]?.setValue(it.value)
                        }
                        is Float -> {
                            // Float values are stored as doubles
                            (helper.deviceMap as MutableMap< *, MutablePreference<Any>>)[it.key]?.setValue((it.value as Float).toDouble())
                        }
                        else -> {}
                    }
            }
        }

    }
}
