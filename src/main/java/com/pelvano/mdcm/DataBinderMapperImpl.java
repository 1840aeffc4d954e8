/*
 * Maps 162 layout resources to the binding classes that drive them, for the androidx data binding
 * runtime, which calls in through the DataBinderMapper methods overridden here. A layout resource
 * id is first turned into a dense internal id from 1 to 162 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of four helper methods by the id's range, and the helper checks the
 * root view's tag against the one expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId runs the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a bindable-property id into its name. Every table is static, filled once in a static
 * initializer and only read after that.
 */
package com.pelvano.mdcm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.databinding.AcAboutUsBindingImpl;
import com.pelvano.mdcm.databinding.AcAddFeedbackBindingImpl;
import com.pelvano.mdcm.databinding.AcAddTableBindingImpl;
import com.pelvano.mdcm.databinding.AcAuthorityBindingImpl;
import com.pelvano.mdcm.databinding.AcBusinessStatisticsBindingImpl;
import com.pelvano.mdcm.databinding.AcChartStatisticsBindingImpl;
import com.pelvano.mdcm.databinding.AcCouponAddBindingImpl;
import com.pelvano.mdcm.databinding.AcCouponGetListBindingImpl;
import com.pelvano.mdcm.databinding.AcCouponManagerBindingImpl;
import com.pelvano.mdcm.databinding.AcCouponSearchScanBindingImpl;
import com.pelvano.mdcm.databinding.AcCouponVerRecBindingImpl;
import com.pelvano.mdcm.databinding.AcEditWifiBindingImpl;
import com.pelvano.mdcm.databinding.AcEquityCardBindingImpl;
import com.pelvano.mdcm.databinding.AcEquityScanBindingImpl;
import com.pelvano.mdcm.databinding.AcFeedbackBindingImpl;
import com.pelvano.mdcm.databinding.AcFeedbackDetailBindingImpl;
import com.pelvano.mdcm.databinding.AcForgetBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodCategoryEditBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodCategoryManagerBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodCategorySelectBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodDetailsBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodManagerBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodProductBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodScanBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodSearchBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodSortBindingImpl;
import com.pelvano.mdcm.databinding.AcGoodSpecsBindingImpl;
import com.pelvano.mdcm.databinding.AcLoadingBindingImpl;
import com.pelvano.mdcm.databinding.AcLoginBindingImpl;
import com.pelvano.mdcm.databinding.AcMainBindingImpl;
import com.pelvano.mdcm.databinding.AcMarketStatisticsBindingImpl;
import com.pelvano.mdcm.databinding.AcMarketStatisticsScreenBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberAddNextBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberBindWxBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberCheckPhoneBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberConsumeBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberCouponListBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberHistoryScoreBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberManagerBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberOrderListBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberRechargeBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberSearchScanBindingImpl;
import com.pelvano.mdcm.databinding.AcMemberUserDetailBindingImpl;
import com.pelvano.mdcm.databinding.AcMnimageBrowserBindingImpl;
import com.pelvano.mdcm.databinding.AcNoticeBindingImpl;
import com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl;
import com.pelvano.mdcm.databinding.AcOrderPaySuccessBindingImpl;
import com.pelvano.mdcm.databinding.AcOrderSearchBindingImpl;
import com.pelvano.mdcm.databinding.AcPayScanBindingImpl;
import com.pelvano.mdcm.databinding.AcPersonInfoBindingImpl;
import com.pelvano.mdcm.databinding.AcPrintAddBindingImpl;
import com.pelvano.mdcm.databinding.AcPrintBindingImpl;
import com.pelvano.mdcm.databinding.AcPrintBluetoothBindingImpl;
import com.pelvano.mdcm.databinding.AcPrintNetBindingImpl;
import com.pelvano.mdcm.databinding.AcProductAnalysisBindingImpl;
import com.pelvano.mdcm.databinding.AcProductAnalysisMoreBindingImpl;
import com.pelvano.mdcm.databinding.AcRechargeActBindingImpl;
import com.pelvano.mdcm.databinding.AcShopManagerBindingImpl;
import com.pelvano.mdcm.databinding.AcSmallProductBindingImpl;
import com.pelvano.mdcm.databinding.AcTableBindingImpl;
import com.pelvano.mdcm.databinding.AcVipAddCardBindingImpl;
import com.pelvano.mdcm.databinding.AcVipIntegralSettingBindingImpl;
import com.pelvano.mdcm.databinding.AcVipMarketingBindingImpl;
import com.pelvano.mdcm.databinding.AcVipValidTimeBindingImpl;
import com.pelvano.mdcm.databinding.AcWifiAreaEditBindingImpl;
import com.pelvano.mdcm.databinding.AcWifiAreaManagerBindingImpl;
import com.pelvano.mdcm.databinding.AcWifiCodeBindingImpl;
import com.pelvano.mdcm.databinding.AcWifiManagerBindingImpl;
import com.pelvano.mdcm.databinding.DfBusinessTimeBindingImpl;
import com.pelvano.mdcm.databinding.DfDdLogisticBindingImpl;
import com.pelvano.mdcm.databinding.DfEditBindingImpl;
import com.pelvano.mdcm.databinding.DfEleDetailBindingImpl;
import com.pelvano.mdcm.databinding.DfGoodStockBindingImpl;
import com.pelvano.mdcm.databinding.DfIntegralStoreBindingImpl;
import com.pelvano.mdcm.databinding.DfMapSelectBindingImpl;
import com.pelvano.mdcm.databinding.DfOrderProductBindingImpl;
import com.pelvano.mdcm.databinding.DfOrderToolBindingImpl;
import com.pelvano.mdcm.databinding.DfOrderVipPayBindingImpl;
import com.pelvano.mdcm.databinding.DfPayFailScanBindingImpl;
import com.pelvano.mdcm.databinding.DfPaySuccessScanBindingImpl;
import com.pelvano.mdcm.databinding.DfPrintSelectBindingImpl;
import com.pelvano.mdcm.databinding.DfReasonSelectBindingImpl;
import com.pelvano.mdcm.databinding.DfSaveCardCodeBindingImpl;
import com.pelvano.mdcm.databinding.DfSaveMdcCodeBindingImpl;
import com.pelvano.mdcm.databinding.DfSaveWifiCodeBindingImpl;
import com.pelvano.mdcm.databinding.DfSendCardBindingImpl;
import com.pelvano.mdcm.databinding.DfShuHuaBindingImpl;
import com.pelvano.mdcm.databinding.DfTableAreaBindingImpl;
import com.pelvano.mdcm.databinding.DfTableConfigBindingImpl;
import com.pelvano.mdcm.databinding.DfTimeSelectorBindingImpl;
import com.pelvano.mdcm.databinding.DfToolProductBindingImpl;
import com.pelvano.mdcm.databinding.DfVideoBindingImpl;
import com.pelvano.mdcm.databinding.DfVideoPlayBindingImpl;
import com.pelvano.mdcm.databinding.DfWifiAreaBindingImpl;
import com.pelvano.mdcm.databinding.DfWifiAreaListBindingImpl;
import com.pelvano.mdcm.databinding.DfWriteBindingImpl;
import com.pelvano.mdcm.databinding.DfYmShareBindingImpl;
import com.pelvano.mdcm.databinding.FragManageBindingImpl;
import com.pelvano.mdcm.databinding.FragOrderBindingImpl;
import com.pelvano.mdcm.databinding.FragPersonBindingImpl;
import com.pelvano.mdcm.databinding.FragTableBindingImpl;
import com.pelvano.mdcm.databinding.ItemAuthorityBindingImpl;
import com.pelvano.mdcm.databinding.ItemCancelReasonBindingImpl;
import com.pelvano.mdcm.databinding.ItemCategoryManagerBindingImpl;
import com.pelvano.mdcm.databinding.ItemCategorySelectBindingImpl;
import com.pelvano.mdcm.databinding.ItemCouponBindingImpl;
import com.pelvano.mdcm.databinding.ItemCouponGetListBindingImpl;
import com.pelvano.mdcm.databinding.ItemDdLogisticBindingImpl;
import com.pelvano.mdcm.databinding.ItemDfIntegralBindingImpl;
import com.pelvano.mdcm.databinding.ItemFeedBackImageBindingImpl;
import com.pelvano.mdcm.databinding.ItemFeedbackBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodCategoryBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodCategorySortBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodSortBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodSpecsBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodSpecsEditBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodSpecsEditValueBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodStockCountBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodVarietyBindingImpl;
import com.pelvano.mdcm.databinding.ItemGoodVarietyEditBindingImpl;
import com.pelvano.mdcm.databinding.ItemImageBindingImpl;
import com.pelvano.mdcm.databinding.ItemManageFunctionBindingImpl;
import com.pelvano.mdcm.databinding.ItemMarketStatisticsBindingImpl;
import com.pelvano.mdcm.databinding.ItemMemberBindingImpl;
import com.pelvano.mdcm.databinding.ItemMemberCouponBindingImpl;
import com.pelvano.mdcm.databinding.ItemMemberHistoryScoreBindingImpl;
import com.pelvano.mdcm.databinding.ItemMemberOrderBindingImpl;
import com.pelvano.mdcm.databinding.ItemMemberRechargeBindingImpl;
import com.pelvano.mdcm.databinding.ItemMemberTimeCardBindingImpl;
import com.pelvano.mdcm.databinding.ItemNoticeBindingImpl;
import com.pelvano.mdcm.databinding.ItemOrderBindingImpl;
import com.pelvano.mdcm.databinding.ItemOrderNumBindingImpl;
import com.pelvano.mdcm.databinding.ItemOrderProductBindingImpl;
import com.pelvano.mdcm.databinding.ItemPrintBindingImpl;
import com.pelvano.mdcm.databinding.ItemPrintBluetoothBindingImpl;
import com.pelvano.mdcm.databinding.ItemPrintSelectBindingImpl;
import com.pelvano.mdcm.databinding.ItemProductAnalysisBindingImpl;
import com.pelvano.mdcm.databinding.ItemProductBindingImpl;
import com.pelvano.mdcm.databinding.ItemProductSpecBindingImpl;
import com.pelvano.mdcm.databinding.ItemSearchGoodBindingImpl;
import com.pelvano.mdcm.databinding.ItemSearchOrderBindingImpl;
import com.pelvano.mdcm.databinding.ItemStatusBindingImpl;
import com.pelvano.mdcm.databinding.ItemTableAreaBindingImpl;
import com.pelvano.mdcm.databinding.ItemTableAreaTabBindingImpl;
import com.pelvano.mdcm.databinding.ItemTableBindingImpl;
import com.pelvano.mdcm.databinding.ItemTableManagerBindingImpl;
import com.pelvano.mdcm.databinding.ItemTimeCardBindingImpl;
import com.pelvano.mdcm.databinding.ItemTimeCardRecordBindingImpl;
import com.pelvano.mdcm.databinding.ItemTypeBindingImpl;
import com.pelvano.mdcm.databinding.ItemVipCardConfigBindingImpl;
import com.pelvano.mdcm.databinding.ItemVipMarketingBindingImpl;
import com.pelvano.mdcm.databinding.ItemWifiAreaBindingImpl;
import com.pelvano.mdcm.databinding.ItemWifiAreaEditChoseBindingImpl;
import com.pelvano.mdcm.databinding.ItemWifiAreaEditCodeBindingImpl;
import com.pelvano.mdcm.databinding.ItemWifiAreaEditListBindingImpl;
import com.pelvano.mdcm.databinding.ItemWifiBindingImpl;
import com.pelvano.mdcm.databinding.ItemWifiCodeBindingImpl;
import com.pelvano.mdcm.databinding.ItemWorkerAuthorityBindingImpl;
import com.pelvano.mdcm.databinding.ItemYmShareBindingImpl;
import com.pelvano.mdcm.databinding.LayoutRedBackBindingImpl;
import com.pelvano.mdcm.databinding.LayoutWhiteBackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 162 with no gaps, in the same order as the puts below and the
   * case labels in the helpers. The value 0 is never used, because SparseIntArray.get returns 0
   * for a key it does not hold, so getDataBinder reads 0 as "not one of these layouts". Changing a
   * constant can change the helper its case must sit in, since routing is by (id - 1) / 50.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  private static final int LAYOUT_ACADDFEEDBACK = 2;

  private static final int LAYOUT_ACADDTABLE = 3;

  private static final int LAYOUT_ACAUTHORITY = 4;

  private static final int LAYOUT_ACBUSINESSSTATISTICS = 5;

  private static final int LAYOUT_ACCHARTSTATISTICS = 6;

  private static final int LAYOUT_ACCOUPONADD = 7;

  private static final int LAYOUT_ACCOUPONGETLIST = 8;

  private static final int LAYOUT_ACCOUPONMANAGER = 9;

  private static final int LAYOUT_ACCOUPONSEARCHSCAN = 10;

  private static final int LAYOUT_ACCOUPONVERREC = 11;

  private static final int LAYOUT_ACEDITWIFI = 12;

  private static final int LAYOUT_ACEQUITYCARD = 13;

  private static final int LAYOUT_ACEQUITYSCAN = 14;

  private static final int LAYOUT_ACFEEDBACK = 15;

  private static final int LAYOUT_ACFEEDBACKDETAIL = 16;

  private static final int LAYOUT_ACFORGET = 17;

  private static final int LAYOUT_ACGOODCATEGORYEDIT = 18;

  private static final int LAYOUT_ACGOODCATEGORYMANAGER = 19;

  private static final int LAYOUT_ACGOODCATEGORYSELECT = 20;

  private static final int LAYOUT_ACGOODDETAILS = 21;

  private static final int LAYOUT_ACGOODMANAGER = 22;

  private static final int LAYOUT_ACGOODPRODUCT = 23;

  private static final int LAYOUT_ACGOODSCAN = 24;

  private static final int LAYOUT_ACGOODSEARCH = 25;

  private static final int LAYOUT_ACGOODSORT = 26;

  private static final int LAYOUT_ACGOODSPECS = 27;

  private static final int LAYOUT_ACLOADING = 28;

  private static final int LAYOUT_ACLOGIN = 29;

  private static final int LAYOUT_ACMAIN = 30;

  private static final int LAYOUT_ACMARKETSTATISTICS = 31;

  private static final int LAYOUT_ACMARKETSTATISTICSSCREEN = 32;

  private static final int LAYOUT_ACMEMBERADDNEXT = 33;

  private static final int LAYOUT_ACMEMBERBINDWX = 34;

  private static final int LAYOUT_ACMEMBERCHECKPHONE = 35;

  private static final int LAYOUT_ACMEMBERCONSUME = 36;

  private static final int LAYOUT_ACMEMBERCOUPONLIST = 37;

  private static final int LAYOUT_ACMEMBERHISTORYSCORE = 38;

  private static final int LAYOUT_ACMEMBERMANAGER = 39;

  private static final int LAYOUT_ACMEMBERORDERLIST = 40;

  private static final int LAYOUT_ACMEMBERRECHARGE = 41;

  private static final int LAYOUT_ACMEMBERSEARCHSCAN = 42;

  private static final int LAYOUT_ACMEMBERUSERDETAIL = 43;

  private static final int LAYOUT_ACMNIMAGEBROWSER = 44;

  private static final int LAYOUT_ACNOTICE = 45;

  private static final int LAYOUT_ACORDERDETAIL = 46;

  private static final int LAYOUT_ACORDERPAYSUCCESS = 47;

  private static final int LAYOUT_ACORDERSEARCH = 48;

  private static final int LAYOUT_ACPAYSCAN = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 is 0 in integer division, so this layout's case sits
   * in internalGetViewDataBinding0 along with ids 1 to 49.
   */
  private static final int LAYOUT_ACPERSONINFO = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. This layout, and every id up to 100, must
   * have its case in internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_ACPRINT = 51;

  private static final int LAYOUT_ACPRINTADD = 52;

  private static final int LAYOUT_ACPRINTBLUETOOTH = 53;

  private static final int LAYOUT_ACPRINTNET = 54;

  private static final int LAYOUT_ACPRODUCTANALYSIS = 55;

  private static final int LAYOUT_ACPRODUCTANALYSISMORE = 56;

  private static final int LAYOUT_ACRECHARGEACT = 57;

  private static final int LAYOUT_ACSHOPMANAGER = 58;

  private static final int LAYOUT_ACSMALLPRODUCT = 59;

  private static final int LAYOUT_ACTABLE = 60;

  private static final int LAYOUT_ACVIPADDCARD = 61;

  private static final int LAYOUT_ACVIPINTEGRALSETTING = 62;

  private static final int LAYOUT_ACVIPMARKETING = 63;

  private static final int LAYOUT_ACVIPVALIDTIME = 64;

  private static final int LAYOUT_ACWIFIAREAEDIT = 65;

  private static final int LAYOUT_ACWIFIAREAMANAGER = 66;

  private static final int LAYOUT_ACWIFICODE = 67;

  private static final int LAYOUT_ACWIFIMANAGER = 68;

  /**
   * The df_ layouts carry on the same numbering without a gap. The prefix plays no part in
   * routing: ids 69 to 100 fall in the second block and 101 onward in the third, whichever prefix
   * the name has.
   */
  private static final int LAYOUT_DFBUSINESSTIME = 69;

  private static final int LAYOUT_DFDDLOGISTIC = 70;

  private static final int LAYOUT_DFEDIT = 71;

  private static final int LAYOUT_DFELEDETAIL = 72;

  private static final int LAYOUT_DFGOODSTOCK = 73;

  private static final int LAYOUT_DFINTEGRALSTORE = 74;

  private static final int LAYOUT_DFMAPSELECT = 75;

  private static final int LAYOUT_DFORDERPRODUCT = 76;

  private static final int LAYOUT_DFORDERTOOL = 77;

  private static final int LAYOUT_DFORDERVIPPAY = 78;

  private static final int LAYOUT_DFPAYFAILSCAN = 79;

  private static final int LAYOUT_DFPAYSUCCESSSCAN = 80;

  private static final int LAYOUT_DFPRINTSELECT = 81;

  private static final int LAYOUT_DFREASONSELECT = 82;

  private static final int LAYOUT_DFSAVECARDCODE = 83;

  private static final int LAYOUT_DFSAVEMDCCODE = 84;

  private static final int LAYOUT_DFSAVEWIFICODE = 85;

  private static final int LAYOUT_DFSENDCARD = 86;

  private static final int LAYOUT_DFSHUHUA = 87;

  private static final int LAYOUT_DFTABLEAREA = 88;

  private static final int LAYOUT_DFTABLECONFIG = 89;

  private static final int LAYOUT_DFTIMESELECTOR = 90;

  private static final int LAYOUT_DFTOOLPRODUCT = 91;

  private static final int LAYOUT_DFVIDEO = 92;

  private static final int LAYOUT_DFVIDEOPLAY = 93;

  private static final int LAYOUT_DFWIFIAREA = 94;

  private static final int LAYOUT_DFWIFIAREALIST = 95;

  private static final int LAYOUT_DFWRITE = 96;

  private static final int LAYOUT_DFYMSHARE = 97;

  private static final int LAYOUT_FRAGMANAGE = 98;

  private static final int LAYOUT_FRAGORDER = 99;

  private static final int LAYOUT_FRAGPERSON = 100;

  /**
   * frag_table gets 101, so (101 - 1) / 50 = 2 sends it to the third helper. The other frag_
   * layouts, 98 to 100, give (id - 1) / 50 = 1 and stay in the second. The split is purely
   * numeric.
   */
  private static final int LAYOUT_FRAGTABLE = 101;

  /**
   * The item_ layouts take ids 102 to 160 and so span two helpers: up to item_type at 150 they are
   * in the third, and from item_vip_card_config at 151 they are in the fourth.
   */
  private static final int LAYOUT_ITEMAUTHORITY = 102;

  private static final int LAYOUT_ITEMCANCELREASON = 103;

  private static final int LAYOUT_ITEMCATEGORYMANAGER = 104;

  private static final int LAYOUT_ITEMCATEGORYSELECT = 105;

  private static final int LAYOUT_ITEMCOUPON = 106;

  private static final int LAYOUT_ITEMCOUPONGETLIST = 107;

  private static final int LAYOUT_ITEMDDLOGISTIC = 108;

  private static final int LAYOUT_ITEMDFINTEGRAL = 109;

  /**
   * The numbering need not follow any sort order of the names. What must agree is that this
   * constant, its put below and its case in the helper chosen by (110 - 1) / 50 = 2 all use the
   * same value 110.
   */
  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 110;

  private static final int LAYOUT_ITEMFEEDBACK = 111;

  private static final int LAYOUT_ITEMGOOD = 112;

  private static final int LAYOUT_ITEMGOODCATEGORY = 113;

  private static final int LAYOUT_ITEMGOODCATEGORYSORT = 114;

  private static final int LAYOUT_ITEMGOODSORT = 115;

  private static final int LAYOUT_ITEMGOODSPECS = 116;

  private static final int LAYOUT_ITEMGOODSPECSEDIT = 117;

  private static final int LAYOUT_ITEMGOODSPECSEDITVALUE = 118;

  private static final int LAYOUT_ITEMGOODSTOCKCOUNT = 119;

  private static final int LAYOUT_ITEMGOODVARIETY = 120;

  private static final int LAYOUT_ITEMGOODVARIETYEDIT = 121;

  private static final int LAYOUT_ITEMIMAGE = 122;

  private static final int LAYOUT_ITEMMANAGEFUNCTION = 123;

  private static final int LAYOUT_ITEMMARKETSTATISTICS = 124;

  private static final int LAYOUT_ITEMMEMBER = 125;

  private static final int LAYOUT_ITEMMEMBERCOUPON = 126;

  private static final int LAYOUT_ITEMMEMBERHISTORYSCORE = 127;

  private static final int LAYOUT_ITEMMEMBERORDER = 128;

  private static final int LAYOUT_ITEMMEMBERRECHARGE = 129;

  private static final int LAYOUT_ITEMMEMBERTIMECARD = 130;

  private static final int LAYOUT_ITEMNOTICE = 131;

  private static final int LAYOUT_ITEMORDER = 132;

  private static final int LAYOUT_ITEMORDERNUM = 133;

  private static final int LAYOUT_ITEMORDERPRODUCT = 134;

  private static final int LAYOUT_ITEMPRINT = 135;

  private static final int LAYOUT_ITEMPRINTBLUETOOTH = 136;

  private static final int LAYOUT_ITEMPRINTSELECT = 137;

  private static final int LAYOUT_ITEMPRODUCT = 138;

  private static final int LAYOUT_ITEMPRODUCTANALYSIS = 139;

  private static final int LAYOUT_ITEMPRODUCTSPEC = 140;

  private static final int LAYOUT_ITEMSEARCHGOOD = 141;

  private static final int LAYOUT_ITEMSEARCHORDER = 142;

  private static final int LAYOUT_ITEMSTATUS = 143;

  private static final int LAYOUT_ITEMTABLE = 144;

  private static final int LAYOUT_ITEMTABLEAREA = 145;

  private static final int LAYOUT_ITEMTABLEAREATAB = 146;

  private static final int LAYOUT_ITEMTABLEMANAGER = 147;

  private static final int LAYOUT_ITEMTIMECARD = 148;

  private static final int LAYOUT_ITEMTIMECARDRECORD = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2, so item_type is the final case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMTYPE = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, so this and the remaining item_ and layout_
   * ids belong to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMVIPCARDCONFIG = 151;

  private static final int LAYOUT_ITEMVIPMARKETING = 152;

  private static final int LAYOUT_ITEMWIFI = 153;

  private static final int LAYOUT_ITEMWIFIAREA = 154;

  private static final int LAYOUT_ITEMWIFIAREAEDITCHOSE = 155;

  private static final int LAYOUT_ITEMWIFIAREAEDITCODE = 156;

  private static final int LAYOUT_ITEMWIFIAREAEDITLIST = 157;

  private static final int LAYOUT_ITEMWIFICODE = 158;

  private static final int LAYOUT_ITEMWORKERAUTHORITY = 159;

  private static final int LAYOUT_ITEMYMSHARE = 160;

  private static final int LAYOUT_LAYOUTREDBACK = 161;

  /**
   * Highest internal id, and it matches the capacity of 162 given to the tables below. A further
   * layout numbered 163 to 200 would still route to block 3, since (200 - 1) / 50 = 3. An id of
   * 201 or more gives block 4, and getDataBinder has no case for it, so that would need another
   * helper and case.
   */
  private static final int LAYOUT_LAYOUTWHITEBACK = 162;

  /**
   * Maps a layout resource id to its internal id. The capacity of 162 equals the number of puts in
   * the static block, so filling it needs no growth. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts does not affect lookups. A resource id
   * that is absent reads back as 0. Class initialization runs the static block before any method
   * of this class can read the table, so readers see all 162 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // Keys are R.layout resource ids, whose values are set by resource compilation and do not
    // appear here. Values are the dense constants above. Each layout is put once. A second put
    // with the same resource id would replace the first entry's internal id, not add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_feedback, LAYOUT_ACADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_table, LAYOUT_ACADDTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_authority, LAYOUT_ACAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_business_statistics, LAYOUT_ACBUSINESSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_chart_statistics, LAYOUT_ACCHARTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_coupon_add, LAYOUT_ACCOUPONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_coupon_get_list, LAYOUT_ACCOUPONGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_coupon_manager, LAYOUT_ACCOUPONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_coupon_search_scan, LAYOUT_ACCOUPONSEARCHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_coupon_ver_rec, LAYOUT_ACCOUPONVERREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_edit_wifi, LAYOUT_ACEDITWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_equity_card, LAYOUT_ACEQUITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_equity_scan, LAYOUT_ACEQUITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feedback, LAYOUT_ACFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feedback_detail, LAYOUT_ACFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_forget, LAYOUT_ACFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_category_edit, LAYOUT_ACGOODCATEGORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_category_manager, LAYOUT_ACGOODCATEGORYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_category_select, LAYOUT_ACGOODCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_details, LAYOUT_ACGOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_manager, LAYOUT_ACGOODMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_product, LAYOUT_ACGOODPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_scan, LAYOUT_ACGOODSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_search, LAYOUT_ACGOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_sort, LAYOUT_ACGOODSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_good_specs, LAYOUT_ACGOODSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_loading, LAYOUT_ACLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    // For example, R.layout.ac_main is stored with 30, so getDataBinder computes (30 - 1) / 50 = 0
    // and routes the view to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_market_statistics, LAYOUT_ACMARKETSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_market_statistics_screen, LAYOUT_ACMARKETSTATISTICSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_add_next, LAYOUT_ACMEMBERADDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_bind_wx, LAYOUT_ACMEMBERBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_check_phone, LAYOUT_ACMEMBERCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_consume, LAYOUT_ACMEMBERCONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_coupon_list, LAYOUT_ACMEMBERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_history_score, LAYOUT_ACMEMBERHISTORYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_manager, LAYOUT_ACMEMBERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_order_list, LAYOUT_ACMEMBERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_recharge, LAYOUT_ACMEMBERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_search_scan, LAYOUT_ACMEMBERSEARCHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_member_user_detail, LAYOUT_ACMEMBERUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_mnimage_browser, LAYOUT_ACMNIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_notice, LAYOUT_ACNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_order_detail, LAYOUT_ACORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_order_pay_success, LAYOUT_ACORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_order_search, LAYOUT_ACORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pay_scan, LAYOUT_ACPAYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_person_info, LAYOUT_ACPERSONINFO);
    // Round trip for any layout listed here: getLayoutId("layout/ac_print_0") returns
    // R.layout.ac_print, and passing that resource id back through this table gives 51, which
    // getDataBinder routes to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_print, LAYOUT_ACPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_print_add, LAYOUT_ACPRINTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_print_bluetooth, LAYOUT_ACPRINTBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_print_net, LAYOUT_ACPRINTNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_product_analysis, LAYOUT_ACPRODUCTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_product_analysis_more, LAYOUT_ACPRODUCTANALYSISMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_recharge_act, LAYOUT_ACRECHARGEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_shop_manager, LAYOUT_ACSHOPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_small_product, LAYOUT_ACSMALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_table, LAYOUT_ACTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vip_add_card, LAYOUT_ACVIPADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vip_integral_setting, LAYOUT_ACVIPINTEGRALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vip_marketing, LAYOUT_ACVIPMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vip_valid_time, LAYOUT_ACVIPVALIDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wifi_area_edit, LAYOUT_ACWIFIAREAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wifi_area_manager, LAYOUT_ACWIFIAREAMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wifi_code, LAYOUT_ACWIFICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wifi_manager, LAYOUT_ACWIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_business_time, LAYOUT_DFBUSINESSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_dd_logistic, LAYOUT_DFDDLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_edit, LAYOUT_DFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_ele_detail, LAYOUT_DFELEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_good_stock, LAYOUT_DFGOODSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_integral_store, LAYOUT_DFINTEGRALSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_map_select, LAYOUT_DFMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_order_product, LAYOUT_DFORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_order_tool, LAYOUT_DFORDERTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_order_vip_pay, LAYOUT_DFORDERVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_pay_fail_scan, LAYOUT_DFPAYFAILSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_pay_success_scan, LAYOUT_DFPAYSUCCESSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_print_select, LAYOUT_DFPRINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_reason_select, LAYOUT_DFREASONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_save_card_code, LAYOUT_DFSAVECARDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_save_mdc_code, LAYOUT_DFSAVEMDCCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_save_wifi_code, LAYOUT_DFSAVEWIFICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_send_card, LAYOUT_DFSENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_shu_hua, LAYOUT_DFSHUHUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_table_area, LAYOUT_DFTABLEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_table_config, LAYOUT_DFTABLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_time_selector, LAYOUT_DFTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_tool_product, LAYOUT_DFTOOLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_video, LAYOUT_DFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_video_play, LAYOUT_DFVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_wifi_area, LAYOUT_DFWIFIAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_wifi_area_list, LAYOUT_DFWIFIAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_write, LAYOUT_DFWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_ym_share, LAYOUT_DFYMSHARE);
    // The frag_ entries are spread across two helpers by their numbers, as this one at 98 and
    // frag_table at 101 show.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_manage, LAYOUT_FRAGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, LAYOUT_FRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_person, LAYOUT_FRAGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_table, LAYOUT_FRAGTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authority, LAYOUT_ITEMAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_manager, LAYOUT_ITEMCATEGORYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_select, LAYOUT_ITEMCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_get_list, LAYOUT_ITEMCOUPONGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_logistic, LAYOUT_ITEMDDLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_df_integral, LAYOUT_ITEMDFINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_category, LAYOUT_ITEMGOODCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_category_sort, LAYOUT_ITEMGOODCATEGORYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_sort, LAYOUT_ITEMGOODSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_specs, LAYOUT_ITEMGOODSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_specs_edit, LAYOUT_ITEMGOODSPECSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_specs_edit_value, LAYOUT_ITEMGOODSPECSEDITVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_stock_count, LAYOUT_ITEMGOODSTOCKCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_variety, LAYOUT_ITEMGOODVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_variety_edit, LAYOUT_ITEMGOODVARIETYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_function, LAYOUT_ITEMMANAGEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_statistics, LAYOUT_ITEMMARKETSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_coupon, LAYOUT_ITEMMEMBERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_history_score, LAYOUT_ITEMMEMBERHISTORYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_order, LAYOUT_ITEMMEMBERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_recharge, LAYOUT_ITEMMEMBERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_time_card, LAYOUT_ITEMMEMBERTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_num, LAYOUT_ITEMORDERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_print, LAYOUT_ITEMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_print_bluetooth, LAYOUT_ITEMPRINTBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_print_select, LAYOUT_ITEMPRINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_analysis, LAYOUT_ITEMPRODUCTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_spec, LAYOUT_ITEMPRODUCTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_good, LAYOUT_ITEMSEARCHGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_order, LAYOUT_ITEMSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_area, LAYOUT_ITEMTABLEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_area_tab, LAYOUT_ITEMTABLEAREATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_manager, LAYOUT_ITEMTABLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_card, LAYOUT_ITEMTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_card_record, LAYOUT_ITEMTIMECARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_card_config, LAYOUT_ITEMVIPCARDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_marketing, LAYOUT_ITEMVIPMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_area, LAYOUT_ITEMWIFIAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_area_edit_chose, LAYOUT_ITEMWIFIAREAEDITCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_area_edit_code, LAYOUT_ITEMWIFIAREAEDITCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_area_edit_list, LAYOUT_ITEMWIFIAREAEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_code, LAYOUT_ITEMWIFICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_authority, LAYOUT_ITEMWORKERAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ym_share, LAYOUT_ITEMYMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_red_back, LAYOUT_LAYOUTREDBACK);
    // Last of the 162 puts. Each constant above needs a put here. If a layout's put were left out,
    // its resource id would read back 0 and getDataBinder would return null for it, even though
    // its helper case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_back, LAYOUT_LAYOUTWHITEBACK);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block that getDataBinder routes here. For the
   * given id it compares the view's tag with the one string that layout's root must carry. A match
   * builds that layout's binding around the component and view. A mismatch throws
   * IllegalArgumentException naming the layout and showing the tag received. The caller has
   * already rejected a null tag, so only a wrong value reaches a throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through into the
    // next. Control reaches the end of the switch only when internalId has no case here.
    switch(internalId) {
      case  LAYOUT_ACABOUTUS: {
        // The string literal is the receiver of equals, so a tag of any object type can be
        // compared. A non-String tag, or the tag of another layout such as "layout/ac_login_0",
        // compares unequal and reaches the throw. Only the exact string "layout/ac_about_us_0"
        // builds AcAboutUsBindingImpl.
        if ("layout/ac_about_us_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses bindings,
          // so two calls with the same view give two distinct instances.
          return new AcAboutUsBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so the tag object's toString
        // appears in the exception text. Throwing here means a view whose tag does not match the
        // requested layout fails at once, instead of getting no binding back.
        throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDFEEDBACK: {
        if ("layout/ac_add_feedback_0".equals(tag)) {
          return new AcAddFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDTABLE: {
        if ("layout/ac_add_table_0".equals(tag)) {
          return new AcAddTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_add_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACAUTHORITY: {
        if ("layout/ac_authority_0".equals(tag)) {
          return new AcAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_authority is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBUSINESSSTATISTICS: {
        if ("layout/ac_business_statistics_0".equals(tag)) {
          return new AcBusinessStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_business_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCHARTSTATISTICS: {
        if ("layout/ac_chart_statistics_0".equals(tag)) {
          return new AcChartStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_chart_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUPONADD: {
        if ("layout/ac_coupon_add_0".equals(tag)) {
          return new AcCouponAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_coupon_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUPONGETLIST: {
        if ("layout/ac_coupon_get_list_0".equals(tag)) {
          return new AcCouponGetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_coupon_get_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUPONMANAGER: {
        if ("layout/ac_coupon_manager_0".equals(tag)) {
          return new AcCouponManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_coupon_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUPONSEARCHSCAN: {
        if ("layout/ac_coupon_search_scan_0".equals(tag)) {
          return new AcCouponSearchScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_coupon_search_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUPONVERREC: {
        if ("layout/ac_coupon_ver_rec_0".equals(tag)) {
          return new AcCouponVerRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_coupon_ver_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEDITWIFI: {
        if ("layout/ac_edit_wifi_0".equals(tag)) {
          return new AcEditWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_edit_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEQUITYCARD: {
        if ("layout/ac_equity_card_0".equals(tag)) {
          return new AcEquityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_equity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEQUITYSCAN: {
        if ("layout/ac_equity_scan_0".equals(tag)) {
          return new AcEquityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_equity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFEEDBACK: {
        if ("layout/ac_feedback_0".equals(tag)) {
          return new AcFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFEEDBACKDETAIL: {
        if ("layout/ac_feedback_detail_0".equals(tag)) {
          return new AcFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFORGET: {
        if ("layout/ac_forget_0".equals(tag)) {
          return new AcForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODCATEGORYEDIT: {
        if ("layout/ac_good_category_edit_0".equals(tag)) {
          return new AcGoodCategoryEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_category_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODCATEGORYMANAGER: {
        if ("layout/ac_good_category_manager_0".equals(tag)) {
          return new AcGoodCategoryManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_category_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODCATEGORYSELECT: {
        if ("layout/ac_good_category_select_0".equals(tag)) {
          return new AcGoodCategorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_category_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODDETAILS: {
        if ("layout/ac_good_details_0".equals(tag)) {
          return new AcGoodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODMANAGER: {
        if ("layout/ac_good_manager_0".equals(tag)) {
          return new AcGoodManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODPRODUCT: {
        if ("layout/ac_good_product_0".equals(tag)) {
          return new AcGoodProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODSCAN: {
        if ("layout/ac_good_scan_0".equals(tag)) {
          return new AcGoodScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODSEARCH: {
        if ("layout/ac_good_search_0".equals(tag)) {
          return new AcGoodSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODSORT: {
        if ("layout/ac_good_sort_0".equals(tag)) {
          return new AcGoodSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODSPECS: {
        if ("layout/ac_good_specs_0".equals(tag)) {
          return new AcGoodSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOADING: {
        if ("layout/ac_loading_0".equals(tag)) {
          return new AcLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOGIN: {
        if ("layout/ac_login_0".equals(tag)) {
          return new AcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
      }
      // Follows the same path as every case: R.layout.ac_main maps to 30, (30 - 1) / 50 = 0 routes
      // here, and only the tag "layout/ac_main_0" yields AcMainBindingImpl.
      case  LAYOUT_ACMAIN: {
        if ("layout/ac_main_0".equals(tag)) {
          return new AcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMARKETSTATISTICS: {
        if ("layout/ac_market_statistics_0".equals(tag)) {
          return new AcMarketStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMARKETSTATISTICSSCREEN: {
        if ("layout/ac_market_statistics_screen_0".equals(tag)) {
          return new AcMarketStatisticsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_statistics_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERADDNEXT: {
        if ("layout/ac_member_add_next_0".equals(tag)) {
          return new AcMemberAddNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_add_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERBINDWX: {
        if ("layout/ac_member_bind_wx_0".equals(tag)) {
          return new AcMemberBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERCHECKPHONE: {
        if ("layout/ac_member_check_phone_0".equals(tag)) {
          return new AcMemberCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_check_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERCONSUME: {
        if ("layout/ac_member_consume_0".equals(tag)) {
          return new AcMemberConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_consume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERCOUPONLIST: {
        if ("layout/ac_member_coupon_list_0".equals(tag)) {
          return new AcMemberCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERHISTORYSCORE: {
        if ("layout/ac_member_history_score_0".equals(tag)) {
          return new AcMemberHistoryScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_history_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERMANAGER: {
        if ("layout/ac_member_manager_0".equals(tag)) {
          return new AcMemberManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERORDERLIST: {
        if ("layout/ac_member_order_list_0".equals(tag)) {
          return new AcMemberOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERRECHARGE: {
        if ("layout/ac_member_recharge_0".equals(tag)) {
          return new AcMemberRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERSEARCHSCAN: {
        if ("layout/ac_member_search_scan_0".equals(tag)) {
          return new AcMemberSearchScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_search_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERUSERDETAIL: {
        if ("layout/ac_member_user_detail_0".equals(tag)) {
          return new AcMemberUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMNIMAGEBROWSER: {
        if ("layout/ac_mnimage_browser_0".equals(tag)) {
          return new AcMnimageBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mnimage_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNOTICE: {
        if ("layout/ac_notice_0".equals(tag)) {
          return new AcNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACORDERDETAIL: {
        if ("layout/ac_order_detail_0".equals(tag)) {
          return new AcOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACORDERPAYSUCCESS: {
        if ("layout/ac_order_pay_success_0".equals(tag)) {
          return new AcOrderPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_order_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACORDERSEARCH: {
        if ("layout/ac_order_search_0".equals(tag)) {
          return new AcOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPAYSCAN: {
        if ("layout/ac_pay_scan_0".equals(tag)) {
          return new AcPayScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_pay_scan is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method holds. The next id, 51, already belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACPERSONINFO: {
        if ("layout/ac_person_info_0".equals(tag)) {
          return new AcPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_person_info is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder calls this method only for ids
    // 1 to 50, and each of those has a case, so that caller never gets this null. A direct call
    // with an id such as 51 would end here.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for ids 51 to 100, which run from ac_print
   * through frag_person. The name prefix changes twice inside this block, at 69 and at 98. That
   * has no effect, because only the numeric id decides which helper handles a layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked route: getDataBinder(component, view, R.layout.ac_print) reads 51 from the table,
      // computes (51 - 1) / 50 = 1 and calls this method. This case then builds AcPrintBindingImpl
      // if the view's tag equals "layout/ac_print_0".
      case  LAYOUT_ACPRINT: {
        if ("layout/ac_print_0".equals(tag)) {
          return new AcPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPRINTADD: {
        if ("layout/ac_print_add_0".equals(tag)) {
          return new AcPrintAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_print_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPRINTBLUETOOTH: {
        if ("layout/ac_print_bluetooth_0".equals(tag)) {
          return new AcPrintBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_print_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPRINTNET: {
        if ("layout/ac_print_net_0".equals(tag)) {
          return new AcPrintNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_print_net is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPRODUCTANALYSIS: {
        if ("layout/ac_product_analysis_0".equals(tag)) {
          return new AcProductAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_product_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPRODUCTANALYSISMORE: {
        if ("layout/ac_product_analysis_more_0".equals(tag)) {
          return new AcProductAnalysisMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_product_analysis_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRECHARGEACT: {
        if ("layout/ac_recharge_act_0".equals(tag)) {
          return new AcRechargeActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_recharge_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSHOPMANAGER: {
        if ("layout/ac_shop_manager_0".equals(tag)) {
          return new AcShopManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSMALLPRODUCT: {
        if ("layout/ac_small_product_0".equals(tag)) {
          return new AcSmallProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_small_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTABLE: {
        if ("layout/ac_table_0".equals(tag)) {
          return new AcTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVIPADDCARD: {
        if ("layout/ac_vip_add_card_0".equals(tag)) {
          return new AcVipAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_vip_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVIPINTEGRALSETTING: {
        if ("layout/ac_vip_integral_setting_0".equals(tag)) {
          return new AcVipIntegralSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_vip_integral_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVIPMARKETING: {
        if ("layout/ac_vip_marketing_0".equals(tag)) {
          return new AcVipMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_vip_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVIPVALIDTIME: {
        if ("layout/ac_vip_valid_time_0".equals(tag)) {
          return new AcVipValidTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_vip_valid_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWIFIAREAEDIT: {
        if ("layout/ac_wifi_area_edit_0".equals(tag)) {
          return new AcWifiAreaEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_wifi_area_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWIFIAREAMANAGER: {
        if ("layout/ac_wifi_area_manager_0".equals(tag)) {
          return new AcWifiAreaManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_wifi_area_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWIFICODE: {
        if ("layout/ac_wifi_code_0".equals(tag)) {
          return new AcWifiCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_wifi_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWIFIMANAGER: {
        if ("layout/ac_wifi_manager_0".equals(tag)) {
          return new AcWifiManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_wifi_manager is invalid. Received: " + tag);
      }
      // The df_ layouts follow the same tag rule as the others: "layout/", then the resource name,
      // then "_0", compared exactly and case-sensitively by String.equals.
      case  LAYOUT_DFBUSINESSTIME: {
        if ("layout/df_business_time_0".equals(tag)) {
          return new DfBusinessTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_business_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DFDDLOGISTIC: {
        if ("layout/df_dd_logistic_0".equals(tag)) {
          return new DfDdLogisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_dd_logistic is invalid. Received: " + tag);
      }
      // For example, df_edit is internal id 71: (71 - 1) / 50 = 1, so it lands here. A tag of
      // "layout/df_edit_0" builds DfEditBindingImpl, and any other value throws with "df_edit" in
      // the message.
      case  LAYOUT_DFEDIT: {
        if ("layout/df_edit_0".equals(tag)) {
          return new DfEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DFELEDETAIL: {
        if ("layout/df_ele_detail_0".equals(tag)) {
          return new DfEleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_ele_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DFGOODSTOCK: {
        if ("layout/df_good_stock_0".equals(tag)) {
          return new DfGoodStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_good_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_DFINTEGRALSTORE: {
        if ("layout/df_integral_store_0".equals(tag)) {
          return new DfIntegralStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_integral_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DFMAPSELECT: {
        if ("layout/df_map_select_0".equals(tag)) {
          return new DfMapSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_map_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DFORDERPRODUCT: {
        if ("layout/df_order_product_0".equals(tag)) {
          return new DfOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DFORDERTOOL: {
        if ("layout/df_order_tool_0".equals(tag)) {
          return new DfOrderToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_order_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_DFORDERVIPPAY: {
        if ("layout/df_order_vip_pay_0".equals(tag)) {
          return new DfOrderVipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_order_vip_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DFPAYFAILSCAN: {
        if ("layout/df_pay_fail_scan_0".equals(tag)) {
          return new DfPayFailScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_pay_fail_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DFPAYSUCCESSSCAN: {
        if ("layout/df_pay_success_scan_0".equals(tag)) {
          return new DfPaySuccessScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_pay_success_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DFPRINTSELECT: {
        if ("layout/df_print_select_0".equals(tag)) {
          return new DfPrintSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_print_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DFREASONSELECT: {
        if ("layout/df_reason_select_0".equals(tag)) {
          return new DfReasonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_reason_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSAVECARDCODE: {
        if ("layout/df_save_card_code_0".equals(tag)) {
          return new DfSaveCardCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_save_card_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSAVEMDCCODE: {
        if ("layout/df_save_mdc_code_0".equals(tag)) {
          return new DfSaveMdcCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_save_mdc_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSAVEWIFICODE: {
        if ("layout/df_save_wifi_code_0".equals(tag)) {
          return new DfSaveWifiCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_save_wifi_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSENDCARD: {
        if ("layout/df_send_card_0".equals(tag)) {
          return new DfSendCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_send_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSHUHUA: {
        if ("layout/df_shu_hua_0".equals(tag)) {
          return new DfShuHuaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_shu_hua is invalid. Received: " + tag);
      }
      case  LAYOUT_DFTABLEAREA: {
        if ("layout/df_table_area_0".equals(tag)) {
          return new DfTableAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_table_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DFTABLECONFIG: {
        if ("layout/df_table_config_0".equals(tag)) {
          return new DfTableConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_table_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DFTIMESELECTOR: {
        if ("layout/df_time_selector_0".equals(tag)) {
          return new DfTimeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_time_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_DFTOOLPRODUCT: {
        if ("layout/df_tool_product_0".equals(tag)) {
          return new DfToolProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_tool_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DFVIDEO: {
        if ("layout/df_video_0".equals(tag)) {
          return new DfVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DFVIDEOPLAY: {
        if ("layout/df_video_play_0".equals(tag)) {
          return new DfVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_DFWIFIAREA: {
        if ("layout/df_wifi_area_0".equals(tag)) {
          return new DfWifiAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_wifi_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DFWIFIAREALIST: {
        if ("layout/df_wifi_area_list_0".equals(tag)) {
          return new DfWifiAreaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_wifi_area_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DFWRITE: {
        if ("layout/df_write_0".equals(tag)) {
          return new DfWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_write is invalid. Received: " + tag);
      }
      case  LAYOUT_DFYMSHARE: {
        if ("layout/df_ym_share_0".equals(tag)) {
          return new DfYmShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_ym_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMANAGE: {
        if ("layout/frag_manage_0".equals(tag)) {
          return new FragManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGORDER: {
        if ("layout/frag_order_0".equals(tag)) {
          return new FragOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
      }
      // Last case of this method, id 100: (100 - 1) / 50 = 1. frag_table, the next id, is handled
      // by the third helper.
      case  LAYOUT_FRAGPERSON: {
        if ("layout/frag_person_0".equals(tag)) {
          return new FragPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_person is invalid. Received: " + tag);
      }
    }
    // As in the first helper, reached only for an id with no case here. getDataBinder sends only
    // ids 51 to 100, and every one of them has a case above.
    return null;
  }

  /**
   * Handles ids 101 to 150: frag_table, then the item_ layouts up to item_type. A failed tag check
   * throws from here with the layout's name, the same way as in the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // frag_table is the only frag_ layout in this method. Its id 101 gives (101 - 1) / 50 = 2,
      // while frag_manage, frag_order and frag_person (98 to 100) are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGTABLE: {
        if ("layout/frag_table_0".equals(tag)) {
          return new FragTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHORITY: {
        if ("layout/item_authority_0".equals(tag)) {
          return new ItemAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authority is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYMANAGER: {
        if ("layout/item_category_manager_0".equals(tag)) {
          return new ItemCategoryManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYSELECT: {
        if ("layout/item_category_select_0".equals(tag)) {
          return new ItemCategorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONGETLIST: {
        if ("layout/item_coupon_get_list_0".equals(tag)) {
          return new ItemCouponGetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_get_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDDLOGISTIC: {
        if ("layout/item_dd_logistic_0".equals(tag)) {
          return new ItemDdLogisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dd_logistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDFINTEGRAL: {
        if ("layout/item_df_integral_0".equals(tag)) {
          return new ItemDfIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_df_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKIMAGE: {
        // The tag keeps the resource name's underscores exactly, so
        // "layout/item_feed_back_image_0" and "layout/item_feedback_0" are different tags for
        // different layouts. A view built from one layout but looked up with the other's resource
        // id throws here.
        if ("layout/item_feed_back_image_0".equals(tag)) {
          return new ItemFeedBackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_back_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOOD: {
        if ("layout/item_good_0".equals(tag)) {
          return new ItemGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODCATEGORY: {
        if ("layout/item_good_category_0".equals(tag)) {
          return new ItemGoodCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODCATEGORYSORT: {
        if ("layout/item_good_category_sort_0".equals(tag)) {
          return new ItemGoodCategorySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_category_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSORT: {
        if ("layout/item_good_sort_0".equals(tag)) {
          return new ItemGoodSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSPECS: {
        if ("layout/item_good_specs_0".equals(tag)) {
          return new ItemGoodSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSPECSEDIT: {
        if ("layout/item_good_specs_edit_0".equals(tag)) {
          return new ItemGoodSpecsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_specs_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSPECSEDITVALUE: {
        if ("layout/item_good_specs_edit_value_0".equals(tag)) {
          return new ItemGoodSpecsEditValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_specs_edit_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSTOCKCOUNT: {
        if ("layout/item_good_stock_count_0".equals(tag)) {
          return new ItemGoodStockCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_stock_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODVARIETY: {
        if ("layout/item_good_variety_0".equals(tag)) {
          return new ItemGoodVarietyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODVARIETYEDIT: {
        if ("layout/item_good_variety_edit_0".equals(tag)) {
          return new ItemGoodVarietyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_variety_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEFUNCTION: {
        if ("layout/item_manage_function_0".equals(tag)) {
          return new ItemManageFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETSTATISTICS: {
        if ("layout/item_market_statistics_0".equals(tag)) {
          return new ItemMarketStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBER: {
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERCOUPON: {
        if ("layout/item_member_coupon_0".equals(tag)) {
          return new ItemMemberCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERHISTORYSCORE: {
        if ("layout/item_member_history_score_0".equals(tag)) {
          return new ItemMemberHistoryScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_history_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERORDER: {
        if ("layout/item_member_order_0".equals(tag)) {
          return new ItemMemberOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERRECHARGE: {
        if ("layout/item_member_recharge_0".equals(tag)) {
          return new ItemMemberRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERTIMECARD: {
        if ("layout/item_member_time_card_0".equals(tag)) {
          return new ItemMemberTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      // For example, item_order is internal id 132: (132 - 1) / 50 = 2, so the block lookup sends
      // it here, and its tag must read "layout/item_order_0".
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERNUM: {
        if ("layout/item_order_num_0".equals(tag)) {
          return new ItemOrderNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINT: {
        if ("layout/item_print_0".equals(tag)) {
          return new ItemPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINTBLUETOOTH: {
        if ("layout/item_print_bluetooth_0".equals(tag)) {
          return new ItemPrintBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINTSELECT: {
        if ("layout/item_print_select_0".equals(tag)) {
          return new ItemPrintSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTANALYSIS: {
        if ("layout/item_product_analysis_0".equals(tag)) {
          return new ItemProductAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSPEC: {
        if ("layout/item_product_spec_0".equals(tag)) {
          return new ItemProductSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGOOD: {
        if ("layout/item_search_good_0".equals(tag)) {
          return new ItemSearchGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHORDER: {
        if ("layout/item_search_order_0".equals(tag)) {
          return new ItemSearchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATUS: {
        if ("layout/item_status_0".equals(tag)) {
          return new ItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLE: {
        if ("layout/item_table_0".equals(tag)) {
          return new ItemTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLEAREA: {
        if ("layout/item_table_area_0".equals(tag)) {
          return new ItemTableAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLEAREATAB: {
        if ("layout/item_table_area_tab_0".equals(tag)) {
          return new ItemTableAreaTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_area_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLEMANAGER: {
        if ("layout/item_table_manager_0".equals(tag)) {
          return new ItemTableManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECARD: {
        if ("layout/item_time_card_0".equals(tag)) {
          return new ItemTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECARDRECORD: {
        if ("layout/item_time_card_record_0".equals(tag)) {
          return new ItemTimeCardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_card_record is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this method, since (150 - 1) / 50 = 2 but (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMTYPE: {
        if ("layout/item_type_0".equals(tag)) {
          return new ItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
    }
    // A direct call with an id below 101 or above 150 falls out of the switch and returns this
    // null. Through getDataBinder only ids 101 to 150 arrive, and each has a case.
    return null;
  }

  /**
   * Handles the last block, ids 151 to 162, the only block with fewer than 50 cases. Ids up to 200
   * would also route here, since (200 - 1) / 50 = 3, so a later layout in that range would take
   * its case in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens this block: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMVIPCARDCONFIG: {
        if ("layout/item_vip_card_config_0".equals(tag)) {
          return new ItemVipCardConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPMARKETING: {
        if ("layout/item_vip_marketing_0".equals(tag)) {
          return new ItemVipMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFI: {
        if ("layout/item_wifi_0".equals(tag)) {
          return new ItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIAREA: {
        if ("layout/item_wifi_area_0".equals(tag)) {
          return new ItemWifiAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIAREAEDITCHOSE: {
        if ("layout/item_wifi_area_edit_chose_0".equals(tag)) {
          return new ItemWifiAreaEditChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_area_edit_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIAREAEDITCODE: {
        if ("layout/item_wifi_area_edit_code_0".equals(tag)) {
          return new ItemWifiAreaEditCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_area_edit_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFIAREAEDITLIST: {
        if ("layout/item_wifi_area_edit_list_0".equals(tag)) {
          return new ItemWifiAreaEditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_area_edit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFICODE: {
        if ("layout/item_wifi_code_0".equals(tag)) {
          return new ItemWifiCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKERAUTHORITY: {
        if ("layout/item_worker_authority_0".equals(tag)) {
          return new ItemWorkerAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker_authority is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYMSHARE: {
        if ("layout/item_ym_share_0".equals(tag)) {
          return new ItemYmShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ym_share is invalid. Received: " + tag);
      }
      // Ids 161 and 162 close the numbering. Their resource names themselves begin with layout_,
      // so the matched tags read "layout/layout_red_back_0" and "layout/layout_white_back_0", with
      // that word appearing twice.
      case  LAYOUT_LAYOUTREDBACK: {
        if ("layout/layout_red_back_0".equals(tag)) {
          return new LayoutRedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHITEBACK: {
        if ("layout/layout_white_back_0".equals(tag)) {
          return new LayoutWhiteBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_white_back is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 162. getDataBinder sends no other id here, so it does
    // not get this null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The resource id is mapped to an internal id.
   * If the result is 0, the layout is not one of the 162 here and the method returns null, so the
   * caller can tell this mapper has no binding for it. Otherwise the root view must carry a
   * non-null tag, and the helper for the id's block checks that tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ac_login reads back 29. A resource id never put in the table reads
    // back 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test relies on every stored internal id being at least 1. All 162 constants are, so only
    // a missing entry fails it.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Child views are not examined here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws RuntimeException before any helper runs. So the helpers never see
        // null, and their IllegalArgumentException always reports a non-null tag. A wrong but
        // non-null tag is left for the helper to reject.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids
      int block = (localizedLayoutId - 1) / 50;
      // Worked routing: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // id 101 gives 100 / 50 = 2 and id 162 gives 161 / 50 = 3. The table holds only ids 1 to
      // 162, so a positive id always gives one of these four blocks.
      switch(block) {
        // Ids 1 to 50, for example ac_login at 29: (29 - 1) / 50 = 0.
        case 0: return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Ids 51 to 100, for example df_edit at 71: (71 - 1) / 50 = 1.
        case 1: return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Ids 101 to 150, for example item_order at 132: (132 - 1) / 50 = 2.
        case 2: return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Ids 151 to 162, for example item_wifi at 153: (153 - 1) / 50 = 3.
        case 3: return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // With the current table, reached only when the resource id was not found. Every positive id
    // lands in one of blocks 0 to 3, and each of those cases returns.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and throws if the first view has no tag. In every other case it returns null: no layout
   * in this table gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects views[0] below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown resource id gives 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unknown layout and for a known one whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, through InnerLayoutIdLookup.
   * For example, "layout/ac_main_0" returns R.layout.ac_main. A null tag returns 0, and so does a
   * string with no entry, such as one without the trailing "_0". This matches the rule that 0
   * means absent in the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers the nested class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // So the 162-entry map is built on the first call with a non-null tag, not when this mapper
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal directly would throw NullPointerException for an unknown tag, so the ternary
    // returns 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. For example, 82 gives
   * "item", 149 gives "viewModel" and 0 gives "_all". An id outside 0 to 150 has no entry,
   * SparseArray.get returns null for it, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first run of this line initializes InnerBrLookup and fills its
    // table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings rely on, so the data binding runtime
   * can consult them too. It returns two: the base adapters mapper from androidx.databinding, and
   * the DataBinderMapperImpl in com.zb.baselibs. Each call builds a new list with new mapper
   * instances, so a caller changing the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zb.baselibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties. As a static nested class, it is
   * initialized only on first use of sKeys, which happens in convertBrIdToString. The ids run from
   * 0 to 150 without gaps, 151 entries in all, the same as the capacity below.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted and searches them by binary search. A capacity of 151
     * holds all the puts below without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(151);

    static {
      // Id 0 is "_all". The names after it are in character-code order, which puts capitals before
      // lowercase letters: "canLookMore" comes at 9, before "cancelName" at 10. Ids 1 to 150
      // follow that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "adCommand");
      sKeys.put(3, "add");
      sKeys.put(4, "areaName");
      sKeys.put(5, "btnName");
      sKeys.put(6, "btnName1");
      sKeys.put(7, "btnName2");
      sKeys.put(8, "businessHours");
      sKeys.put(9, "canLookMore");
      sKeys.put(10, "cancelName");
      sKeys.put(11, "captcha");
      sKeys.put(12, "cardNo");
      sKeys.put(13, "cardType");
      sKeys.put(14, "cash");
      sKeys.put(15, "cashCoupon");
      sKeys.put(16, "cashCouponStatistics");
      sKeys.put(17, "category");
      sKeys.put(18, "categoryStr");
      sKeys.put(19, "categoryStrCount");
      sKeys.put(20, "cityName");
      sKeys.put(21, "closeChange");
      sKeys.put(22, "code");
      sKeys.put(23, "configName");
      sKeys.put(24, "confirmPassword");
      sKeys.put(25, "content");
      sKeys.put(26, "content1");
      sKeys.put(27, "content2");
      sKeys.put(28, "content3");
      sKeys.put(29, "count");
      sKeys.put(30, "countStr");
      sKeys.put(31, "customIndex");
      sKeys.put(32, "dateStr");
      sKeys.put(33, "dateType");
      sKeys.put(34, "ddInfo");
      sKeys.put(35, "devStr");
      sKeys.put(36, "dialog");
      sKeys.put(37, "discountStr");
      sKeys.put(38, "districtName");
      sKeys.put(39, "edit");
      sKeys.put(40, "editPrice");
      sKeys.put(41, "eleDetail");
      sKeys.put(42, "endDate");
      sKeys.put(43, "endDateStr");
      sKeys.put(44, "endStr");
      sKeys.put(45, "endTime");
      sKeys.put(46, "endTimeStr");
      sKeys.put(47, "expand");
      sKeys.put(48, "expireDayNum");
      sKeys.put(49, "expireType");
      sKeys.put(50, "feedBackBean");
      sKeys.put(51, "fullConsumeStr");
      sKeys.put(52, "gainPrice");
      sKeys.put(53, "good");
      sKeys.put(54, "goodName");
      sKeys.put(55, "goodNum");
      sKeys.put(56, "goodProduct");
      sKeys.put(57, "goodState");
      sKeys.put(58, "hint");
      sKeys.put(59, "imageCaptchaUrl");
      sKeys.put(60, "index");
      sKeys.put(61, "info");
      sKeys.put(62, "integralStr");
      sKeys.put(63, "ipStr");
      sKeys.put(64, "isAsc");
      sKeys.put(65, "isBusiness");
      sKeys.put(66, "isClick");
      sKeys.put(67, "isEdit");
      sKeys.put(68, "isForever");
      sKeys.put(69, "isLast");
      sKeys.put(70, "isManager");
      sKeys.put(71, "isRead");
      sKeys.put(72, "isRegister");
      sKeys.put(73, "isSearch");
      sKeys.put(74, "isSelect");
      sKeys.put(75, "isShow");
      sKeys.put(76, "isShowClear");
      sKeys.put(77, "isShowClose");
      sKeys.put(78, "isShowSpecs");
      sKeys.put(79, "isSingle");
      sKeys.put(80, "isSingleProduct");
      sKeys.put(81, "isTop");
      // For example, convertBrIdToString(82) returns "item".
      sKeys.put(82, "item");
      sKeys.put(83, "lightOn");
      sKeys.put(84, "macStr");
      sKeys.put(85, "member");
      sKeys.put(86, "memberCard");
      sKeys.put(87, "name");
      sKeys.put(88, "order");
      sKeys.put(89, "orderProduct");
      sKeys.put(90, "password");
      sKeys.put(91, "payMoney");
      sKeys.put(92, "phone");
      sKeys.put(93, "phoneStr");
      sKeys.put(94, "position");
      sKeys.put(95, "priceStr");
      sKeys.put(96, "productCount");
      sKeys.put(97, "provinceName");
      sKeys.put(98, "psw");
      sKeys.put(99, "redPacketStr");
      sKeys.put(100, "redPo");
      sKeys.put(101, "remainderNumStr");
      sKeys.put(102, "remarkNum");
      sKeys.put(103, "right");
      sKeys.put(104, "searchKey");
      sKeys.put(105, "searchStr");
      sKeys.put(106, "selectPosition");
      sKeys.put(107, "shopAddress");
      sKeys.put(108, "shopFaceImage");
      sKeys.put(109, "shopInfo");
      sKeys.put(110, "shopLogo");
      sKeys.put(111, "shopMemberId");
      sKeys.put(112, "shopName");
      sKeys.put(113, "shopNotice");
      sKeys.put(114, "shopTel");
      sKeys.put(115, "shopkeeperWechat");
      sKeys.put(116, "show");
      sKeys.put(117, "showDelete");
      sKeys.put(118, "showIcon");
      sKeys.put(119, "sizeStr");
      sKeys.put(120, "startDate");
      sKeys.put(121, "startDateStr");
      sKeys.put(122, "startStr");
      sKeys.put(123, "startTime");
      sKeys.put(124, "startTimeStr");
      sKeys.put(125, "stat");
      sKeys.put(126, "stateAll");
      sKeys.put(127, "stateDown");
      sKeys.put(128, "stateLow");
      sKeys.put(129, "statistic");
      sKeys.put(130, "statistics");
      sKeys.put(131, "step");
      sKeys.put(132, "sureName");
      sKeys.put(133, "tableName");
      sKeys.put(134, "tableNum");
      sKeys.put(135, "timeCard");
      sKeys.put(136, "timeStr");
      sKeys.put(137, "title");
      sKeys.put(138, "toastType");
      sKeys.put(139, "todayStatistics");
      sKeys.put(140, "type");
      sKeys.put(141, "url");
      sKeys.put(142, "url1");
      sKeys.put(143, "url2");
      sKeys.put(144, "useNoticeCount");
      sKeys.put(145, "userId");
      sKeys.put(146, "userName");
      sKeys.put(147, "version");
      sKeys.put(148, "videoThumbnail");
      sKeys.put(149, "viewModel");
      // Highest property id, 150. An id of 151 or more, or any negative id, finds no entry and
      // gives null.
      sKeys.put(150, "wifi");
    }
  }

  /**
   * Maps a tag string to its layout resource id, the reverse of the helpers' tag checks. Each key
   * is spelled like the tag that the matching helper case expects. Each value is the resource id
   * whose entry in INTERNAL_LAYOUT_ID_LOOKUP leads to that case. The map is built on first access
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap matches on the whole string through equals. A key that differs only in case or in a
     * single character is a separate key, or is missing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Keys include both the "layout/" prefix and the "_0" suffix. So getLayoutId("ac_about_us")
      // and getLayoutId("layout/ac_about_us") return 0, and only "layout/ac_about_us_0" maps to
      // R.layout.ac_about_us.
      sKeys.put("layout/ac_about_us_0", com.pelvano.mdcm.R.layout.ac_about_us);
      sKeys.put("layout/ac_add_feedback_0", com.pelvano.mdcm.R.layout.ac_add_feedback);
      sKeys.put("layout/ac_add_table_0", com.pelvano.mdcm.R.layout.ac_add_table);
      sKeys.put("layout/ac_authority_0", com.pelvano.mdcm.R.layout.ac_authority);
      sKeys.put("layout/ac_business_statistics_0", com.pelvano.mdcm.R.layout.ac_business_statistics);
      sKeys.put("layout/ac_chart_statistics_0", com.pelvano.mdcm.R.layout.ac_chart_statistics);
      sKeys.put("layout/ac_coupon_add_0", com.pelvano.mdcm.R.layout.ac_coupon_add);
      sKeys.put("layout/ac_coupon_get_list_0", com.pelvano.mdcm.R.layout.ac_coupon_get_list);
      sKeys.put("layout/ac_coupon_manager_0", com.pelvano.mdcm.R.layout.ac_coupon_manager);
      sKeys.put("layout/ac_coupon_search_scan_0", com.pelvano.mdcm.R.layout.ac_coupon_search_scan);
      sKeys.put("layout/ac_coupon_ver_rec_0", com.pelvano.mdcm.R.layout.ac_coupon_ver_rec);
      sKeys.put("layout/ac_edit_wifi_0", com.pelvano.mdcm.R.layout.ac_edit_wifi);
      sKeys.put("layout/ac_equity_card_0", com.pelvano.mdcm.R.layout.ac_equity_card);
      sKeys.put("layout/ac_equity_scan_0", com.pelvano.mdcm.R.layout.ac_equity_scan);
      sKeys.put("layout/ac_feedback_0", com.pelvano.mdcm.R.layout.ac_feedback);
      sKeys.put("layout/ac_feedback_detail_0", com.pelvano.mdcm.R.layout.ac_feedback_detail);
      sKeys.put("layout/ac_forget_0", com.pelvano.mdcm.R.layout.ac_forget);
      sKeys.put("layout/ac_good_category_edit_0", com.pelvano.mdcm.R.layout.ac_good_category_edit);
      sKeys.put("layout/ac_good_category_manager_0", com.pelvano.mdcm.R.layout.ac_good_category_manager);
      sKeys.put("layout/ac_good_category_select_0", com.pelvano.mdcm.R.layout.ac_good_category_select);
      sKeys.put("layout/ac_good_details_0", com.pelvano.mdcm.R.layout.ac_good_details);
      sKeys.put("layout/ac_good_manager_0", com.pelvano.mdcm.R.layout.ac_good_manager);
      sKeys.put("layout/ac_good_product_0", com.pelvano.mdcm.R.layout.ac_good_product);
      sKeys.put("layout/ac_good_scan_0", com.pelvano.mdcm.R.layout.ac_good_scan);
      sKeys.put("layout/ac_good_search_0", com.pelvano.mdcm.R.layout.ac_good_search);
      sKeys.put("layout/ac_good_sort_0", com.pelvano.mdcm.R.layout.ac_good_sort);
      sKeys.put("layout/ac_good_specs_0", com.pelvano.mdcm.R.layout.ac_good_specs);
      sKeys.put("layout/ac_loading_0", com.pelvano.mdcm.R.layout.ac_loading);
      sKeys.put("layout/ac_login_0", com.pelvano.mdcm.R.layout.ac_login);
      sKeys.put("layout/ac_main_0", com.pelvano.mdcm.R.layout.ac_main);
      sKeys.put("layout/ac_market_statistics_0", com.pelvano.mdcm.R.layout.ac_market_statistics);
      sKeys.put("layout/ac_market_statistics_screen_0", com.pelvano.mdcm.R.layout.ac_market_statistics_screen);
      sKeys.put("layout/ac_member_add_next_0", com.pelvano.mdcm.R.layout.ac_member_add_next);
      sKeys.put("layout/ac_member_bind_wx_0", com.pelvano.mdcm.R.layout.ac_member_bind_wx);
      sKeys.put("layout/ac_member_check_phone_0", com.pelvano.mdcm.R.layout.ac_member_check_phone);
      sKeys.put("layout/ac_member_consume_0", com.pelvano.mdcm.R.layout.ac_member_consume);
      sKeys.put("layout/ac_member_coupon_list_0", com.pelvano.mdcm.R.layout.ac_member_coupon_list);
      sKeys.put("layout/ac_member_history_score_0", com.pelvano.mdcm.R.layout.ac_member_history_score);
      sKeys.put("layout/ac_member_manager_0", com.pelvano.mdcm.R.layout.ac_member_manager);
      sKeys.put("layout/ac_member_order_list_0", com.pelvano.mdcm.R.layout.ac_member_order_list);
      sKeys.put("layout/ac_member_recharge_0", com.pelvano.mdcm.R.layout.ac_member_recharge);
      sKeys.put("layout/ac_member_search_scan_0", com.pelvano.mdcm.R.layout.ac_member_search_scan);
      sKeys.put("layout/ac_member_user_detail_0", com.pelvano.mdcm.R.layout.ac_member_user_detail);
      sKeys.put("layout/ac_mnimage_browser_0", com.pelvano.mdcm.R.layout.ac_mnimage_browser);
      sKeys.put("layout/ac_notice_0", com.pelvano.mdcm.R.layout.ac_notice);
      sKeys.put("layout/ac_order_detail_0", com.pelvano.mdcm.R.layout.ac_order_detail);
      sKeys.put("layout/ac_order_pay_success_0", com.pelvano.mdcm.R.layout.ac_order_pay_success);
      sKeys.put("layout/ac_order_search_0", com.pelvano.mdcm.R.layout.ac_order_search);
      sKeys.put("layout/ac_pay_scan_0", com.pelvano.mdcm.R.layout.ac_pay_scan);
      sKeys.put("layout/ac_person_info_0", com.pelvano.mdcm.R.layout.ac_person_info);
      sKeys.put("layout/ac_print_0", com.pelvano.mdcm.R.layout.ac_print);
      sKeys.put("layout/ac_print_add_0", com.pelvano.mdcm.R.layout.ac_print_add);
      sKeys.put("layout/ac_print_bluetooth_0", com.pelvano.mdcm.R.layout.ac_print_bluetooth);
      sKeys.put("layout/ac_print_net_0", com.pelvano.mdcm.R.layout.ac_print_net);
      sKeys.put("layout/ac_product_analysis_0", com.pelvano.mdcm.R.layout.ac_product_analysis);
      sKeys.put("layout/ac_product_analysis_more_0", com.pelvano.mdcm.R.layout.ac_product_analysis_more);
      sKeys.put("layout/ac_recharge_act_0", com.pelvano.mdcm.R.layout.ac_recharge_act);
      sKeys.put("layout/ac_shop_manager_0", com.pelvano.mdcm.R.layout.ac_shop_manager);
      sKeys.put("layout/ac_small_product_0", com.pelvano.mdcm.R.layout.ac_small_product);
      sKeys.put("layout/ac_table_0", com.pelvano.mdcm.R.layout.ac_table);
      sKeys.put("layout/ac_vip_add_card_0", com.pelvano.mdcm.R.layout.ac_vip_add_card);
      sKeys.put("layout/ac_vip_integral_setting_0", com.pelvano.mdcm.R.layout.ac_vip_integral_setting);
      sKeys.put("layout/ac_vip_marketing_0", com.pelvano.mdcm.R.layout.ac_vip_marketing);
      sKeys.put("layout/ac_vip_valid_time_0", com.pelvano.mdcm.R.layout.ac_vip_valid_time);
      sKeys.put("layout/ac_wifi_area_edit_0", com.pelvano.mdcm.R.layout.ac_wifi_area_edit);
      sKeys.put("layout/ac_wifi_area_manager_0", com.pelvano.mdcm.R.layout.ac_wifi_area_manager);
      sKeys.put("layout/ac_wifi_code_0", com.pelvano.mdcm.R.layout.ac_wifi_code);
      sKeys.put("layout/ac_wifi_manager_0", com.pelvano.mdcm.R.layout.ac_wifi_manager);
      sKeys.put("layout/df_business_time_0", com.pelvano.mdcm.R.layout.df_business_time);
      sKeys.put("layout/df_dd_logistic_0", com.pelvano.mdcm.R.layout.df_dd_logistic);
      sKeys.put("layout/df_edit_0", com.pelvano.mdcm.R.layout.df_edit);
      sKeys.put("layout/df_ele_detail_0", com.pelvano.mdcm.R.layout.df_ele_detail);
      sKeys.put("layout/df_good_stock_0", com.pelvano.mdcm.R.layout.df_good_stock);
      sKeys.put("layout/df_integral_store_0", com.pelvano.mdcm.R.layout.df_integral_store);
      sKeys.put("layout/df_map_select_0", com.pelvano.mdcm.R.layout.df_map_select);
      sKeys.put("layout/df_order_product_0", com.pelvano.mdcm.R.layout.df_order_product);
      sKeys.put("layout/df_order_tool_0", com.pelvano.mdcm.R.layout.df_order_tool);
      sKeys.put("layout/df_order_vip_pay_0", com.pelvano.mdcm.R.layout.df_order_vip_pay);
      sKeys.put("layout/df_pay_fail_scan_0", com.pelvano.mdcm.R.layout.df_pay_fail_scan);
      sKeys.put("layout/df_pay_success_scan_0", com.pelvano.mdcm.R.layout.df_pay_success_scan);
      sKeys.put("layout/df_print_select_0", com.pelvano.mdcm.R.layout.df_print_select);
      sKeys.put("layout/df_reason_select_0", com.pelvano.mdcm.R.layout.df_reason_select);
      sKeys.put("layout/df_save_card_code_0", com.pelvano.mdcm.R.layout.df_save_card_code);
      sKeys.put("layout/df_save_mdc_code_0", com.pelvano.mdcm.R.layout.df_save_mdc_code);
      sKeys.put("layout/df_save_wifi_code_0", com.pelvano.mdcm.R.layout.df_save_wifi_code);
      sKeys.put("layout/df_send_card_0", com.pelvano.mdcm.R.layout.df_send_card);
      sKeys.put("layout/df_shu_hua_0", com.pelvano.mdcm.R.layout.df_shu_hua);
      sKeys.put("layout/df_table_area_0", com.pelvano.mdcm.R.layout.df_table_area);
      sKeys.put("layout/df_table_config_0", com.pelvano.mdcm.R.layout.df_table_config);
      sKeys.put("layout/df_time_selector_0", com.pelvano.mdcm.R.layout.df_time_selector);
      sKeys.put("layout/df_tool_product_0", com.pelvano.mdcm.R.layout.df_tool_product);
      sKeys.put("layout/df_video_0", com.pelvano.mdcm.R.layout.df_video);
      sKeys.put("layout/df_video_play_0", com.pelvano.mdcm.R.layout.df_video_play);
      sKeys.put("layout/df_wifi_area_0", com.pelvano.mdcm.R.layout.df_wifi_area);
      sKeys.put("layout/df_wifi_area_list_0", com.pelvano.mdcm.R.layout.df_wifi_area_list);
      sKeys.put("layout/df_write_0", com.pelvano.mdcm.R.layout.df_write);
      sKeys.put("layout/df_ym_share_0", com.pelvano.mdcm.R.layout.df_ym_share);
      sKeys.put("layout/frag_manage_0", com.pelvano.mdcm.R.layout.frag_manage);
      sKeys.put("layout/frag_order_0", com.pelvano.mdcm.R.layout.frag_order);
      sKeys.put("layout/frag_person_0", com.pelvano.mdcm.R.layout.frag_person);
      // The frag_table tag maps back to R.layout.frag_table. That resource id reads 101 in the
      // forward table, which routes to the third helper.
      sKeys.put("layout/frag_table_0", com.pelvano.mdcm.R.layout.frag_table);
      sKeys.put("layout/item_authority_0", com.pelvano.mdcm.R.layout.item_authority);
      sKeys.put("layout/item_cancel_reason_0", com.pelvano.mdcm.R.layout.item_cancel_reason);
      sKeys.put("layout/item_category_manager_0", com.pelvano.mdcm.R.layout.item_category_manager);
      sKeys.put("layout/item_category_select_0", com.pelvano.mdcm.R.layout.item_category_select);
      sKeys.put("layout/item_coupon_0", com.pelvano.mdcm.R.layout.item_coupon);
      sKeys.put("layout/item_coupon_get_list_0", com.pelvano.mdcm.R.layout.item_coupon_get_list);
      sKeys.put("layout/item_dd_logistic_0", com.pelvano.mdcm.R.layout.item_dd_logistic);
      sKeys.put("layout/item_df_integral_0", com.pelvano.mdcm.R.layout.item_df_integral);
      sKeys.put("layout/item_feed_back_image_0", com.pelvano.mdcm.R.layout.item_feed_back_image);
      sKeys.put("layout/item_feedback_0", com.pelvano.mdcm.R.layout.item_feedback);
      sKeys.put("layout/item_good_0", com.pelvano.mdcm.R.layout.item_good);
      sKeys.put("layout/item_good_category_0", com.pelvano.mdcm.R.layout.item_good_category);
      sKeys.put("layout/item_good_category_sort_0", com.pelvano.mdcm.R.layout.item_good_category_sort);
      sKeys.put("layout/item_good_sort_0", com.pelvano.mdcm.R.layout.item_good_sort);
      sKeys.put("layout/item_good_specs_0", com.pelvano.mdcm.R.layout.item_good_specs);
      sKeys.put("layout/item_good_specs_edit_0", com.pelvano.mdcm.R.layout.item_good_specs_edit);
      sKeys.put("layout/item_good_specs_edit_value_0", com.pelvano.mdcm.R.layout.item_good_specs_edit_value);
      sKeys.put("layout/item_good_stock_count_0", com.pelvano.mdcm.R.layout.item_good_stock_count);
      sKeys.put("layout/item_good_variety_0", com.pelvano.mdcm.R.layout.item_good_variety);
      sKeys.put("layout/item_good_variety_edit_0", com.pelvano.mdcm.R.layout.item_good_variety_edit);
      sKeys.put("layout/item_image_0", com.pelvano.mdcm.R.layout.item_image);
      sKeys.put("layout/item_manage_function_0", com.pelvano.mdcm.R.layout.item_manage_function);
      sKeys.put("layout/item_market_statistics_0", com.pelvano.mdcm.R.layout.item_market_statistics);
      sKeys.put("layout/item_member_0", com.pelvano.mdcm.R.layout.item_member);
      sKeys.put("layout/item_member_coupon_0", com.pelvano.mdcm.R.layout.item_member_coupon);
      sKeys.put("layout/item_member_history_score_0", com.pelvano.mdcm.R.layout.item_member_history_score);
      sKeys.put("layout/item_member_order_0", com.pelvano.mdcm.R.layout.item_member_order);
      sKeys.put("layout/item_member_recharge_0", com.pelvano.mdcm.R.layout.item_member_recharge);
      sKeys.put("layout/item_member_time_card_0", com.pelvano.mdcm.R.layout.item_member_time_card);
      sKeys.put("layout/item_notice_0", com.pelvano.mdcm.R.layout.item_notice);
      sKeys.put("layout/item_order_0", com.pelvano.mdcm.R.layout.item_order);
      sKeys.put("layout/item_order_num_0", com.pelvano.mdcm.R.layout.item_order_num);
      sKeys.put("layout/item_order_product_0", com.pelvano.mdcm.R.layout.item_order_product);
      sKeys.put("layout/item_print_0", com.pelvano.mdcm.R.layout.item_print);
      sKeys.put("layout/item_print_bluetooth_0", com.pelvano.mdcm.R.layout.item_print_bluetooth);
      sKeys.put("layout/item_print_select_0", com.pelvano.mdcm.R.layout.item_print_select);
      sKeys.put("layout/item_product_0", com.pelvano.mdcm.R.layout.item_product);
      sKeys.put("layout/item_product_analysis_0", com.pelvano.mdcm.R.layout.item_product_analysis);
      sKeys.put("layout/item_product_spec_0", com.pelvano.mdcm.R.layout.item_product_spec);
      sKeys.put("layout/item_search_good_0", com.pelvano.mdcm.R.layout.item_search_good);
      sKeys.put("layout/item_search_order_0", com.pelvano.mdcm.R.layout.item_search_order);
      sKeys.put("layout/item_status_0", com.pelvano.mdcm.R.layout.item_status);
      sKeys.put("layout/item_table_0", com.pelvano.mdcm.R.layout.item_table);
      sKeys.put("layout/item_table_area_0", com.pelvano.mdcm.R.layout.item_table_area);
      sKeys.put("layout/item_table_area_tab_0", com.pelvano.mdcm.R.layout.item_table_area_tab);
      sKeys.put("layout/item_table_manager_0", com.pelvano.mdcm.R.layout.item_table_manager);
      sKeys.put("layout/item_time_card_0", com.pelvano.mdcm.R.layout.item_time_card);
      sKeys.put("layout/item_time_card_record_0", com.pelvano.mdcm.R.layout.item_time_card_record);
      sKeys.put("layout/item_type_0", com.pelvano.mdcm.R.layout.item_type);
      sKeys.put("layout/item_vip_card_config_0", com.pelvano.mdcm.R.layout.item_vip_card_config);
      sKeys.put("layout/item_vip_marketing_0", com.pelvano.mdcm.R.layout.item_vip_marketing);
      sKeys.put("layout/item_wifi_0", com.pelvano.mdcm.R.layout.item_wifi);
      sKeys.put("layout/item_wifi_area_0", com.pelvano.mdcm.R.layout.item_wifi_area);
      sKeys.put("layout/item_wifi_area_edit_chose_0", com.pelvano.mdcm.R.layout.item_wifi_area_edit_chose);
      sKeys.put("layout/item_wifi_area_edit_code_0", com.pelvano.mdcm.R.layout.item_wifi_area_edit_code);
      sKeys.put("layout/item_wifi_area_edit_list_0", com.pelvano.mdcm.R.layout.item_wifi_area_edit_list);
      sKeys.put("layout/item_wifi_code_0", com.pelvano.mdcm.R.layout.item_wifi_code);
      sKeys.put("layout/item_worker_authority_0", com.pelvano.mdcm.R.layout.item_worker_authority);
      sKeys.put("layout/item_ym_share_0", com.pelvano.mdcm.R.layout.item_ym_share);
      sKeys.put("layout/layout_red_back_0", com.pelvano.mdcm.R.layout.layout_red_back);
      // Last of the 162 entries. A layout added to the forward table also needs an entry here.
      // Without one, getLayoutId returns 0 for its tag, while getDataBinder can still build its
      // binding from the resource id.
      sKeys.put("layout/layout_white_back_0", com.pelvano.mdcm.R.layout.layout_white_back);
    }
  }
}
