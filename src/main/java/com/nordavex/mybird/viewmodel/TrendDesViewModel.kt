/*
 * Backs a moment detail screen: each public method sends one request through ApiManager.apiService
 * inside BaseViewModel's operate and reports the result through its own pair of lazily created
 * LiveData fields, one for success and one for AppException failure. A response counts as success
 * only when its code is 9200. Any other code becomes an AppException built from the response's
 * code and message, which is posted to the same failure field that operate's error lambda fills.
 * The methods share no state besides these fields, so observers tell the outcomes apart only by
 * which field changes.
 */
package com.nordavex.mybird.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.network.AppException
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.api.ApiManager

/**
 * 动态详情
 */
class TrendDesViewModel : BaseViewModel() {

    //动态是否点赞 请求成功
    val trendZanStatusSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //动态是否点赞 请求失败
    val trendZanStatusFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //动态点赞 请求成功
    val trendZanByAddSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //动态点赞 请求失败
    val trendZanByAddFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //动态取消点赞 请求成功
    val trendZanByCancelSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //动态取消点赞 请求失败
    val trendZanByCancelFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //动态评论列表 请求成功
    val commentListBySearchSuccess: MutableLiveData<BaseResponseInner<TrendCommentReturnBean>> by lazy { MutableLiveData<BaseResponseInner<TrendCommentReturnBean>>() }

    //动态评论列表 请求失败
    val commentListBySearchFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //评论动态 请求成功
    val commentByCommentSuccess: MutableLiveData<TrendCommentReturnBean> by lazy { MutableLiveData<TrendCommentReturnBean>() }

    //评论动态 请求失败
    val commentByCommentFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //回复评论 请求成功
    val commentByReplySuccess: MutableLiveData<TrendCommentReturnBean> by lazy { MutableLiveData<TrendCommentReturnBean>() }

    //回复评论 请求失败
    val commentByReplyFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //删除动态 请求成功
    val trendDeleteSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //删除动态 请求失败
    val trendDeleteFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //判断其他用户是否是自己的粉丝 请求成功
    val fansStatusSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //判断其他用户是否是自己的粉丝 请求失败
    val fansStatusFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //关注 请求成功
    val fansOthersByAddSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //关注 请求失败
    val fansOthersByAddFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    //取消关注 请求成功
    val fansOthersByCancelSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    //取消关注 请求失败
    val fansOthersByCancelFailure: MutableLiveData<AppException> by lazy { MutableLiveData<AppException>() }

    /*
    * 动态是否点赞
    *@param momentsId 动态id
    * */
    fun trendZanStatus(momentsId: Int) {
        // The error lambda posts the exception to this action's failure field and returns it
        // unchanged as the lambda's result; every method below repeats this pattern with its own
        // field.
        operate(false, {
            trendZanStatusFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.trendZanStatus(momentsId)

            // For example, code 9200 with data true posts true to the success field, while code
            // 9201 posts AppException(9201, message) to the failure field instead.
            if (result.code == 9200)
                // Assigning value is LiveData's setValue, which the library requires to run on the
                // main thread.
                trendZanStatusSuccess.value = result.data
            else
                trendZanStatusFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 动态点赞
    *@param momentsId 动态id
    * */
    fun trendZanByAdd(momentsId: Int) {
        operate(false, {
            trendZanByAddFailure.value = it
            it
        }) {
            // Adding and cancelling a like use separate endpoints and separate LiveData pairs, so
            // a screen has to observe both pairs to keep its like state current.
            val result = ApiManager.apiService.trendZanByAdd(momentsId)

            if (result.code == 9200)
                // Falls back to the server message when data is null or empty: data "ok" posts
                // "ok", while data "" or null posts result.message.
                trendZanByAddSuccess.value = if (!result.data.isNullOrEmpty()) result.data as String else result.message
            else
                trendZanByAddFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 动态取消点赞
    *@param momentsId 动态id
    * */
    fun trendZanByCancel(momentsId: Int) {
        operate(false, {
            trendZanByCancelFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.trendZanByCancel(momentsId)

            if (result.code == 9200)
                // Uses the same fallback as adding a like, so an empty data string still gives
                // observers the message text.
                trendZanByCancelSuccess.value = if (!result.data.isNullOrEmpty()) result.data as String else result.message
            else
                trendZanByCancelFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 动态评论列表
    *@param momentsId 动态id
    * */
    fun commentListBySearch(momentsId: Int, pageNum: Int, pageSize: Int = 20) {
        operate(false, {
            commentListBySearchFailure.value = it
            it
        }) {
            // pageSize defaults to 20, so commentListBySearch(id, 1) sends pageNum 1 and pageSize
            // 20 straight through; this method does no paging arithmetic itself.
            val result = ApiManager.apiService.commentListBySearch(momentsId, pageNum, pageSize)

            if (result.code == 9200)
                // The response's data is posted whole, wrapper included, rather than being
                // unpacked into a plain list.
                commentListBySearchSuccess.value = result.data
            else
                commentListBySearchFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 评论动态
    *@param fromUserName 回复人昵称（评论人）
    *@param momentsId 动态id
    *@param content 回复内容
    * */
    fun commentByComment(fromUserName: String, momentsId: Int, content: String, fromUserIcon: String? = null) {
        operate(false, {
            commentByCommentFailure.value = it
            it
        }) {
            // fromUserIcon defaults to null and is forwarded unchanged, so callers without an
            // avatar can leave it out.
            val result = ApiManager.apiService.commentByComment(fromUserName, momentsId, content, fromUserIcon)

            if (result.code == 9200)
                // Success posts the returned comment bean rather than a message string.
                commentByCommentSuccess.value = result.data
            else
                commentByCommentFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 回复评论
    *@param fromUserName 回复人昵称
    *@param toUserId 被回复人编码
    *@param toUserName 被回复人昵称
    *@param momentsId 动态id
    *@param content 回复内容
    * */
    fun commentByReply(
        fromUserName: String, toUserId: String, toUserName: String, momentsId: Int, content: String,
        fromUserIcon: String? = null, toUserIcon: String? = null
    ) {
        operate(false, {
            commentByReplyFailure.value = it
            it
        }) {
            // The arguments are forwarded in their declared order, and both icon values may be
            // null.
            val result =
                ApiManager.apiService.commentByReply(
                    fromUserName, toUserId, toUserName, momentsId, content,
                    fromUserIcon, toUserIcon
                )

            if (result.code == 9200)
                // Replies have their own success field, separate from top-level comments, although
                // both fields carry the same bean type.
                commentByReplySuccess.value = result.data
            else
                commentByReplyFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 删除动态
    *@param id  动态id
    * */
    fun trendByDelete(id: Int) {
        // This is the only method here that passes true as operate's first argument; every other
        // method passes false.
        operate(true, {
            trendDeleteFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.trendByDelete(id)

            if (result.code == 9200)
                // Uses the same empty-data fallback to result.message as the like methods.
                trendDeleteSuccess.value = if (!result.data.isNullOrEmpty()) result.data as String else result.message
            else
                trendDeleteFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 判断其他用户是否是自己的粉丝
    *@param anchorId 主播ID
    * */
    fun fansStatus(anchorId: Int) {
        operate(false, {
            fansStatusFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.fansStatus(anchorId)

            if (result.code == 9200)
                // data is posted as received, with no fallback or null check.
                fansStatusSuccess.value = result.data
            else
                fansStatusFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 关注
    *@param anchorId 主播ID
    * */
    fun fansOthersByAdd(anchorId: Int) {
        operate(false, {
            fansOthersByAddFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.fansOthersByAdd(anchorId)

            if (result.code == 9200)
                // Unlike trendZanByAdd, data is posted directly, without falling back to
                // result.message.
                fansOthersByAddSuccess.value = result.data
            else
                fansOthersByAddFailure.value = AppException(result.code, result.message)
        }
    }

    /*
    * 取消关注
    *@param anchorId 主播ID
    * */
    fun fansOthersByCancel(anchorId: Int) {
        operate(false, {
            fansOthersByCancelFailure.value = it
            it
        }) {
            val result = ApiManager.apiService.fansOthersByCancel(anchorId)

            if (result.code == 9200)
                // Posts data directly, the same way fansOthersByAdd does, so an empty data value
                // reaches observers as is.
                fansOthersByCancelSuccess.value = result.data
            else
                fansOthersByCancelFailure.value = AppException(result.code, result.message)
        }
    }

}
