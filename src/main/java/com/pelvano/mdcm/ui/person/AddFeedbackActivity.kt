/*
 * Collects a feedback category, text and optional images, then posts them as a form request. The
 * image grid's adapter keeps a placeholder entry at index 0, followed by any chosen paths. Tapping
 * the placeholder asks for camera and storage permissions before opening the gallery, and
 * onImageSelected rebuilds the list from the result. On submit, any images are uploaded one after
 * another first, and their returned strings are joined with commas and passed to addFeedBack. That
 * request then sends the title, content and images.
 */
package com.pelvano.mdcm.ui.person

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.ImageAdapter
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.databinding.AcAddFeedbackBinding
import com.pelvano.mdcm.dialog.SelectDF
import com.pelvano.mdcm.http.UploadFileManager
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.GridSpacingItemDecoration
import com.pelvano.mdcm.utils.dip2px
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class AddFeedbackActivity : BaseScreenActivity(true) {
    lateinit var binding: AcAddFeedbackBinding

    val typeList =
        arrayListOf("问题反馈", "更正信息", "注销账号", "投诉", "举报")

    /**
     * Index into typeList. It starts at 0 to match the text initView first shows, and addFeedBack
     * reads it for both the title and the content prefix.
     */
    var typePosition = 0

    /**
     * Spread into selectPermission as its trailing vararg of permission names.
     */
    private var perArr = arrayOf(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Built on first use with BaseApp.W less 20 dp and the value 4, the same count as the grid's
     * columns.
     */
    private val mAdapter: ImageAdapter by lazy {
        ImageAdapter((BaseApp.W - dip2px(this, 20)), 4).apply {

            setOnItemClickListener { _, _, position ->
                if (data[position] == "icon_add_feedback_image") {
                    var tip =
                        "添加反馈图片时需要使用上传图片功能，我们将会申请相机、存储权限：\n" +
                                " 1、申请相机权限--上传图片时获取拍摄照片功能，\n" +
                                " 2、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                                " 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善反馈信息，\n" +
                                " 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n" +
                                " 5、您也可以通过“手机设置--应用--${BaseApp.context.resources.getString(R.string.app_name)}--权限”，手动开启或关闭相机、存储权限。"
                    selectPermission(
                        getActivity(),
                        "image_permission",
                        tip,
                        "相机、存储权限",
                        *perArr
                    ) {
                        // Runs once selectPermission calls back; the chosen paths come back
                        // through onImageSelected.
                        selectImageGallery(4)
                    }
                }
            }
        }
    }


    override fun initView() {
        binding = AcAddFeedbackBinding.inflate(LayoutInflater.from(getActivity()))

        setContentView(binding.root)

        binding.titleLayout.tvTitle.text = "问题提交"

        onClickDelayed(binding.titleLayout.ivBack) {
            finish()
        }

        // Shows entry 0 so the label agrees with the initial typePosition.
        binding.tvType.text = typeList[0]
        onClickDelayed(binding.typeLayout) {
            XPopup.Builder(getActivity())
                .asCustom(SelectDF(getActivity(), typeList) {
                    // SelectDF hands back the chosen index, which is stored for addFeedBack and
                    // mirrored in the label.
                    typePosition = it
                    binding.tvType.text = typeList[it]
                })
                .show()
        }

        onClickDelayed(binding.tvSubmit) {
            if (binding.edContent.text.isEmpty()) {
                ToastUtils.showShort("请输入问题具体内容")
                return@onClickDelayed
            }
            // A size of 1 means only the placeholder is present, so nothing is uploaded and images
            // is sent as an empty string.
            if (mAdapter.data.size == 1) {
                addFeedBack("")
            } else {
                val pics = arrayListOf<String>()

                // The first item is the "add image" placeholder
                for (i in 1 until mAdapter.data.size) {
                    pics.add(mAdapter.data[i])
                }

                // On success the results are joined: ["a","b"] builds ",a,b", and substring(1)
                // trims it to "a,b". Progress is shown as a fraction, so 50 becomes 0.5.
                UploadFileManager.get(getActivity())
                    .uploadSequential(pics, succeedCallback = {
                        TipDialog.show("上传成功", WaitDialog.TYPE.SUCCESS)
                        var imgs: String = ""
                        it.forEach { s ->
                            imgs += ("," + s)
                        }
                        imgs = imgs.substring(1)

                        addFeedBack(imgs)
                    }, failCallback = {
                        WaitDialog.dismiss()
                        ToastUtils.showShort("上传出现错误啦，请重试")
                    }, progressBack = { progress, current, total ->
                        WaitDialog.show("上传中...", progress / 100.00f)
                    })
            }

        }

        binding.imageList.apply {
            layoutManager = GridLayoutManager(context, 4)
            // Checking the count keeps a second spacing decoration from stacking if this setup
            // runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        16,
                        true
                    )
                )
            }
            adapter = mAdapter
            // Added after the adapter is attached, so the placeholder sits at index 0 where the
            // submit loop skips it.
            mAdapter.addData("icon_add_feedback_image")
        }
    }

    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // Clearing first makes each gallery pick replace the earlier selection rather than add to
        // it. The placeholder is re-added before the paths so it stays at index 0.
        mAdapter.setList(arrayListOf())
        mAdapter.addData("icon_add_feedback_image")
        mAdapter.addData(paths)
    }


    fun addFeedBack(images: String) {

        val params = hashMapOf<String, Any?>()

        params["title"] = typeList[typePosition]
        // The category is wrapped in hashes ahead of the text, e.g. "#投诉#" followed by what the
        // user typed.
        params["content"] = "#${typeList[typePosition]}#${binding.edContent.text}"
        params["images"] = images

        // The success callback is empty; every outcome is handled in the error callback below by
        // reading its code.
        RxHttp.postForm("api/FeedBack_addFeedBack")
            .setDomainToWangFuIfAbsent()
            .addAll(params)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this)
            .subscribe({}, {
                // A code of 1 is treated as a successful submission
                if (it.getCode() == 1) {
                    // Success arrives in the error callback; only code 1 posts event 1027, shows
                    // the toast and closes the screen. Any other code leaves the screen open and
                    // shows a failure toast.
                    EventBus.getDefault().post(
                        EventBusEntity(
                            1027,
                            ""
                        )
                    )
                    ToastUtils.showShort("提交成功")
                    finish()
                } else {
                    ToastUtils.showShort("提交失败，请重试")
                }
            })
    }
}
