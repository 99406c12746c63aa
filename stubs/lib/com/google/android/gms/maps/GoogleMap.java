// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a SupportMapFragment: its camera, markers and listeners. Camera changes jump (no
 * animation) and report move started, move, then idle (posted). A tap goes to the map click
 * listener. Nothing is drawn; an info window is only marked open.
 */
public final class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    private final SupportMapFragment.Surface surface;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings(this);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private boolean myLocationEnabled;
    private Marker infoWindowMarker;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(SupportMapFragment.Surface surface) {
        this.surface = surface;
    }

    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (moveListener != null) moveListener.onCameraMove();
        cameraIdleLater();
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    void cameraIdleLater() {
        main.post(() -> { if (idleListener != null) idleListener.onCameraIdle(); });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
        showInfoWindow(null);
    }

    public Projection getProjection() {
        return new Projection(camera, surface.getWidth(), surface.getHeight(), surface.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean setMapStyle(MapStyleOptions style) { return true; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListener = listener; }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) { moveListener = listener; }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) { }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) { }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { }

    /** The stand-in's own: the zoom controls follow UiSettings. */
    void changed() { surface.refresh(); }

    /** The stand-in's own: drops a marker (Marker.remove). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) showInfoWindow(null);
    }

    /** The stand-in's own: the marker whose info window is open, or null. */
    public Marker infoWindowMarker() { return infoWindowMarker; }

    /** The stand-in's own: marks the marker's info window open (null closes it). */
    public void showInfoWindow(Marker marker) { infoWindowMarker = marker; }

    void tap(Point point) {
        if (mapClickListener != null) mapClickListener.onMapClick(getProjection().fromScreenLocation(point));
    }
}
