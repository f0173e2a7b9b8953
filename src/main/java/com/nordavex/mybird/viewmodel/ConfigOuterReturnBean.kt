/*
 * Groups configuration parameter entries into two separate lists, system and user.
 */
package com.nordavex.mybird.viewmodel

data class ConfigOuterReturnBean(
    val system: List<ConfigInnerReturnBean>,
    val user: List<ConfigInnerReturnBean>
)
