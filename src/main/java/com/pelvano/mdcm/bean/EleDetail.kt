/*
 * Pairs an EleInfo with a list of Status entries; both start empty rather than null.
 */
package com.pelvano.mdcm.bean

/**
 * Describe: 配送信息节点
 */
class EleDetail {
    var eleInfo = EleInfo()
    var status = ArrayList<Status>()
}
