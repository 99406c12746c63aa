// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of the camera, applied to its current position. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
