/*
 * Names a spec group and lists its values, starting with an empty list.
 */
package com.pelvano.mdcm.bean

class GoodSpecs {
    var name = ""  //  规格组名称
    var specValueList = ArrayList<GoodSpecValue>()  //  规格组
}
