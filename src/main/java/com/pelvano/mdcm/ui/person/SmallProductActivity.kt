/*
 * Shows two mini-program QR codes, one for the home slot (mtype 1) and one for the payment slot
 * (mtype 2), each drawn on the device from a URL the server returns. initView wires the clicks and
 * then loads both slots through whdcQrCode, which fills each slot's url, code, type and labels. A
 * slot's button starts a camera scan while its URL is empty, or opens a save dialog once it is
 * set. A scan result arrives as an EventBus event of type 1004, and bindWhdcQrCode binds it and
 * reloads the slot. Tapping a slot's layout switches its bind type between 100 and 200 on the
 * server.
 */
package com.pelvano.mdcm.ui.person

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.bean.CodeUrl
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcSmallProductBinding
import com.pelvano.mdcm.dialog.SaveMdcCodeDF
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.ui.good.GoodScanActivity
import com.pelvano.mdcm.utils.EncodingUtils
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class SmallProductActivity: BaseScreenActivity(true) {

    lateinit var binding: AcSmallProductBinding
    /**
     * Bind type last set for slot 1. A value of 100 shows the platform label and any other value
     * shows the merchant label. It stays 0 until the first load.
     */
    var miniAppBindQrCodeType1=0
    var miniAppBindQrCodeType2=0
    /**
     * Slot chosen by the most recent button tap. bindWhdcQrCode reads it, so a scan result is
     * bound to whichever slot was tapped last.
     */
    private var mtype=0
    /**
     * An empty URL means the slot is not bound yet. setScan and the layout clicks both branch on
     * this.
     */
    var url1=""
    var url2=""
    var code1=""
    var code2=""

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEvent(entity: EventBusEntity) = when(entity.eventType){
        1004->{
            bindWhdcQrCode(entity.eventMessage.toString())
        }
        else -> { }
    }

    override fun initView() {
        setNeedEvenBus(true)
        binding = AcSmallProductBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(binding.root)
        binding.titleLayout.tvTitle.text="平台小程序聚合码"
        binding.titleLayout.ivBack.onClickDelayed { finish() }
        binding.tvName1.text="平台小程序"
        // url1 is always empty at this point, so the label starts as scan-to-bind. whdcQrCode
        // changes it to save once data arrives.
        binding.tvHomeCode.text= when(url1.isEmpty()){
            true -> "扫码绑定"
            else -> "保存"
        }
        binding.tvName2.text="平台小程序"
        binding.tvPayCode.text= when(url2.isEmpty()){
            true -> "扫码绑定"
            else -> "保存"
        }

        binding.homeLayout.onClickDelayed {
            when(url1.isEmpty()){
                true -> { ToastUtils.showShort("请绑定首页二维码") }
                else->{
                    // Toggles the type: a current 100 requests 200, and any other value, including
                    // the initial 0, requests 100.
                    modifyWHDCQrCode(1,if(miniAppBindQrCodeType1== 100) 200 else 100)
                }
            }
        }

        binding.payLayout.onClickDelayed {
            when(url2.isEmpty()){
                true -> { ToastUtils.showShort("请绑定付款二维码") }
                else->{
                    modifyWHDCQrCode(2,if(miniAppBindQrCodeType2== 100) 200 else 100)
                }
            }
        }
        binding.tvHomeCode.onClickDelayed {
            // mtype must be set before the scan starts, so that the later 1004 event binds to this
            // slot.
            mtype=1
           setScan(url1,code1)
        }
        binding.tvPayCode.onClickDelayed {
            mtype=2
            setScan(url2,code2)
        }
        whdcQrCode(2)
        whdcQrCode(1)
    }

    private fun setScan(url:String,code:String){
        when(url.isEmpty()){
            true -> {
                // Unbound slot: once selectPermission has handled the camera permission, it opens
                // GoodScanActivity with type 2.
                selectPermission(getActivity(),"camera_permission","添加聚合码时需要使用相机扫码功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可添加聚合码，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便添加聚合码，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用添加聚合码功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"+BaseApp.context.resources.getString(R.string.app_name)+"--权限”，手动开启或关闭相机权限。","相机权限",*perArr){
                    val intent= Intent(getActivity(),GoodScanActivity::class.java)
                    intent.putExtra("type",2)
                    startActivity(intent)
                }
            }else->{
                // Bound slot: once the storage permissions are handled, it shows SaveMdcCodeDF
                // with this slot's URL and code number.
                selectPermission(getActivity(),"save_permission", "保存二维码图片时，我们将会申请存储权限：\n 1、申请存储权限--保存图片时获取保存图片功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便保存二维码图片，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用保存功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"+BaseApp.context.resources.getString(R.string.app_name)+"--权限”，手动开启或关闭存储权限。","存储权限",*perArr1){
                    XPopup.Builder(getActivity())
                        .asCustom(SaveMdcCodeDF(getActivity(),url,code))
                        .show()
                }
            }
        }
    }
    private val perArr=arrayOf("android.permission.CAMERA")

    private val perArr1=arrayOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")


    /**
     * The parameter hides the field mtype, so loading never changes which slot a scan binds to.
     * The returned url is drawn into a 150dp square bitmap via dip2px. An argument other than 1 or
     * 2 changes nothing.
     */
    private fun whdcQrCode(mtype:Int){
        val map=HashMap<String,Any>()
        map["mtype"]=mtype
        RxHttp.postForm("miniProgram/MiniAppProduce_whdcQrCode")
            .addAll(map)
            .toObservableResponse<CodeUrl>()
            .lifeOnMain(this)
            .subscribe {
                if(mtype==1){
                    code1=it.qrCodeNo
                    url1=it.url
                    binding.tvHomeCode.text="保存"
                    miniAppBindQrCodeType1=it.miniAppBindQrCodeType
                    binding.tvName1.text= when(miniAppBindQrCodeType1==100){
                        true -> "平台小程序"
                        else -> "商家小程序"
                    }
                    binding.ivHome.setImageBitmap(EncodingUtils.createQRCode(it.url, BaseApp.context.dip2px( 150),BaseApp.context.dip2px( 150), null))
                }else if(mtype==2){
                    code2=it.qrCodeNo
                    url2=it.url
                    binding.tvPayCode.text="保存"
                    miniAppBindQrCodeType2=it.miniAppBindQrCodeType
                    binding.tvName2.text= when(miniAppBindQrCodeType2==100){
                        true -> "平台小程序"
                        else -> "商家小程序"
                    }
                    binding.ivPay.setImageBitmap(EncodingUtils.createQRCode(it.url, BaseApp.context.dip2px( 150),BaseApp.context.dip2px( 150), null))
                }
            }
    }

    /**
     * The success consumer is empty. The slot's type and label are updated only in the error
     * consumer, and only when getCode on the throwable returns 1.
     */
    private fun modifyWHDCQrCode(mtype:Int,miniAppBindQrCodeType:Int){
        val map=HashMap<String,Any>()
        map["mtype"]=mtype
        map["miniAppBindQrCodeType"]=miniAppBindQrCodeType
        RxHttp.postForm("miniProgram/MiniAppProduce_modifyWhdcQrCode")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({},{
                if(it.getCode()== 1){
                    if(mtype==1){
                        miniAppBindQrCodeType1=miniAppBindQrCodeType
                        binding.tvName1.text= when(miniAppBindQrCodeType1==100){
                            true -> "平台小程序"
                            else -> "商家小程序"
                        }
                    }else if(mtype==2){
                        miniAppBindQrCodeType2=miniAppBindQrCodeType
                        binding.tvName2.text= when(miniAppBindQrCodeType2==100){
                            true -> "平台小程序"
                            else -> "商家小程序"
                        }
                    }
                }
            })
    }

    /**
     * Binds the scanned value to the slot in the field mtype. When the error consumer's getCode
     * returns 1, it reloads that slot through whdcQrCode, which redraws the image and sets the
     * button to save.
     */
    private fun bindWhdcQrCode(code:String){
        val map=HashMap<String,Any>()
        map["mtype"]=mtype
        map["fullQrCodeValue"]=code
        RxHttp.postForm("miniProgram/MiniAppProduce_bindWhdcQrCode")
            .addAll(map)
            .toObservableResponse<Any>()
            .lifeOnMain(this)
            .subscribe({},{
                if(it.getCode()==1){
                    whdcQrCode(mtype)
                }
            })
    }

}
