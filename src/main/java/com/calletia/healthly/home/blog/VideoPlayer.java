/*
 * Shows the video_player layout; it reads no intent extras and attaches no listeners.
 */
package com.calletia.healthly.home.blog;

import com.calletia.healthly.base.BaseActivity;

import android.os.Bundle;

public final class VideoPlayer extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.calletia.healthly.R.layout.video_player);
    }
}
