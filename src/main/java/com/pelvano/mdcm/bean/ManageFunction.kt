/*
 * Pairs a management function's display name with an integer image value.
 */
package com.pelvano.mdcm.bean

class ManageFunction(var name:String="",var img:Int=0)
