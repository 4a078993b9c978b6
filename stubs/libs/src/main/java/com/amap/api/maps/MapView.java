// Stand-in for AMap maps (com.amap.api.maps). The newest served com.amap.api:3dmap (8.0.0) carries
// Android-only native code (libAMapSDK_MAP) that cannot load on the JVM and lacks the
// MapsInitializer privacy calls the app makes:
// a plain FrameLayout that draws the map's polylines scaled into its bounds (the camera box when one
// was set, else the box of all points) on a light background. It draws no tiles.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setBackgroundColor(0xFFF1EFE9);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        for (Polyline line : map.getPolylines()) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
                any = true;
            }
        }
        if (!any) {
            return;
        }
        LatLngBounds box = map.getCameraBounds() != null ? map.getCameraBounds() : builder.build();
        float pad = paint.getStrokeWidth() * 2;
        double latSpan = Math.max(box.northeast.latitude - box.southwest.latitude, 1e-6);
        double lngSpan = Math.max(box.northeast.longitude - box.southwest.longitude, 1e-6);
        double scale = Math.min((getWidth() - 2 * pad) / lngSpan, (getHeight() - 2 * pad) / latSpan);
        for (Polyline line : map.getPolylines()) {
            paint.setColor(line.getColor());
            LatLng previous = null;
            for (LatLng point : line.getPoints()) {
                if (previous != null) {
                    canvas.drawLine(
                            (float) (pad + (previous.longitude - box.southwest.longitude) * scale),
                            (float) (getHeight() - pad - (previous.latitude - box.southwest.latitude) * scale),
                            (float) (pad + (point.longitude - box.southwest.longitude) * scale),
                            (float) (getHeight() - pad - (point.latitude - box.southwest.latitude) * scale),
                            paint);
                }
                previous = point;
            }
        }
    }
}
