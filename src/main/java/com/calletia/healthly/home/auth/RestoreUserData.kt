package com.calletia.healthly.home.auth

import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.domain.models.http_responses.restore_user.RestoreR
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.App
import com.calletia.healthly.home.profile.PictureReturnedActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

import java.util.Date

import kotlin.Pair

/**
 * Wipes the local tables listed below and makes the server's restored user the current user. It
 * then rebuilds the personal profile from the first korisnici entry, saves it, and selects it;
 * pass is handed only to updateDatabase.
 */
internal fun AuthRepo.restoreUserData(restoreR: RestoreR, pass: String) {


    // These deletions run before updateDatabase, so restored rows never mix with the previous
    // account's data; if db is null, every call is skipped.
    db?.kalendarDao?.deleteAll()
    db?.profilesDao?.deleteAll()
    db?.terapijaDao?.deleteAll()
    db?.terapijaDecaDao?.deleteAll()
    db?.attachmentsDao?.deleteAll()
    db?.alarmDao?.deleteAll()
    db?.stanjeLekaDao?.deleteAll()
    db?.korisniciDao?.deleteAll()
    db?.injekcijaDao?.deleteAll()
    db?.merenjaDao?.deleteAll()
    db?.pregledDao?.deleteAll()
    db?.contactDao?.deleteAll()
    db?.lekoviDao?.deleteAll()
    // Unlike the other tables, diseases are cleared with deleteAllForUser rather than deleteAll.
    db?.deseasesDao?.deleteAllForUser()
    db?.profileContactsDao?.deleteAll()
    db?.medicationHistoryDao?.deleteAll()

    // currentUser must be set before the profile is built, because every field below is read back
    // from SystemData.currentUser rather than from restoreR.
    SystemData.currentUser = restoreR.restoreUserR
    SystemData.profilesSelectionList.clear()

    updateDatabase(pass, restoreR.restoreUserR)

    val profile = Profile()

    HPRINT(LogTag.ACCOUNT,"restore ?")

    // Each field comes from index 0 of korisnici, so an empty list makes get(0) throw, while a
    // null korisnici only leaves the fields null.
    profile.nadimak = SystemData.currentUser?.korisnici?.get(0)?.nadimak
    profile.id_korisnika = SystemData.currentUser?.korisnici?.get(0)?.id
    profile.id = 0
    profile.ime = SystemData.currentUser?.korisnici?.get(0)?.ime
    profile.id_izvora = SystemData.currentUser?.korisnici?.get(0)?.id_izvora
    profile.pol = SystemData.currentUser?.korisnici?.get(0)?.pol
    profile.id_grada = SystemData.currentUser?.korisnici?.get(0)?.id_grada
    profile.alergicnost = SystemData.currentUser?.korisnici?.get(0)?.alergicnost
    profile.ostalaAlergicnost =
        SystemData.currentUser?.korisnici?.get(0)?.ostalaAlergicnost

    HPRINT(LogTag.ACCOUNT,"restore ??")
    profile.mail = SystemData.currentUser?.korisnici?.get(0)?.mail

    // jezik also chooses the locale below: for example, 3 selects "sr", while null or any value
    // outside 0 to 5 keeps the current locale.
    profile.jezik = SystemData.currentUser?.korisnici?.get(0)?.jezik

    HPRINT(LogTag.ACCOUNT,"restore ???")

    // Apply the restored language setting to the app locale
    when (profile.jezik) {
        0 -> App.localeManager?.setNewLocale(App.Instance, "system")
        1 -> App.localeManager?.setNewLocale(App.Instance, "en")
        2 -> App.localeManager?.setNewLocale(App.Instance, "es")
        3 -> App.localeManager?.setNewLocale(App.Instance, "sr")
        4 -> App.localeManager?.setNewLocale(App.Instance, "hr")
        5 -> App.localeManager?.setNewLocale(App.Instance, "sl")
    }

    HPRINT(LogTag.ACCOUNT,"restore ????")


    profile.krvna_grupa = SystemData.currentUser?.korisnici?.get(0)?.krvna_grupa
    profile.rh = SystemData.currentUser?.korisnici?.get(0)?.rh
    profile.subscription = SystemData.currentUser?.korisnici?.get(0)?.subscription
    profile.datvreme_pocetka_subscr = SystemData.currentUser?.korisnici?.get(0)?.datvreme_pocetka_subscr
    profile.datvreme_kraja_subscr = SystemData.currentUser?.korisnici?.get(0)?.datvreme_kraja_subscr
    profile.bazaLekova = SystemData.currentUser?.korisnici?.get(0)?.bazaLekova
    profile.datum_rodjenja = SystemData.currentUser?.korisnici?.get(0)?.datum_rodjenja
    profile.type = Profile.TYPE_PERSONAL

   profile.unit_system = SystemData.currentUser?.korisnici?.get(0)?.unit_system

    // Diseases are read after updateDatabase has refilled the tables, so the profile gets the
    // restored personal-type entries.
    profile.oboljenja = db?.deseasesDao?.getAllProfileDeseases(Profile.TYPE_PERSONAL)

    profile.id_placanja_ios = SystemData.currentUser?.korisnici?.get(0)?.id_placanja_ios
    profile.br_mob = SystemData.currentUser?.korisnici?.get(0)?.br_mob
    profile.id_placanja_android = SystemData.currentUser?.korisnici?.get(0)?.id_placanja_android



    // The !! throws if db or profilesDao is null; l is the inserted row's id, used below as the
    // picture file name and to reload the profile.
    val l = db?.profilesDao?.insertSingle(profile)!!
    HPRINT(LogTag.ACCOUNT,"restore getting bitmap")
    // A null avatar_slika leaves bitmap null, so no picture is saved for the profile.
    val bitmap = SystemData.currentUser?.korisnici?.get(0)?.avatar_slika?.let { Utilss.convert(it) }
    if (bitmap != null) {
        // The bitmap is saved under the row id, and its returned path is stored through putPicture
        // together with the user's server id.
        val savedPath = PictureReturnedActivity.saveToInternalStorage(bitmap, l.toString())
        PrefsHelper.putPicture(
            0, savedPath!!, SystemData.currentUser!!.korisnici?.get(0)!!.id!!
        )
    }

    // Reloads the stored row, so selectedProfile holds the database's copy with its real id rather
    // than the in-memory profile whose id is 0.
    SystemData.selectedProfile = db?.profilesDao?.getProfileByInternalId(l.toInt())?.get(0)
    // The selection list, cleared earlier, gets the in-memory profile paired with the current
    // time.
    SystemData.profilesSelectionList.addNew(
        Pair(
            Date(),
            profile
        )
    )

    // Records when the restore finished, in epoch milliseconds, under the RESTORE key.
    PrefsHelper.putLong(PrefsHelper.KeysSet.RESTORE,System.currentTimeMillis())
}
