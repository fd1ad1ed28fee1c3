/*
 * One shared Gson, built with GsonBuilder defaults and no custom adapters.
 */
package action.opensea.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val openSeaApiGson : Gson = GsonBuilder().create()
