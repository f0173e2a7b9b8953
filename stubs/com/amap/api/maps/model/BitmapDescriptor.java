// Stand-in for the AMap map SDK's marker icon (com.amap.api.maps.model.BitmapDescriptor): a drawable id.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
