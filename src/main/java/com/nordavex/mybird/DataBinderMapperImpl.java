/*
 * Maps layout resource ids to their generated binding classes, so that an inflated view tree can
 * be turned into the matching ViewDataBinding. A layout resource id is first translated through a
 * static sparse table into an internal number from 1 to 110. getDataBinder uses the range that
 * number falls in to pick one of three helper switches, and each helper checks the root view's tag
 * string before constructing the binding. The reverse path, from a tag string back to a layout
 * resource id, goes through a separate hash map that is built on first use, and a one-entry table
 * answers BR id lookups. All tables are filled once during class initialization and are only read
 * within this class afterwards, while collectDependencies names the other mappers to consult for
 * layouts not listed here.
 */
package com.nordavex.mybird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.databinding.ActivityAgreementBindingImpl;
import com.nordavex.mybird.databinding.ActivityAttentionBindingImpl;
import com.nordavex.mybird.databinding.ActivityAutoPollBindingImpl;
import com.nordavex.mybird.databinding.ActivityCityPickerBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateAddressEditBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateDesBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateMineBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateOrderDesBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateOrderListBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateOrderRejectCancelBindingImpl;
import com.nordavex.mybird.databinding.ActivityDatePayBindingImpl;
import com.nordavex.mybird.databinding.ActivityDatePublishBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateRefundBindingImpl;
import com.nordavex.mybird.databinding.ActivityDateSearchBindingImpl;
import com.nordavex.mybird.databinding.ActivityHomeSearchBindingImpl;
import com.nordavex.mybird.databinding.ActivityHonorBindingImpl;
import com.nordavex.mybird.databinding.ActivityInfoAddBindingImpl;
import com.nordavex.mybird.databinding.ActivityInfoAddCommonMsgBindingImpl;
import com.nordavex.mybird.databinding.ActivityInfoCustomBindingImpl;
import com.nordavex.mybird.databinding.ActivityInfoDesBindingImpl;
import com.nordavex.mybird.databinding.ActivityInfoSettingBindingImpl;
import com.nordavex.mybird.databinding.ActivityInfoUpdateBindingImpl;
import com.nordavex.mybird.databinding.ActivityJobSelectedBindingImpl;
import com.nordavex.mybird.databinding.ActivityLoginBindingImpl;
import com.nordavex.mybird.databinding.ActivityLoginOneKeyBindingImpl;
import com.nordavex.mybird.databinding.ActivityMainBindingImpl;
import com.nordavex.mybird.databinding.ActivityMsgLocationSendBindingImpl;
import com.nordavex.mybird.databinding.ActivityMsgLocationShowBindingImpl;
import com.nordavex.mybird.databinding.ActivityMyBillBindingImpl;
import com.nordavex.mybird.databinding.ActivityMyChangeBindingImpl;
import com.nordavex.mybird.databinding.ActivityMyChangeNewBindingImpl;
import com.nordavex.mybird.databinding.ActivityMyCoinBindingImpl;
import com.nordavex.mybird.databinding.ActivityMyEarningsBindingImpl;
import com.nordavex.mybird.databinding.ActivityMyWalletBindingImpl;
import com.nordavex.mybird.databinding.ActivityPhotoAlbumAddBindingImpl;
import com.nordavex.mybird.databinding.ActivityPhotoAlbumBindingImpl;
import com.nordavex.mybird.databinding.ActivityPhotoZoomBindingImpl;
import com.nordavex.mybird.databinding.ActivityReportBindingImpl;
import com.nordavex.mybird.databinding.ActivitySeeBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingAboutMeBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingAccountSafetyBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingBankBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingBlackNameBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingCommonBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingCompanyEnterBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingComplaintAdviceBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingFeeBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingMsgNotificationBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingRealNameBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingRealVerifyBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingShareBindingImpl;
import com.nordavex.mybird.databinding.ActivitySettingWithdrawBindingImpl;
import com.nordavex.mybird.databinding.ActivityTestBindingImpl;
import com.nordavex.mybird.databinding.ActivityTrendDesBindingImpl;
import com.nordavex.mybird.databinding.ActivityTrendPublishBindingImpl;
import com.nordavex.mybird.databinding.ActivityVideoNew2BindingImpl;
import com.nordavex.mybird.databinding.ActivityVideoNewBindingImpl;
import com.nordavex.mybird.databinding.ActivityVideoPlayBindingImpl;
import com.nordavex.mybird.databinding.ActivityVideoSearchBindingImpl;
import com.nordavex.mybird.databinding.ActivityVipCenterBindingImpl;
import com.nordavex.mybird.databinding.ActivityVoiceRecordBindingImpl;
import com.nordavex.mybird.databinding.ActivityWelcomeBindingImpl;
import com.nordavex.mybird.databinding.ActivityWelfareCenterBindingImpl;
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBindingImpl;
import com.nordavex.mybird.databinding.DialogAttentionCommonBindingImpl;
import com.nordavex.mybird.databinding.DialogBlackFriendBindingImpl;
import com.nordavex.mybird.databinding.DialogCallBindingImpl;
import com.nordavex.mybird.databinding.DialogCharmRichBindingImpl;
import com.nordavex.mybird.databinding.DialogCoinAddBindingImpl;
import com.nordavex.mybird.databinding.DialogDateSendBindingImpl;
import com.nordavex.mybird.databinding.DialogDateShowBindingImpl;
import com.nordavex.mybird.databinding.DialogEditNumBindingImpl;
import com.nordavex.mybird.databinding.DialogGenderBindingImpl;
import com.nordavex.mybird.databinding.DialogGoToLoginBindingImpl;
import com.nordavex.mybird.databinding.DialogHomeRecommendBindingImpl;
import com.nordavex.mybird.databinding.DialogInfoMsgBindingImpl;
import com.nordavex.mybird.databinding.DialogItemSelectedCommonBindingImpl;
import com.nordavex.mybird.databinding.DialogItemSelectedHorBindingImpl;
import com.nordavex.mybird.databinding.DialogLoadingBindingImpl;
import com.nordavex.mybird.databinding.DialogOperatingTipBindingImpl;
import com.nordavex.mybird.databinding.DialogPayBindingImpl;
import com.nordavex.mybird.databinding.DialogPayCountDownBindingImpl;
import com.nordavex.mybird.databinding.DialogPhotoAlbumBindingImpl;
import com.nordavex.mybird.databinding.DialogSettingShareBindingImpl;
import com.nordavex.mybird.databinding.DialogSettingShareContinuingBindingImpl;
import com.nordavex.mybird.databinding.DialogVersionUpdateBindingImpl;
import com.nordavex.mybird.databinding.DialogVideoCommentBindingImpl;
import com.nordavex.mybird.databinding.DialogVideoLoadingBindingImpl;
import com.nordavex.mybird.databinding.DialogVideoShareBindingImpl;
import com.nordavex.mybird.databinding.DialogVipDesBindingImpl;
import com.nordavex.mybird.databinding.DialogVipLeaveBindingImpl;
import com.nordavex.mybird.databinding.DialogVipRechargeSuccessBindingImpl;
import com.nordavex.mybird.databinding.FragmentChangeItemBindingImpl;
import com.nordavex.mybird.databinding.FragmentDateBindingImpl;
import com.nordavex.mybird.databinding.FragmentDateOrderOuterBindingImpl;
import com.nordavex.mybird.databinding.FragmentHomeBindingImpl;
import com.nordavex.mybird.databinding.FragmentInfoCommonMsgItemBindingImpl;
import com.nordavex.mybird.databinding.FragmentInfoContentBindingImpl;
import com.nordavex.mybird.databinding.FragmentInfoDateSelfBindingImpl;
import com.nordavex.mybird.databinding.FragmentInfoTrendDateBindingImpl;
import com.nordavex.mybird.databinding.FragmentMeBindingImpl;
import com.nordavex.mybird.databinding.FragmentMsgBindingImpl;
import com.nordavex.mybird.databinding.FragmentMsgMsgBindingImpl;
import com.nordavex.mybird.databinding.FragmentSettingShareItemBindingImpl;
import com.nordavex.mybird.databinding.FragmentTestBindingImpl;
import com.nordavex.mybird.databinding.FragmentVideoBindingImpl;
import com.nordavex.mybird.databinding.FragmentVideoNewBindingImpl;
import com.nordavex.mybird.databinding.ItemDateItemBindingImpl;
import com.nordavex.mybird.databinding.ItemDateOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means touching six places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag string in one helper switch, the dispatch case in
 * getDataBinder that routes to that same helper, the binding import, and a put into
 * InnerLayoutIdLookup. Without the dispatch case, getDataBinder returns null even though a helper
 * knows the layout. Without the lookup put, it returns null before any tag is read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats anything not above 0 as a layout this mapper does not own. The
   * numbers follow the alphabetical order of the layout names and must stay unique, since they are
   * used as switch case labels and Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYATTENTION = 2;

  private static final int LAYOUT_ACTIVITYAUTOPOLL = 3;

  private static final int LAYOUT_ACTIVITYCITYPICKER = 4;

  private static final int LAYOUT_ACTIVITYDATEADDRESSEDIT = 5;

  private static final int LAYOUT_ACTIVITYDATEDES = 6;

  private static final int LAYOUT_ACTIVITYDATEMINE = 7;

  private static final int LAYOUT_ACTIVITYDATEORDERDES = 8;

  private static final int LAYOUT_ACTIVITYDATEORDERLIST = 9;

  private static final int LAYOUT_ACTIVITYDATEORDERREJECTCANCEL = 10;

  private static final int LAYOUT_ACTIVITYDATEPAY = 11;

  private static final int LAYOUT_ACTIVITYDATEPUBLISH = 12;

  private static final int LAYOUT_ACTIVITYDATEREFUND = 13;

  private static final int LAYOUT_ACTIVITYDATESEARCH = 14;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 15;

  private static final int LAYOUT_ACTIVITYHONOR = 16;

  private static final int LAYOUT_ACTIVITYINFOADD = 17;

  private static final int LAYOUT_ACTIVITYINFOADDCOMMONMSG = 18;

  private static final int LAYOUT_ACTIVITYINFOCUSTOM = 19;

  private static final int LAYOUT_ACTIVITYINFODES = 20;

  private static final int LAYOUT_ACTIVITYINFOSETTING = 21;

  private static final int LAYOUT_ACTIVITYINFOUPDATE = 22;

  private static final int LAYOUT_ACTIVITYJOBSELECTED = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMSGLOCATIONSEND = 27;

  private static final int LAYOUT_ACTIVITYMSGLOCATIONSHOW = 28;

  private static final int LAYOUT_ACTIVITYMYBILL = 29;

  private static final int LAYOUT_ACTIVITYMYCHANGE = 30;

  private static final int LAYOUT_ACTIVITYMYCHANGENEW = 31;

  private static final int LAYOUT_ACTIVITYMYCOIN = 32;

  private static final int LAYOUT_ACTIVITYMYEARNINGS = 33;

  private static final int LAYOUT_ACTIVITYMYWALLET = 34;

  private static final int LAYOUT_ACTIVITYPHOTOALBUM = 35;

  private static final int LAYOUT_ACTIVITYPHOTOALBUMADD = 36;

  private static final int LAYOUT_ACTIVITYPHOTOZOOM = 37;

  private static final int LAYOUT_ACTIVITYREPORT = 38;

  private static final int LAYOUT_ACTIVITYSEE = 39;

  private static final int LAYOUT_ACTIVITYSETTING = 40;

  private static final int LAYOUT_ACTIVITYSETTINGABOUTME = 41;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTSAFETY = 42;

  private static final int LAYOUT_ACTIVITYSETTINGBANK = 43;

  private static final int LAYOUT_ACTIVITYSETTINGBLACKNAME = 44;

  private static final int LAYOUT_ACTIVITYSETTINGCOMMON = 45;

  private static final int LAYOUT_ACTIVITYSETTINGCOMPANYENTER = 46;

  private static final int LAYOUT_ACTIVITYSETTINGCOMPLAINTADVICE = 47;

  private static final int LAYOUT_ACTIVITYSETTINGFEE = 48;

  private static final int LAYOUT_ACTIVITYSETTINGMSGNOTIFICATION = 49;

  /**
   * Number 50 is the highest value that internalGetViewDataBinding0 handles and the last one in
   * getDataBinder's first dispatch group. Moving a layout across this boundary means moving both
   * its helper case and its dispatch case.
   */
  private static final int LAYOUT_ACTIVITYSETTINGREALNAME = 50;

  /**
   * Number 51 opens the range from 51 to 100 that internalGetViewDataBinding1 serves.
   */
  private static final int LAYOUT_ACTIVITYSETTINGREALVERIFY = 51;

  private static final int LAYOUT_ACTIVITYSETTINGSHARE = 52;

  private static final int LAYOUT_ACTIVITYSETTINGWITHDRAW = 53;

  private static final int LAYOUT_ACTIVITYTEST = 54;

  private static final int LAYOUT_ACTIVITYTRENDDES = 55;

  private static final int LAYOUT_ACTIVITYTRENDPUBLISH = 56;

  private static final int LAYOUT_ACTIVITYVIDEONEW = 57;

  /**
   * The resource behind this constant is activity_video_new_2, so its tag is
   * "layout/activity_video_new_2_0". The underscore dropped from the constant name still appears
   * in both the resource name and the tag string.
   */
  private static final int LAYOUT_ACTIVITYVIDEONEW2 = 58;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 59;

  private static final int LAYOUT_ACTIVITYVIDEOSEARCH = 60;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 61;

  private static final int LAYOUT_ACTIVITYVOICERECORD = 62;

  private static final int LAYOUT_ACTIVITYWELCOME = 63;

  private static final int LAYOUT_ACTIVITYWELFARECENTER = 64;

  /**
   * Number 65 is the first layout whose name is not prefixed activity_. Numbering is purely
   * alphabetical by resource name, so activity, common, dialog, fragment and item layouts follow
   * one another without gaps.
   */
  private static final int LAYOUT_COMMONSMARTLAYOUTRECYCLERVIEW = 65;

  /**
   * The dialog layouts take numbers 66 to 93 inclusive. All of them land in
   * internalGetViewDataBinding1, even though getDataBinder lists them in two separate case groups.
   */
  private static final int LAYOUT_DIALOGATTENTIONCOMMON = 66;

  private static final int LAYOUT_DIALOGBLACKFRIEND = 67;

  private static final int LAYOUT_DIALOGCALL = 68;

  private static final int LAYOUT_DIALOGCHARMRICH = 69;

  private static final int LAYOUT_DIALOGCOINADD = 70;

  private static final int LAYOUT_DIALOGDATESEND = 71;

  private static final int LAYOUT_DIALOGDATESHOW = 72;

  private static final int LAYOUT_DIALOGEDITNUM = 73;

  private static final int LAYOUT_DIALOGGENDER = 74;

  private static final int LAYOUT_DIALOGGOTOLOGIN = 75;

  private static final int LAYOUT_DIALOGHOMERECOMMEND = 76;

  private static final int LAYOUT_DIALOGINFOMSG = 77;

  private static final int LAYOUT_DIALOGITEMSELECTEDCOMMON = 78;

  private static final int LAYOUT_DIALOGITEMSELECTEDHOR = 79;

  private static final int LAYOUT_DIALOGLOADING = 80;

  private static final int LAYOUT_DIALOGOPERATINGTIP = 81;

  /**
   * Number 82 is the last label in getDataBinder's second dispatch group, and 83 starts the third.
   * Both groups call the same helper, so the split changes nothing at runtime.
   */
  private static final int LAYOUT_DIALOGPAY = 82;

  private static final int LAYOUT_DIALOGPAYCOUNTDOWN = 83;

  private static final int LAYOUT_DIALOGPHOTOALBUM = 84;

  private static final int LAYOUT_DIALOGSETTINGSHARE = 85;

  private static final int LAYOUT_DIALOGSETTINGSHARECONTINUING = 86;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 87;

  private static final int LAYOUT_DIALOGVIDEOCOMMENT = 88;

  private static final int LAYOUT_DIALOGVIDEOLOADING = 89;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 90;

  private static final int LAYOUT_DIALOGVIPDES = 91;

  private static final int LAYOUT_DIALOGVIPLEAVE = 92;

  private static final int LAYOUT_DIALOGVIPRECHARGESUCCESS = 93;

  /**
   * The fragment layouts take numbers 94 to 108. Numbers 94 to 100 are served by
   * internalGetViewDataBinding1 and 101 onward by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCHANGEITEM = 94;

  private static final int LAYOUT_FRAGMENTDATE = 95;

  private static final int LAYOUT_FRAGMENTDATEORDEROUTER = 96;

  private static final int LAYOUT_FRAGMENTHOME = 97;

  private static final int LAYOUT_FRAGMENTINFOCOMMONMSGITEM = 98;

  private static final int LAYOUT_FRAGMENTINFOCONTENT = 99;

  /**
   * Number 100 is the highest value that internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_FRAGMENTINFODATESELF = 100;

  /**
   * Number 101 is the lowest value that internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_FRAGMENTINFOTRENDDATE = 101;

  private static final int LAYOUT_FRAGMENTME = 102;

  private static final int LAYOUT_FRAGMENTMSG = 103;

  private static final int LAYOUT_FRAGMENTMSGMSG = 104;

  private static final int LAYOUT_FRAGMENTSETTINGSHAREITEM = 105;

  private static final int LAYOUT_FRAGMENTTEST = 106;

  private static final int LAYOUT_FRAGMENTVIDEO = 107;

  private static final int LAYOUT_FRAGMENTVIDEONEW = 108;

  /**
   * The two item layouts take the final numbers, 109 and 110.
   */
  private static final int LAYOUT_ITEMDATEITEM = 109;

  /**
   * Number 110 is the highest internal number. It equals the count of entries in both lookup
   * tables and the initial capacity given to each.
   */
  private static final int LAYOUT_ITEMDATEORDER = 110;

  /**
   * Keys are layout resource ids from the generated R class and values are the internal numbers
   * above. A SparseIntArray keeps its keys sorted and finds them by binary search, which avoids
   * boxing the int keys. The constructor argument is an initial capacity, and it matches the 110
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // The static block runs once, when the class is initialized. The JVM completes class
    // initialization before any thread can call getDataBinder, so lookups never see a partly
    // filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_auto_poll, LAYOUT_ACTIVITYAUTOPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_address_edit, LAYOUT_ACTIVITYDATEADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_des, LAYOUT_ACTIVITYDATEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_mine, LAYOUT_ACTIVITYDATEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_order_des, LAYOUT_ACTIVITYDATEORDERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_order_list, LAYOUT_ACTIVITYDATEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_order_reject_cancel, LAYOUT_ACTIVITYDATEORDERREJECTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_pay, LAYOUT_ACTIVITYDATEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_publish, LAYOUT_ACTIVITYDATEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_refund, LAYOUT_ACTIVITYDATEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_date_search, LAYOUT_ACTIVITYDATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_honor, LAYOUT_ACTIVITYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_info_add, LAYOUT_ACTIVITYINFOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_info_add_common_msg, LAYOUT_ACTIVITYINFOADDCOMMONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_info_custom, LAYOUT_ACTIVITYINFOCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_info_des, LAYOUT_ACTIVITYINFODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_info_setting, LAYOUT_ACTIVITYINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_info_update, LAYOUT_ACTIVITYINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_job_selected, LAYOUT_ACTIVITYJOBSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_login_one_key, LAYOUT_ACTIVITYLOGINONEKEY);
    // Worked example: R.layout.activity_main is stored against 26. In getDataBinder, 26 falls in
    // the first dispatch group (1 to 50), so internalGetViewDataBinding0 receives it and checks
    // for the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_msg_location_send, LAYOUT_ACTIVITYMSGLOCATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_msg_location_show, LAYOUT_ACTIVITYMSGLOCATIONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_my_change, LAYOUT_ACTIVITYMYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_my_change_new, LAYOUT_ACTIVITYMYCHANGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_my_coin, LAYOUT_ACTIVITYMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_my_earnings, LAYOUT_ACTIVITYMYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_photo_album, LAYOUT_ACTIVITYPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_photo_album_add, LAYOUT_ACTIVITYPHOTOALBUMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_photo_zoom, LAYOUT_ACTIVITYPHOTOZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_see, LAYOUT_ACTIVITYSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_about_me, LAYOUT_ACTIVITYSETTINGABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_account_safety, LAYOUT_ACTIVITYSETTINGACCOUNTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_bank, LAYOUT_ACTIVITYSETTINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_black_name, LAYOUT_ACTIVITYSETTINGBLACKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_common, LAYOUT_ACTIVITYSETTINGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_company_enter, LAYOUT_ACTIVITYSETTINGCOMPANYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_complaint_advice, LAYOUT_ACTIVITYSETTINGCOMPLAINTADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_fee, LAYOUT_ACTIVITYSETTINGFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_msg_notification, LAYOUT_ACTIVITYSETTINGMSGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_real_name, LAYOUT_ACTIVITYSETTINGREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_real_verify, LAYOUT_ACTIVITYSETTINGREALVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_share, LAYOUT_ACTIVITYSETTINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_setting_withdraw, LAYOUT_ACTIVITYSETTINGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_trend_des, LAYOUT_ACTIVITYTRENDDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_trend_publish, LAYOUT_ACTIVITYTRENDPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_video_new, LAYOUT_ACTIVITYVIDEONEW);
    // Stores R.layout.activity_video_new_2 against 58. That value falls in the range 51 to 100, so
    // it is handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_video_new_2, LAYOUT_ACTIVITYVIDEONEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_voice_record, LAYOUT_ACTIVITYVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.activity_welfare_center, LAYOUT_ACTIVITYWELFARECENTER);
    // Stores R.layout.common_smart_layout_recyclerview against 65, which is handled by
    // internalGetViewDataBinding1 under the second dispatch group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.common_smart_layout_recyclerview, LAYOUT_COMMONSMARTLAYOUTRECYCLERVIEW);
    // The dialog entries start here, mapping each dialog layout to 66 through 93 in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_attention_common, LAYOUT_DIALOGATTENTIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_black_friend, LAYOUT_DIALOGBLACKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_charm_rich, LAYOUT_DIALOGCHARMRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_coin_add, LAYOUT_DIALOGCOINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_date_send, LAYOUT_DIALOGDATESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_date_show, LAYOUT_DIALOGDATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_edit_num, LAYOUT_DIALOGEDITNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_gender, LAYOUT_DIALOGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_go_to_login, LAYOUT_DIALOGGOTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_home_recommend, LAYOUT_DIALOGHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_info_msg, LAYOUT_DIALOGINFOMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_item_selected_common, LAYOUT_DIALOGITEMSELECTEDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_item_selected_hor, LAYOUT_DIALOGITEMSELECTEDHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_operating_tip, LAYOUT_DIALOGOPERATINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_pay_count_down, LAYOUT_DIALOGPAYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_photo_album, LAYOUT_DIALOGPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_setting_share, LAYOUT_DIALOGSETTINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_setting_share_continuing, LAYOUT_DIALOGSETTINGSHARECONTINUING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_video_comment, LAYOUT_DIALOGVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_video_loading, LAYOUT_DIALOGVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_video_share, LAYOUT_DIALOGVIDEOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_vip_des, LAYOUT_DIALOGVIPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_vip_leave, LAYOUT_DIALOGVIPLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.dialog_vip_recharge_success, LAYOUT_DIALOGVIPRECHARGESUCCESS);
    // The fragment entries start here at 94. Everything from fragment_info_trend_date (101) onward
    // is routed to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_change_item, LAYOUT_FRAGMENTCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_date_order_outer, LAYOUT_FRAGMENTDATEORDEROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_info_common_msg_item, LAYOUT_FRAGMENTINFOCOMMONMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_info_content, LAYOUT_FRAGMENTINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_info_date_self, LAYOUT_FRAGMENTINFODATESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_info_trend_date, LAYOUT_FRAGMENTINFOTRENDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_msg_msg, LAYOUT_FRAGMENTMSGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_setting_share_item, LAYOUT_FRAGMENTSETTINGSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.fragment_video_new, LAYOUT_FRAGMENTVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.item_date_item, LAYOUT_ITEMDATEITEM);
    // This is the last of 110 puts, storing R.layout.item_date_order against 110. Every value
    // stored in the table lies between 1 and 110, and every one of them has a dispatch case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordavex.mybird.R.layout.item_date_order, LAYOUT_ITEMDATEORDER);
  }

  /**
   * Serves internal numbers 1 to 50. For a known number it either constructs the matching binding
   * from component and view, or throws IllegalArgumentException when the tag differs from the
   * string expected for that layout. It returns null only for a number it has no case for.
   * getDataBinder calls it only after rejecting a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so control never falls from one case into the
    // next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAGREEMENT: {
        // The literal is on the left of equals, so the comparison uses String.equals on a non-null
        // receiver. A tag that is not a String, such as an Integer set by other code, compares as
        // false and leads to the throw below. The match is exact and case-sensitive.
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        // Worked example: if the number is 1 but the root view carries
        // "layout/activity_attention_0", the message reads "The tag for activity_agreement is
        // invalid. Received: layout/activity_attention_0". Concatenation renders the tag with
        // String.valueOf.
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTION: {
        if ("layout/activity_attention_0".equals(tag)) {
          return new ActivityAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPOLL: {
        if ("layout/activity_auto_poll_0".equals(tag)) {
          return new ActivityAutoPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYPICKER: {
        if ("layout/activity_city_picker_0".equals(tag)) {
          return new ActivityCityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEADDRESSEDIT: {
        if ("layout/activity_date_address_edit_0".equals(tag)) {
          return new ActivityDateAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEDES: {
        if ("layout/activity_date_des_0".equals(tag)) {
          return new ActivityDateDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEMINE: {
        if ("layout/activity_date_mine_0".equals(tag)) {
          return new ActivityDateMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEORDERDES: {
        if ("layout/activity_date_order_des_0".equals(tag)) {
          return new ActivityDateOrderDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_order_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEORDERLIST: {
        if ("layout/activity_date_order_list_0".equals(tag)) {
          return new ActivityDateOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEORDERREJECTCANCEL: {
        if ("layout/activity_date_order_reject_cancel_0".equals(tag)) {
          return new ActivityDateOrderRejectCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_order_reject_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEPAY: {
        if ("layout/activity_date_pay_0".equals(tag)) {
          return new ActivityDatePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEPUBLISH: {
        if ("layout/activity_date_publish_0".equals(tag)) {
          return new ActivityDatePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEREFUND: {
        if ("layout/activity_date_refund_0".equals(tag)) {
          return new ActivityDateRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATESEARCH: {
        if ("layout/activity_date_search_0".equals(tag)) {
          return new ActivityDateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHONOR: {
        if ("layout/activity_honor_0".equals(tag)) {
          return new ActivityHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOADD: {
        if ("layout/activity_info_add_0".equals(tag)) {
          return new ActivityInfoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOADDCOMMONMSG: {
        if ("layout/activity_info_add_common_msg_0".equals(tag)) {
          return new ActivityInfoAddCommonMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_add_common_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOCUSTOM: {
        if ("layout/activity_info_custom_0".equals(tag)) {
          return new ActivityInfoCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODES: {
        if ("layout/activity_info_des_0".equals(tag)) {
          return new ActivityInfoDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOSETTING: {
        if ("layout/activity_info_setting_0".equals(tag)) {
          return new ActivityInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOUPDATE: {
        if ("layout/activity_info_update_0".equals(tag)) {
          return new ActivityInfoUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBSELECTED: {
        if ("layout/activity_job_selected_0".equals(tag)) {
          return new ActivityJobSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINONEKEY: {
        if ("layout/activity_login_one_key_0".equals(tag)) {
          return new ActivityLoginOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
      }
      // For number 26, the tag "layout/activity_main_0" yields a new ActivityMainBindingImpl built
      // around the given view. Any other non-null tag throws, naming activity_main in the message.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGLOCATIONSEND: {
        if ("layout/activity_msg_location_send_0".equals(tag)) {
          return new ActivityMsgLocationSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_location_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGLOCATIONSHOW: {
        if ("layout/activity_msg_location_show_0".equals(tag)) {
          return new ActivityMsgLocationShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_location_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILL: {
        if ("layout/activity_my_bill_0".equals(tag)) {
          return new ActivityMyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCHANGE: {
        if ("layout/activity_my_change_0".equals(tag)) {
          return new ActivityMyChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCHANGENEW: {
        if ("layout/activity_my_change_new_0".equals(tag)) {
          return new ActivityMyChangeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_change_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOIN: {
        if ("layout/activity_my_coin_0".equals(tag)) {
          return new ActivityMyCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEARNINGS: {
        if ("layout/activity_my_earnings_0".equals(tag)) {
          return new ActivityMyEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUM: {
        if ("layout/activity_photo_album_0".equals(tag)) {
          return new ActivityPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUMADD: {
        if ("layout/activity_photo_album_add_0".equals(tag)) {
          return new ActivityPhotoAlbumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOZOOM: {
        if ("layout/activity_photo_zoom_0".equals(tag)) {
          return new ActivityPhotoZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEE: {
        if ("layout/activity_see_0".equals(tag)) {
          return new ActivitySeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGABOUTME: {
        if ("layout/activity_setting_about_me_0".equals(tag)) {
          return new ActivitySettingAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGACCOUNTSAFETY: {
        if ("layout/activity_setting_account_safety_0".equals(tag)) {
          return new ActivitySettingAccountSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBANK: {
        if ("layout/activity_setting_bank_0".equals(tag)) {
          return new ActivitySettingBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBLACKNAME: {
        if ("layout/activity_setting_black_name_0".equals(tag)) {
          return new ActivitySettingBlackNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_black_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCOMMON: {
        if ("layout/activity_setting_common_0".equals(tag)) {
          return new ActivitySettingCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCOMPANYENTER: {
        if ("layout/activity_setting_company_enter_0".equals(tag)) {
          return new ActivitySettingCompanyEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_company_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCOMPLAINTADVICE: {
        if ("layout/activity_setting_complaint_advice_0".equals(tag)) {
          return new ActivitySettingComplaintAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_complaint_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFEE: {
        if ("layout/activity_setting_fee_0".equals(tag)) {
          return new ActivitySettingFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGMSGNOTIFICATION: {
        if ("layout/activity_setting_msg_notification_0".equals(tag)) {
          return new ActivitySettingMsgNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_msg_notification is invalid. Received: " + tag);
      }
      // Number 50 is this helper's last case. Number 51 and above belong to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSETTINGREALNAME: {
        if ("layout/activity_setting_real_name_0".equals(tag)) {
          return new ActivitySettingRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_real_name is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only 1 to 50 here, and each of those numbers has a case above. This
    // return is reached only if the dispatch groups and these cases fall out of step.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100, which reach it from two consecutive case groups in
   * getDataBinder. It follows the same rules as the first helper: it constructs the binding on an
   * exact tag match, throws IllegalArgumentException on a mismatch, and returns null for an
   * unlisted number.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case here is 51. A view inflated from activity_setting_real_verify must carry
      // exactly "layout/activity_setting_real_verify_0".
      case  LAYOUT_ACTIVITYSETTINGREALVERIFY: {
        if ("layout/activity_setting_real_verify_0".equals(tag)) {
          return new ActivitySettingRealVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_real_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSHARE: {
        if ("layout/activity_setting_share_0".equals(tag)) {
          return new ActivitySettingShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGWITHDRAW: {
        if ("layout/activity_setting_withdraw_0".equals(tag)) {
          return new ActivitySettingWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDDES: {
        if ("layout/activity_trend_des_0".equals(tag)) {
          return new ActivityTrendDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDPUBLISH: {
        if ("layout/activity_trend_publish_0".equals(tag)) {
          return new ActivityTrendPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEONEW: {
        if ("layout/activity_video_new_0".equals(tag)) {
          return new ActivityVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_new is invalid. Received: " + tag);
      }
      // For number 58 the expected tag is "layout/activity_video_new_2_0". A view tagged
      // "layout/activity_video_new_0" matches the case for 57 instead, so passing it with number
      // 58 throws.
      case  LAYOUT_ACTIVITYVIDEONEW2: {
        if ("layout/activity_video_new_2_0".equals(tag)) {
          return new ActivityVideoNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_new_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSEARCH: {
        if ("layout/activity_video_search_0".equals(tag)) {
          return new ActivityVideoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICERECORD: {
        if ("layout/activity_voice_record_0".equals(tag)) {
          return new ActivityVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELFARECENTER: {
        if ("layout/activity_welfare_center_0".equals(tag)) {
          return new ActivityWelfareCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare_center is invalid. Received: " + tag);
      }
      // Number 65 is the first non-activity layout in this helper, and it is checked in the same
      // way as the others.
      case  LAYOUT_COMMONSMARTLAYOUTRECYCLERVIEW: {
        if ("layout/common_smart_layout_recyclerview_0".equals(tag)) {
          return new CommonSmartLayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_smart_layout_recyclerview is invalid. Received: " + tag);
      }
      // The dialog cases start here, at 66, and run until number 93.
      case  LAYOUT_DIALOGATTENTIONCOMMON: {
        if ("layout/dialog_attention_common_0".equals(tag)) {
          return new DialogAttentionCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attention_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLACKFRIEND: {
        if ("layout/dialog_black_friend_0".equals(tag)) {
          return new DialogBlackFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALL: {
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARMRICH: {
        if ("layout/dialog_charm_rich_0".equals(tag)) {
          return new DialogCharmRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINADD: {
        if ("layout/dialog_coin_add_0".equals(tag)) {
          return new DialogCoinAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATESEND: {
        if ("layout/dialog_date_send_0".equals(tag)) {
          return new DialogDateSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATESHOW: {
        if ("layout/dialog_date_show_0".equals(tag)) {
          return new DialogDateShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITNUM: {
        if ("layout/dialog_edit_num_0".equals(tag)) {
          return new DialogEditNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENDER: {
        if ("layout/dialog_gender_0".equals(tag)) {
          return new DialogGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOTOLOGIN: {
        if ("layout/dialog_go_to_login_0".equals(tag)) {
          return new DialogGoToLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_to_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMERECOMMEND: {
        if ("layout/dialog_home_recommend_0".equals(tag)) {
          return new DialogHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOMSG: {
        if ("layout/dialog_info_msg_0".equals(tag)) {
          return new DialogInfoMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMSELECTEDCOMMON: {
        if ("layout/dialog_item_selected_common_0".equals(tag)) {
          return new DialogItemSelectedCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_selected_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMSELECTEDHOR: {
        if ("layout/dialog_item_selected_hor_0".equals(tag)) {
          return new DialogItemSelectedHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_selected_hor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATINGTIP: {
        if ("layout/dialog_operating_tip_0".equals(tag)) {
          return new DialogOperatingTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operating_tip is invalid. Received: " + tag);
      }
      // Number 82 is the last layout in the group that getDataBinder lists from 51 onward. The
      // following cases come from its next group but are handled in this same switch.
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYCOUNTDOWN: {
        if ("layout/dialog_pay_count_down_0".equals(tag)) {
          return new DialogPayCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOALBUM: {
        if ("layout/dialog_photo_album_0".equals(tag)) {
          return new DialogPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSHARE: {
        if ("layout/dialog_setting_share_0".equals(tag)) {
          return new DialogSettingShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGSHARECONTINUING: {
        if ("layout/dialog_setting_share_continuing_0".equals(tag)) {
          return new DialogSettingShareContinuingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_share_continuing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new DialogVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOCOMMENT: {
        if ("layout/dialog_video_comment_0".equals(tag)) {
          return new DialogVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOLOADING: {
        if ("layout/dialog_video_loading_0".equals(tag)) {
          return new DialogVideoLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSHARE: {
        if ("layout/dialog_video_share_0".equals(tag)) {
          return new DialogVideoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPDES: {
        if ("layout/dialog_vip_des_0".equals(tag)) {
          return new DialogVipDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_des is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPLEAVE: {
        if ("layout/dialog_vip_leave_0".equals(tag)) {
          return new DialogVipLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRECHARGESUCCESS: {
        if ("layout/dialog_vip_recharge_success_0".equals(tag)) {
          return new DialogVipRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_recharge_success is invalid. Received: " + tag);
      }
      // The fragment cases from 94 to 100 live in this helper, and the rest of the fragment
      // layouts live in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTCHANGEITEM: {
        if ("layout/fragment_change_item_0".equals(tag)) {
          return new FragmentChangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATE: {
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEORDEROUTER: {
        if ("layout/fragment_date_order_outer_0".equals(tag)) {
          return new FragmentDateOrderOuterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_order_outer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOCOMMONMSGITEM: {
        if ("layout/fragment_info_common_msg_item_0".equals(tag)) {
          return new FragmentInfoCommonMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_common_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOCONTENT: {
        if ("layout/fragment_info_content_0".equals(tag)) {
          return new FragmentInfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_content is invalid. Received: " + tag);
      }
      // Number 100 is the highest number this helper accepts.
      case  LAYOUT_FRAGMENTINFODATESELF: {
        if ("layout/fragment_info_date_self_0".equals(tag)) {
          return new FragmentInfoDateSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_date_self is invalid. Received: " + tag);
      }
    }
    // This return is reached only for a number outside 51 to 100, which getDataBinder never sends
    // here.
    return null;
  }

  /**
   * Serves internal numbers 101 to 110, with the same rules for matching tags, mismatched tags and
   * unlisted numbers as the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTINFOTRENDDATE: {
        if ("layout/fragment_info_trend_date_0".equals(tag)) {
          return new FragmentInfoTrendDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_trend_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGMSG: {
        if ("layout/fragment_msg_msg_0".equals(tag)) {
          return new FragmentMsgMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSHAREITEM: {
        if ("layout/fragment_setting_share_item_0".equals(tag)) {
          return new FragmentSettingShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_share_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEONEW: {
        if ("layout/fragment_video_new_0".equals(tag)) {
          return new FragmentVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATEITEM: {
        if ("layout/item_date_item_0".equals(tag)) {
          return new ItemDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_item is invalid. Received: " + tag);
      }
      // Number 110 is the final case. It expects "layout/item_date_order_0" and builds
      // ItemDateOrderBindingImpl.
      case  LAYOUT_ITEMDATEORDER: {
        if ("layout/item_date_order_0".equals(tag)) {
          return new ItemDateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_order is invalid. Received: " + tag);
      }
    }
    // This return is reached only for a number outside 101 to 110.
    return null;
  }

  /**
   * Resolves a single root view. The steps are: translate the resource id, reject a missing tag,
   * pick a helper by number range, and let the helper verify the tag and construct the binding.
   * The result is null for a layout that is not in this module's table. For a listed layout the
   * result is either a binding or an exception, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is absent from the table, such as a layout from another module, yields
    // the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 110 pass this check. A result of 0 skips straight to returning null,
    // which lets a caller that combines several mappers try another one.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException, before any helper runs. The
      // helpers' IllegalArgumentException therefore only ever reports tags that are present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case labels form four contiguous groups, covering 1 to 50, 51 to 82, 83 to 100 and 101
      // to 110. Each group routes to the helper whose own cases span that range.
      switch(localizedLayoutId) {
        // The first group lists all 50 numbers from 1 to 50, from activity_agreement through
        // activity_setting_real_name.
        case LAYOUT_ACTIVITYAGREEMENT:
        case LAYOUT_ACTIVITYATTENTION:
        case LAYOUT_ACTIVITYAUTOPOLL:
        case LAYOUT_ACTIVITYCITYPICKER:
        case LAYOUT_ACTIVITYDATEADDRESSEDIT:
        case LAYOUT_ACTIVITYDATEDES:
        case LAYOUT_ACTIVITYDATEMINE:
        case LAYOUT_ACTIVITYDATEORDERDES:
        case LAYOUT_ACTIVITYDATEORDERLIST:
        case LAYOUT_ACTIVITYDATEORDERREJECTCANCEL:
        case LAYOUT_ACTIVITYDATEPAY:
        case LAYOUT_ACTIVITYDATEPUBLISH:
        case LAYOUT_ACTIVITYDATEREFUND:
        case LAYOUT_ACTIVITYDATESEARCH:
        case LAYOUT_ACTIVITYHOMESEARCH:
        case LAYOUT_ACTIVITYHONOR:
        case LAYOUT_ACTIVITYINFOADD:
        case LAYOUT_ACTIVITYINFOADDCOMMONMSG:
        case LAYOUT_ACTIVITYINFOCUSTOM:
        case LAYOUT_ACTIVITYINFODES:
        case LAYOUT_ACTIVITYINFOSETTING:
        case LAYOUT_ACTIVITYINFOUPDATE:
        case LAYOUT_ACTIVITYJOBSELECTED:
        case LAYOUT_ACTIVITYLOGIN:
        case LAYOUT_ACTIVITYLOGINONEKEY:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYMSGLOCATIONSEND:
        case LAYOUT_ACTIVITYMSGLOCATIONSHOW:
        case LAYOUT_ACTIVITYMYBILL:
        case LAYOUT_ACTIVITYMYCHANGE:
        case LAYOUT_ACTIVITYMYCHANGENEW:
        case LAYOUT_ACTIVITYMYCOIN:
        case LAYOUT_ACTIVITYMYEARNINGS:
        case LAYOUT_ACTIVITYMYWALLET:
        case LAYOUT_ACTIVITYPHOTOALBUM:
        case LAYOUT_ACTIVITYPHOTOALBUMADD:
        case LAYOUT_ACTIVITYPHOTOZOOM:
        case LAYOUT_ACTIVITYREPORT:
        case LAYOUT_ACTIVITYSEE:
        case LAYOUT_ACTIVITYSETTING:
        case LAYOUT_ACTIVITYSETTINGABOUTME:
        case LAYOUT_ACTIVITYSETTINGACCOUNTSAFETY:
        case LAYOUT_ACTIVITYSETTINGBANK:
        case LAYOUT_ACTIVITYSETTINGBLACKNAME:
        case LAYOUT_ACTIVITYSETTINGCOMMON:
        case LAYOUT_ACTIVITYSETTINGCOMPANYENTER:
        case LAYOUT_ACTIVITYSETTINGCOMPLAINTADVICE:
        case LAYOUT_ACTIVITYSETTINGFEE:
        case LAYOUT_ACTIVITYSETTINGMSGNOTIFICATION:
        case LAYOUT_ACTIVITYSETTINGREALNAME: {
          // Numbers 1 to 50 go to the first helper. Worked example: activity_main maps to 26,
          // which arrives here and is passed on with its tag.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // The second group lists numbers 51 to 82, covering activity_setting_real_verify through
        // dialog_pay.
        case LAYOUT_ACTIVITYSETTINGREALVERIFY:
        case LAYOUT_ACTIVITYSETTINGSHARE:
        case LAYOUT_ACTIVITYSETTINGWITHDRAW:
        case LAYOUT_ACTIVITYTEST:
        case LAYOUT_ACTIVITYTRENDDES:
        case LAYOUT_ACTIVITYTRENDPUBLISH:
        case LAYOUT_ACTIVITYVIDEONEW:
        case LAYOUT_ACTIVITYVIDEONEW2:
        case LAYOUT_ACTIVITYVIDEOPLAY:
        case LAYOUT_ACTIVITYVIDEOSEARCH:
        case LAYOUT_ACTIVITYVIPCENTER:
        case LAYOUT_ACTIVITYVOICERECORD:
        case LAYOUT_ACTIVITYWELCOME:
        case LAYOUT_ACTIVITYWELFARECENTER:
        case LAYOUT_COMMONSMARTLAYOUTRECYCLERVIEW:
        case LAYOUT_DIALOGATTENTIONCOMMON:
        case LAYOUT_DIALOGBLACKFRIEND:
        case LAYOUT_DIALOGCALL:
        case LAYOUT_DIALOGCHARMRICH:
        case LAYOUT_DIALOGCOINADD:
        case LAYOUT_DIALOGDATESEND:
        case LAYOUT_DIALOGDATESHOW:
        case LAYOUT_DIALOGEDITNUM:
        case LAYOUT_DIALOGGENDER:
        case LAYOUT_DIALOGGOTOLOGIN:
        case LAYOUT_DIALOGHOMERECOMMEND:
        case LAYOUT_DIALOGINFOMSG:
        case LAYOUT_DIALOGITEMSELECTEDCOMMON:
        case LAYOUT_DIALOGITEMSELECTEDHOR:
        case LAYOUT_DIALOGLOADING:
        case LAYOUT_DIALOGOPERATINGTIP:
        case LAYOUT_DIALOGPAY: {
          // Numbers 51 to 82 go to the second helper.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // The third group lists numbers 83 to 100, covering dialog_pay_count_down through
        // fragment_info_date_self.
        case LAYOUT_DIALOGPAYCOUNTDOWN:
        case LAYOUT_DIALOGPHOTOALBUM:
        case LAYOUT_DIALOGSETTINGSHARE:
        case LAYOUT_DIALOGSETTINGSHARECONTINUING:
        case LAYOUT_DIALOGVERSIONUPDATE:
        case LAYOUT_DIALOGVIDEOCOMMENT:
        case LAYOUT_DIALOGVIDEOLOADING:
        case LAYOUT_DIALOGVIDEOSHARE:
        case LAYOUT_DIALOGVIPDES:
        case LAYOUT_DIALOGVIPLEAVE:
        case LAYOUT_DIALOGVIPRECHARGESUCCESS:
        case LAYOUT_FRAGMENTCHANGEITEM:
        case LAYOUT_FRAGMENTDATE:
        case LAYOUT_FRAGMENTDATEORDEROUTER:
        case LAYOUT_FRAGMENTHOME:
        case LAYOUT_FRAGMENTINFOCOMMONMSGITEM:
        case LAYOUT_FRAGMENTINFOCONTENT:
        case LAYOUT_FRAGMENTINFODATESELF: {
          // This group calls the same helper as the previous one, because that helper's cases run
          // up to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // The last group lists numbers 101 to 110, covering fragment_info_trend_date through
        // item_date_order.
        case LAYOUT_FRAGMENTINFOTRENDDATE:
        case LAYOUT_FRAGMENTME:
        case LAYOUT_FRAGMENTMSG:
        case LAYOUT_FRAGMENTMSGMSG:
        case LAYOUT_FRAGMENTSETTINGSHAREITEM:
        case LAYOUT_FRAGMENTTEST:
        case LAYOUT_FRAGMENTVIDEO:
        case LAYOUT_FRAGMENTVIDEONEW:
        case LAYOUT_ITEMDATEITEM:
        case LAYOUT_ITEMDATEORDER: {
          // Numbers 101 to 110 go to the third helper.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // All 110 stored values have a case above, and each case returns whatever its helper produces.
    // This return is therefore reached only when the lookup returned 0.
    return null;
  }

  /**
   * A variant of getDataBinder for a layout resolved from an array of root views. It uses the same
   * table lookup and the same rule that a tag is required.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Any layout id not in the table yields 0 and skips to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a listed layout, an untagged first view throws here, even though the switch below
        // produces no binding.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so every listed layout whose first view has a tag
      // continues to returning null.
      switch(localizedLayoutId) {
      }
    }
    // This variant never constructs a binding. Its only outcomes are null or the exception for a
    // missing tag.
    return null;
  }

  /**
   * Performs the reverse lookup from a tag string to the layout resource id. The first access to
   * InnerLayoutIdLookup.sKeys triggers that holder class's initialization, so its 110 puts run
   * only once a tag actually needs resolving.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the holder class is not initialized for
    // it.
    if (tag == null) {
      return 0;
    }
    // Keys match only exact strings. Worked example: "layout/activity_main_0" returns
    // R.layout.activity_main, while "layout/activity_main" without the suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, so an unknown tag returns 0 rather than raising a
    // NullPointerException. Returning 0 for an unknown tag follows the same convention as the
    // SparseIntArray default.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR field id into its name using the one-entry table below.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Only id 0 maps to "_all", and every
    // other id returns null from this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, naming the mappers of the libraries this module depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call constructs new instances of the other mappers. No instance is cached in this
    // class.
    result.add(new com.nordavex.commonlibrary.DataBinderMapperImpl());
    result.add(new com.nordavex.easybanner.DataBinderMapperImpl());
    // The fourth and last dependency mapper is added here, so the list always has exactly four
    // entries.
    result.add(new com.nordavex.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Acts as a holder class. The JVM initializes a nested class on its first active use, so this
   * map is built the first time getLayoutId reads it, and class-initialization rules make that
   * build complete before any thread sees the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids, so these values are the same keys
     * used by INTERNAL_LAYOUT_ID_LOOKUP. The argument 110 is an initial capacity hint, not an
     * upper bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Round trip for one entry: "layout/activity_agreement_0" gives R.layout.activity_agreement
      // here, and that id gives internal number 1 in INTERNAL_LAYOUT_ID_LOOKUP. Each string here
      // must equal the literal that the helper switch compares the tag against.
      sKeys.put("layout/activity_agreement_0", com.nordavex.mybird.R.layout.activity_agreement);
      sKeys.put("layout/activity_attention_0", com.nordavex.mybird.R.layout.activity_attention);
      sKeys.put("layout/activity_auto_poll_0", com.nordavex.mybird.R.layout.activity_auto_poll);
      sKeys.put("layout/activity_city_picker_0", com.nordavex.mybird.R.layout.activity_city_picker);
      sKeys.put("layout/activity_date_address_edit_0", com.nordavex.mybird.R.layout.activity_date_address_edit);
      sKeys.put("layout/activity_date_des_0", com.nordavex.mybird.R.layout.activity_date_des);
      sKeys.put("layout/activity_date_mine_0", com.nordavex.mybird.R.layout.activity_date_mine);
      sKeys.put("layout/activity_date_order_des_0", com.nordavex.mybird.R.layout.activity_date_order_des);
      sKeys.put("layout/activity_date_order_list_0", com.nordavex.mybird.R.layout.activity_date_order_list);
      sKeys.put("layout/activity_date_order_reject_cancel_0", com.nordavex.mybird.R.layout.activity_date_order_reject_cancel);
      sKeys.put("layout/activity_date_pay_0", com.nordavex.mybird.R.layout.activity_date_pay);
      sKeys.put("layout/activity_date_publish_0", com.nordavex.mybird.R.layout.activity_date_publish);
      sKeys.put("layout/activity_date_refund_0", com.nordavex.mybird.R.layout.activity_date_refund);
      sKeys.put("layout/activity_date_search_0", com.nordavex.mybird.R.layout.activity_date_search);
      sKeys.put("layout/activity_home_search_0", com.nordavex.mybird.R.layout.activity_home_search);
      sKeys.put("layout/activity_honor_0", com.nordavex.mybird.R.layout.activity_honor);
      sKeys.put("layout/activity_info_add_0", com.nordavex.mybird.R.layout.activity_info_add);
      sKeys.put("layout/activity_info_add_common_msg_0", com.nordavex.mybird.R.layout.activity_info_add_common_msg);
      sKeys.put("layout/activity_info_custom_0", com.nordavex.mybird.R.layout.activity_info_custom);
      sKeys.put("layout/activity_info_des_0", com.nordavex.mybird.R.layout.activity_info_des);
      sKeys.put("layout/activity_info_setting_0", com.nordavex.mybird.R.layout.activity_info_setting);
      sKeys.put("layout/activity_info_update_0", com.nordavex.mybird.R.layout.activity_info_update);
      sKeys.put("layout/activity_job_selected_0", com.nordavex.mybird.R.layout.activity_job_selected);
      sKeys.put("layout/activity_login_0", com.nordavex.mybird.R.layout.activity_login);
      sKeys.put("layout/activity_login_one_key_0", com.nordavex.mybird.R.layout.activity_login_one_key);
      sKeys.put("layout/activity_main_0", com.nordavex.mybird.R.layout.activity_main);
      sKeys.put("layout/activity_msg_location_send_0", com.nordavex.mybird.R.layout.activity_msg_location_send);
      sKeys.put("layout/activity_msg_location_show_0", com.nordavex.mybird.R.layout.activity_msg_location_show);
      sKeys.put("layout/activity_my_bill_0", com.nordavex.mybird.R.layout.activity_my_bill);
      sKeys.put("layout/activity_my_change_0", com.nordavex.mybird.R.layout.activity_my_change);
      sKeys.put("layout/activity_my_change_new_0", com.nordavex.mybird.R.layout.activity_my_change_new);
      sKeys.put("layout/activity_my_coin_0", com.nordavex.mybird.R.layout.activity_my_coin);
      sKeys.put("layout/activity_my_earnings_0", com.nordavex.mybird.R.layout.activity_my_earnings);
      sKeys.put("layout/activity_my_wallet_0", com.nordavex.mybird.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_photo_album_0", com.nordavex.mybird.R.layout.activity_photo_album);
      sKeys.put("layout/activity_photo_album_add_0", com.nordavex.mybird.R.layout.activity_photo_album_add);
      sKeys.put("layout/activity_photo_zoom_0", com.nordavex.mybird.R.layout.activity_photo_zoom);
      sKeys.put("layout/activity_report_0", com.nordavex.mybird.R.layout.activity_report);
      sKeys.put("layout/activity_see_0", com.nordavex.mybird.R.layout.activity_see);
      sKeys.put("layout/activity_setting_0", com.nordavex.mybird.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_me_0", com.nordavex.mybird.R.layout.activity_setting_about_me);
      sKeys.put("layout/activity_setting_account_safety_0", com.nordavex.mybird.R.layout.activity_setting_account_safety);
      sKeys.put("layout/activity_setting_bank_0", com.nordavex.mybird.R.layout.activity_setting_bank);
      sKeys.put("layout/activity_setting_black_name_0", com.nordavex.mybird.R.layout.activity_setting_black_name);
      sKeys.put("layout/activity_setting_common_0", com.nordavex.mybird.R.layout.activity_setting_common);
      sKeys.put("layout/activity_setting_company_enter_0", com.nordavex.mybird.R.layout.activity_setting_company_enter);
      sKeys.put("layout/activity_setting_complaint_advice_0", com.nordavex.mybird.R.layout.activity_setting_complaint_advice);
      sKeys.put("layout/activity_setting_fee_0", com.nordavex.mybird.R.layout.activity_setting_fee);
      sKeys.put("layout/activity_setting_msg_notification_0", com.nordavex.mybird.R.layout.activity_setting_msg_notification);
      sKeys.put("layout/activity_setting_real_name_0", com.nordavex.mybird.R.layout.activity_setting_real_name);
      sKeys.put("layout/activity_setting_real_verify_0", com.nordavex.mybird.R.layout.activity_setting_real_verify);
      sKeys.put("layout/activity_setting_share_0", com.nordavex.mybird.R.layout.activity_setting_share);
      sKeys.put("layout/activity_setting_withdraw_0", com.nordavex.mybird.R.layout.activity_setting_withdraw);
      sKeys.put("layout/activity_test_0", com.nordavex.mybird.R.layout.activity_test);
      sKeys.put("layout/activity_trend_des_0", com.nordavex.mybird.R.layout.activity_trend_des);
      sKeys.put("layout/activity_trend_publish_0", com.nordavex.mybird.R.layout.activity_trend_publish);
      sKeys.put("layout/activity_video_new_0", com.nordavex.mybird.R.layout.activity_video_new);
      // This key keeps the "_2" from the resource name activity_video_new_2 before the tag suffix,
      // which matches the literal checked in the case for number 58.
      sKeys.put("layout/activity_video_new_2_0", com.nordavex.mybird.R.layout.activity_video_new_2);
      sKeys.put("layout/activity_video_play_0", com.nordavex.mybird.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_search_0", com.nordavex.mybird.R.layout.activity_video_search);
      sKeys.put("layout/activity_vip_center_0", com.nordavex.mybird.R.layout.activity_vip_center);
      sKeys.put("layout/activity_voice_record_0", com.nordavex.mybird.R.layout.activity_voice_record);
      sKeys.put("layout/activity_welcome_0", com.nordavex.mybird.R.layout.activity_welcome);
      sKeys.put("layout/activity_welfare_center_0", com.nordavex.mybird.R.layout.activity_welfare_center);
      sKeys.put("layout/common_smart_layout_recyclerview_0", com.nordavex.mybird.R.layout.common_smart_layout_recyclerview);
      sKeys.put("layout/dialog_attention_common_0", com.nordavex.mybird.R.layout.dialog_attention_common);
      sKeys.put("layout/dialog_black_friend_0", com.nordavex.mybird.R.layout.dialog_black_friend);
      sKeys.put("layout/dialog_call_0", com.nordavex.mybird.R.layout.dialog_call);
      sKeys.put("layout/dialog_charm_rich_0", com.nordavex.mybird.R.layout.dialog_charm_rich);
      sKeys.put("layout/dialog_coin_add_0", com.nordavex.mybird.R.layout.dialog_coin_add);
      sKeys.put("layout/dialog_date_send_0", com.nordavex.mybird.R.layout.dialog_date_send);
      sKeys.put("layout/dialog_date_show_0", com.nordavex.mybird.R.layout.dialog_date_show);
      sKeys.put("layout/dialog_edit_num_0", com.nordavex.mybird.R.layout.dialog_edit_num);
      sKeys.put("layout/dialog_gender_0", com.nordavex.mybird.R.layout.dialog_gender);
      sKeys.put("layout/dialog_go_to_login_0", com.nordavex.mybird.R.layout.dialog_go_to_login);
      sKeys.put("layout/dialog_home_recommend_0", com.nordavex.mybird.R.layout.dialog_home_recommend);
      sKeys.put("layout/dialog_info_msg_0", com.nordavex.mybird.R.layout.dialog_info_msg);
      sKeys.put("layout/dialog_item_selected_common_0", com.nordavex.mybird.R.layout.dialog_item_selected_common);
      sKeys.put("layout/dialog_item_selected_hor_0", com.nordavex.mybird.R.layout.dialog_item_selected_hor);
      sKeys.put("layout/dialog_loading_0", com.nordavex.mybird.R.layout.dialog_loading);
      sKeys.put("layout/dialog_operating_tip_0", com.nordavex.mybird.R.layout.dialog_operating_tip);
      sKeys.put("layout/dialog_pay_0", com.nordavex.mybird.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_count_down_0", com.nordavex.mybird.R.layout.dialog_pay_count_down);
      sKeys.put("layout/dialog_photo_album_0", com.nordavex.mybird.R.layout.dialog_photo_album);
      sKeys.put("layout/dialog_setting_share_0", com.nordavex.mybird.R.layout.dialog_setting_share);
      sKeys.put("layout/dialog_setting_share_continuing_0", com.nordavex.mybird.R.layout.dialog_setting_share_continuing);
      sKeys.put("layout/dialog_version_update_0", com.nordavex.mybird.R.layout.dialog_version_update);
      sKeys.put("layout/dialog_video_comment_0", com.nordavex.mybird.R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_video_loading_0", com.nordavex.mybird.R.layout.dialog_video_loading);
      sKeys.put("layout/dialog_video_share_0", com.nordavex.mybird.R.layout.dialog_video_share);
      sKeys.put("layout/dialog_vip_des_0", com.nordavex.mybird.R.layout.dialog_vip_des);
      sKeys.put("layout/dialog_vip_leave_0", com.nordavex.mybird.R.layout.dialog_vip_leave);
      sKeys.put("layout/dialog_vip_recharge_success_0", com.nordavex.mybird.R.layout.dialog_vip_recharge_success);
      sKeys.put("layout/fragment_change_item_0", com.nordavex.mybird.R.layout.fragment_change_item);
      sKeys.put("layout/fragment_date_0", com.nordavex.mybird.R.layout.fragment_date);
      sKeys.put("layout/fragment_date_order_outer_0", com.nordavex.mybird.R.layout.fragment_date_order_outer);
      sKeys.put("layout/fragment_home_0", com.nordavex.mybird.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_common_msg_item_0", com.nordavex.mybird.R.layout.fragment_info_common_msg_item);
      sKeys.put("layout/fragment_info_content_0", com.nordavex.mybird.R.layout.fragment_info_content);
      sKeys.put("layout/fragment_info_date_self_0", com.nordavex.mybird.R.layout.fragment_info_date_self);
      sKeys.put("layout/fragment_info_trend_date_0", com.nordavex.mybird.R.layout.fragment_info_trend_date);
      sKeys.put("layout/fragment_me_0", com.nordavex.mybird.R.layout.fragment_me);
      sKeys.put("layout/fragment_msg_0", com.nordavex.mybird.R.layout.fragment_msg);
      sKeys.put("layout/fragment_msg_msg_0", com.nordavex.mybird.R.layout.fragment_msg_msg);
      sKeys.put("layout/fragment_setting_share_item_0", com.nordavex.mybird.R.layout.fragment_setting_share_item);
      sKeys.put("layout/fragment_test_0", com.nordavex.mybird.R.layout.fragment_test);
      sKeys.put("layout/fragment_video_0", com.nordavex.mybird.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_new_0", com.nordavex.mybird.R.layout.fragment_video_new);
      sKeys.put("layout/item_date_item_0", com.nordavex.mybird.R.layout.item_date_item);
      // This is the last of the 110 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_date_order_0", com.nordavex.mybird.R.layout.item_date_order);
    }
  }

  /**
   * Holds the BR id-to-name table that convertBrIdToString reads. Like the layout holder, it is
   * initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Maps id 0 to "_all". This is the only id that convertBrIdToString resolves to a non-null
      // name.
      sKeys.put(0, "_all");
    }
  }
}
