/*
 * An image view that reports its height to a listener after each layout pass, letting other views
 * react to the banner's size once it is known.
 */
package com.calletia.healthly.base.ui_components.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class Banner extends AppCompatImageView {

    private OnBannerLayoutListener onBannerLayoutListener;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every layout pass, not only on size changes, so the listener may get the same height
     * repeatedly; a height of 0 is skipped.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (onBannerLayoutListener != null && getHeight() > 0) {
            onBannerLayoutListener.onBannerLayout(getHeight());
        }
    }

    public void setOnBannerLayoutListener(OnBannerLayoutListener onBannerLayoutListener) {
        this.onBannerLayoutListener = onBannerLayoutListener;
    }
}
