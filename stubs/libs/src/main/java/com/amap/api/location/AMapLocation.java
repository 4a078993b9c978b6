// Stand-in for AMap location (com.amap.api.location). The served jar com.amap.api:location 11.1.001 carries
// Android-only native code (libapssdk.so for ARM) that cannot load on the JVM, and GPS is a device:
// one fix, or a failure when errorCode is not LOCATION_SUCCESS.
package com.amap.api.location;

public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;

    private final double latitude;
    private final double longitude;
    private final long time;
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(double latitude, double longitude, long time, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
