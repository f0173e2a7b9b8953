package com.nordavex.mybird.ui

//用户信息
data class MineInnerReturnBean(
    val age: String,
    //年龄
    val appointmentStatus: Int,
    //约会状态
    val authenticationStatus: Int,
    //验证状态
    val birthday: String,
    //生日
    val charmValue: Int,
    //魅力值
    val city: String,
    //城市
    val configData: ConfigData,
    val createTime: String,
    //创建时间
    val education: Int,
    //学历
    val gender: Int,
    //性别
    val headPortrait: String,
    //头像
    val height: Int,
    //身高
    val id: Int,
    val imUserId: String,
    //IM用户id
    val marriage: Int,
    //婚情
    val nickName: String,
    //昵称
    val personalProfile: String,
    //个人介绍
    val phone: String,
    //手机号
    val qrCode: String,
    val realAuthenticationStatus: Int,
    val richValue: Int,
    val updateTime: String,
    val video: String,
    val videoCover: Int,
    val vipStatus: Int,
    val voice: String,
    val voiceDuration: Int,
    val weight: Int
)
