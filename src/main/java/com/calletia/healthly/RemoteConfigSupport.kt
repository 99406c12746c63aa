/*
 * Fetches Firebase Remote Config and copies its REVIEW entry into PrefsHelper as an ask-review
 * flag and two day offsets. The work runs in the completion listener, which fires whether the
 * fetch succeeds or fails.
 */
package com.calletia.healthly

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.utils.PrefsHelper

object RemoteConfigSupport {
    private const val RC_KEY_REVIEW = "REVIEW"


   fun start(){
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3000)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        var task = mFirebaseRemoteConfig.fetchAndActivate()
        task.addOnSuccessListener { param ->
            HPRINT("mmmmmmmm success $param")

        }.addOnCompleteListener {  task->
            try{
                // After a failed fetch, this reads the last activated or default value.
                val inputJson = mFirebaseRemoteConfig.getValue(RC_KEY_REVIEW).asString()
                val review = Gson().fromJson(inputJson,Review::class.java)
                HPRINT("mmmmmmmm complete $inputJson")
                HPRINT("mmmmmmmm complete ${review.askReview}")
                HPRINT("mmmmmmmm complete ${review.firstOffsetDays}")
                HPRINT("mmmmmmmm complete ${review.secondOffsetDays}")
                PrefsHelper.putBoolean(PrefsHelper.KeysSet.ASK_REVIEW, review.askReview)
                PrefsHelper.putInt(PrefsHelper.KeysSet.REVIEW_FIRST_OFFSET_IN_DAYS, review.firstOffsetDays)
                PrefsHelper.putInt(PrefsHelper.KeysSet.REVIEW_SECOND_OFFSET_IN_DAYS, review.secondOffsetDays)

            }catch (e : Exception){
                PrefsHelper.putBoolean(PrefsHelper.KeysSet.ASK_REVIEW, true)
                PrefsHelper.putInt(PrefsHelper.KeysSet.REVIEW_FIRST_OFFSET_IN_DAYS, 2)
                PrefsHelper.putInt(PrefsHelper.KeysSet.REVIEW_SECOND_OFFSET_IN_DAYS, 4)

            }

        }.addOnFailureListener { ex ->
            HPRINT("mmmmmmmm failure ${ex}")

        }


    }

}
