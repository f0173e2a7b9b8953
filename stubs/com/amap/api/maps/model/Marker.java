// Stand-in for the AMap map SDK's marker (com.amap.api.maps.model.Marker): it sits in its map's marker list
// until removed.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.options = options;
        this.markers = markers;
        markers.add(this);
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        markers.remove(this);
    }
}
