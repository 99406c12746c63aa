// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain map: a flat background with the markers' pictures, zoom buttons and the open info
 * window. Dragging pans the camera, a tap goes to GoogleMap. onMapReady comes once the view exists.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public SupportMapFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Surface surface = new Surface(inflater.getContext());
        map = new GoogleMap(surface);
        surface.map = map;
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
        return surface;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(ready);
            // the first idle of a loaded map
            ready.cameraIdleLater();
        });
    }

    static final class Surface extends RelativeLayout {
        GoogleMap map;
        private final LinearLayout zoomControls;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private View infoWindow;
        private Marker infoWindowMarker;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        Surface(Context context) {
            super(context);
            setWillNotDraw(false);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            zoomControls = new LinearLayout(context);
            zoomControls.setOrientation(LinearLayout.VERTICAL);
            zoomControls.addView(zoomButton(context, "+", "GoogleMapZoomInButton", true));
            zoomControls.addView(zoomButton(context, "-", "GoogleMapZoomOutButton", false));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(ALIGN_PARENT_END);
            zoomControls.setVisibility(GONE);
            addView(zoomControls, params);
        }

        private View zoomButton(Context context, String label, String tag, boolean in) {
            TextView button = new TextView(context);
            button.setText(label);
            button.setTag(tag);
            button.setTextSize(22f);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(Color.DKGRAY);
            button.setBackgroundColor(Color.WHITE);
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            button.setOnClickListener(v -> map.animateCamera(in ? CameraUpdateFactory.zoomIn() : CameraUpdateFactory.zoomOut()));
            return button;
        }

        void refresh() {
            zoomControls.setVisibility(map.getUiSettings().isZoomControlsEnabled() ? VISIBLE : GONE);
            placeInfoWindow();
            invalidate();
        }

        void setInfoWindow(View window, Marker marker) {
            if (infoWindow != null) removeView(infoWindow);
            infoWindow = window;
            infoWindowMarker = marker;
            if (window != null) {
                if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
                addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            refresh();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            placeInfoWindow();
        }

        private void placeInfoWindow() {
            if (infoWindow == null) return;
            infoWindow.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            Rect icon = iconBounds(infoWindowMarker);
            LayoutParams params = (LayoutParams) infoWindow.getLayoutParams();
            params.leftMargin = icon.centerX() - infoWindow.getMeasuredWidth() / 2;
            params.topMargin = icon.top - infoWindow.getMeasuredHeight();
            infoWindow.setLayoutParams(params);
        }

        /** Where the marker's picture is drawn: centred above its point. */
        private Rect iconBounds(Marker marker) {
            Point p = map.getProjection().toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            int w = icon == null ? 40 : icon.getWidth(), h = icon == null ? 40 : icon.getHeight();
            return new Rect(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
        }

        Marker markerAt(Point point) {
            List<Marker> markers = map.markers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker m = markers.get(i);
                if (m.isVisible() && iconBounds(m).contains(point.x, point.y)) return m;
            }
            return null;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(map.isStyled() ? Color.rgb(36, 47, 62) : Color.rgb(232, 234, 237));
            for (Marker m : map.markers()) {
                if (!m.isVisible()) continue;
                Rect r = iconBounds(m);
                paint.setAlpha((int) (255 * m.getAlpha()));
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
                if (icon != null) canvas.drawBitmap(icon, r.left, r.top, paint);
                else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2f, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        dragging = true;
                        map.gestureStarted();
                    }
                    if (dragging) {
                        Point centre = new Point((int) (getWidth() / 2f - (event.getX() - lastX)), (int) (getHeight() / 2f - (event.getY() - lastY)));
                        map.panTo(map.getProjection().fromScreenLocation(centre));
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) map.cameraIdleLater();
                    else map.tap(new Point((int) event.getX(), (int) event.getY()));
                    return true;
                default:
                    return true;
            }
        }
    }
}
