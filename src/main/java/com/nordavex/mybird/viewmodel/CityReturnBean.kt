/*
 * Holds city results as two CityModel lists: hot cities and the full list.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.city.model.CityModel

data class CityReturnBean(
    val hotList: List<CityModel>,
    val list: List<CityModel>
)
