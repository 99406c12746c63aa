package com.calletia.data

import com.calletia.domain.models.Profile
import com.calletia.domain.models.http_responses.restore_user.RestoreUserR

object SystemData{
    var profilesSelectionList = ProfileSelectionList()
    // Falls back to the stored main profile when none has been selected
    var selectedProfile: Profile? = null
        get() = field ?: ContextPlaceholder.getPlaceholder()?.provideRoomDatabase()?.profilesDao?.getMainProfile()
        set(value) {
            // Setting null clears the choice, and the next read queries the stored main profile
            // again.
            field = value
        }

    var currentUser: RestoreUserR? = null
    var korisnikId: Int? = null
}
