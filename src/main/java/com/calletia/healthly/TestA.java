/*
 * An activity that shows the test layout and applies pinch-to-zoom to the scrollViewZoom view.
 * Each touch event goes first to the normal view hierarchy, then to a scale detector and then to a
 * gesture detector. The scale listener keeps a running scale in mScale, clamped to 0.1–10. It
 * applies the change as an instant ScaleAnimation around the pinch focus.
 */
package com.calletia.healthly;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calletia.healthly.base.ui_components.sharp.Sharp;

public class TestA extends AppCompatActivity {
    private Sharp mSvg;
    private ImageView mImageView;
    private Button mButton;
    private boolean mRenderBitmap = false;
    GestureDetector gestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private float mScale = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        gestureDetector = new GestureDetector(this, new GestureListener());
        mScaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers gives a factor above 1 and lowers mScale, and the view is
                // drawn at 1/mScale; for example, mScale 1.0 with factor 1.2 becomes 0.8, and the
                // view grows from 1.0 to 1.25.
                final float scaleDiff = 1 - detector.getScaleFactor();
                final float oldScale = mScale;
                mScale += scaleDiff;
                // Clamping keeps mScale positive, so 1/mScale never divides by zero and the view
                // scale stays between 0.1 and 10.
                if (mScale < 0.1f) { mScale = 0.1f; }
                if (mScale > 10.0f) { mScale = 10.0f; }
                final Animation anim = new ScaleAnimation(
                        1 / oldScale, 1 / mScale,
                        1 / oldScale, 1 / mScale,
                        detector.getFocusX(),
                        detector.getFocusY());
                // A zero duration with fill-after makes each step jump to the new scale and hold
                // it until the next pinch event.
                anim.setDuration(0);
                anim.setFillAfter(true);
                final View sv = findViewById(R.id.scrollViewZoom);
                sv.startAnimation(anim);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent event )
    {
        // Children receive the event before the detectors see it; the method returns the gesture
        // detector's result.
        super.dispatchTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Consumes a double tap without further action.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }
}
