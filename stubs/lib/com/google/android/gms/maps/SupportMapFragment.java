// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain map: an empty view with zoom buttons; a tap goes to GoogleMap. onMapReady comes
 * once the view exists.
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

        Surface(Context context) {
            super(context);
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
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            button.setOnClickListener(v -> map.animateCamera(in ? CameraUpdateFactory.zoomIn() : CameraUpdateFactory.zoomOut()));
            return button;
        }

        void refresh() {
            zoomControls.setVisibility(map.getUiSettings().isZoomControlsEnabled() ? VISIBLE : GONE);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) map.tap(new Point((int) event.getX(), (int) event.getY()));
            return true;
        }
    }
}
