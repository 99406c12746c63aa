/*
 * Process-wide holder for the Android context, token, main user and profile, storage handles and
 * language, kept in one static slot that other code reads.
 */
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

abstract class ContextPlaceholder {

    abstract fun provideContext() : Context
    abstract fun provideToken() : String?
    abstract fun provideMainUserId(): Int

    abstract fun provideTutorialActivityStarter()

    abstract fun provideBoxStore() : BoxStore

    abstract fun provideRoomDatabase() : Database

    abstract fun provideMainProfile() : Profile?
    abstract fun getLang(): String
    /**
     * The JvmName on this getter stops it clashing on the JVM with the abstract getLang() method,
     * so Java callers see lang().
     */
    val lang: String
        @JvmName("lang") get() = getLang()

    companion object{
        @JvmField
        var placeholder:ContextPlaceholder? = null

        fun getPlaceholder() = placeholder

        fun setPlaceholder(placeholder: ContextPlaceholder?) {
            this.placeholder = placeholder
        }
    }
}
