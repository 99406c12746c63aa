/*
 * Holds three string keys, each value spelling out its own name.
 */
package com.calletia.healthly.home.profile

class Constants {
    companion object{
        val KEY_AVATAR = "KEY_AVATAR";
        val KEY_PROFILE = "KEY_PROFILE";
        val KEY_CLINICAL_CONDITIONS = "KEY_CLINICAL_CONDITIONS";
    }
}
