/*
 * Passes id, coordinates, title and snippet unchanged to the map SDK's PoiItem constructor; the
 * public isSelected flag starts false and callers set it directly.
 */
package com.nordavex.mybird.autoservice;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * 高德地图POI数据项扩展类，新增选中标记
 */
public class PoiItemBean extends PoiItem {

    public boolean isSelected = false;

    public PoiItemBean(String id, LatLonPoint latLonPoint, String title, String snippet) {
        super(id, latLonPoint, title, snippet);
    }

}
