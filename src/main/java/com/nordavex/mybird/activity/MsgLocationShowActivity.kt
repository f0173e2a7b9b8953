/*
 * Shows one location, passed in through the launching Intent, on an AMap map view with a single
 * marker and title and snippet labels. initView reads the extras, accepts the map SDK privacy
 * terms, creates the map and centers it on the point. The return button re-centers the map on the
 * same stored coordinates. The activity passes its create, resume, pause, save and destroy
 * callbacks on to the MapView.
 */
package com.nordavex.mybird.activity

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMsgLocationShowBinding
import com.nordavex.mybird.viewmodel.MsgLocationShowViewModel

class MsgLocationShowActivity : BaseActivity<MsgLocationShowViewModel, ActivityMsgLocationShowBinding>() {

    private val TAG = MsgLocationShowActivity::class.simpleName

    /**
     * Filled once from the Intent extras in initView and reused by the return button to re-center
     * the map.
     */
    private var lat: Double? = null
    private var lon: Double? = null
    private var title: String? = null
    private var snippet: String? = null

    private var mapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Holds the single marker on the map so that setLocationCenterPoint can remove it before
     * adding a new one.
     */
    private var marker: Marker? = null

    override fun layoutId(): Int {
        return R.layout.activity_msg_location_show
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).run {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        // getDoubleExtra never returns null, so the later lat!! and lon!! always succeed; with no
        // extra present the point is (-1.0, -1.0).
        lat = intent.getDoubleExtra("lat", -1.0)
        lon = intent.getDoubleExtra("lon", -1.0)
        title = intent.getStringExtra("title")
        snippet = intent.getStringExtra("snippet")

        mDatabind.tvLocation.setOnClickListener {
            finish()
        }

        // The privacy show and agree calls run before mapView.onCreate, so the map SDK is
        // configured before the map is created.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        mapView = mDatabind.mapView
        mapView?.onCreate(savedInstanceState)
        if (aMap == null) {
            // AMap is fetched once; the built-in location button, zoom buttons and scale bar are
            // hidden, while pinch-zoom and panning stay on.
            aMap = mapView?.map.apply {
                this?.uiSettings?.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示，非必需设置。
                this?.uiSettings?.isZoomControlsEnabled = false
                this?.uiSettings?.isScaleControlsEnabled = false
                this?.uiSettings?.isZoomGesturesEnabled = true
                this?.uiSettings?.isScrollGesturesEnabled = true
            }
        }
        setLocationCenterPoint(LatLng(lat!!, lon!!))

        mDatabind.tvTitle.text = title
        mDatabind.tvSnippet.text = snippet

        mDatabind.ivLocationReturn.setOnClickListener {
            setLocationCenterPoint(LatLng(lat!!, lon!!))
        }
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun onDestroy() {
        super.onDestroy()

        mapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Replaces any existing marker with one at latLng and moves the camera there at zoom level 15
     * without animation. The anchor centers the icon horizontally and places it at 1.2 of its
     * height, so the icon sits slightly above the point.
     */
    private fun setLocationCenterPoint(latLng: LatLng?) {
        marker?.remove()
        marker = aMap?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_msg_location_marker_2))
                .position(latLng)
                .draggable(false)
                .anchor(0.5f, 1.2f)
        )
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }
}
