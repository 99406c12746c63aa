// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a GoogleMap: its place and texts; its picture and visibility are not kept. */
public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private String title;
    private String snippet;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public void remove() { map.removeMarker(this); }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public void setIcon(BitmapDescriptor icon) { }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void setVisible(boolean visible) { }

    public void showInfoWindow() { map.showInfoWindow(this); }

    public void hideInfoWindow() { if (isInfoWindowShown()) map.showInfoWindow(null); }

    public boolean isInfoWindowShown() { return map.infoWindowMarker() == this; }
}
