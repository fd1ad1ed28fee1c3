package appbridge;

import process.ConditionGroup;

/**
 * Adds nothing to ConditionGroup; it gives the bridge receiver's handler its own type.
 */
public final class AppBridgeHandler extends ConditionGroup {
}
