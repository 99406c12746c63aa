/*
 * A list of (Date, Profile) pairs with helpers keyed on profile id: replace or append, toggle in
 * or out, remove, list the profiles, and pick the entry with the latest date.
 */
package com.calletia.data

import com.calletia.domain.models.Profile
import java.util.Date

class ProfileSelectionList : ArrayList<Pair<Date, Profile>>() {

    override fun contains(element: Pair<Date, Profile>): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Pair<Date, Profile>): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Pair<Date, Profile>): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Pair<Date, Profile>): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Pair<Date, Profile> {
        return super.removeAt(index)
    }

    fun addNewWithReplacement(element: Pair<Date, Profile>) {

        // set returns the replaced pair, which is non-null, so add runs only when no pair has the
        // same profile id.
        find { it.second.id == element.second.id }
                ?.run {
                    set(indexOf(this), element)
                } ?: add(element)

    }

    fun addNew(element: Pair<Date, Profile>) {

        // Works as a toggle: a matching id is removed and the new pair is dropped, because remove
        // returns true and skips add; otherwise the pair is appended.
        find { it.second.id == element.second.id }
                ?.run {
                    remove(this)
                } ?: add(element)

    }

    fun getProfiles(): List<Profile> =

            ArrayList<Profile>().let {

                for (element in this)
                    it.add(element.second)

                it.toList()

            }


    fun removeProfile(profileId: Int) {

        // Removes only the first pair with this id, and does nothing if none matches.
        find { it.second.id == profileId }
                ?.run {
                    remove(this)
                }

    }

    fun getProfile(): Profile? {

        if (size > 0)
            // sortedBy is stable, so among equal dates the pair later in the list wins, and an
            // empty list returns null.
            return sortedBy {
                it.first
            }.last().second


        return null

    }

}
