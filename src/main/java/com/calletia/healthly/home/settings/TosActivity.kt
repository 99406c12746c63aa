/*
 * Displays the static tos_activity layout; the screen keeps no listeners or state of its own.
 */
package com.calletia.healthly.home.settings

import android.os.Bundle
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity

class TosActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tos_activity)
    }
}
