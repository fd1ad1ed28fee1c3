package action.opensea.network.services

/**
 * OpenSea related definitions
 */
interface OpenSeaApiDefinitions {
    /**
     * Implementations supply the root URL; Retrofit resolves relative endpoint paths only against
     * a URL ending in '/'.
     */
    val baseApiUrl: String
}
