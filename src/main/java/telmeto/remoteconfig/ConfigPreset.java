package telmeto.remoteconfig;

import nl.Unit;

import rl.Continuation;

/**
 * One loading step; implementations may finish immediately by returning Unit.INSTANCE.
 */
public interface ConfigPreset {
   Object load(Continuation<? super Unit> continuation);
}
