/*
 * Groups the charm and wealth sides of an honor record (value, level, title and medal) into one
 * data class that implements Serializable.
 */
package com.nordavex.mybird.utils

import java.io.Serializable

data class HonorAllBean(
    /** 魅力值 */
    val valueCharm: Int,
    /** 豪气值 */
    val valueRich: Int,
    /** 魅力等级 */
    val levelCharm: Int,
    /** 豪气等级 */
    val levelRich: Int,
    /** 魅力头衔 */
    val nicknameCharm: String,
    /** 豪气头衔 */
    val nicknameRich: String,
    /** 魅力勋章 */
    val honorIconBeanCharm: HonorIconBean,
    /** 豪气勋章 */
    val honorIconBeanRich: HonorIconBean
) : Serializable
