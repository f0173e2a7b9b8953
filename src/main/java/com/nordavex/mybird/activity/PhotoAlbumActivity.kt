package com.nordavex.mybird.activity

import com.nordavex.mybird.R

val photoSizeMax = 8

/**
 * One shared instance with both data fields null and only the add icon set.
 */
val videoAddAlbum = PhotoUploadBean(null,null,R.mipmap.icon_add_phone_video)
