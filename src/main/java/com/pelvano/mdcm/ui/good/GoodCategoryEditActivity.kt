/*
 * Creates or edits one goods category. The category arrives in the intent extras, and an id of 0
 * puts the screen in add mode. Picking an image first asks for camera and storage permissions,
 * then uploads the chosen file and stores the returned URL in goodCategory, so the next save sends
 * it. Save and delete each post a form request; when the response code is 1, events 1021 and 1022
 * are sent on EventBus and the screen closes.
 */
package com.pelvano.mdcm.ui.good

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.pelvano.mdcm.BaseApp
import com.pelvano.mdcm.R
import com.pelvano.mdcm.adapter.loadImage
import com.pelvano.mdcm.bean.EventBusEntity
import com.pelvano.mdcm.bean.GoodCategory
import com.pelvano.mdcm.databinding.AcGoodCategoryEditBinding
import com.pelvano.mdcm.dialog.RemindDialog
import com.pelvano.mdcm.http.UploadFileManager
import com.pelvano.mdcm.http.getCode
import com.pelvano.mdcm.ui.BaseScreenActivity
import com.pelvano.mdcm.utils.BooleanExt
import com.pelvano.mdcm.utils.OtherWise
import com.pelvano.mdcm.utils.Success
import com.pelvano.mdcm.utils.onClickDelayed
import com.pelvano.mdcm.utils.selectPermission
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class GoodCategoryEditActivity : BaseScreenActivity(true) {
    private lateinit var binding: AcGoodCategoryEditBinding

    /**
     * A default instance, so without extras the id stays 0 and the screen runs in add mode; the
     * upload callback also writes the image URL here.
     */
    private var goodCategory = GoodCategory()

    /**
     * Spread into selectPermission as varargs when the image view is tapped.
     */
    private var perArr = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun initView() {
        binding = AcGoodCategoryEditBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // The bundle must hold the category under the key "goodCategory" for it to be replaced.
        intent.extras?.let {
            goodCategory = it.getSerializable("goodCategory") as GoodCategory
        }
        val isAdd = goodCategory.goodsCategoryId == 0L
        // Only add mode wraps its title in Success; OtherWise makes the when below pick the edit
        // title.
        val titleExt: BooleanExt<String> = if (isAdd) Success("添加分类") else OtherWise
        binding.titleLayout.tvTitle.text = when (titleExt) {
            is Success -> titleExt.data
            OtherWise -> "编辑分类"
        }
        binding.titleLayout.tvRight.text="保存"
        binding.titleLayout.tvRight.visibility=View.VISIBLE
        binding.titleLayout.ivBack.onClickDelayed {
            finish()
        }
        binding.titleLayout.tvRight.onClickDelayed {
            // Only the name is required; the number field may stay empty.
            if(binding.edName.text.isEmpty()) {
                ToastUtils.showShort("请输入分类名称")
                return@onClickDelayed
            }
            updateEdcGoodsCategory()
        }
        // Prefills only for a saved category; ic_add_img shows while the stored image is empty.
        if( goodCategory.goodsCategoryId!=0L) {
            binding.edName.setText(goodCategory.categoryName)
            binding.ivImage.loadImage(goodCategory.categoryImage, 0, R.mipmap.ic_add_img)
            binding.edNumber.setText(goodCategory.otherNumber)
        }
        binding.ivImage.onClickDelayed {
            activity.selectPermission(
                "image_permission",
                "添加分类图片时需要使用上传图片功能，我们将会申请相机、存储权限：\n" +
                        " 1、申请相机权限--上传图片时获取拍摄照片功能，\n" +
                        " 2、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                        " 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善分类信息，\n" +
                        " 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n" +
                        " 5、您也可以通过“手机设置--应用--${
                            BaseApp.context.resources.getString(
                                R.string.app_name
                            )
                        }--权限”，手动开启或关闭相机、存储权限。",
                "相机、存储权限", *perArr
            ) {
                // Runs after the permission flow allows it and asks for one image, which arrives
                // in onImageSelected.
                selectImageGallery(1)

            }
        }

        // A new category has no id to delete, so the button stays hidden until one exists.
        binding.tvDelete.visibility = if ( goodCategory.goodsCategoryId!=0L) View.VISIBLE else View.GONE
        binding.tvDelete.onClickDelayed {
            XPopup.Builder(activity).asCustom(
                RemindDialog(activity,"提示", "确认删除该分类",false, {
                    updateEdcGoodsCategoryDel()
                })
            ).show()
        }
    }

    /** 添加或编辑商品分类 **/
    @OptIn(ExperimentalStdlibApi::class)
    private fun updateEdcGoodsCategory() {
        // The same endpoint serves add and edit: the id is sent only when nonzero, and image and
        // number are left out when empty. The image comes from goodCategory, which the upload
        // fills, not from the view.
        val map = HashMap<String, Any>().apply {
            put("categoryName", binding.edName.text.toString())//自定义分类名称
            put("indexNo", goodCategory.indexNo)// 序号
            if( goodCategory.goodsCategoryId !=0L)
                put("goodsCategoryId",  goodCategory.goodsCategoryId)// 商品分类ID,
            if (goodCategory.categoryImage.length > 0)
                put("categoryImage", goodCategory.categoryImage)//封面图
            if (binding.edNumber.text.isNotEmpty())
                put("otherNumber", binding.edNumber.text.toString())//其他编码
        }
        // The success consumer is empty, so every outcome is decided in the error consumer by
        // comparing getCode with 1; lifeOnMain ties the subscription to this activity and delivers
        // on the main thread.
        RxHttp.postForm("edcmanageapi/Shop_updateEdcGoodsCategory")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this).subscribe({}, { e ->
                // the server reports success through the error channel with code 1
                if (getCode(e) == 1) {
                    ToastUtils.showShort("操作成功")
                    // Both codes are posted so listeners of either event refresh their category
                    // lists.
                    EventBus.getDefault()
                        .post(EventBusEntity(1021, "刷新分类"))
                    EventBus.getDefault()
                        .post(EventBusEntity(1022, "刷新分类管理"))
                    finish()
                } else {
                    ToastUtils.showShort("保存失败，请重试")
                }
            })
    }
    override fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
        super.onImageSelected(paths, list)
        // Progress arrives as a percent, so 50 becomes 0.5 for the wait dialog; only the first URL
        // is used since one image was requested.
        UploadFileManager.get(activity).uploadSequential(paths, { urlList ->
            TipDialog.show("上传成功", WaitDialog.TYPE.SUCCESS)
            goodCategory.categoryImage=urlList[0]
            binding.ivImage.loadImage(urlList[0], 0, R.mipmap.ic_add_img)
        }, {
            WaitDialog.dismiss()
            ToastUtils.showShort("上传出现错误啦，请重试")
        }, { pro, _, _ ->
            WaitDialog.show("上传中...", pro / 100f)
        })
    }

    // 删除
    @OptIn(ExperimentalStdlibApi::class)
    internal fun updateEdcGoodsCategoryDel() {
        val map = HashMap<String, Any>()
        map["goodsCategoryId"] = goodCategory.goodsCategoryId// 商品分类ID
        // Shown before the request and dismissed in the error consumer for both outcomes.
        WaitDialog.show("删除分类...")
        RxHttp.postForm("edcmanageapi/Shop_updateEdcGoodsCategoryDel")
            .addAll(map)
            .toObservableResponse<Any>(typeOf<Any>().javaType)
            .lifeOnMain(this)
            .subscribe({}, { throwable ->
                WaitDialog.dismiss()

                if (getCode(throwable) == 1) {
                    ToastUtils.showShort("删除成功")
                    // Uses the same event codes as a save, so listeners refresh the same way after
                    // a delete.
                    EventBus.getDefault().post(EventBusEntity(1021, "删除成功"))
                    EventBus.getDefault().post(EventBusEntity(1022, "删除成功"))
                    finish()
                } else {
                    ToastUtils.showShort("删除失败，请重试")
                }
            })
    }
}
