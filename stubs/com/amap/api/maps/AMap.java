// Stand-in for the AMap map SDK's map (com.amap.api.maps.AMap): it draws nothing; it keeps its markers and its
// camera, and tells the camera listener of each move that changes the camera (onCameraChange, then
// onCameraChangeFinish, at once).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final MyLocationStyle myLocationStyle = new MyLocationStyle();
    CameraPosition camera;
    private OnCameraChangeListener cameraListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    /**
     * Returns every marker added, unlike the SDK, which returns only the markers inside the
     * visible screen area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.position;
        if (camera != null && camera.zoom == to.zoom && camera.target.latitude == to.target.latitude
                && camera.target.longitude == to.target.longitude) return;
        camera = to;
        if (cameraListener != null) {
            cameraListener.onCameraChange(to);
            cameraListener.onCameraChangeFinish(to);
        }
    }
}
