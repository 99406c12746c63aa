/*
 * Asks MembershipManager whether profile sharing or adding a profile is permitted and routes the
 * answer to IProfile. The constructor registers the instance with the manager. shareProfile and
 * addProfile each query by item name and pass this object, and the reply comes back through
 * onItemAllowed or onItemNotAllowed. fetchState reports how many child profiles the active user
 * has, finding that user by the nickname in preferences.
 */
package com.calletia.healthly.home.profile

import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager
import com.calletia.data.room.Database
import com.calletia.domain.models.Profile
import com.calletia.healthly.App
import com.calletia.healthly.utils.PrefsHelper

class ProfilePurchaseItem(var iProfile: IProfile): IPurchaseItemStateFetcher, MembershipAvailability{
    var profile: Profile? = null
    init {
        MembershipManager.setMembershipAvailability(this)
    }

    fun shareProfile(pid: Int){
        MembershipManager.getValue("PROFILE_SHARING",this)
    }
    fun addProfile(){
        MembershipManager.getValue("NUMBER_OF_PROFILES",this)
    }



    override fun fetchState():Int {
        val activeKorisnik = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        // If no user matches the stored nickname, the id stays 0 and that id's child profiles are
        // counted.
        var idKorisnika = 0
        val korisniciList =
            Database.getInstance(App.Instance)?.korisniciDao?.getByName(activeKorisnik)
        if (korisniciList != null && korisniciList.size > 0)
            idKorisnika = korisniciList[0].id_korisnika!!
        val childProfilesList = Database.getInstance(App.Instance)?.profilesDao?.getAllChildProfilesForUser(idKorisnika)
        return childProfilesList?.size!!
    }

    override fun onItemAllowed(itemName: String) {
        // Names must match those passed to getValue; any other allowed name does nothing.
        when(itemName){
            "PROFILE_SHARING" -> iProfile.shareProfile()
            "NUMBER_OF_PROFILES" -> iProfile.addNewProfile()
        }
    }

    /**
     * Every refused item gets the same callback, whatever its name.
     */
    override fun onItemNotAllowed(itemName: String) {
        iProfile.actionNotAllowed()
    }
}
