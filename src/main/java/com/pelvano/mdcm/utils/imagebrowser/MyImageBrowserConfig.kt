/*
 * Adds a delete callback to ImageBrowserConfig, which MyMNImage sets through setDeleteListener.
 */
package com.pelvano.mdcm.utils.imagebrowser

import com.zb.baselibs.views.imagebrowser.base.ImageBrowserConfig

class MyImageBrowserConfig : ImageBrowserConfig() {
    var onDeleteListener: OnDeleteListener? = null
}
