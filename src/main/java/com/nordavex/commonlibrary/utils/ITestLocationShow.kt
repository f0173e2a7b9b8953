/*
 * Shows a location from latitude and longitude, labelled with a title and an address snippet.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：显示定位
传递的参数：context，lat(纬度)，lon(经度)，title，snippet(地址)
*/
interface ITestLocationShow {
    fun startLocationShow(context: Context, lat: Double, lon: Double, title: String, snippet: String)
}
