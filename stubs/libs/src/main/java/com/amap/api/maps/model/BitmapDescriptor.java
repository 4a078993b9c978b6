// Stand-in for AMap maps (com.amap.api.maps). The newest served com.amap.api:3dmap (8.0.0) carries
// Android-only native code (libAMapSDK_MAP) that cannot load on the JVM and lacks the
// MapsInitializer privacy calls the app makes:
// an image, named by its drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
