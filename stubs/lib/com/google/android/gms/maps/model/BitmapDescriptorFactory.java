// Stand-in for the Google Maps renderer of play-services-maps 17.0.0, which needs Google Play
// services to run: this class replaces the served one of the same name; the model classes of that
// library (LatLng, MarkerOptions, CameraPosition ...) are the served ones. Written for this project.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;

    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** A round pin of the given hue (0 to 360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap pin = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
        new Canvas(pin).drawCircle(24f, 24f, 20f, paint);
        return new BitmapDescriptor(pin);
    }
}
