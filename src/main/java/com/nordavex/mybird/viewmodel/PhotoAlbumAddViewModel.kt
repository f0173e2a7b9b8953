/*
 * Adds or overrides nothing from BaseViewPhotoVideoModel.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mybird.base.BaseViewPhotoVideoModel

class PhotoAlbumAddViewModel : BaseViewPhotoVideoModel() {
}
