// Stand-in for AMap location (com.amap.api.location). The served jar com.amap.api:location 11.1.001 carries
// Android-only native code (libapssdk.so for ARM) that cannot load on the JVM, and GPS is a device:
// the listener that gets each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
