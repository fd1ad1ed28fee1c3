/*
 * A marker annotation, retained at runtime so reflection can see it.
 */
package action.opensea.network

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenSeaApiRetrofit
