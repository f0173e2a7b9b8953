/*
 * A video entry holding a title, a thumbnail and a URL, plus a fixed list of bird videos built on
 * demand.
 */
package com.nordavex.mybird.bean

class VideoBean(var title: String, var thumb: String, var url: String) {
    companion object {
        /**
         * Builds a new mutable list on every read, so callers never share one. Each entry has only
         * a URL; the title and thumbnail are empty.
         */
        val birdVideoList: List<VideoBean>
            get() {
                val videoList: MutableList<VideoBean> = ArrayList()
                videoList.add(VideoBean("", "", "https://cdn.example/oss/res/momentsVideo/202203/3ce2487548da47faaefdf1a30d043a08.mp4"))
                videoList.add(VideoBean("", "", "https://cdn.example/oss/res/momentsVideo/202203/ec38740a422644c7bee7d75f0d985259.mp4"))
                videoList.add(VideoBean("", "", "https://cdn.example/oss/res/momentsVideo/202203/b2b3ac2c27b447ba9d10072de151b78d.mp4"))
                return videoList
            }
    }
}
