package com.nordavex.mybird.api

import org.junit.Assert.assertEquals
import org.junit.Test

class ConstantTest {

    @Test
    fun configKeysAreTheTypeCodesTheReadersUse() {
        // Writers use DataStoreKey, readers use TypeConfig.X.type.toString(): both must name the same key.
        val keys = mapOf(
            Constant.DataStoreKey.MsgPrice to Constant.TypeConfig.TypeMsgPrice,
            Constant.DataStoreKey.VoicePrice to Constant.TypeConfig.TypeAudioPrice,
            Constant.DataStoreKey.VideoPrice to Constant.TypeConfig.TypeVideoPrice,
            Constant.DataStoreKey.MsgDisturb to Constant.TypeConfig.TypeMsgDisturb,
            Constant.DataStoreKey.VoiceAnswer to Constant.TypeConfig.TypeAudioAnswer,
            Constant.DataStoreKey.VideoAnswer to Constant.TypeConfig.TypeVideoAnswer,
            Constant.DataStoreKey.RechargeGoldCoin to Constant.TypeConfig.TypeCoinSystem,
            Constant.DataStoreKey.AppPassMode to Constant.TypeConfig.TypeAppPass
        )
        keys.forEach { (key, type) -> assertEquals(type.name, type.type.toString(), key.name) }
    }

    @Test
    fun codesThatRouteServerDataAreDistinct() {
        // The config loader and the pay-result pages pick their entry by code.
        assertEquals(Constant.TypeConfig.values().size, Constant.TypeConfig.values().map { it.type }.toSet().size)
        assertEquals(Constant.PayFrom.values().size, Constant.PayFrom.values().map { it.type }.toSet().size)
    }

    @Test
    fun codesFollowTheServersDocumentedValues() {
        // appointmentOrder payerStatus: 0 pending, 1 in progress, 2 finished, 3 cancelled.
        assertEquals(
            listOf(0, 1, 2, 3),
            listOf(
                Constant.DateOrderStatus.DateOrderWaiting, Constant.DateOrderStatus.DateOrderDoing,
                Constant.DateOrderStatus.DateOrderFinish, Constant.DateOrderStatus.DateOrderCancel
            ).map { it.status }
        )
        // Gender codes as the date search sends them: male 1, female 2.
        assertEquals(1, Constant.GenderType.Man.gender)
        assertEquals(2, Constant.Companion.GenderType.Woman.gender)
    }
}
