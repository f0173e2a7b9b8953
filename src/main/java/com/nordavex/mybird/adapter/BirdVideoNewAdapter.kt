/*
 * Uses the full-page video adapter for VideoItemReturnBean pages with
 * bird_video_recyclerview_item.
 */
package com.nordavex.mybird.adapter

import com.nordavex.mybird.R
import com.nordavex.mybird.viewmodel.VideoItemReturnBean

class BirdVideoNewAdapter : VideoPageAdapter<VideoItemReturnBean>(R.layout.bird_video_recyclerview_item)
