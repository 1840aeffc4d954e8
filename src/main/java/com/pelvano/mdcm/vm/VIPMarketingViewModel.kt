/*
 * Shows a paged list of shop member cards that can work as a multi-select picker, a single-select
 * picker or a management list that opens the card editor. Pages come from mainDataSource into
 * memberCardList, which the adapter shares, so each list change is followed by a matching notify
 * call. Refresh resets pageNo and clears the list before reloading, while load-more advances
 * pageNo. In multi-select mode the chosen ids are kept in shopMemberCardIds, used to mark fetched
 * cards and posted on confirm. binding and the mode flags must be set before initViewModel,
 * because it and the first request read them.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.MineApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.VIPAddCardActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.MemberCard
import com.pelvano.mdcm.databinding.AcVipMarketingBinding
import com.pelvano.mdcm.dialog.SaveCardCodeDF
import com.pelvano.mdcm.dialog.YMShareDF
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus
import java.util.ArrayList

class VIPMarketingViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: AcVipMarketingBinding
    lateinit var adapter: BaseAdapter<MemberCard>
    var showShare = false
    var selectMore = false // 用于会员卡多选情况
    /**
     * Comma-joined card ids with an empty string meaning none, and if set before the first load
     * the matching fetched cards appear already selected.
     */
    var shopMemberCardIds: String = ""
    var selectSingle = false // 用于会员卡单选情况
    var isEnable: Boolean = false  //用于判断只获取是否生效 否则无isEnable 就是全部 该字段为 true 和  false

    private val memberCardList: ArrayList<MemberCard> = ArrayList()

    /**
     * One-based page number, sent to the server as a string.
     */
    private var pageNo = 1


    override fun initViewModel() {


        binding.title = "会员卡管理"
        // Only multi-select mode gets a right-hand label, since right() is its confirm action.
        if (selectMore) {
            binding.right = "完成"
        }

        adapter = BaseAdapter(
            activity,
            R.layout.item_vip_marketing,
            memberCardList,
            this
        )

        shopMemberCardList()
    }


    override fun back(view: View) {

        super.back(view)
        activity.finish()

    }


    override fun right(view: View) {
        super.right(view)

        // An empty id string means no card is chosen, so the screen stays open.
        if (shopMemberCardIds.isEmpty()) {
            SCToastUtil.showToast(activity, "请至少选择一张会员卡", 2)
            return
        }

        EventBus.getDefault().post(shopMemberCardIds, "mdc_select_member_cards")

        activity.finish()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        // The list is cleared and redrawn before the request so stale rows do not linger, and
        // load-more is re-enabled because an earlier no-data reply may have switched it off.
        memberCardList.clear()
        adapter.notifyDataSetChanged()
        binding.refresh.setEnableLoadMore(true)
        shopMemberCardList()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        shopMemberCardList()
    }


    fun add(view: View) {
        if (MineApp.isHost()) {
            activity.startActivity<VIPAddCardActivity>()
        } else {
            SCToastUtil.showToast(activity, "无此权限", 2)
        }
    }


    private fun shopMemberCardList() {

        val param = hashMapOf(
            "pageNo" to pageNo.toString()
        )

        if (isEnable) {
            param["isEnable"] = "1"
            param["isExpire"] = "1"
        }



        mainDataSource.enqueue({ it.shopMemberCardList(param) }) {
            onSuccess {
                // The old size marks where the new page starts, so with 20 rows and 10 new ones
                // the insert covers positions 20 to 29.
                val positionStart = memberCardList.size

                // Splitting compares whole ids, so "3,12" marks card 12 but not card 1 or 2.
                if (shopMemberCardIds.isNotEmpty()) {
                    // 已选中的会员卡 id 以逗号分隔
                    val selectedIds = shopMemberCardIds.split(",")
                    for (item in it) {
                        item.selected = selectedIds.contains(item.shopMemberCardId.toString())
                    }
                }

                memberCardList.addAll(it)



                adapter.notifyItemRangeInserted(positionStart, it.size)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // Only a no-data reply ends paging; any failure stops the refresh indicators.
                if (it.isNoData()) {
                    binding.refresh.setEnableLoadMore(false)
                } else if (pageNo > 1) {
                    pageNo--
                }
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }

    }


    fun toDetail(memberCard: MemberCard, position: Int) {

        if (selectMore) {


            val ids = ArrayList<String>()


            // This is skipped for an empty string, since splitting "" gives one empty element that
            // would be added as an id.
            if (shopMemberCardIds.isNotEmpty()) {
                for (s in shopMemberCardIds.split(",")) {
                    ids.add(s)
                }
            }


            if (memberCard.selected) {
                memberCard.selected = false

                val iterator = ids.iterator()

                while (iterator.hasNext()) {
                    // Only the first matching id is removed.
                    if (iterator.next() == memberCard.shopMemberCardId.toString()) {
                        iterator.remove()
                        break
                    }

                }
            } else {
                memberCard.selected=true
                ids.add(memberCard.shopMemberCardId.toString())
            }

            // The string is rebuilt with a leading comma before each id, which is then cut off, so
            // ["5", "9"] gives ",5,9" and then "5,9", while an empty list leaves "".
            shopMemberCardIds = ""


            if (ids.size != 0) {
                for (id in ids) {
                    shopMemberCardIds += ",${id}"
                }
                shopMemberCardIds = shopMemberCardIds.substring(1)
            }




            // Only the tapped row is redrawn to show its new selected state.
            adapter.notifyItemChanged(position)

        } else if (selectSingle) {

            // Single-select mode hands the whole card object back through EventBus and closes at
            // once.
            EventBus.getDefault().post(memberCard, "mdc_select_member_card")



            activity.finish()
        } else {
            // Management mode opens the editor for this card, while add() opens it without an id
            // and only for the host.
            activity.startActivity<VIPAddCardActivity>("shopMemberCardId" to memberCard.shopMemberCardId)
        }

    }


    fun share(memberCard: MemberCard) {
        // The share link joins the base URL with the card id.
        val ymShareDF = YMShareDF(activity)
            .setTitle("【${MineApp.shopInfo.shopName}】，邀您抢会员资格享消费优惠！")
            .setUrl("${BaseApp.baseUrl}shopMemberCard/${memberCard.shopMemberCardId}.html")
            .setPersonalitySign("一大波红包等你来撩，手快有，手慢无~")

        ymShareDF.show(activity.supportFragmentManager)

    }


    fun code(memberCard: MemberCard) {
        if (checkPermissionGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            toCardCode(memberCard)
        } else {
            // The save_permission flag limits the explanation dialog to the first attempt, and
            // after that only a toast points to the system settings.
            if (getInteger("save_permission") == 0) {
                saveInteger("save_permission", 1)
                RemindDF(activity)
                    .setTitle("权限说明")
                    .setContent("保存会员卡二维码图片时，我们将会申请存储权限：\n 1、申请存储权限--保存图片时获取保存图片功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。")
                    .setSureName("同意")
                    .setCancelName("拒绝")
                    .setCallBack(object : RemindDF.CallBack {
                        // Only the "同意" button continues to the permission request.
                        override fun sure() {
                            toCardCode(memberCard)
                        }
                    })
                    .show(activity.supportFragmentManager)
            } else {

                SCToastUtil.showToast(activity, "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭存储权限。", 0)
            }
        }
    }


    private fun toCardCode(memberCard: MemberCard) {
        // The permission request runs in a coroutine on the main thread, and the QR dialog is
        // shown after that call returns.
        launchMain {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            activity.requestPermissionsForResult(
                permissions = permissions,
                rationale = "为了更好的提供服务，需要获取存储权限"
            )

            val saveCardCodeDF = SaveCardCodeDF(activity)
                .setTitle(MineApp.shopInfo.shopName)
                .setMemberCard(memberCard)

            saveCardCodeDF.show(activity.supportFragmentManager)
        }

    }

}
