/*
 * Serializable data holder for one Boolean flag that defaults to false.
 */
package com.nordavex.mybird.ui

import java.io.Serializable

data class VipCenterFromBean(val isFromMe:Boolean=false):Serializable {
}
