/*
 * Shrinks an activity's content view while the soft keyboard covers it and restores it afterwards.
 * assistActivity stores the shared full-screen flag and builds an instance that registers a global
 * layout listener on the first child of android.R.id.content. On each layout pass the visible
 * height is compared with the previous one and the child's layout height is updated.
 */
package com.zb.baselibs.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class SoftHideKeyBoardUtil private constructor (activity:AppCompatActivity) {

    private val mChildOfContent: View
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private var isfirst = true
    private var contentHeight = 0

    companion object {
        /**
         * Kept in the companion, so the latest assistActivity call decides how every instance
         * measures.
         */
        private var isFull = false

        fun assistActivity(activity: AppCompatActivity,full:Boolean) {
            isFull=full
            SoftHideKeyBoardUtil(activity)
        }
    }


    /**
     * 当键盘弹出隐藏的时候会 调用此方法。
     */
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val rootViewHeight = mChildOfContent.getRootView().getHeight()
            val heightDifference = rootViewHeight - usableHeightNow
            // Root 2000 px, usable 1200: the difference is 800 > 500, so the height becomes 1200.
            // Usable 1950: the difference is 50, so contentHeight is restored.
            if (heightDifference > rootViewHeight / 4) {
                frameLayoutParams.height = rootViewHeight - heightDifference
            } else {
                frameLayoutParams.height = contentHeight
            }
            // The new height takes effect only after the layout is requested again.
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }


    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // When full is true, the height runs from the window top to the frame bottom. Otherwise
        // the area above r.top is left out.
        return if (isFull){
            r.bottom
        }else{
            r.bottom - r.top
        }
    }

    init {

        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.getViewTreeObserver()
            .addOnGlobalLayoutListener(OnGlobalLayoutListener {
               // The first layout records the natural height, which is used to restore the view
               // once the keyboard hides.
               if (isfirst){
                   contentHeight = mChildOfContent.getHeight()
                   isfirst = false
               }
                possiblyResizeChildOfContent()
            })
        // The cast requires the child to use FrameLayout parameters; the listener changes this
        // object's height in place.
        frameLayoutParams = mChildOfContent.getLayoutParams() as FrameLayout.LayoutParams
    }
}
