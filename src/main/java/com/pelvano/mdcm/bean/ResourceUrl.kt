package com.pelvano.mdcm.bean

/**
 * The address of an uploaded file (YmUpload_*).
 */
class ResourceUrl {
    var url: String = ""
}
