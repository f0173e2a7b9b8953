/*
 * Holds the search screen's five nullable filters, posted on EventBus; a null field means that
 * filter is unset.
 */
package com.nordavex.mybird.activity

import java.io.Serializable

data class DateSearchBean (
    var orderCondition : Int? = null,//排序条件
    var gender : Int? = null,//性别
    var city : String? = null,//城市
    var mode : String? = null,//服务类型
    var date : String? = null,//约会时间
):Serializable
