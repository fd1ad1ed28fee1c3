package app.scene.resources

/**
 * The scene's loader layer store: two slots that SceneResources fills with the error and refresh
 * loader layers. Callers lock the store itself around every read and change of the list, and it
 * is drawn only while both slots hold a layer.
 */
class WallpaperRenderer {
    @JvmField
    val layers: MutableList<LayerRenderer?> = mutableListOf(null, null)
}
