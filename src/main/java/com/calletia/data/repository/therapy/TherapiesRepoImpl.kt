/*
 * Collects archived therapies for a given set of profiles from the local database. Each archived
 * therapy of getKorisnikId() is given an owner, either the profile of its first child row or the
 * main profile. It is kept only if that owner appears in the given list and its qmr is null or 0.
 * Kept therapies are rebuilt with the owner's profile id, handed to the callback and returned.
 */
package com.calletia.data.repository.therapy

import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.models.Therapy

class TherapiesRepoImpl(
    private val onArchivedTherapiesFetched: (List<Therapy>) -> Unit = {}
) : BaseRepo(), TherapiesRepo {
    // This list is cleared at the start of getAllArchivedTherapies and refilled there, so it holds
    // only the latest call's pairs of therapy and owner.
    private var completedTherapies: MutableList<Pair<TerapijeLekoviCrossRef, Profile>> =
        mutableListOf()


    override suspend fun getAllTherapies(profiles: List<Profile>): List<Therapy> =
        TODO("Not yet implemented")

    override suspend fun saveTherapy(therapy: Therapy) = TODO("Not yet implemented")

    override suspend fun getAllCompletedTherapies(profiles: List<Profile>): List<Therapy> =
        TODO("Not yet implemented")


    override suspend fun getAllArchivedTherapies(profiles: List<Profile>): List<Therapy> {
        completedTherapies.clear()
        // With no database or therapy DAO the loop is skipped, and an empty list is passed to the
        // callback and returned.
        db?.terapijaDao?.let {
            val archivedTherapies: List<TerapijeLekoviCrossRef> = it.getArchivedTherapies(getKorisnikId())
            var forWho: Profile?

            for (ref in archivedTherapies) {
                val numberOFDeca: Int? =
                    db?.terapijaDecaDao?.countTherapiesByTherapyId(ref.therapy.id)

                // A null count is handled like a non-zero one. For a count of 2, the id_deteta of
                // the first child row picks the profile.
                forWho = if (numberOFDeca == null || numberOFDeca != 0) {
                    val id_deteta: Int? = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(ref.therapy.id)
                        ?.get(0)?.id_deteta
                    db?.profilesDao?.getProfileById(id_deteta!!)
                } else {
                    // A count of zero means no child rows, so the therapy belongs to the main
                    // profile for getKorisnikId().
                    val mainProfile: Profile? = db?.profilesDao?.getMainProfile(getKorisnikId())?.get(0)
                    mainProfile
                }

                val searchedProfile: Profile? = profiles.firstOrNull {
                    it.id == forWho?.id
                }
                searchedProfile?.let {
                    // A therapy with qmr 3 is dropped even when its owner matches; only null or 0
                    // passes.
                    if (ref.therapy.qmr == null || ref.therapy.qmr == 0) {
                        completedTherapies.add(Pair(ref, forWho!!))
                    }
                }


            }
        }

        // Each kept therapy carries the id of the profile it belongs to.
        val therapies = completedTherapies.map { (ref, profile) ->
            ref.therapy.run {
                Therapy(internalId, id, id_leka, id_korisnika, kolicina, na_koliko_sati, boja, aktivna, napomena, pocetak,
                    kup_kolicina, simptomi, obrok_tip, obrok_minuti, prepisao, qmr, od_kad_datumvreme, profile.id)
            }
        }
        // The callback receives the same list that is returned, including when that list is empty.
        onArchivedTherapiesFetched(therapies)
        return therapies

    }

    override suspend fun getAllMisssedTherapies(profiles: List<Profile>): List<Therapy> =
        TODO("Not yet implemented")


    override suspend fun updateTherapy(therapy: Therapy) = TODO("Not yet implemented")

}
