/*
 * A serializable copy of the album list that PhotoAlbumActivity posts on EventBus.
 */
package com.nordavex.mybird.activity

import java.io.Serializable

data class PhotoListBean(var photoList: ArrayList<PhotoUploadBean?>):Serializable
