package com.calletia.healthly.home

import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.waitUntil

/** Steps of the home and settings tests, on top of the onboarding tests' AccountTestSupport. */
object HomeTestSupport {

    /** The patient home as the launcher opens it for a user registered and logged in through the app. */
    fun home(nick: String = "ana", pass: String = "Secret12"): MainActivity {
        registerOnServer(nick, pass)
        logIn(launch(), nick, pass)
        return next(launch(), MainActivity::class.java)
    }

    /** The Settings tab of the home, once its fragment shows. */
    fun MainActivity.settingsTab(): MainActivity {
        binding.bottomNavigation.selectedItemId = R.id.profile
        waitUntil { supportFragmentManager.findFragmentByTag("Settings")?.view != null }
        return this
    }

    /** Runs the main looper for ms while the network threads answer. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitUntil(ms + 5000) { System.currentTimeMillis() >= end }
    }

    fun userId(nick: String = "ana"): Int = App.db!!.korisniciDao!!.getByName(nick)[0].id_korisnika!!
}
