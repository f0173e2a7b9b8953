// Stand-in for the AMap map SDK's camera move (com.amap.api.maps.CameraUpdate): the camera to move to.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
