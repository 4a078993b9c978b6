// Stand-in for AMap maps (com.amap.api.maps). The newest served com.amap.api:3dmap (8.0.0) carries
// Android-only native code (libAMapSDK_MAP) that cannot load on the JVM and lacks the
// MapsInitializer privacy calls the app makes:
// the map of a MapView. It keeps the polylines added, the camera and the my-location settings, and
// has its view redrawn when they change.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private float zoom = 10f;
    private LatLngBounds cameraBounds;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            cameraBounds = update.bounds;
        }
        view.invalidate();
    }

    public float getZoom() {
        return zoom;
    }

    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Draws the line; null draws nothing and returns null. */
    public Polyline addPolyline(PolylineOptions options) {
        if (options == null) {
            return null;
        }
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }
}
