/*
 * Drives a paged list of shop members with phone search, a QR-scan entry point and links to member
 * pages. Typing in etSearchCode toggles the clear button, and the search key or clean restarts
 * paging through onRefresh, which empties memberList and fetches page one. shopMemberList appends
 * each page and announces only the inserted rows; a no-data failure turns load-more off until the
 * next refresh. findShopMember replaces the whole list with one member. binding must be assigned
 * before initViewModel, which creates adapter.
 */
package com.pelvano.mdcm.vm

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.pelvano.mdcm.R
import com.pelvano.mdcm.activity.MemberCheckPhoneActivity
import com.pelvano.mdcm.activity.MemberConsumeActivity
import com.pelvano.mdcm.activity.MemberSearchScanActivity
import com.pelvano.mdcm.activity.MemberUserDetailActivity
import com.pelvano.mdcm.adapter.BaseAdapter
import com.pelvano.mdcm.bean.Member
import com.pelvano.mdcm.databinding.AcMemberManagerBinding
import com.zb.baselibs.app.BaseApp
import com.zb.baselibs.dialog.RemindDF
import com.zb.baselibs.http.datasource.RemoteDataSource
import com.zb.baselibs.utils.SCToastUtil
import com.zb.baselibs.utils.afterTextChanged
import com.zb.baselibs.utils.getInteger
import com.zb.baselibs.utils.saveInteger
import com.zb.baselibs.utils.permission.requestPermissionsForResult
import org.jetbrains.anko.startActivity

class MemberManagerViewModel : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {
    /**
     * One-based page index sent as "pageNo"; onRefresh resets it to 1 and onLoadMore raises it
     * before each fetch.
     */
    private var pageNo: Int = 1
    val memberList = ArrayList<Member>()
    lateinit var binding: AcMemberManagerBinding
    lateinit var adapter: BaseAdapter<Member>

    override fun initViewModel() {
        binding.phoneStr = ""
        binding.isShowClose = false
        binding.etSearchCode.afterTextChanged {
            if (it.isNotEmpty()) {
                binding.isShowClose = true
            } else {
                binding.isShowClose = false
            }
        }
        // The adapter is built over memberList, so every later change to memberList is followed by
        // a notify call on it.
        adapter = BaseAdapter(activity, R.layout.item_member, memberList, this)
        // The first fetch comes after the adapter exists, because the success handler notifies it.
        shopMemberList()
        binding.etSearchCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh(binding.refresh)
                hintKeyBoard(binding.etSearchCode)
            }
            // Returning false leaves the IME action unconsumed, so default handling still runs
            // after the search.
            return@setOnEditorActionListener false
        }
    }

    override fun back(view: View) {
        super.back(view)
        activity.finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is switched back on here because a no-data failure in shopMemberList switches
        // it off.
        binding.refresh.setEnableLoadMore(true)
        pageNo = 1
        // Clearing before the fetch drops stale rows and makes the insert start at index 0.
        memberList.clear()
        adapter.notifyDataSetChanged()
        shopMemberList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number rises before the request, so the fetch asks for the next page.
        pageNo++
        shopMemberList()
    }

    fun scan(view: View) {
        if (checkPermissionGranted(Manifest.permission.CAMERA)) {
            activity.startActivity<MemberSearchScanActivity>()
        } else if (getInteger("camera_permission") == 0) {
            saveInteger("camera_permission", 1)
            RemindDF(activity)
                .setTitle("权限说明")
                .setContent("扫描会员二维码时需要使用相机扫码功能，我们将会申请相机权限：\n" +
                        " 1、申请相机权限--申请相机权限后方可扫描会员二维码，\n" +
                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便扫描会员二维码，\n" +
                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法扫描会员二维码，不影响使用其他的功能/服务，\n" +
                        " 4、您也可以通过“手机设置--应用--" + BaseApp.context.resources.getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限。")
                .setSureName("同意")
                .setCancelName("拒绝")
                .setCallBack(object : RemindDF.CallBack {
                    // Only agreeing continues to the permission request; refusing leaves the flag
                    // at 1, so the next tap shows the toast.
                    override fun sure() {
                        toSearchScan()
                    }

                })
                .show(activity.supportFragmentManager)
        } else {
            SCToastUtil.showToast(activity, "可通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机权限。", 0)
        }
    }

    private fun toSearchScan() {
        // The scan screen is opened after the permission request call returns, inside the
        // main-thread coroutine.
        launchMain {
            (activity as FragmentActivity).requestPermissionsForResult(
                Manifest.permission.CAMERA,
                info = "为了更好的提供服务，需要获取相机权限"
            )
            activity.startActivity<MemberSearchScanActivity>()
        }
    }

    fun clean(view: View) {
        binding.phoneStr = ""
        binding.isShowClose = false
        // Clearing phoneStr before the refresh makes the reload list all members again.
        onRefresh(binding.refresh)
    }

    fun sta(view: View) {
        activity.startActivity<MemberConsumeActivity>()
    }

    fun add(view: View) {
        activity.startActivity<MemberCheckPhoneActivity>()
    }

    fun toMemberDetail(member: Member) {
        activity.startActivity<MemberUserDetailActivity>("shopMemberId" to member.shopMemberId)
    }

    private fun shopMemberList() {
        val data = HashMap<String, String>()
        data["pageNo"] = pageNo.toString()
        // A blank phoneStr omits "phoneNum", so the request is unfiltered.
        if (binding.phoneStr!!.isNotEmpty()) {
            data["phoneNum"] = binding.phoneStr!!
        }
        (mainDataSource as RemoteDataSource).enqueue({ shopMemberList(data) }) {
            onSuccess {
                // With 20 rows held and a page of 10 returned, this becomes
                // notifyItemRangeInserted(20, 10).
                val start = memberList.size
                memberList.addAll(it)
                adapter.notifyItemRangeInserted(start, memberList.size - start)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
            onFailed {
                // A no-data reply marks the last page, so load-more stops; other failures only end
                // the animations.
                if (it.isNoData) {
                    binding.refresh.setEnableLoadMore(false)
                }
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }
    }

    fun findShopMember(code: String) {
        val data = HashMap<String, String>()
        data["code"] = code
        (mainDataSource as RemoteDataSource).enqueue({ findShopMember(data) }) {
            onSuccess {
                // The old rows are cleared and announced before the single found member is added.
                memberList.clear()
                adapter.notifyDataSetChanged()
                memberList.add(it)
                adapter.notifyDataSetChanged()
            }
            onFailed {
                // Only a no-data reply empties the list; other failures keep the current rows.
                if (it.isNoData) {
                    memberList.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
