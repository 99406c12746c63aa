/*
 * Callback through which Banner passes its laid-out height, only when above zero.
 */
package com.calletia.healthly.base.ui_components.banner;

public interface OnBannerLayoutListener {
    void onBannerLayout(int height);
}
