package telmeto.remoteconfig

/**
 * One loading step; implementations may finish immediately by returning Unit.INSTANCE.
 */
interface ConfigPreset {
   suspend fun update()
}
