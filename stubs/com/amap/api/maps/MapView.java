// Stand-in for the AMap map SDK's map view (com.amap.api.maps.MapView): a plain view holding one AMap. It
// renders nothing; it saves the camera in onSaveInstanceState and restores it in onCreate, and drops the
// markers in onDestroy.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String CAMERA = "amap.camera";
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) map.camera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2]);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.camera;
        if (camera != null) {
            outState.putDoubleArray(CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
        }
    }

    // Nothing is drawn, so there is nothing to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }
}
