/*
 * Activity whose onCreate only calls BaseActivity's version and sets no content view of its own.
 */
package com.calletia.healthly.home.symptoms

import android.os.Bundle
import com.calletia.healthly.base.BaseActivity

class NewSymptom : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
