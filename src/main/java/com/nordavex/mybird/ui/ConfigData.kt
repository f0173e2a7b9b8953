/*
 * Immutable wrapper whose only field holds a ChatConfig.
 */
package com.nordavex.mybird.ui

data class ConfigData(
    val chatConfig: ChatConfig
)
