// Stand-in for AMap location (com.amap.api.location). The served jar com.amap.api:location 11.1.001 carries
// Android-only native code (libapssdk.so for ARM) that cannot load on the JVM, and GPS is a device:
// fixes come from a list of points that a run sets, in the system property "amap.fixes" as
// "lat,lng;lat,lng;..." or in a file named by the system property "amap.fixes.file" (the same pairs,
// separated by ';' or line breaks). After startLocation, the client delivers the next point of the
// list on the main looper, then one more each interval, until the list ends or stopLocation; a new
// startLocation goes on from where it stopped. With no list set, it delivers a single failed fix
// (errorCode 13, no GPS).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final int ERROR_NO_GPS = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private List<double[]> fixes;
    private int next;
    private boolean started;
    private final Runnable tick = this::deliver;

    public AMapLocationClient(Context context) {
    }

    /** Privacy consent is what the real SDK asks for before it collects; nothing is collected here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) {
            return;
        }
        if (fixes == null) {
            fixes = readFixes();
        }
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver() {
        AMapLocation location;
        if (fixes.isEmpty()) {
            location = new AMapLocation(0, 0, System.currentTimeMillis(), ERROR_NO_GPS, "no GPS: amap.fixes is not set");
            started = false;
        } else if (next < fixes.size()) {
            double[] fix = fixes.get(next++);
            location = new AMapLocation(fix[0], fix[1], System.currentTimeMillis(), AMapLocation.LOCATION_SUCCESS, "success");
            if (next < fixes.size() && !option.isOnceLocation()) {
                handler.postDelayed(tick, option.getInterval());
            } else {
                started = false;
            }
        } else {
            started = false;
            return;
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    private static List<double[]> readFixes() {
        String text = System.getProperty("amap.fixes");
        String file = System.getProperty("amap.fixes.file");
        if (text == null && file != null) {
            try {
                text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        List<double[]> fixes = new ArrayList<>();
        if (text != null) {
            for (String pair : text.split("[;\\r\\n]+")) {
                if (pair.trim().isEmpty()) continue;
                String[] parts = pair.split(",");
                fixes.add(new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())});
            }
        }
        return fixes;
    }
}
