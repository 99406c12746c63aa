/*
 * Callback the profile adapter invokes with the tapped profile.
 */
package com.calletia.healthly.home.profile

import com.calletia.domain.models.Profile

interface ProfileClicked {
    fun onProfileClicked(p:Profile)
}
