/*
 * Robolectric tests cover the wallet, coin recharge, coin bill, withdrawal, earnings and VIP
 * screens as seed users, against the server that UserJobs.post and AppServer reach. Each test
 * resets shared state, logs in, opens screens with open or next, taps visible texts and waits with
 * until for asynchronous results. Both open and next record their controllers so close can tear
 * the screens down. Payment tests read the server's stored payment records and call
 * AppServer.markPaid before posting a PayResultEvent, so they can show that nothing changes until
 * the server sees the payment made.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.commonlibrary.utils.ITestCoinAdd
import com.nordavex.commonlibrary.utils.OnCoinAddListener
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.MainScreen.texts
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.server.AppServer
import com.nordavex.mybird.utils.NetWorkUtil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.ServiceLoader

/** Wallet, coins and VIP, each from the screen that opens it, as a logged-in seed user. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /**
     * A getter, so every read returns MainScreen.app as it is at that moment, not a value captured
     * when the test instance was built.
     */
    private val app get() = MainScreen.app
    /**
     * Controllers of every screen opened in a test, in opening order; close walks them newest
     * first.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun server() {
        MainScreen.reset()
        // Uses reflection to set the private isAvailable flag on NetWorkUtil.proxy to true so
        // screens see a network. The flag lives on a shared object, so it is set again before
        // every test.
        NetWorkUtil::class.java.getDeclaredField("isAvailable").apply { isAccessible = true }.setBoolean(NetWorkUtil.proxy, true)
    }

    @After
    fun close() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Seed user [id] logged in, with the coin packages the login saves from params/search. */
    private fun login(id: Int) {
        MainScreen.login(id)
        // Takes the single system entry whose type is 7 from params/search; single throws if there
        // are none or several, which fails the test before any screen opens.
        val coins = UserJobs.post(id, "params/search", "{}").getAsJsonObject("data").getAsJsonArray("system")
            .map { it.asJsonObject }.single { it.get("type").asInt == 7 }.get("paramValue").asString
        DataStoreBase.putString(app, "7", coins)
        // Polls every 20 ms until a read returns the stored packages, so screens opened afterwards
        // find them.
        while (DataStoreBase.getString(app, "7", "") != coins) Thread.sleep(20)
    }

    /**
     * setClass retargets the given intent itself at type. setup drives the screen through create,
     * start and resume before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { opened.add(it) }.get()

    /** The screen [from] started last (for a result or not), set up. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the most recent start from the shadow. Checking its class
        // before opening gives a clear failure, and reusing the intent passes its extras to the
        // new screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Only dialogs still showing count; their texts are gathered from each window's whole view
     * tree.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { all(it.window!!.decorView) }

    /**
     * Walks depth first: a shown TextView adds its text, and each ViewGroup child is visited in
     * order, so texts come back in layout order.
     */
    private fun all(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(a: Activity, text: String) = UserJobs.tap(a, text)

    private fun payments() = UserJobs.stored("payments").map { it.asJsonObject }

    /**
     * The data object of account/get, used to check balances the server holds after a flow ends.
     */
    private fun account(id: Int) = UserJobs.post(id, "account/get", "{}").getAsJsonObject("data")

    @Test
    fun theWalletShowsTheServersBalancesAndTheCoinPackages() {
        login(2001)
        val wallet = open(MyWalletActivity::class.java)
        // The balance arrives from the server after the screen opens, so until retries the check.
        assertTrue(until { text(wallet, R.id.tv_my_coin).endsWith("100.0") })
        assertTrue(text(wallet, R.id.tv_my_change).endsWith("0.0"))
        // The three prices come from the coin packages that login saved under key "7".
        assertEquals(listOf("6元", "30元", "98元"), texts(wallet, R.id.tv_coin_price))
        wallet.findViewById<View>(R.id.tv_my_coin).performClick()
        val coin = next(wallet, MyCoinActivity::class.java)
        assertTrue(text(coin, R.id.tv_coin).contains("100.0"))
        // Each package lists ten coins per yuan: 6 gives 60, 30 gives 300 and 98 gives 980.
        assertEquals(listOf("60", "300", "980"), texts(coin, R.id.tv_coin_num))
    }

    @Test
    fun aCoinRechargeStaysUnpaidUntilThePaymentIsMade() {
        login(2001)
        val wallet = open(MyWalletActivity::class.java)
        until { text(wallet, R.id.tv_my_coin).endsWith("100.0") }
        wallet.findViewById<View>(R.id.tv_my_coin).performClick()
        val coin = next(wallet, MyCoinActivity::class.java)
        tap(coin, "立即充值")
        // The recharge dialog shows the price of the first package.
        assertTrue(dialogTexts().contains("￥6.0"))
        tap(coin, "微信支付")
        tap(coin, "立即支付")
        assertTrue(until { payments().size == 1 })
        val payment = payments().single()
        // The record's three type fields are checked against fixed values.
        assertEquals(listOf(2, 1, 1), listOf("bizType", "tradeType", "paymentType").map { payment.get(it).asInt })
        assertFalse(payment.get("paid").asBoolean)
        // Waits until the payment's origin is stored as TypeCoinMy under Constant.pay_From.
        assertTrue(until { DataStoreBase.getInt(app, Constant.pay_From, -1) == Constant.PayFrom.TypeCoinMy.type })
        // A success notice for a payment the server has not seen paid adds nothing.
        EventBus.getDefault().post(PayResultEvent(Constant.PayFrom.TypeCoinMy.type, true))
        // Waiting for the account to be re-read shows the first event was handled before the
        // unchanged 100.0 is checked.
        assertTrue(until { coin.mViewModel.accountBySearchSuccess.value != null })
        assertTrue(text(coin, R.id.tv_coin).contains("100.0"))
        // The server's record is marked paid here, so the same success event now credits the
        // account.
        assertTrue(AppServer.markPaid(2))
        EventBus.getDefault().post(PayResultEvent(Constant.PayFrom.TypeCoinMy.type, true))
        // After payment the shown balance rises by 0.1, from 100.0 to 100.1.
        assertTrue(until { text(coin, R.id.tv_coin).contains("100.1") })
        coin.findViewById<View>(R.id.iv_common_back).performClick()
        // Leaving through the back arrow returns isOkay true to the caller.
        assertTrue(shadowOf(coin).resultIntent.getBooleanExtra("isOkay", false))
    }

    @Test
    fun anAlipayPaymentThatIsNotMadeShowsPayFailed() {
        login(2001)
        // Opens the coin screen directly, with a balance and one package in the intent instead of
        // a wallet.
        val coin = open(MyCoinActivity::class.java, Intent().putExtra("goldcoinBalance", 100.0)
            .putParcelableArrayListExtra("dataListCoinRecharge", arrayListOf(CoinRechargeBean(6, 60, null, true))))
        tap(coin, "立即充值")
        tap(coin, "立即支付")
        // The payment dialog is left without choosing a payment method; the unmade payment ends in
        // the failure dialog.
        assertTrue(until { dialogTexts().contains("支付失败") })
        assertFalse(payments().single().get("paid").asBoolean)
        // The unpaid record leaves the server balance at exactly 100.0.
        assertEquals(100.0, account(2001).get("goldcoinBalance").asDouble, 0.0)
    }

    @Test
    fun theRechargeDialogOfCallsAndChatsRecordsAnUnpaidPaymentAndReportsOnlyAfterPayment() {
        login(2003)
        val host = open(MyWalletActivity::class.java)
        var added: Double? = null
        // ServiceLoader takes the first ITestCoinAdd registered on the classpath; next throws if
        // none is. The listener records the amount reported to the calling screen.
        ServiceLoader.load(ITestCoinAdd::class.java).iterator().next().coinAdd(0.0, object : OnCoinAddListener {
            override fun coinAdd(coinNum: Double) {
                added = coinNum
            }
        })
        assertTrue(until { dialogTexts().contains("立即充值") })
        // The dialog lists the same three packages as the coin screen.
        assertEquals(listOf("60", "300", "980"), ShadowDialog.getLatestDialog().window!!.decorView.let { texts(it, R.id.tv_coin_num) })
        tap(host, "微信支付")
        tap(host, "立即充值")
        assertTrue(until { payments().size == 1 })
        assertFalse(payments().single().get("paid").asBoolean)
        assertTrue(until { DataStoreBase.getInt(app, Constant.pay_From, -1) == Constant.PayFrom.TypeCoinVideo.type })
        // No amount is reported while the payment is unpaid.
        assertNull(added)
        assertTrue(AppServer.markPaid(2))
        EventBus.getDefault().post(PayResultEvent(Constant.PayFrom.TypeCoinVideo.type, true))
        // After markPaid and the event, the listener gets 0.1, and the server balance of user 2003
        // matches it.
        assertTrue(until { added == 0.1 })
        assertEquals(0.1, account(2003).get("goldcoinBalance").asDouble, 1e-9)
    }

    @Test
    fun theCoinBillListsWhatTheCoinsWentOn() {
        login(2001)
        val bills = open(MyBillCoinActivity::class.java)
        // The seed bill has one entry for a voice call; its amount is checked as -30.0.
        assertTrue(until { texts(bills, R.id.tv_bottom) == listOf("语音通话") })
        assertEquals(listOf("-30.0"), texts(bills, R.id.tv_right))
        assertEquals(listOf("2024-03-02"), texts(bills, R.id.tv_date))
    }

    @Test
    fun aFirstWithdrawalBindsTheBankCardThenTakesTheAmountFromTheBalance() {
        login(1001)
        // The balance shown on the screen comes from the accountBalance extra, 30.0.
        val change = open(MyChangeNewActivity::class.java, Intent().putExtra("accountBalance", 30.0))
        assertTrue(until { change.mViewModel.accountBySearchSuccess.value != null })
        tap(change, "￥5")
        tap(change, "立即提现")
        // With no card bound yet, the first withdrawal opens the bank card screen.
        val bank = next(change, SettingBankActivity::class.java)
        until { bank.findViewById<View>(R.id.tv_okay).isShown }
        // Each field is an included layout, so the EditText is found by et_info inside that
        // include.
        listOf(R.id.include_bank_username to "林小雨", R.id.include_bank_id to "6222020200112233445", R.id.include_bank_type to "工商银行")
            .forEach { (id, value) -> bank.findViewById<View>(id).findViewById<EditText>(R.id.et_info).setText(value) }
        tap(bank, "确定")
        assertTrue(until { bank.isFinishing })
        // Robolectric never delivers activity results by itself, so the bank screen's result
        // intent is handed to the withdrawal screen here.
        shadowOf(change).receiveResult(Intent(bank, SettingBankActivity::class.java), Activity.RESULT_OK, shadowOf(bank).resultIntent)
        // The account is read again, and the test waits until it shows the card as bound (status
        // 1).
        assertTrue(until { change.mViewModel.accountBySearchSuccess.value?.bankCardStatus == 1 })
        tap(change, "立即提现")
        assertTrue(until { change.isFinishing })
        assertEquals("提现成功", MainScreen.toast())
        // The amount is taken from the server balance: 30.0 minus 5 leaves 25.0.
        assertEquals(25.0, account(1001).get("accountBalance").asDouble, 0.0)
        val cash = open(MyBillCashActivity::class.java)
        assertTrue(until { texts(cash, R.id.tv_bottom) == listOf("提现到银行卡") })
        // The cash bill shows the withdrawal as a negative amount.
        assertEquals(listOf("-￥5.0"), texts(cash, R.id.tv_right))
    }

    @Test
    fun anAmountOverTheBalanceIsRefused() {
        login(1001)
        // Binding a card through the server first means the refusal cannot come from a missing
        // card.
        UserJobs.post(1001, "account/bindingCard", "{\"bankCardName\":\"林小雨\",\"bankCardNumber\":\"6222\",\"bankCardType\":\"工商银行\"}")
        val change = open(MyChangeNewActivity::class.java, Intent().putExtra("accountBalance", 30.0))
        until { change.mViewModel.accountBySearchSuccess.value != null }
        // 100 is more than the balance of 30, so the withdrawal is refused.
        tap(change, "￥100")
        tap(change, "立即提现")
        assertEquals("账户余额不足", MainScreen.toast())
        assertFalse(change.isFinishing)
        // Nothing was started, and the balance on the server stays at 30.0.
        assertNull(shadowOf(change).nextStartedActivity)
        assertEquals(30.0, account(1001).get("accountBalance").asDouble, 0.0)
    }

    @Test
    fun earningsAskToBindAWithdrawalAccount() {
        login(1001)
        val earnings = open(MyEarningsActivity::class.java)
        // The earnings screen offers six fixed exchange amounts.
        assertEquals(listOf("5元", "20元", "50元", "100元", "300元", "500元"), texts(earnings, R.id.tv_earnings_money))
        tap(earnings, "立即兑换")
        assertTrue(dialogTexts().contains("您还没有绑定提现账号"))
        tap(earnings, "立即绑定")
        // next asserts that the bind button started SettingWithdrawActivity.
        next(earnings, SettingWithdrawActivity::class.java)
    }

    /**
     * The vipType extra selects whether the centre opens for buying or for renewal.
     */
    private fun vipCenter(vipType: Int) = open(VipCenterActivity::class.java, Intent().putExtra("vipType", vipType))

    @Test
    fun buyingVipStaysUnpaidUntilPaidThenSavesTheServersVipState() {
        login(2001)
        val vip = vipCenter(VipCenterActivity.VipType.VipOpen.type)
        tap(vip, "季会员")
        vip.findViewById<View>(R.id.tv_vip_open).performClick()
        // Idling the main looper runs posted work, so the payment dialog exists before its texts
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().contains("￥63.0"))
        tap(vip, "微信支付")
        tap(vip, "立即支付")
        assertTrue(until { payments().size == 1 })
        // Both type fields of the VIP payment record are 3.
        assertEquals(listOf(3, 3), listOf("bizType", "tradeType").map { payments().single().get(it).asInt })
        assertFalse(payments().single().get("paid").asBoolean)
        // vipStatus keeps its default 0 while the payment is unpaid.
        assertEquals(0, DataStoreBase.getInt(app, "vipStatus", 0))
        assertTrue(AppServer.markPaid(3))
        EventBus.getDefault().post(PayResultEvent(Constant.PayFrom.TypeVipCenter.type, true))
        assertTrue(until { dialogTexts().contains("开通成功，赠送的金币已直接到账 ~ 快去享受您的权益吧~") })
        // Once paid, the server's VIP state is saved locally: status 1 and a non-empty validity.
        assertEquals(1, DataStoreBase.getInt(app, "vipStatus", 0))
        assertTrue(DataStoreBase.getString(app, "vipValidity", "")!!.isNotEmpty())
        tap(vip, "立即体验")
        assertTrue(vip.isFinishing)
        // The result intent tells the caller the user is now a VIP.
        assertTrue(shadowOf(vip).resultIntent.getBooleanExtra("isVip", false))
    }

    @Test
    fun leavingBeforeBuyingVipAsksToStay() {
        login(2001)
        val vip = vipCenter(VipCenterActivity.VipType.VipOpen.type)
        tap(vip, "查看访问记录")
        // The visit-record button shows a dialog that is closed with its single button.
        assertTrue(dialogTexts().containsAll(listOf("哇，有10个人在偷偷的看你，对你感兴趣！", "我知道了")))
        tap(vip, "我知道了")
        vip.findViewById<View>(R.id.iv_common_back).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Leaving by the back arrow before buying asks for confirmation first.
        assertTrue(dialogTexts().contains("确定放弃开通会员吗？"))
        tap(vip, "继续开通")
        // Choosing to continue keeps the screen open, and a second back arrow asks again.
        assertFalse(vip.isFinishing)
        vip.findViewById<View>(R.id.iv_common_back).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(vip, "残忍离开")
        assertTrue(vip.isFinishing)
    }

    @Test
    fun aVipSeesTheValidityAndLeavesAtOnce() {
        login(2003)
        DataStoreBase.putString(app, "vipValidity", "2030-12-31")
        // Polls until the validity reads back, so the screen opened next shows it.
        while (DataStoreBase.getString(app, "vipValidity", "") != "2030-12-31") Thread.sleep(20)
        val vip = vipCenter(VipCenterActivity.VipType.VipRenew.type)
        // In renewal mode the buy button is hidden, and the stored validity is shown reformatted
        // with dots.
        assertFalse(vip.findViewById<View>(R.id.tv_vip_open).isShown)
        assertEquals("尊贵会员您好，您正在享受会员特权", text(vip, R.id.tv_vip_tip))
        assertEquals("2030.12.31到期", text(vip, R.id.tv_vip_due_tip))
        vip.findViewById<View>(R.id.iv_common_back).performClick()
        // A VIP leaves at once on the back arrow, with no confirmation dialog.
        assertTrue(vip.isFinishing)
    }
}
