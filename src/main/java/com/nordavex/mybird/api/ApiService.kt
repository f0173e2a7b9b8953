/*
 * Declares the app's HTTP endpoints as a Retrofit service, covering login, profiles, dates and
 * orders, posts and comments, follows, blacklist, bills and payments, file uploads and albums.
 * Every method is a POST, and each endpoint's path is relative to the base URL the Retrofit
 * instance is built with. Every method except refreshToken is a suspend function, so callers must
 * run them in a coroutine. Each returns the shared BaseResponse envelope, and paged lists nest a
 * BaseResponseInner inside it. Most methods send form-encoded fields, and Retrofit leaves out any
 * @Field whose value is null, so nullable parameters that default to null act as optional filters
 * or optional updates.
 */
package com.nordavex.mybird.api

import com.nordavex.mvvm.network.BaseResponse
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.fragment.FriendOuterReturnBean
import com.nordavex.mybird.ui.MineOuterReturnBean
import com.nordavex.mybird.viewmodel.AccountReturnBean
import com.nordavex.mybird.viewmodel.BillCashReturnBean
import com.nordavex.mybird.viewmodel.BillCoinReturnBean
import com.nordavex.mybird.viewmodel.BlackReturnBean
import com.nordavex.mybird.viewmodel.BrowserOuterReturnBean
import com.nordavex.mybird.viewmodel.CityReturnBean
import com.nordavex.mybird.viewmodel.CompanyEnterReturnBean
import com.nordavex.mybird.viewmodel.ConfigInnerReturnBean
import com.nordavex.mybird.viewmodel.ConfigOuterReturnBean
import com.nordavex.mybird.viewmodel.DateConfigReturnBean
import com.nordavex.mybird.viewmodel.DateDesReturnBean
import com.nordavex.mybird.viewmodel.DateListFinishReturnBean
import com.nordavex.mybird.viewmodel.DateListReturnBean
import com.nordavex.mybird.viewmodel.FanOuterReturnBean
import com.nordavex.mybird.viewmodel.HomeDataReturnBean
import com.nordavex.mybird.viewmodel.InfoDesReturnBean
import com.nordavex.mybird.viewmodel.PhotoSortParamBean
import com.nordavex.mybird.viewmodel.PhotoUploadParamBean
import com.nordavex.mybird.viewmodel.RecommendTodayReturnBean
import com.nordavex.mybird.viewmodel.ShareInviteOuterReturnBean
import com.nordavex.mybird.viewmodel.ShareReturnBean
import com.nordavex.mybird.viewmodel.ShareRewardOuterReturnBean
import com.nordavex.mybird.viewmodel.SignReturnBean
import com.nordavex.mybird.viewmodel.TrendCommentReturnBean
import com.nordavex.mybird.viewmodel.TrendReturnBean
import com.nordavex.mybird.viewmodel.TypesBySearchFirstBean
import com.nordavex.mybird.viewmodel.TypesReturnBean
import com.nordavex.mybird.viewmodel.UserBean
import com.nordavex.mybird.viewmodel.UserByOnlineParamBean
import com.nordavex.mybird.viewmodel.VersionReturnBean
import com.nordavex.mybird.viewmodel.VideoItemReturnBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiService {
    /**
     * 发送验证码
     * phone 手机号码
     */
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun smsSend(
        @Field("phone") phone: String
    ): BaseResponse<String>

    /**
     * 手机验证码登录
     * phone 手机号
     * smsCode 验证码
     * pushImei 手机设备号
     * lastOs 登录设备 1-Android
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun loginSms(
        @Field("phone") phone: String,
        @Field("smsCode") smsCode: String,
        @Field("pushImei") pushImei: String = "pushImeiAndroid",
        @Field("lastOs") lastOs: String = "1"
    ): BaseResponse<UserBean>

    /**
     * 一键登录
     * token 取号匹配的凭证
     * accessToken 供应商提供的token标识
     * pushImei 手机设备号
     * lastOs 登录设备 1-Android
     */
    @FormUrlEncoded
    @POST("oneclick/login")
    suspend fun quickLogin(
        @Field("token") token: String,
        @Field("accessToken") accessToken: String,
        @Field("pushImei") pushImei: String = "pushImeiAndroid",
        @Field("lastOs") lastOs: String = "1"
    ): BaseResponse<UserBean>

    /**
     * 获取IM-sig
     * 自己的用户侧就可以
     */
    @POST("im/getImUserSig")
    suspend fun getImUserSig(
    ): BaseResponse<String>

    /**
     * 首页数据
     */
    @FormUrlEncoded
    @POST("user/searchByCondition")
    suspend fun getHomeDataBySearch(
        @Field("gender") gender: Int,
        @Field("city") city: String? = null,
        @Field("nickName") nickName: String? = null,
        @Field("ageCondition") ageCondition: Int? = null,
        @Field("education") education: Int? = null,
        @Field("realAuthenticationStatus") realAuthenticationStatus: Int? = null,
        @Field("minHeight") minHeight: Int? = null,
        @Field("maxHeight") maxHeight: Int? = null,
        @Field("longitude") longitude: Double? = null,
        @Field("latitude") latitude: Double? = null,
        @Field("pageNum") pageNum: Int? = null
    ): BaseResponse<BaseResponseInner<HomeDataReturnBean>>

    /**
     * 首页查看用户详情
     */
    @FormUrlEncoded
    @POST("user/searchByDetail")
    suspend fun getUserDetailBySearch(
        @Field("userId") userId: Int?= null ,
        @Field("imUserId") imUserId: String?= null
    ): BaseResponse<InfoDesReturnBean>

    /**
     * 获取商品类型
     */
    @FormUrlEncoded
    @POST("types/searchByType")
    suspend fun typesBySearch(
        @Field("type") type: Int
    ): BaseResponse<TypesReturnBean>

    /**
     * 获取一级类型
     * type 类型
     * recommend 推荐
     */
    @FormUrlEncoded
    @POST("types/searchByFirst")
    suspend fun typesBySearchFirst(
        @Field("type") type: Int,
        @Field("recommend") recommend: Int? = null
    ): BaseResponse<ArrayList<TypesBySearchFirstBean>>

    /**
     * 获取地址信息--查询今日推荐城市列表
     */
    @POST("types/searchByCity")
    suspend fun cityBySearch(
    ): BaseResponse<CityReturnBean>

    /**
     * 今日推荐数据
     */
    @FormUrlEncoded
    @POST("user/searchByRecommend")
    suspend fun recommendByToday(
        @Field("gender") gender: Int
    ): BaseResponse<ArrayList<RecommendTodayReturnBean>>

    /**
     * 短视频相遇数据
     */
    @FormUrlEncoded
    @POST("user/searchByVideo")
    suspend fun videoBySearch(
        @Field("city") city: String? = null,
        @Field("gender") gender: Int? = null,
        @Field("longitude") longitude: Double? = null,
        @Field("latitude") latitude: Double? = null,
        @Field("pageNum") pageNum: Int? = null
    ): BaseResponse<BaseResponseInner<VideoItemReturnBean>>

    /**
     * 更新经纬度
     * longitude 坐标经度
     * latitude 坐标维度
     */
    @FormUrlEncoded
    @POST("user/updateCoordinate")
    suspend fun updateCoordinate(
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double
    ): BaseResponse<String>

    /**
     * 分享用户主页
     *  publishUserId 发布者用户id
     */
    @FormUrlEncoded
    @POST("user/getByVideoShare")
    suspend fun shareByVideo(
        @Field("publishUserId") publishUserId: Int
    ): BaseResponse<String>

    /**
     * 登出
     */
    @POST("user/logout")
    suspend fun logout(
    ): BaseResponse<String>

    /**
     * 注销
     */
    @POST("user/cancellation")
    suspend fun logoutByCancellation(
    ): BaseResponse<String>

    /**
     * 刷新token
     */
    @POST("user/refreshToken")
    fun refreshToken(): Call<BaseResponse<String>>

    /**
     * 修改语音信息
     */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateVoice(
        @Field("voice") voice: String,
        @Field("voiceDuration") voiceDuration: Long
    ): BaseResponse<String>

    /**
     * 修改视频
     */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateVideo(
        @Field("video") video: String
    ): BaseResponse<String>



    /**
     * 修改个人信息头部接口
     */
    @FormUrlEncoded
    @POST("user/update")
    suspend fun infoUpdate(
        @Field("area") area: String? = null,
        @Field("birthday") birthday: String? = null,
        @Field("city") city: String? = null,
        @Field("education") education: Int? = null,
        @Field("haveCar") haveCar: Int? = null,
        @Field("haveHouse") haveHouse: Int? = null,
        @Field("headPortrait") headPortrait: String? = null,
        @Field("height") height: Int? = null,
        @Field("income") income: String? = null,
        @Field("marriage") marriage: Int? = null,
        @Field("nickName") nickName: String? = null,
        @Field("occupation") occupation: String? = null,
        @Field("province") province: String? = null,
        @Field("video") video: String? = null,
        @Field("voice") voice: String? = null,
        @Field("weight") weight: Int? = null
    ): BaseResponse<String>



    /**
     * 修改兴趣爱好和个人简介
     */
    @FormUrlEncoded
    @POST("user/updateDetail")
    suspend fun updateInterestProfile(
        @Field("interest") interest: String? = null,
        @Field("personalProfile") personalProfile: String? = null,
    ): BaseResponse<String>

    /**
     * 修改讨论的隐私内容
     *  type 内容类型 1：微信，2：交友意向，3：个人名片 4：喝酒意向 5：抽烟意向 6：养宠意向 7：纹身意向 8：宗教信仰 9：团队意向
     *  paramValue 内容
     */
    @FormUrlEncoded
    @POST("params/updateUserConfig")
    suspend fun configByUpdate(
        @Field("type") type: Int,
        @Field("paramValue") paramValue: String
    ): BaseResponse<String>

    /**
     * 获取商品配置参数
     */
    @POST("params/search")
    suspend fun configBySearch(
    ): BaseResponse<ConfigOuterReturnBean>

    /**
     * 增加黑名单
     * blacklistUserId 拉黑用户id
     * blacklistUserName 拉黑用户名称
     * blacklistUserIcon 拉黑用户头像
     */
    @FormUrlEncoded
    @POST("blacklist/add")
    suspend fun blackByAdd(
        @Field("blacklistUserId") blacklistUserId: Int,
        @Field("blacklistUserName") blacklistUserName: String,
        @Field("blacklistUserIcon") blacklistUserIcon: String? = null
    ): BaseResponse<String>

    /**
     * 获取黑名单列表
     */
    @FormUrlEncoded
    @POST("blacklist/search")
    suspend fun blackBySearch(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int = 20
    ): BaseResponse<BaseResponseInner<BlackReturnBean>>

    /**
     * 取消黑名单
     * blacklistUserId 拉黑用户id
     */
    @FormUrlEncoded
    @POST("blacklist/delete")
    suspend fun blackByCancel(
        @Field("blacklistUserId") blacklistUserId: Int
    ): BaseResponse<String>

    /**
     * 黑名单状态
     * "userId": 用户id
     */
    @FormUrlEncoded
    @POST("blacklist/status")
    suspend fun blackByStatus(
        @Field("userId") userId: Int
    ): BaseResponse<Boolean>

    /**
     * 查询拉黑状态
     * "userId": 用户id
     */
    @FormUrlEncoded
    @POST("blacklist/ownStatus")
    suspend fun blacklistOwnStatus(
        @Field("userId") userId: Int
    ): BaseResponse<Boolean>

    /**
     * 发布约会
     * mode 约会方式
     * startDate 约会时间段开始
     * endDate 约会时间段结束
     * requirements 约会要求
     * times 约会时间
     * duration 约会时长
     * price 约会价格
     * province 地址
     * city 地址
     * longitude 经度
     * latitude 纬度
     * travelType  路费支付方式（0免费 1 AA 2 约会方支付 3 报销）
     * pictures 图片，多个值用";"分隔
     */
    @FormUrlEncoded
    @POST("appointment/add")
    suspend fun dateByAdd(
        @Field("mode") mode: String,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("requirements") requirements: String,
        @Field("duration") duration: String,
        @Field("price") price: Int,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("travelType") travelType: Int,
        @Field("times") times: String? = null,
        @Field("pictures") pictures: String? = null
    ): BaseResponse<String>

    /**
     * 删除已发布约会
     * id 添加约会时返回的主键id
     */
    @FormUrlEncoded
    @POST("appointment/delete")
    suspend fun dateDateByDelete(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 获取约会配置属性数据
     * type 类型 0-商品 1-路费
     */
    @FormUrlEncoded
    @POST("appointmentConfig/search")
    suspend fun dateBySearch(
        @Field("type") type: Int
    ): BaseResponse<ArrayList<DateConfigReturnBean>>


    /**
     * 搜索约会
     */
    @FormUrlEncoded
    @POST("appointment/searchByCondition")
    suspend fun dateBySearch(
        @Field("mode") mode: String? = null,
        @Field("gender") gender: Int? = null,
        @Field("longitude") longitude: Double? = null,
        @Field("latitude") latitude: Double? = null,
        @Field("city") city: String? = null,
        @Field("userId") userId: Int? = null,
        @Field("orderCondition") orderCondition: Int? = null,
        @Field("pageNum") pageNum: Int? = null,
        @Field("pageSize") pageSize: Int = 20,
        @Field("date") date: String? = null
    ): BaseResponse<BaseResponseInner<DateListReturnBean>>

    /**
     * 搜索约会详情
     */
    @FormUrlEncoded
    @POST("appointment/detail")
    suspend fun dateByDetail(
        @Field("id") id: Int,
        @Field("appointmentUserId") appointmentUserId: Int,
        @Field("longitude") longitude: Double? = null,
        @Field("latitude") latitude: Double? = null
    ): BaseResponse<DateDesReturnBean>

    /**
     * 发起约会(即下单)
     * userName 用户名字
     * appointmentId 约会id
     * publisherId 发布者用户
     * appointmentDate 约会日期
     * totalPrice 总价
     * appointmentTime 约会时长
     * travelPrice  差旅费
     * userAddress 自己gps的地址
     * travelPriceDescription 路费支付方式描述（0免费 1 AA 2 约会方支付 3 报销）
     */
    @FormUrlEncoded
    @POST("appointmentOrder/add")
    suspend fun dateByOrder(
        @Field("userName") userName: String,
        @Field("appointmentId") appointmentId: Int,
        @Field("publisherId") publisherId: String,
        @Field("appointmentDate") appointmentDate: String,
        @Field("totalPrice") totalPrice: Int,
        @Field("appointmentTime") appointmentTime: String,
        @Field("travelPrice") travelPrice: Int,
        @Field("travelPriceDescription") travelPriceDescription: String,
        @Field("userAddress") userAddress: String? = null
    ): BaseResponse<Int>

    /**
     * 发布方订单查询
     * publisherStatus 约会状态 0未同意 1同意 2拒绝 3 取消
     */
    @FormUrlEncoded
    @POST("appointmentOrder/searchByPublisher")
    suspend fun dateBySend(
        @Field("publisherStatus") publisherStatus: Int,
        @Field("pageNum") pageNum: Int? = null,
        @Field("pageSize") pageSize: Int = 20,
    ): BaseResponse<BaseResponseInner<DateListFinishReturnBean>>

    /**
     * 删除订单（发布方）
     * id 订单id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/deleteByPublisher")
    suspend fun dateByDelete(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 发布方删除订单
     * id 订单id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/deleteByPublisher")
    suspend fun dateDeleteBySend(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 下单方订单查询
     * payerStatus 约会状态 0待执行 1进行中 2已完成 3取消
     */
    @FormUrlEncoded
    @POST("appointmentOrder/searchByPayer")
    suspend fun dateByReceive(
        @Field("payerStatus") payerStatus: Int,
        @Field("pageNum") pageNum: Int? = null,
        @Field("pageSize") pageSize: Int = 20,
    ): BaseResponse<BaseResponseInner<DateListFinishReturnBean>>

    /**
     * 下单方删除订单
     * id 订单id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/deleteByPayer")
    suspend fun dateDeleteByReceive(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 约会取消
     * id 订单id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/cancel")
    suspend fun dateByCancel(
        @Field("id") id: Int,
        @Field("remarks") remarks: String
    ): BaseResponse<String>

    /**
     * 约会完成
     * id 订单id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/complete")
    suspend fun dateByFinish(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 约会同意
     * id 订单id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/agree")
    suspend fun dateByAgree(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 约会拒绝
     * id 订单id
     * remarks 拒绝原因
     */
    @FormUrlEncoded
    @POST("appointmentOrder/reject")
    suspend fun dateByReject(
        @Field("id") id: Int,
        @Field("remarks") remarks: String,
    ): BaseResponse<String>

    /**
     * 约会订单状态
     *  publisherId 约会者id
     */
    @FormUrlEncoded
    @POST("appointmentOrder/status")
    suspend fun dateStatusBySearch(
        @Field("publisherId") publisherId: Int
    ): BaseResponse<Boolean>

    /**
     * 动态新增
     *  type 动态类型 0美照 1私密照
     *  city 城市
     *  explain 文字
     *  urls 图片多个";"分隔符
     */
    @FormUrlEncoded
    @POST("moments/add")
    suspend fun trendByPublish(
        @Field("type") type: Int,
        @Field("city") city: String? = null,
        @Field("explain") explain: String? = null,
        @Field("urls") urls: String? = null,
    ): BaseResponse<String>

    /**
     * 动态查询
     * userId 用户identity
     * pageNum 页面
     * pageSize 页面尺寸
     */
    @FormUrlEncoded
    @POST("moments/search")
    suspend fun trendListBySearch(
        @Field("userId") userId: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int = 20,
    ): BaseResponse<BaseResponseInner<TrendReturnBean>>

    /**
     * 动态删除
     * id 动态id
     */
    @FormUrlEncoded
    @POST("moments/delete")
    suspend fun trendByDelete(
        @Field("id") id: Int,
    ): BaseResponse<String>

    /**
     * 动态评论
     *  fromUserName 评论用户名称
     *  momentsId 动态id
     *  content 评论内容
     *  fromUserIcon 评论用户头像
     */
    @FormUrlEncoded
    @POST("momentsComments/add")
    suspend fun commentByComment(
        @Field("fromUserName") fromUserName: String,
        @Field("momentsId") momentsId: Int,
        @Field("content") content: String,
        @Field("fromUserIcon") fromUserIcon: String? = null,
    ): BaseResponse<TrendCommentReturnBean>

    /**
     * 动态删除评论
     * id 评论id
     */
    @FormUrlEncoded
    @POST("momentsComments/delete")
    suspend fun commentByDelete(
        @Field("id") id: Int,
    ): BaseResponse<String>

    /**
     * 评论回复
     *  fromUserName 评论回复用户名称
     *  toUserId 评论用户id
     *  toUserName 评论用户名称
     *  momentsId 动态id
     *  content 评论回复内容
     *  fromUserIcon 评论回复用户头像
     *  toUserIcon 评论用户头像
     */
    @FormUrlEncoded
    @POST("momentsComments/reply")
    suspend fun commentByReply(
        @Field("fromUserName") fromUserName: String,
        @Field("toUserId") toUserId: String,
        @Field("toUserName") toUserName: String,
        @Field("momentsId") momentsId: Int,
        @Field("content") content: String,
        @Field("fromUserIcon") fromUserIcon: String? = null,
        @Field("toUserIcon") toUserIcon: String? = null
    ): BaseResponse<TrendCommentReturnBean>

    /**
     * 动态评论列表查询
     *  momentsId 动态id
     */
    @FormUrlEncoded
    @POST("momentsComments/search")
    suspend fun commentListBySearch(
        @Field("momentsId") momentsId: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int = 20,
    ): BaseResponse<BaseResponseInner<TrendCommentReturnBean>>

    /**
     * 动态点赞
     * momentsId 动态id
     */
    @FormUrlEncoded
    @POST("momentsApproval/add")
    suspend fun trendZanByAdd(
        @Field("momentsId") momentsId: Int,
    ): BaseResponse<String>

    /**
     * 取消点赞
     * momentsId 动态id
     */
    @FormUrlEncoded
    @POST("momentsApproval/cancel")
    suspend fun trendZanByCancel(
        @Field("momentsId") momentsId: Int,
    ): BaseResponse<String>

    /**
     * 点赞状态
     * momentsId 动态id
     */
    @FormUrlEncoded
    @POST("momentsApproval/status")
    suspend fun trendZanStatus(
        @Field("momentsId") momentsId: Int,
    ): BaseResponse<Boolean>

    /**
     * 社交分享--邀请记录
     */
    @FormUrlEncoded
    @POST("invitation/search")
    suspend fun shareByInvite(
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int? = null,
        @Field("pageSize") pageSize: Int? = 20,
    ): BaseResponse<ShareInviteOuterReturnBean>

    /**
     * 社交分享--邀请奖励
     */
    @FormUrlEncoded
    @POST("bill/searchByInvitation")
    suspend fun shareByReward(
        @Field("pageNum") pageNum: Int? = null
    ): BaseResponse<ShareRewardOuterReturnBean>

    /**
     * 社交分享--二维码
     */
    @POST("user/getQrcode")
    suspend fun shareByQrCode(
    ): BaseResponse<ShareReturnBean>

    /**
     * 足迹新增
     * browserId 被浏览人userId
     */
    @FormUrlEncoded
    @POST("browser/add")
    suspend fun browserByAdd(
        @Field("browserId") browserId: Int
    ): BaseResponse<String>

    /**
     * 足迹查询
     * pageNum
     */
    @FormUrlEncoded
    @POST("browser/search")
    suspend fun browserBySearch(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int = 20
    ): BaseResponse<BaseResponseInner<BrowserOuterReturnBean>>

    /**
     * 版本检测
     * type 平台类型:ios、android
     * version 版本号
     */
    @FormUrlEncoded
    @POST("version/check")
    suspend fun versionByCheck(
        @Field("version") version: String,
        @Field("type") type: String = "android",
    ): BaseResponse<VersionReturnBean>


    /**
     * 企业入驻申请
     * companyName 企业名称
     * mode 入驻模式
     * duration 驻场时长（天）
     * price 每日价格（元）
     * userName 联系人
     */
    @FormUrlEncoded
    @POST("company/add")
    suspend fun companyByAdd(
        @Field("companyName") companyName: String,
        @Field("mode") mode: String,
        @Field("duration") duration: String,
        @Field("price") price: Int,
        @Field("userName") userName: String
    ): BaseResponse<String>

    /**
     * 企业入驻
     * companyName 企业名称
     * mode 入驻模式
     * duration 驻场时长
     * price 每日价格（元）
     * userName 联系人
     * id 企业入驻id
     */
    @FormUrlEncoded
    @POST("company/update")
    suspend fun companyByUpdate(
        @Field("id") id: Int,
        @Field("companyName") companyName: String,
        @Field("mode") mode: String,
        @Field("duration") duration: String,
        @Field("price") price: Int,
        @Field("userName") userName: String
    ): BaseResponse<String>

    /**
     * 企业入驻查询
     */
    @POST("company/get")
    suspend fun companyByGet(
    ): BaseResponse<CompanyEnterReturnBean>

    /**
     * 充值记录列表查询
     *  bizType 券类型：1提现2充值3红包4转账
     *  tradeType 交易类型
     *  paymentType支付类型
     *  1：微信app支付，2：支付宝app支付，3：苹果app支付，4：微信公众号支付，5：微信小程序支付，6：支付宝，7：苹果vip，8：抖音小程序支付，9嗨付宝2代微信支付，10嗨付宝2代支付宝支付，11嗨付宝2代微信聚合码支付
     *  status 状态：1成功0失败默认全部
     */
    @FormUrlEncoded
    @POST("account/searchByCash")
    suspend fun billListCashBySearch(
        @Field("bizType") bizType: Int? = null,
        @Field("tradeType") tradeType: Int? = null,
        @Field("paymentType") paymentType: Int? = null,
        @Field("status") status: Int? = null,
        @Field("pageNum") pageNum: Int? = null,
        @Field("pageSize") pageSize: Int? = 20
    ): BaseResponse<BaseResponseInner<BillCashReturnBean>>

    /**
     * 查询账单
     * bizType 服务类型
     * tradeType 交易类型
     */
    @FormUrlEncoded
    @POST("bill/search")
    suspend fun billListCoinBySearch(
        @Field("bizType") bizType: Int? = null,
        @Field("tradeType") tradeType: Int? = null,
        @Field("pageNum") pageNum: Int? = null,
        @Field("pageSize") pageSize: Int? = 20
    ): BaseResponse<BaseResponseInner<BillCoinReturnBean>>

    /**
     * 提现
     * money 提现金额
     */
    @FormUrlEncoded
    @POST("account/withdrawalByBankCard")
    suspend fun accountByWithdraw(
        @Field("money") money: Double
    ): BaseResponse<String>

    /**
     * 支付
     * bizId 关联对象id
     * bizType 业务类型
     * tradeType 交易类型
     * money 金额
     * paymentType 支付类型
     */
    @FormUrlEncoded
    @POST("account/pay")
    suspend fun accountPay(
        @Field("bizId") bizId: Int,
        @Field("bizType") bizType: Int,
        @Field("tradeType") tradeType: Int,
        @Field("money") money: Double,
        @Field("paymentType") paymentType: Int
    ): BaseResponse<String>

    /**
     * 账单支付
     * targeterId 关联对象id
     * bizType 业务类型
     * name 服务名称
     * price //服务单价，以分计
     * totals //总数量
     * totalPrice //总价，以分计
     * discountDescription String  否   冲免描述（优惠类型）
     * ordersNumber    订单号
     * ordersDescription   订单描述
     * discountPrice Int    否   冲免金额
     */
    @FormUrlEncoded
    @POST("bill/pay")
    suspend fun billPay(
        @Field("targeterId") targeterId: Int,
        @Field("bizType") bizType: Int,
        @Field("name") name: String,
        @Field("price") price: Int,
        @Field("totals") totals: Int,
        @Field("totalPrice") totalPrice: Int,
        @Field("discountPrice") discountPrice: Int? = null,
        @Field("discountDescription") discountDescription: String? = null,
        @Field("ordersDescription") ordersDescription: String? = null,
        @Field("ordersNumber") ordersNumber: String? = null
    ): BaseResponse<String>

    /**
     * 查询账户信息
     */
    @POST("account/get")
    suspend fun accountBySearch(
    ): BaseResponse<AccountReturnBean>

    /**
     * 绑定银行卡
     *  bankCardName 银行卡名称
     *  bankCardNumber 银行卡号
     *  bankCardType银 行卡类型： 1工商 2建设 3农业 4中国 5交通 6招商
     */
    @FormUrlEncoded
    @POST("account/bindingCard")
    suspend fun accountCardByBinding(
        @Field("bankCardName") bankCardName: String,
        @Field("bankCardNumber") bankCardNumber: String,
        @Field("bankCardType") bankCardType: String,
    ): BaseResponse<String>

    /**
     * 绑定人脸、身份信息
     * name String  是   姓名
     * cnid String  是   身份证号
     * authenticationFrontImg  String  是   身份证正面照片
     * authenticationReverseImg  String  是   身份证反面照片
     * faceImg String  是   人脸照片
     */
    @FormUrlEncoded
    @POST("user/realNameAuth")
    suspend fun realByPersonName(
        @Field("cnid") cnid: String,
        @Field("name") name: String,
        @Field("authenticationFrontImg") authenticationFrontImg: String,
        @Field("authenticationReverseImg") authenticationReverseImg: String,
        @Field("faceImg") faceImg: String
    ): BaseResponse<String>

    /**
     * 真人认证
     * realAuthenticationVideo 视频
     */
    @FormUrlEncoded
    @POST("user/realPersonAuth")
    suspend fun realByPersonVerify(
        @Field("realAuthenticationVideo") realAuthenticationVideo: String,
    ): BaseResponse<String>

    /**
     * 绑定alpay
     *  alipayAccount alpay账号
     *  alipayName alpay名称
     */
    @FormUrlEncoded
    @POST("account/alipayAuth")
    suspend fun realByAccountAlpay(
        @Field("alipayAccount") alipayAccount: String,
        @Field("alipayName") alipayName: String,
    ): BaseResponse<String>

    /**
     * 获取签到数据
     */
    @POST("signs/get")
    suspend fun signBySearch(
    ): BaseResponse<SignReturnBean>

    /**
     * 签到新增
     */
    @POST("signs/add")
    suspend fun signByAdd(
    ): BaseResponse<String>

    /**
     * 关注状态
     * "anchorId": 被关注用户id
     */
    @FormUrlEncoded
    @POST("fans/status")
    suspend fun fansStatus(
        @Field("anchorId") anchorId: Int
    ): BaseResponse<Boolean>

    /**
     * 关注用户
     * "anchorId": 被关注用户id
     */
    @FormUrlEncoded
    @POST("fans/add")
    suspend fun fansOthersByAdd(
        @Field("anchorId") anchorId: Int
    ): BaseResponse<String>

    /**
     * 取消关注用户
     * "anchorId": 被关注用户id
     */
    @FormUrlEncoded
    @POST("fans/cancel")
    suspend fun fansOthersByCancel(
        @Field("anchorId") fansId: Int
    ): BaseResponse<String>

    /**
     * 获取关注用户列表
     */
    @FormUrlEncoded
    @POST("fans/search")
    suspend fun fansOthersBySearch(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int = 20
    ): BaseResponse<BaseResponseInner<FanOuterReturnBean>>

    /**
     * 获取自己的粉丝列表
     */
    @FormUrlEncoded
    @POST("fans/searchFans")
    suspend fun fansSelfBySearch(
        @Field("pageNum") pageNum: Int,
        @Field("status") status: Int? = null,
        @Field("pageSize") pageSize: Int = 20
    ): BaseResponse<BaseResponseInner<FanOuterReturnBean>>

    /**
     * 删除关注
     * "id": 主键id
     */
    @FormUrlEncoded
    @POST("fans/delete")
    suspend fun fansByDelete(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 选择性别
     * "gender": 性别
     */
    @FormUrlEncoded
    @POST("user/choiceGender")
    suspend fun choiceGender(
        @Field("gender") gender: Int
    ): BaseResponse<String>

    /**
     * 获取好友列表
     */
    @FormUrlEncoded
    @POST("fans/searchFans")
    suspend fun friendSelfBySearch(
        @Field("pageNum") pageNum: Int,
        @Field("status") status: Int? = null,
        @Field("pageSize") pageSize: Int = 20
    ): BaseResponse<BaseResponseInner<FriendOuterReturnBean>>

    /**
     * 查询个人中心数据
     */
    @POST("user/getByIndex")
    suspend fun mineBySearch(
    ): BaseResponse<MineOuterReturnBean>

    /**
     * 在线隐私设置
     * 隐私设置 0 关闭 1开启
     */
    @POST("user/searchByOnline")
    suspend fun userByOnline(
        @Body userByOnlineParamBean: UserByOnlineParamBean
    ): BaseResponse<String>

    /**
     * 新增反馈
     * type Int    是   反馈类型： 0平台建议 1功能异常 2 视频照片 3违法违规 4其他
     * phone   String  是   移动电话
     * content String  是   反馈内容
     * img1    String  否   图片url1
     * img2    String  否   图片url2
     * img3    String  否   图片url3
     * img4    String  否   图片url4
     */
    @FormUrlEncoded
    @POST("feedback/add")
    suspend fun feedbackByAdd(
        @Field("type") type: Int,
        @Field("phone") phone: String,
        @Field("content") content: String,
        @Field("img1") img1: String? = null,
        @Field("img2") img2: String? = null,
        @Field("img3") img3: String? = null,
        @Field("img4") img4: String? = null,
    ): BaseResponse<String>

    /**
     * 投诉
     * type Int    是   投诉类型 类型： 0骚扰 1诈骗 2色情低俗 3暴力血腥 4虚假欺骗 5辱骂骚扰 6违法信息
     * fromUserPhone   String  是   投诉人手机号
     * toUserId    Int 是   被投诉用户Id
     * reason  String  是   原因
     * content String  否   投诉内容
     * urls    String  否   图片 多个;分隔
     * bizId   String  否   关联业务id
     */
    @FormUrlEncoded
    @POST("prosecution/add")
    suspend fun reportByAdd(
        @Field("type") type: Int,
        @Field("fromUserPhone") fromUserPhone: String,
        @Field("toUserId") toUserId: Int,
        @Field("reason") reason: String,
        @Field("content") content: String? = null,
        @Field("urls") urls: String? = null,
        @Field("bizId") bizId: String? = null
    ): BaseResponse<String>

    /**
     * 通用增加
     * type 系统参数类型
     * paramName 参数名称
     * paramValue 参数值
     * paramDescribe 参数描述
     * paramType 参数属性
     * remarks 备注
     */
    @FormUrlEncoded
    @POST("params/add")
    suspend fun infoCommonByAdd(
        @Field("type") type: Int,
        @Field("paramName") paramName: String,
        @Field("paramValue") paramValue: String,
        @Field("paramDescribe") paramDescribe: String,
        @Field("paramType") paramType: String,
        @Field("remarks") remarks: String? = null,
    ): BaseResponse<ConfigInnerReturnBean>

    /**
     * 通用更新
     * id 主键id
     * paramName 参数名称
     * paramValue 参数值
     */
    @FormUrlEncoded
    @POST("params/update")
    suspend fun infoCommonByUpdate(
        @Field("id") id: Int,
        @Field("paramName") paramName: String,
        @Field("paramValue") paramValue: String
    ): BaseResponse<String>

    /**
     * 通用删除
     * id 主键id
     */
    @FormUrlEncoded
    @POST("params/delete")
    suspend fun infoCommonByDelete(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 上传文件
     */
    @Multipart
    @POST("files/upload")
    suspend fun filesUploadCommon(
        @PartMap partMap: HashMap<String, RequestBody?>,
        @Part param: ArrayList<MultipartBody.Part>
    ): BaseResponse<ArrayList<String>>

    /**
     * 上传文件到OSS
     */
    @Multipart
    @POST("files/uploadByOss")
    suspend fun filesUploadOss(
        @PartMap partMap: HashMap<String, RequestBody?>,
        @Part param: ArrayList<MultipartBody.Part>
    ): BaseResponse<ArrayList<String>>

    /**
     * 保存相册
     */
    @POST("album/add")
    suspend fun albumByAdd(
        @Body  photos: PhotoUploadParamBean
    ): BaseResponse<String>

    /**
     * 删除相册
     */
    @FormUrlEncoded
    @POST("album/delete")
    suspend fun albumByDelete(
        @Field("id") id: Int
    ): BaseResponse<String>

    /**
     * 查询用户相册
     */
    @FormUrlEncoded
    @POST("album/search")
    suspend fun albumBySearch(
        @Field("userId") userId: Int,
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 20
    ): BaseResponse<BaseResponseInner<PhotoUploadBean>>

    /**
     * 批量更新相册
     */
    @POST("album/sorts")
    suspend fun albumBySort(
        @Body list: ArrayList<PhotoSortParamBean>
    ): BaseResponse<String>

}
