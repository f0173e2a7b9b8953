/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen as an activity
 * result. initView builds two content views that are swapped in and out of one container: a map
 * with a list of nearby places, and a list of keyword search results. One location fix centres the
 * camera, and each finished camera move runs a nearby search that rebuilds dataListMap with its
 * first row selected. Tapping a row selects it and moves the camera, while fallowSelected stops
 * that move from starting another search. The Send button returns the selected row, and the
 * MapView is driven by the activity's lifecycle callbacks.
 */
package com.nordavex.mybird.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.OnCloseDisposeListener
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.autoservice.PoiItemBean
import com.nordavex.mybird.autoservice.openPermission
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMsgLocationSendBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.MsgLocationSendViewModel
import io.reactivex.disposables.Disposable

/**
 * Implements AMapLocationListener so the client built in initLocation delivers its fixes to
 * onLocationChanged.
 */
class MsgLocationSendActivity : BaseActivity<MsgLocationSendViewModel, ActivityMsgLocationSendBinding>(),
    AMapLocationListener {

    private val TAG = MsgLocationSendActivity::class.java.simpleName
    /**
     * Passed to openPermission at the end of initView, after initLocation has already started the
     * location client.
     */
    private val mListPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Taken once from mapView in initView; every map call goes through a safe call, so it does
     * nothing while this is null.
     */
    private var aMap: AMap? = null

    private var mapView: MapView? = null

    /**
     * Only the centre marker is kept here, so setLocationMarker can remove it before adding the
     * next one. The own-location marker added in onLocationChanged is not stored, so it stays on
     * the map.
     */
    private var marker: Marker? = null

    //定位
    private var mlocationClient: AMapLocationClient? = null

    //定位参数
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * latLocation and lonLocation are set only by a successful fix and stay null until then, which
     * is what the return button checks.
     */
    private var latLocation: Double? = null
    private var lonLocation: Double? = null
    /**
     * Starts as an empty string and is replaced by the fix's city, which doSearchQuery uses as the
     * city for keyword searches.
     */
    private var cityLocation: String? = ""
    /**
     * addressLocation and titleLocation become the snippet and title of the own-location row that
     * poiSearch puts at the top of the list.
     */
    private var addressLocation: String? = null
    private var titleLocation: String? = null

    /**
     * Backs the map-side adapter. poiSearch clears and refills this same list instead of assigning
     * a new one, then notifies kotlinDataAdapterMap.
     */
    private var dataListMap: MutableList<PoiItemBean> = mutableListOf()
    /**
     * Backs the search-result adapter. It is refilled by doSearchQuery and cleared when the search
     * text becomes blank.
     */
    private var dataListEdit: MutableList<PoiItemBean> = mutableListOf()

    /**
     * Index of the one row in dataListMap whose isSelected is true. Each new nearby result resets
     * it to 0, row taps change it, and the Send button reads it.
     */
    private var positionSelected:Int = 0
    /**避免点击地图上的 item 产生位置重置*/
    private var fallowSelected:Boolean = false

    /**
     * Both layouts are inflated once with no parent. showMap and hiddenMap move them in and out of
     * llyContent, so their views and adapters survive while they are detached.
     */
    private var viewMap: View? = null
    private var viewList: View? = null

    private var ivLocationReturn: ImageView? = null
    private var rcvViewMap: RecyclerView? = null
    private var rcvViewEdit: RecyclerView? = null

    /**
     * Kept as fields so the asynchronous search callbacks can notify the adapters after refilling
     * their lists.
     */
    private var kotlinDataAdapterMap: KotlinDataAdapter<PoiItemBean>? = null
    private var kotlinDataAdapterEdit: KotlinDataAdapter<PoiItemBean>? = null

    //首次初始化定位标识
    private var isEnterFirst: Boolean = true

    //标识是地图首次定位之后第一次进行 poi 搜索
    private var poiSearch: Boolean = false

    override fun layoutId(): Int = R.layout.activity_msg_location_send

    /**
     * Order matters here: the views and adapters must exist before the map, camera listener and
     * location client are set up, because a fix or a camera event calls straight into poiSearch
     * and rcvViewMap.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val binding = mDatabind as ActivityMsgLocationSendBinding

        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        // Only the map layout is attached at first; the list layout waits until the search field
        // is clicked or focused.
        viewMap = layoutInflater.inflate(R.layout.item_msg_location_send_map, null)
        viewList = layoutInflater.inflate(R.layout.item_msg_location_send_list, null)
        ivLocationReturn = viewMap!!.findViewById<ImageView>(R.id.iv_location_return)
        rcvViewMap = viewMap!!.findViewById<RecyclerView>(R.id.rcv_view_map)
        rcvViewEdit = viewList!!.findViewById<RecyclerView>(R.id.rcv_view_edit)
        binding.llyContent.run {
            removeAllViews()
            addView(viewMap)
        }

        // The left text in the top bar acts as Cancel and finishes without setting a result.
        binding.includeNaviTop.tvCommonSelected.run {
            visibility = View.VISIBLE
            text = "取消"
            setOnClickListener {
                finish()
            }
        }

        binding.includeNaviTop.tvCommonTitle.visibility = View.GONE
        binding.includeNaviTop.viewLineHor.visibility = View.GONE
        // The right text in the top bar acts as Send and is tinted red.
        binding.includeNaviTop.tvCommonOperating.run {
            visibility = View.VISIBLE
            text = "发送"
            setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            setOnClickListener {
                // The list stays empty until a nearby search succeeds, for example without a fix
                // or permission, so the toast asks for location and GPS access.
                if (dataListMap.isNotEmpty()) {
                    // After the user taps the fourth row, positionSelected is 3, and lat, lon,
                    // title and snippet all come from dataListMap[3]. lat and lon are doubles;
                    // title and snippet are strings.
                    val lat = dataListMap[positionSelected].latLonPoint.latitude
                    val lon = dataListMap[positionSelected].latLonPoint.longitude
                    val title = dataListMap[positionSelected].title
                    val snippet = dataListMap[positionSelected].snippet
                    val intent = Intent()
                    intent.putExtra("lat", lat)
                    intent.putExtra("lon", lon)
                    intent.putExtra("title", title)
                    intent.putExtra("snippet", snippet)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    MyBirdUtils.showToast("请开启定位权限和Gps权限")
                }
            }
        }

        //取消编辑
        binding.tvCancel.setOnClickListener {
            // showMap also empties the search field, which through afterTextChanged clears the
            // result list.
            showMap()
        }
        //编辑框切换为列表
        binding.edSearch.setOnClickListener {
            // A click covers the case where the field already has focus, so the focus listener
            // below would not fire again.
            hiddenMap()
        }
        binding.edSearch.setOnFocusChangeListener { v:View, hasFocus:Boolean ->
            if (hasFocus) {
                hiddenMap()
            }
        }
        //编辑查询
        binding.edSearch.addTextChangedListener(object: TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is trimmed before searching: "  cafe " searches "cafe", while "   " clears
            // dataListEdit instead of searching.
            override fun afterTextChanged(s: Editable?) {
                val edSearchStr:String = s.toString()
                if (edSearchStr.isNotEmpty() && edSearchStr.trim().isNotEmpty()) {
                    doSearchQuery(edSearchStr.trim())
                } else {
                    dataListEdit.clear()
                    kotlinDataAdapterEdit?.notifyDataSetChanged()
                }
            }
        })

        // Rows in the search-result list never show the selection tick. A tap centres the map on
        // that place, starts a nearby search there, and switches back to the map view.
        rcvViewEdit!!.run {
            layoutManager = LinearLayoutManager(this@MsgLocationSendActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = KotlinDataAdapter.Builder<PoiItemBean>()
                .setLayoutId(R.layout.item_msg_location_send)
                .setData(dataListEdit)
                .addBindView { itemView: View, itemData: PoiItemBean, position: Int ->
                    val ivSelected = itemView.findViewById<ImageView>(R.id.iv_selected)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvSnippet = itemView.findViewById<TextView>(R.id.tv_snippet)

                    tvTitle.text = itemData.title
                    tvSnippet.text = itemData.snippet
                    ivSelected.visibility = View.GONE
                    itemView.setOnClickListener {
                        // fallowSelected is not set here, so the camera move also reaches
                        // onCameraChangeFinish, which places the marker and searches again at the
                        // new centre.
                        setMapInfo(
                            LatLng(
                                itemData.latLonPoint.latitude,
                                itemData.latLonPoint.longitude
                            )
                        )
                        // Clearing the search text in showMap empties dataListEdit, so the next
                        // search starts from an empty list.
                        showMap()
                    }
                }
                .create().also {
                    kotlinDataAdapterEdit = it
                }
        }

        // Rows in the map list show the tick only for the entry flagged isSelected.
        rcvViewMap!!.run {
            layoutManager = LinearLayoutManager(this@MsgLocationSendActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = KotlinDataAdapter.Builder<PoiItemBean>()
                .setLayoutId(R.layout.item_msg_location_send)
                .setData(dataListMap)
                .addBindView { itemView: View, itemData: PoiItemBean, position: Int ->
                    val ivSelected = itemView.findViewById<ImageView>(R.id.iv_selected)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                    val tvSnippet = itemView.findViewById<TextView>(R.id.tv_snippet)

                    tvTitle.text = itemData.title
                    tvSnippet.text = itemData.snippet
                    ivSelected.visibility = if (itemData.isSelected) View.VISIBLE else View.GONE

                    // Moving the selection from row 0 to row 4 unflags row 0, flags row 4, and
                    // refreshes only those two rows. positionSelected then becomes 4.
                    itemView.setOnClickListener {
                        dataListMap[positionSelected].isSelected = false
                        kotlinDataAdapterMap?.notifyItemChanged(positionSelected)

                        dataListMap[position].isSelected = true
                        kotlinDataAdapterMap?.notifyItemChanged(position)
                        positionSelected = position

                        // This is set before the camera moves, so the coming onCameraChangeFinish
                        // leaves the list and selection as they are instead of searching again.
                        fallowSelected = true
                        setLocationCenterPoint(
                            LatLng(
                                itemData.latLonPoint.latitude,
                                itemData.latLonPoint.longitude
                            )
                        )
                    }
                }
                .create().also {
                    kotlinDataAdapterMap = it
                }
        }

        // Privacy consent is reported to the SDK before the MapView is looked up and gets its
        // onCreate.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        mapView = viewMap!!.findViewById(R.id.map_view)
        // The saved bundle is forwarded here. onResume, onPause, onSaveInstanceState and onDestroy
        // forward the matching calls below.
        mapView?.onCreate(savedInstanceState)

        // 初始化 AMap 对象。
        if(aMap == null){
            // Turns off the SDK's zoom buttons, my-location button and scale bar, and turns on
            // zoom and scroll gestures.
            aMap = mapView?.map
            //隐藏缩放按钮
            aMap?.uiSettings?.isMyLocationButtonEnabled = false
            aMap?.uiSettings?.isZoomControlsEnabled = false
            //设置地图比例尺是否显示
            //隐藏地图上的比例尺
            aMap?.uiSettings?.isScaleControlsEnabled = false
            aMap?.uiSettings?.isZoomGesturesEnabled = true
            //地图上的手势是否可用
            aMap?.uiSettings?.setScrollGesturesEnabled(true)
        }

        // The screen height minus dp_140 is split between map and list, with dp_15 moved from the
        // list to the map. For 1600 px left over and dp_15 of 45 px, the map gets 845 px and the
        // list 755 px.
        val heightTemp = ScreenUtils.getScreenHeight() - resources.getDimensionPixelSize(R.dimen.dp_140)
        val spaceTemp = resources.getDimensionPixelSize(R.dimen.dp_15)

        val lpMapView = mapView!!.layoutParams
        lpMapView.height = (heightTemp/2) + spaceTemp
        mapView!!.layoutParams = lpMapView

        val lpRcvView = rcvViewMap!!.layoutParams
        lpRcvView.height = (heightTemp/2) - spaceTemp
        rcvViewMap!!.layoutParams = lpRcvView

        // The SDK's own position dot is hidden. onLocationChanged draws the device position as a
        // separate marker instead.
        aMap?.myLocationStyle?.showMyLocation(false)

        // Centres on the last fix and sets the poiSearch flag, so the search that follows puts the
        // own-location row back at the top.
        ivLocationReturn!!.setOnClickListener {
            if (latLocation != null && lonLocation != null) {
                poiSearch = true
                setLocationCenterPoint(LatLng(latLocation!!, lonLocation!!))
            }
        }

        aMap?.setOnCameraChangeListener(object: AMap.OnCameraChangeListener{
            override fun onCameraChange(p0: CameraPosition?) {
                Log.e(TAG, "onCameraChange: ")
            }

            // Every camera move that finishes (a drag, or moveCamera from setLocationCenterPoint)
            // puts the marker at the centre and starts a new nearby search there, without moving
            // the camera again, unless a row tap set fallowSelected. The flag is cleared here, so
            // it suppresses only one move.
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                if (!fallowSelected) {
                    val target = p0!!.target
                    setLocationMarker(target)
                    poiSearch(target)
                }
                fallowSelected = false
            }
        })

        //开始定位
        initLocation()

        //申请权限
        openPermission(this, mListPermission,
            object: OnCloseDisposeListener{
                // The disposable handed back to this callback is disposed at once.
                override fun closeDispose(disposable: Disposable) {
                    disposable.dispose()
                }
            }
        )
    }

    /**
     * 显示地图
     */
    private fun showMap() {
        val binding = mDatabind as ActivityMsgLocationSendBinding
        binding.tvCancel.visibility = View.GONE
        // Setting empty text fires afterTextChanged, which clears dataListEdit and notifies its
        // adapter.
        binding.edSearch.text = Editable.Factory.getInstance().newEditable("")
        hideKeyBoard(this)
        binding.llyContent.run {
            removeAllViews()
            addView(viewMap)
        }
    }

    /**
     * 显示列表
     */
    private fun hiddenMap() {
        // The search text is kept, so results for the current text stay visible when the list
        // comes back.
        val binding = mDatabind as ActivityMsgLocationSendBinding
        binding.tvCancel.visibility = View.VISIBLE
        binding.llyContent.run {
            removeAllViews()
            addView(viewList)
        }
    }

    /**
     * 选择指定位置并获取 poi 列表
     * @param [latLng]
     */
    private fun setMapInfo(latLng: LatLng) {
        // Moves the camera to latLng at zoom 15 and then runs a nearby search there directly.
        setLocationCenterPoint(latLng)
        poiSearch(latLng)
    }

    override fun createObserver() {
        super.createObserver()
    }

    /**
     * stopLocation destroys the client and sets the field to null, after the map has been
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 在 activity 执行 onDestroy 时，执行 mapView.onDestroy()，销毁地图
        mapView?.onDestroy()

        stopLocation()
    }

    override fun onResume() {
        super.onResume()
        // 在 activity 执行 onResume 时，执行 mapView.onResume()，重新绘制加载地图
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()

        // 在 activity 执行 onPause 时，执行 mapView.onPause()，暂停地图的绘制
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 在 activity 执行 onSaveInstanceState 时，执行 mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * 展示并移动到指定位置
     * @param [latLng]
     */
    private fun setLocationCenterPoint(latLng:LatLng) {
        // Always uses zoom 15, so any zoom the user picked is lost on a row tap, a return tap or
        // the first fix.
        setLocationMarker(latLng)
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Replaces the centre marker. A vertical anchor of 1.2 lies below the icon's bottom edge, so
     * the icon is drawn slightly above the point.
     */
    private fun setLocationMarker(latLng: LatLng) {
        marker?.remove()
        marker = aMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_msg_location_marker_2)).position(latLng)
                .draggable(false).anchor(0.5f, 1.2f)
        )
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        //初始化client
        if (mlocationClient == null) {
            //更新隐私
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            // Created only when the field is null, so repeated calls do not start a second client.
            // The listener and options are set before startLocation.
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mlocationClient!!.setLocationListener(this)
            //设置定位模式为高精度模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //获取地址信息
            mLocationOption!!.setNeedAddress(true)
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mlocationClient!!.startLocation()
        }
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        // 停止定位
        if (null != mlocationClient) {
            // The client is stopped and then destroyed. Setting the field to null afterwards lets
            // initLocation build a new one.
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    /**
     * 定位结果返回并处理
     * @param [amapLocation]
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if(amapLocation != null){
            // An errorCode of 0 means the fix succeeded; any other value goes to the failure
            // branch.
            if (amapLocation.errorCode == 0) {
                //定位成功
                Log.e(TAG, "onLocationChanged: amapLocation=${amapLocation.latitude}")
                latLocation = amapLocation.latitude
                lonLocation = amapLocation.longitude
                cityLocation = amapLocation.city
                addressLocation = amapLocation.address
                titleLocation = amapLocation.poiName
                val latLng = LatLng(latLocation!!, lonLocation!!)
                // The own-location marker uses a centred anchor and is not stored in marker, so
                // setLocationMarker never removes it.
                aMap?.addMarker(
                    MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_msg_location_marker_1)).position(latLng)
                        .draggable(false).anchor(0.5f, 0.5f)
                )
                // The flag is set before the camera moves, so the nearby search started from
                // onCameraChangeFinish puts this position first in the list.
                poiSearch = true
                setLocationCenterPoint(latLng)
                // Only the first successful fix is used; the client stays alive until stopLocation
                // in onDestroy.
                mlocationClient?.stopLocation()
            } else {
                //定位失败
                var errText = "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo

                Log.e(TAG, "onLocationChanged: errText=$errText")
                // isEnterFirst limits this toast to the first failed fix.
                if (isEnterFirst) {
                    MyBirdUtils.showToast("请开启定位权限和Gps权限")
                    isEnterFirst = false
                }
            }
        }
    }

    /**
     * Searches with an empty keyword, type and city, limited to a circle around latLng, and takes
     * up to 50 results. The result arrives asynchronously in onPoiSearched, which rebuilds
     * dataListMap. The field named poiSearch is a separate flag read inside the callback.
     */
    private fun poiSearch(latLng: LatLng) {
        val query = PoiSearch.Query("", "", "")
        query.pageSize = 50
        val search = PoiSearch(this@MsgLocationSendActivity, query)
            // The radius is 10000 metres around the given point.
            search.bound = PoiSearch.SearchBound(
                LatLonPoint(latLng.latitude, latLng.longitude),
                10000
            )
            search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                }

                override fun onPoiSearched(result: PoiResult?, code: Int) {
                    // 1000 is the services SDK's success code. On any other code the list is left
                    // as it was and a toast is shown.
                    if (code == 1000) {
                        result?.query

                        val pois: List<PoiItem>? = result?.pois

                        // positionSelected goes back to 0 along with the cleared list, so it never
                        // points past the new data.
                        dataListMap.clear()
                        positionSelected = 0

                        // Only the first search after a fix or a return-button tap puts the
                        // device's own position first, under a fixed id. The flag is cleared
                        // straight away.
                        if (poiSearch) {
                            val tempPoiItemBean = PoiItemBean(
                                "121211",
                                LatLonPoint(latLocation!!, lonLocation!!),
                                titleLocation,
                                addressLocation
                            )

                            dataListMap.add(tempPoiItemBean)
                            poiSearch = false
                        }

                        pois?.forEach{
                            val poiId = it.poiId
                            val point: LatLonPoint = it.latLonPoint //坐标
                            val title = it.title
                            val snippet = it.snippet

                            // The second line is built from city, district and snippet. With
                            // cityName "A" and adName "B": an empty snippet gives "A-B-", a
                            // snippet equal to "B" gives "AB", and a snippet "C" gives "ABC".
                            val tempSnippet = if (snippet.isNullOrEmpty()) {
                                it.cityName + "-" + it.adName + "-"
                            } else {
                                if (it.adName.equals(it.snippet)) {
                                    it.cityName + it.snippet
                                } else {
                                    "" + it.cityName + it.adName + it.snippet
                                }
                            }

                            val tempPoiItemBean = PoiItemBean(
                                poiId,
                                point,
                                title,
                                tempSnippet
                            )

                            dataListMap.add(tempPoiItemBean)
                        }

                        // Flagging row 0 matches positionSelected being reset to 0 above.
                        if (dataListMap.isNotEmpty()) {
                            dataListMap[0].isSelected = true
                        }
                        kotlinDataAdapterMap?.notifyDataSetChanged()
                        // Scrolls back to the top so the selected first row is visible.
                        rcvViewMap!!.scrollToPosition(0)
                    } else {
                        MyBirdUtils.showToast("暂无位置信息")
                    }
                }
            })
            search.searchPOIAsyn()
    }

    /**
     * Keyword search inside cityLocation with no distance limit: page 0, up to 50 results. Each
     * non-blank text change starts a new asynchronous search.
     */
    private fun doSearchQuery(keyWord: String) {
        val query = PoiSearch.Query(keyWord, "", cityLocation)
        query.pageSize = 50
        query.pageNum = 0
        val poiSearch = PoiSearch(this@MsgLocationSendActivity, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {

            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                // On a non-success code dataListEdit is left unchanged and no toast is shown.
                if (p1 == 1000) {
                    // 取得第一页的poiitem数据，页数从数字0开始
                    val pois: List<PoiItem>? = p0?.pois

                    // Rebuilt with the same snippet rule as poiSearch, but with no own-location
                    // row and no selection flag.
                    dataListEdit.clear()

                    pois?.forEach {
                        val snippet = it.snippet

                        val tempSnippet = if (snippet.isNullOrEmpty()) {
                            it.cityName + "-" + it.adName + "-"
                        } else {
                            if (it.adName.equals(it.snippet)) {
                                it.cityName + it.snippet
                            } else {
                                "" + it.cityName + it.adName + it.snippet
                            }
                        }

                        val tempPoiItemBean = PoiItemBean(
                            it.poiId,
                            it.latLonPoint,
                            it.title,
                            tempSnippet
                        )

                        dataListEdit.add(tempPoiItemBean)
                    }

                    kotlinDataAdapterEdit?.notifyDataSetChanged()
                    // Scrolls to the top so the new results start from the first row.
                    rcvViewEdit!!.scrollToPosition(0)
                }
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                Log.e(TAG, "onPoiItemSearched: ")
            }

        })
        poiSearch.searchPOIAsyn()
    }

}
