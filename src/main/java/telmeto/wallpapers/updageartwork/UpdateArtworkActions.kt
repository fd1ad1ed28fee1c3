package telmeto.wallpapers.updageartwork

/**
 * The steps back through the remix history, each sent as a broadcast with its action name.
 */
enum class UpdateArtworkActions(private val action: String, private val label: String) {
    PreviousDesign("telmeto.wallpapers.action.PREVIOUS_DESIGN", "Previous design"),
    PreviousDesignRemix("telmeto.wallpapers.action.PREVIOUS_REMIX", "Previous remix");

    fun actionName(): String = action

    fun label(): String = label
}
