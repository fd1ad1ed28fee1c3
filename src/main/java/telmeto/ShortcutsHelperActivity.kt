package telmeto

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Target of the app's launcher shortcuts. Next design and next remix go to their receivers as
 * broadcasts to this package; the other commands (set live wallpaper, current wallpaper) open the
 * app's launcher activity with the same command. It shows nothing and finishes at once.
 */
class ShortcutsHelperActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (val command = intent?.getStringExtra("_extra_shortcut_command")) {
            "NEXT_DESIGN" -> sendBroadcast(
                Intent().setPackage(packageName).setAction("telmeto.wallpapers.action.NEXT_DESIGN")
            )
            "NEXT_REMIX" -> sendBroadcast(
                Intent().setPackage(packageName).setAction("telmeto.wallpapers.action.NEXT_REMIX")
            )
            else -> packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it.putExtra("_extra_shortcut_command", command).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        finish()
    }
}
