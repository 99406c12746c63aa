// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps.model;

/** The picture of a marker; the stand-in draws none, so it holds nothing. */
public final class BitmapDescriptor {
    BitmapDescriptor() { }
}
