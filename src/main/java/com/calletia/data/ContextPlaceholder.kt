package com.calletia.data

import android.content.Context
import com.calletia.data.room.Database
import com.calletia.domain.models.Profile
import io.objectbox.BoxStore

const val CROATIAN = "hr"
const val ENGLISH = "en"
const val SERBIAN = "rs"
const val SLOVENIAN = "sl"
const val SPANISH = "es"

interface ContextPlaceholder {

    fun provideContext() : Context
    fun provideToken() : String
    fun provideMainUserId(): Int

    fun provideTutorialActivityStarter()

    fun provideBoxStore() : BoxStore

    fun provideRoomDatabase() : Database

    fun provideMainProfile() : Profile
    val lang:String

    /**
     * A single global holder. MembershipManager reads its database once, so this must be set
     * before that object is first used.
     */
    companion object{
        /**
         * Stays null until the app assigns an implementation; callers use safe calls.
         */
        var placeholder:ContextPlaceholder? = null
    }
}
