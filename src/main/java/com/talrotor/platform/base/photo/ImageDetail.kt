/*
 * Serializable value holding one picked image's path, size, GIF flag, parent directory and
 * network-image flag.
 */
package com.talrotor.platform.base.photo

import java.io.Serializable

data class ImageDetail(
    /** 图片地址 */
    var path: String = "",

    /** 大小 */
    var size: Double = 0.0,

    /** 是否为gif动图 */
    var isGif: Boolean = false,

    /** 父目录 */
    var parentPath: String = "",

    /** 是否为网络图片 */
    var isNet: Boolean=false
) : Serializable
