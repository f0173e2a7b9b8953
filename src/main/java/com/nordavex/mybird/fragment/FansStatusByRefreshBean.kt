/*
 * Serializable holder for a single refresh flag for fans status.
 */
package com.nordavex.mybird.fragment

import java.io.Serializable

data class FansStatusByRefreshBean(val isRefresh:Boolean):Serializable{
}
