/*
 * Carries an optional ChatConfig, null by default, and implements Serializable.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

data class ConfigDataReturnBean(
    val chatConfig: ChatConfig? = null,
) : Serializable
