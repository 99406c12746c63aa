/*
 * Rebuilds the repo's therapy lists from scratch: it clears them, searches personal therapies,
 * then searches each profile found for the user with the same filter, and fills the missed and
 * upcoming lists only after every search.
 */
package com.calletia.healthly.home.therapy

import com.calletia.domain.models.Profile

internal class CollectCurrentTherapies(
    private val repo: TherapyRepo,
    private val filterForProfiles: List<Profile>
) {
    fun collect() {
        repo.items.clear()
        repo.missedTherapies.clear()
        repo.upcomingTherapies.clear()
        repo.searchPersonalTherapies(filterForProfiles)
        val profili = repo.db?.profilesDao?.getAllProfilesForUser(repo.getKorisnikId())
        if (profili != null) {
            if (profili.size > 0) {
                for (profil in profili) {
                    repo.searchProfileTherapies(profil.id!!, filterForProfiles)
                }
            }

        }
        repo.fillMissedTherapies(repo.missedTherapies)
        repo.fillUpcomingTherapies(repo.upcomingTherapies)
    }
}
