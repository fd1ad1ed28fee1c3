package telmeto.accessibility

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import accessibility.AccessibilityEventHandler
import app.triggers.Command
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The app's accessibility service. Gesture actions start it with the name of a Command in
 * "extra_command"; it performs the matching global action. It reads no window content.
 */
class MainAccessibilityService : AccessibilityService() {

    @Inject
    lateinit var eventHandler: AccessibilityEventHandler

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val commandName = intent?.getStringExtra("extra_command")
        val command = Command.values().firstOrNull { it.name == commandName }
        if (command != null) {
            eventHandler.handle(this, command)
        }
        return START_NOT_STICKY
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
