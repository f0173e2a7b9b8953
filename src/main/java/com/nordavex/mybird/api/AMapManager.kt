/*
 * Builds one Retrofit client the first time the object is used, with Gson turning the JSON reply
 * into DistanceReturnBean.
 */
package com.nordavex.mybird.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * AMap's web service (the setting `amap.web.url` points it elsewhere): the driving distance between two
 * places.
 */
object AMapManager {

    private const val KEY = "YOUR_AMAP_KEY"

    /**
     * The amap.web.url property is read only at that first use, so setting it later has no effect.
     */
    val aMapService: AMapService = Retrofit.Builder()
        .baseUrl(System.getProperty("amap.web.url", "https://restapi.amap.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AMapService::class.java)

    /**
     * Callers pass only origins and destination, because key defaults to KEY.
     */
    interface AMapService {
        /** origins and destination are "longitude,latitude"; distance comes back in metres. */
        @GET("v3/distance")
        suspend fun distanceBySearch(
            @Query("origins") origins: String,
            @Query("destination") destination: String,
            @Query("key") key: String = KEY
        ): DistanceReturnBean?
    }

    /**
     * Every field is nullable with a default, so fields missing from the JSON come back as null.
     */
    data class DistanceReturnBean(val status: String? = null, val results: List<DistanceResult>? = null)

    data class DistanceResult(val distance: String? = null, val duration: String? = null)
}
