// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(c -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(c -> new CameraPosition(c.target, Math.min(c.zoom + 1, 21f), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(c -> new CameraPosition(c.target, Math.max(c.zoom - 1, 2f), c.tilt, c.bearing));
    }
}
