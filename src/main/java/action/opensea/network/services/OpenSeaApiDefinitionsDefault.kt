/*
 * Supplies a fixed base API address through a getter evaluated on each access.
 */
package action.opensea.network.services

/**
 * OpenSea default api definitions
 */
object OpenSeaApiDefinitionsDefault : OpenSeaApiDefinitions {
    override val baseApiUrl: String
        get() = "https://api.opensea.io/api/v1/"
}
