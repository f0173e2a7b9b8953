// Stand-in for the AMap map SDK's marker options (com.amap.api.maps.model.MarkerOptions).
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    /**
     * Both anchor values start at 0 here, while AMap's MarkerOptions anchors at the bottom centre,
     * (0.5, 1), until anchor is called.
     */
    float anchorU, anchorV;
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
