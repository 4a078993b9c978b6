// Stand-in for AMap maps (com.amap.api.maps). The newest served com.amap.api:3dmap (8.0.0) carries
// Android-only native code (libAMapSDK_MAP) that cannot load on the JVM and lacks the
// MapsInitializer privacy calls the app makes:
// a point in degrees.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
