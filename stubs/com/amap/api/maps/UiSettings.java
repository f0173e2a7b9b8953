// Stand-in for the AMap map SDK's control switches (com.amap.api.maps.UiSettings): it keeps them.
package com.amap.api.maps;

public class UiSettings {
    /**
     * All five start false, unlike the SDK, where zoom controls and the zoom and scroll gestures
     * start enabled.
     */
    private boolean myLocationButton, zoomControls, scaleControls, zoomGestures, scrollGestures;

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControls;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }
}
