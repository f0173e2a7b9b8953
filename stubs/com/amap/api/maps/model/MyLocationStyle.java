// Stand-in for the AMap map SDK's own-location dot settings (com.amap.api.maps.model.MyLocationStyle).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private boolean showMyLocation = true;

    public void showMyLocation(boolean show) {
        showMyLocation = show;
    }
}
