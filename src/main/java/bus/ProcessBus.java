package bus;

import android.content.Context;
import android.content.Intent;

import app.work.RemoteTaskName;

/**
 * Sends a command to one of the app's processes: a broadcast with the process's poke action
 * (com.telmeto.action.POKE_MAIN or POKE_LIVE_WALLPAPER), the command's value in the "command"
 * extra and its data in "data", as the process broadcast receivers read them. Built with the app's
 * bridge action, it answers other apps the same way.
 */
public class ProcessBus {
    public final Context context;
    public final String action;

    public ProcessBus(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    public void post(RemoteTaskName command, String data) {
        Intent intent = new Intent(action);
        // The process pokes stay in this app; a bridge answer goes out on the bridge action to the
        // app that asked, which is another package.
        if (!action.endsWith(".action.TELMETO_APP_BRIDGE")) {
            intent.setPackage(context.getPackageName());
        }
        intent.putExtra("command", command.value);
        intent.putExtra("data", data);
        context.sendBroadcast(intent);
    }
}
