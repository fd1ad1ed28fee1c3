package appbridge;

import android.content.Context;
import android.content.Intent;

import dagger.android.DaggerBroadcastReceiver;
import process.ConditionGroup;
import process.ProcessMatcher;
import app.update2.AppUtilsKt;
import app.logging.Logger2;
import app.process.ProcessInfo;
import app.ads.StringBuilderFactory;
import app.work.RemoteTaskName;

import eo.p_2;

import java.util.Iterator;
import java.util.Objects;

import no.j_2;

/**
 * Handles bridge intents only in the default process. In any other process it returns right after
 * the base receiver runs.
 */
public final class AppBridgeReceiver extends DaggerBroadcastReceiver {
   public AppBridgeHandler receiver;
   public ProcessInfo process;

   @Override
   public void onReceive(Context context, Intent intent) {
      super.onReceive(context, intent);

      ProcessInfo processInfo;
      String action;
      // Leaving this block by break is the only way to reach command handling; every other path
      // returns.
      bridgeAction: {
         processInfo = this.process;
         if(processInfo == null) {
            p_2.n("process");
            // If process was never injected, this path always ends with a NullPointerException.
            throw null;
         }

         if(!processInfo.isDefaultProcess()) {
            return;
         }

         StringBuilder message = StringBuilderFactory.create("[AppBridge] onReceive(): action: ");
         if(intent != null) {
            action = intent.getAction();
         } else {
            action = null;
         }

         message.append(action);
         Logger2.verbose(message.toString());
         if(intent != null) {
            action = intent.getAction();
            if(action != null) {
               // Only an action that passes the j_2.N check against the bridge action string goes
               // on. A null intent or action returns quietly.
               if(j_2.N(action, "action.TELMETO_APP_BRIDGE", false, 2)) {
                  break bridgeAction;
               }
            }
         }

         return;
      }

      // Both the "command" and "data" extras must be present; if either is missing, the intent is
      // dropped without a log entry.
      String commandName = intent.getStringExtra("command");
      if(commandName != null) {
         String commandData = intent.getStringExtra("data");
         if(commandData != null) {
            ConditionGroup handler = this.receiver;
            if(handler == null) {
               p_2.n("receiver");
               throw null;
            }

            // The command name is resolved with findEnumByValue, and each matcher receives that
            // value together with the raw data string.
            RemoteTaskName command = AppUtilsKt.findEnumByValue(commandName);
            Objects.requireNonNull(handler);
            p_2.g(command, "command");
            p_2.g(commandData, "commandData");
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("[AppBridge] LicenseProcessReceiver.onReceive(): command: ");
            logMessage.append(command);
            logMessage.append(", commandData: ");
            logMessage.append(commandData);
            Logger2.verbose(logMessage.toString());
            p_2.g(command, "command");
            p_2.g(commandData, "commandData");
            // Every matcher sees the command in iteration order. The result of matches is
            // discarded, so no matcher stops the others.
            Iterator iterator = handler.values.iterator();

            while(iterator.hasNext()) {
               ((ProcessMatcher)iterator.next()).matches(command, commandData);
            }
         }
      }

   }
}
