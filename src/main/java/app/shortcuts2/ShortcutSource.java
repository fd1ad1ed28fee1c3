/*
 * Contract for three separate collections of trigger items: action triggers, apps and shortcuts.
 */
package app.shortcuts2;

import app.launcher.TriggerItem;

import java.util.Collection;

public interface ShortcutSource {
    Collection<TriggerItem> getActionTriggers();

    Collection<TriggerItem> getApps();

    Collection<TriggerItem> getShortcuts();
}
