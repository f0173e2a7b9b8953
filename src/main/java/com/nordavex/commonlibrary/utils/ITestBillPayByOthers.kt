package com.nordavex.commonlibrary.utils

/*
功能：他人账户消费
传递的参数：targeterId bizType name price-int totals-int totalPrice-int discountPrice-int? discountDescription-String? ordersDescription-String? ordersNumber-String?
targeterId：被瞄准对象ID
bizType：业务主体类型 1视频 2语音 3消息 4系统充值 5系统提现 6余额转赠 7受邀消费 8领取返点 9余额兑换 10交纳保证金
name：消费人/对象名称
price：单价
totals：数量
totalPrice：消费金额
discountPrice：优惠金额
discountDescription：优惠词
ordersDescription：订单描述
ordersNumber：订单编号
*/
interface ITestBillPayByOthers {
    /**
     * Optional discount and order fields come last with null defaults, so callers may omit them.
     * totalPrice is passed in, not computed from price and totals.
     */
    fun billPayByOthers(targeterId: Int, bizType: Int, name: String, price: Int, totals: Int, totalPrice: Int, onBillPayListener: OnBillPayListener, discountPrice: Int? = null, discountDescription: String? = null, ordersDescription: String? = null, ordersNumber: String? = null)
}
