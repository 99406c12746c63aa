// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a GoogleMap; changing it repaints the map. */
public final class Marker {
    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float alpha;
    private boolean visible;
    private Object tag;

    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        alpha = options.getAlpha();
        visible = options.isVisible();
    }

    public String getId() { return id; }

    public void remove() { map.removeMarker(this); }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; map.changed(); }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; map.changed(); }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public float getAlpha() { return alpha; }

    public void setAlpha(float alpha) { this.alpha = alpha; map.changed(); }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; map.changed(); }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() { map.showInfoWindow(this); }

    public void hideInfoWindow() { if (isInfoWindowShown()) map.showInfoWindow(null); }

    public boolean isInfoWindowShown() { return map.infoWindowMarker() == this; }
}
