/*
 * Stores app settings, attachments, avatars and a resource list in one SharedPreferences file
 * named after the package. Typed put/get pairs take either a KeysSet constant or a raw string key.
 * Every write is a synchronous commit. Getters return fixed defaults for missing keys, and those
 * defaults differ by type. Resources are kept as one JSON array that is read, extended and written
 * back.
 */
package com.calletia.healthly.utils

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calletia.data.network.JSONParser
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.healthly.App
import java.util.Date

object PrefsHelper {

    /**
     * Read when the object is first used, so App.Instance must already be set by then.
     */
    private val ctx = App.Instance
    private var sp = ctx.getSharedPreferences(ctx.packageName, Context.MODE_PRIVATE)


	/**
	 * Stored keys are the constant names from toString, so renaming a constant orphans the value
	 * already saved under it.
	 */
	enum class KeysSet {
        THEME,
        RESTORE,
		TESTING_ENVIRONMENT,
		TOKEN,
        ACTIVE_USER_NICK,
        ACTIVE_USER_ID,
		NUMBER_OF_APP_RUN,
		THEME_MODE,
		LOCATION_PERMISSION_ASKED,
		INJECTIONS_PLUGIN,
		LAST_KNOWN_LOCATION,
		DEVICE_LOCATION_SERVICE_ASKED,
		INDICATORS_SETTED,
		LAST_MEASUREMENT,
        AVATAR,
		USER_KNOWS_SWIPE_OPTIONS,
		USER_KNOWS_ZOOM_OPTIONS,
		BATTERY_OPTIMIZATION_OPTIONS_SHOWN,
		BATTERY_APP_LAUNCH,
		ACTIVE_CONTACT_CATEGORIES,
		AUTOFILL_SHOWCASE_SHOWN,
		ATTACHMENT,
		PAYMENT_DETAILS,
		GMAIL_ACCOUNT,
		SUBSCRIPTION,
		POST_NOTIFICATIONS_ASKED_NUMBER,
		SHOW_LAUNCH_ANNOUNCEMENT,
		HEALTHLY_VIP_CODE,
		RESOURCES,
		ASK_REVIEW,
		REVIEW_FIRST_OFFSET_IN_DAYS,
		REVIEW_SECOND_OFFSET_IN_DAYS,
		HEALTHLY_MODE_USED,
    }

    /**
     * Returns true even if the commit fails.
     */
    fun removeKey(key: KeysSet) : Boolean {
        sp.also {
            it.edit().remove(key.toString()).commit()
        }
        return true
    }


    fun putBoolean(key: KeysSet, b: Boolean) {
        sp.also {
            it.edit().putBoolean(key.toString(), b).commit()
        }
    }

	fun putBoolean(key: String, value: Boolean) {
		sp.also {
			it.edit().putBoolean(key, value).commit()
		}
	}

    fun putInt(key: KeysSet, b: Int) {
        sp.also {
            it.edit().putInt(key.toString(), b).commit()
        }
    }

	fun putString(key: KeysSet, b: String) {
		sp.also {
			it.edit().putString(key.toString(), b).commit()
		}
	}

    fun putSet(key: KeysSet, set: Set<String>) {
        sp.also {
            it.edit().putStringSet(key.toString(), set).commit()
        }
    }


	fun putAttachment(sessionId: String, picture: String) : String {
		// Builds keys such as "ATTACHMENT_abc_" plus the current millis for sessionId "abc". Two
		// calls for the same session in the same millisecond share a key, and the second call
		// overwrites the first.
		val uniqAtt = KeysSet.ATTACHMENT.toString()+"_"+sessionId+"_"+System.currentTimeMillis()
		sp.also {
			it.edit().putString(uniqAtt, picture).commit()
		}

		return uniqAtt
	}

	fun putAttachment(sessionId: Int, picture: String) : String {
		val uniqAtt = KeysSet.ATTACHMENT.toString()+"_"+sessionId+"_"+System.currentTimeMillis()
		sp.also {
			it.edit().putString(uniqAtt, picture).commit()
		}

		return uniqAtt
	}

	fun removeAttachment(key: String) {
		sp.also {
			it.edit().remove(key).commit()
		}
	}

	/**
	 * Missing keys give "" instead of null.
	 */
	fun getAttachment(key: String) : String {
		return if(sp.contains(key)) {
			sp.getString(key,"")!!
		} else {
			""
		}
	}

	fun putPicture(profileId : Int, picture: String, userId: Int) {
		sp.also {
			// Builds keys such as "AVATAR_7_3" for userId 7 and profileId 3. getPicture must build
			// the key in the same order.
			it.edit().putString(KeysSet.AVATAR.toString()+"_"+userId+"_"+profileId, picture).commit()
		}
	}





	fun getPicture(profileId: Int, userId: Int) : String {
		return if(sp.contains(KeysSet.AVATAR.toString()+"_"+userId+"_"+profileId )) {
			sp.getString(KeysSet.AVATAR.toString()+"_"+userId+"_"+profileId,"")!!
		} else {
			""
		}

	}

    fun putFloat(key: KeysSet, b: Float) {
		sp.also {
			it.edit().putFloat(key.toString(), b).commit()
		}
    }

    fun putLong(key: KeysSet, b: Long) {
		sp.also {
			it.edit().putLong(key.toString(), b).commit()
		}
    }

	fun getLong(key: KeysSet) : Long {
		// A missing key reads as the current time, not 0, unlike the String overload below.
		return sp.getLong(key.toString(), Date().time)
	}

	fun putLong(key: String, value: Long) {
		sp.also {
			it.edit().putLong(key, value).commit()
		}
	}

	fun getLong(key: String) : Long {
		return sp.getLong(key, 0L)
	}

	fun getLong(key: String, l: Long) : Long {
		return sp.getLong(key, l)
	}

    fun getBoolean(key: KeysSet) : Boolean {
        return sp.getBoolean(key.toString(), false)
    }

	fun getBoolean(key: String) : Boolean {
		return sp.getBoolean(key, false)
	}

    fun getInt(key: KeysSet) : Int {
        // Returns -1 when the key is unset.
        return sp.getInt(key.toString(), -1)
    }

	fun getInt(key: KeysSet, i: Int) : Int {
		return sp.getInt(key.toString(), i)
	}

    fun getString(key: KeysSet) : String {
        return sp.getString(key.toString(), "")!!
    }

    fun getSet(key: KeysSet) : Set<String> {
        // The null default with !! throws when the key was never stored. Check keyExists first.
        return sp.getStringSet(key.toString(), null)!!
    }

    fun getFloat(key: KeysSet) : Float {
        return sp.getFloat(key.toString(), 0f)
    }

    fun keyExists(key: KeysSet) : Boolean {
        return sp.contains(key.toString())
    }

	fun keyExists(key: String) : Boolean {
		return sp.contains(key)
	}

	/**
	 * saveResources runs after the removal, so it merges with an empty list and the stored list is
	 * fully replaced.
	 */
	fun updateResources(resource: List<ResourceItem>) {
		sp.also {
			it.edit().remove(KeysSet.RESOURCES.toString()).commit()
			saveResources(resource)
		}
	}

	fun getResources() : List<ResourceItem> {
		val gson = GsonBuilder()
			.registerTypeAdapter(ResourceItem::class.java, JSONParser.ResourceDeserializer())
			.create()
		// When nothing is stored, the empty array "[]" is parsed, so the result is an empty list
		// rather than null.
		val default = gson.toJson(emptyList<ResourceItem>())
		val savedResources = sp.getString(KeysSet.RESOURCES.toString(), default)
		val type = TypeToken.getParameterized(List::class.java, ResourceItem::class.java).type
		return gson.fromJson(savedResources, type)
	}

	fun saveResources(resources: List<ResourceItem>) {
		val gson = GsonBuilder()
			.registerTypeAdapter(ResourceItem::class.java, JSONParser.ResourceSerializer())
			.create()
		// Appends to the stored list without removing duplicates, so saving the same item twice
		// stores it twice.
		val savedResources = getResources() + resources
		sp.also {
			// The remove and the put are two separate commits.
			it.edit().remove(KeysSet.RESOURCES.toString()).commit()
			val json = gson.toJson(savedResources)
			it.edit().putString(KeysSet.RESOURCES.toString(), json).commit()
		}
	}

}
