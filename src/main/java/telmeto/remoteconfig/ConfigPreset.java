package telmeto.remoteconfig;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * One loading step; implementations may finish immediately by returning Unit.INSTANCE.
 */
public interface ConfigPreset {
   Object load(Continuation<? super Unit> continuation);
}
