/*
 * Turns system actions into launcher trigger items and carries them out when chosen. The
 * constructor builds one ActionTriggerItem per exposed action type, which getAll hands back, while
 * parseDesign rebuilds a single item from a saved JSON entry. Running an action goes through
 * isValid, which branches on the action type. Depending on the type, it starts an activity through
 * StartActivityHelper, broadcasts to this app's own package, or sends a command to
 * MainAccessibilityService. The Boolean it returns reports whether that step was started, and
 * isFavorite checks whether an item names one of the four accessibility-backed actions.
 */
package app.triggers

import telmeto.accessibility.MainAccessibilityService
import android.app.PendingIntent
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.speech.RecognizerIntent
import app.launcher.ActionTriggerItem
import app.launcher.TriggerActionType
import app.launcher.TriggerActionTypes
import app.launcher.TriggerItem
import app.navigation.StartActivityHelper
import resources.ResourceRepository
import app.strings.StringSource
import launcher.apps.AppSource
import org.json.JSONObject

/**
 * Provides system action triggers and performs them.
 */
class ActionTriggerProvider(
    exposedActionTypes: TriggerActionTypes,
    private val context: Context,
    private val stringRepository: StringSource,
    private val resourceRepository: ResourceRepository,
    private val packageRepository: AppSource,
    private val startActivityHelper: StartActivityHelper,
    private val mainIntent: Intent
) : WallpaperJsonParser {

    /**
     * Looked up lazily, so the system service is fetched only once a music search actually runs.
     */
    private val searchManager by lazy {
        context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
    }

    // Actions that require the accessibility service
    private val actions = listOf(
        TriggerActionType.ACTION_LOCK_DEVICE,
        TriggerActionType.ACTION_OPEN_RECENTS,
        TriggerActionType.ACTION_TOGGLE_NOTIFICATIONS,
        TriggerActionType.ACTION_OPEN_QUICK_SETTINGS
    )

    /**
     * Only a trigger_mode of "default" is read, and its intent field must equal some
     * TriggerActionType key; a missing or other trigger_mode, or an unknown key, gives null.
     */
    override fun parseDesign(jsonObject: JSONObject): TriggerItem? {
        val triggerMode = jsonObject.opt("trigger_mode")
        // A missing trigger_mode makes opt return null, which becomes the empty string and so
        // fails the check below.
        val triggerModeValue: String = triggerMode as String? ?: ""

        if (triggerModeValue == "default") {
            // Once the mode is "default" the intent field is required; getString throws
            // JSONException when it is absent.
            val intentKey = jsonObject.getString("intent")
            val actionType = TriggerActionType.values().firstOrNull { enumValue -> enumValue.key == intentKey }
            if (actionType != null) {
                return TriggerActionType.values()
                    .firstOrNull { enumValue -> enumValue == actionType }
                    ?.let { foundActionType -> ActionTriggerItem(foundActionType, stringRepository, resourceRepository) }
            }
        }
        return null
    }

    /**
     * Built once at construction, one item per exposed type in the same order; getAll returns this
     * same list on every call.
     */
    private val triggerInfos: List<TriggerItem> =
        exposedActionTypes.types.map {
            ActionTriggerItem(
                it,
                stringRepository,
                resourceRepository
            )
        }

    /**
     * Each branch launches, broadcasts or sends a command and returns whether that was started;
     * types not handled here give false.
     */
    override fun isValid(triggerActionType: TriggerActionType): Boolean =
        when (triggerActionType) {
            TriggerActionType.ACTION_GOOGLE_ASSISTANT -> {
                // Tries three targets in turn: the Assistant app's launcher activity, then the
                // Google app's LAUNCH_ASSISTANT activity, then a fixed deep-link activity in the
                // Google app; the first that resolves is started.
                var assistantIntent = Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("com.google.android.apps.googleassistant")
                val intentComponent = packageRepository
                    .queryActivities(assistantIntent)
                    .toList()
                // When several activities match, the first one from queryActivities is used and
                // addressed by explicit component.
                val intent = if (intentComponent.isNotEmpty()) {
                    val activityInfo = intentComponent[0]
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(
                            ComponentName(
                                activityInfo.packageName,
                                activityInfo.name
                            )
                        )
                } else {
                    assistantIntent =
                        Intent("com.google.assistant.actions.LAUNCH_ASSISTANT")
                            .setPackage("com.google.android.googlequicksearchbox")
                    val newIntentComponent = packageRepository
                        .queryActivities(assistantIntent)
                        .toList()
                    if (newIntentComponent.isEmpty()) {
                        // Fall back to the Google app's Assistant entry activity
                        assistantIntent = Intent().setComponent(
                            ComponentName(
                                "com.google.android.googlequicksearchbox",
                                "com.google.android.apps.gsa.staticplugins.opa.EnterOpaActivityFromDeeplink"
                            )
                        )
                        // The fixed component is used only if it resolves on this device;
                        // otherwise intent stays null and the branch returns false without
                        // starting anything.
                        if (packageRepository.queryActivities(assistantIntent).isEmpty()) {
                            null
                        } else {
                            assistantIntent
                        }
                    } else {
                        val activityInfo = newIntentComponent[0]
                        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                            .setComponent(
                                ComponentName(
                                    activityInfo.packageName,
                                    activityInfo.name
                                )
                            )
                    }
                }
                if (intent != null) {
                    intent.addFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                    startActivityHelper.startActivity(intent)
                } else {
                    false
                }
            }
            // The music-search intent is limited to the global search activity's package when one
            // is set; if ActivityNotFoundException is raised, a web-search recognizer intent is
            // started instead and its result returned.
            TriggerActionType.ACTION_MUSIC_SEARCH -> try {
                val componentName = searchManager.getGlobalSearchActivity()
                val voiceSearchIntent = Intent("com.google.android.googlequicksearchbox.MUSIC_SEARCH")
                if (componentName != null) {
                    voiceSearchIntent.setPackage(componentName.packageName)
                }
                startActivityHelper.startActivity(voiceSearchIntent)
            } catch (e: ActivityNotFoundException) {
                startActivityHelper.startActivity(Intent(RecognizerIntent.ACTION_WEB_SEARCH))
            }
            TriggerActionType.ACTION_GOOGLE_WEATHER -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // Unlike the Assistant branch, no resolve check comes first, so the outcome rests
                // entirely on what startActivity reports.
                intent.data = Uri.parse("dynact://velour/weather/ProxyActivity")
                intent.component = ComponentName(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                )
                intent.addFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                startActivityHelper.startActivity(intent)
            }
            TriggerActionType.ACTION_MANAGE_APPS -> {
                val intent = Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)
                intent.addFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                startActivityHelper.startActivity(intent)
            }
            TriggerActionType.ACTION_BROWSE_STORAGE -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("content://com.android.externalstorage.documents/root/primary")
                // DocumentsUI's activity is picked by API level: 26 and up use
                // files.FilesActivity, 24 and 25 use FilesActivity, older releases
                // DocumentsActivity; API 25, for example, takes the second case.
                intent.component = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> ComponentName(
                        "com.android.documentsui",
                        "com.android.documentsui.files.FilesActivity"
                    )
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> ComponentName(
                        "com.android.documentsui",
                        "com.android.documentsui.FilesActivity"
                    )
                    else -> ComponentName(
                        "com.android.documentsui",
                        "com.android.documentsui.DocumentsActivity"
                    )
                }
                intent.addFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                startActivityHelper.startActivity(intent)
            }
            TriggerActionType.ACTION_BATTERY_USAGE -> {
                val intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
                intent.addFlags(PendingIntent.FLAG_UPDATE_CURRENT)
                startActivityHelper.startActivity(intent)
            }
            // Starts the intent given at construction, so the caller decides what screen opens.
            TriggerActionType.ACTION_PICK_WALLPAPERS -> startActivityHelper.startActivity(mainIntent)
            // These four match the set in actions that isFavorite checks against.
            TriggerActionType.ACTION_LOCK_DEVICE ->
                sendAccessibilityCommand(Command.LOCK_DEVICE)
            TriggerActionType.ACTION_OPEN_RECENTS ->
                sendAccessibilityCommand(Command.OPEN_RECENTS)
            TriggerActionType.ACTION_TOGGLE_NOTIFICATIONS ->
                sendAccessibilityCommand(Command.TOGGLE_NOTIFICATIONS)
            TriggerActionType.ACTION_OPEN_QUICK_SETTINGS ->
                sendAccessibilityCommand(Command.OPEN_QUICK_SETTINGS)
            TriggerActionType.ACTION_NEXT_DESIGN -> {
                // Each design and remix step is a broadcast limited to this app's package; the
                // branch returns true once sent, whatever a receiver does with it.
                context.sendBroadcast(
                    Intent()
                        .setPackage(context.packageName)
                        .setAction("telmeto.wallpapers.action.NEXT_DESIGN")
                )
                true
            }
            TriggerActionType.ACTION_NEXT_REMIX -> {
                context.sendBroadcast(
                    Intent()
                        .setPackage(context.packageName)
                        .setAction("telmeto.wallpapers.action.NEXT_REMIX")
                )
                true
            }
            TriggerActionType.ACTION_PREVIOUS_DESIGN -> {
                context.sendBroadcast(
                    Intent()
                        .setPackage(context.packageName)
                        .setAction("telmeto.wallpapers.action.PREVIOUS_DESIGN")
                )
                true
            }
            TriggerActionType.ACTION_PREVIOUS_REMIX -> {
                context.sendBroadcast(
                    Intent()
                        .setPackage(context.packageName)
                        .setAction("telmeto.wallpapers.action.PREVIOUS_REMIX")
                )
                true
            }
            // The remaining action type is not performed here
            else -> false
        }

    /**
     * True only when the intent's extra_trigger_action_type names one of the four accessibility
     * actions: ACTION_LOCK_DEVICE's key gives true, ACTION_MANAGE_APPS's gives false, and a
     * missing extra or unknown key gives false.
     */
    override fun isFavorite(triggerInfo: TriggerItem): Boolean {
        val intent = triggerInfo.intent

        val triggerTypeValue = intent.getStringExtra("extra_trigger_action_type")
        if (triggerTypeValue != null) {
            val actionType = TriggerActionType.values().firstOrNull { enumValue -> enumValue.key == triggerTypeValue }
            return actionType != null && actions.contains(actionType)
        }
        return false
    }

    override fun getAll(): List<TriggerItem> {
        return triggerInfos
    }

    /**
     * Passes the command's enum name under extra_command; success only means startService returned
     * a component rather than null, not that the command ran.
     */
    private fun sendAccessibilityCommand(command: Command) =
        context.startService(
            Intent(context, MainAccessibilityService::class.java).putExtra(
                "extra_command",
                command.name
            )
        ) != null
}
