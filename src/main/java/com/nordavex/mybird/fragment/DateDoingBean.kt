/*
 * Holds a date order's type, status, operation label and completion flag.
 */
package com.nordavex.mybird.fragment

data class DateDoingBean(var dateOrderType:Int,var dateOrderStatus:Int,var operating:String,var isDoingOkay:Boolean = false){


}
