/*
 * Serializable holder for a single refresh flag for friends status.
 */
package com.nordavex.mybird.fragment

import java.io.Serializable

data class FriendsStatusByRefreshBean(val isRefresh:Boolean):Serializable{
}
