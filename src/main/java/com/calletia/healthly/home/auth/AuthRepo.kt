/*
 * AuthRepo implements Authentication by sending POST requests through Networking for login,
 * restore, account removal, password reset, registration and profile picture download, and reports
 * results through the callbacks passed to its constructor. Restore and removal hand a non-null
 * response to coroutines launched on scope with Dispatchers.Main plus handler, and logout runs
 * LogoutWork on Dispatchers.Default before notifying the caller. clearAllData wipes local state:
 * it cancels scheduled alarms, empties the DAO tables, removes preference keys and resets
 * SystemData. updateDatabase writes a restored account into the database, builds Injekcija rows
 * from kalendar entries and schedules alarms for future therapy doses and appointments.
 */
package com.calletia.healthly.home.auth

import com.calletia.data.ContextPlaceholder
import com.calletia.data.MembershipManager
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.downloadProfilePicture
import com.calletia.data.network.forgotPassword
import com.calletia.data.network.restoreUser
import com.calletia.data.repository.BaseRepo
import com.calletia.device.scheduling.Scheduler
import com.calletia.domain.http_responses.login.LoginR
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Injekcija
import com.calletia.domain.models.Profile
import com.calletia.domain.models.RegisteringUserDC
import com.calletia.domain.models.http_responses.ValueResponse
import com.calletia.domain.models.http_responses.registration.RegisteredUserDC
import com.calletia.domain.models.http_responses.restore_user.RestoreR
import com.calletia.domain.models.http_responses.restore_user.RestoreUserR
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.App
import com.calletia.healthly.system.scheduling.AlarmReceiver
import com.calletia.healthly.utils.PrefsHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every callback defaults to a no-op, so a caller observes only the outcomes it passes handlers
 * for; onRestoreSuccess and onDataRemoved are internal so that code outside this class can invoke
 * them.
 */
class AuthRepo(
    private val onLoginError: (String) -> Unit = {},
    private val onLoginSuccess: (LoginR) -> Unit = {},
    private val onRestoreError: (String) -> Unit = {},
    internal val onRestoreSuccess: (RestoreR) -> Unit = {},
    private val onForgotPassError: (String) -> Unit = {},
    private val onForgotPassSuccess: (Any?) -> Unit = {},
    private val onPasswordChanged: (Any) -> Unit = {},
    internal val onDataRemoved: () -> Unit = {},
    private val onDataRemoveError: (String) -> Unit = {},
    private val onRegistrationError: (String) -> Unit = {},
    private val onUserRegistered: (RegisteredUserDC) -> Unit = {},
    private val onUserLogout: () -> Unit = {},
): BaseRepo(), Authentication {
    override fun checkUniqueUser(nick: String, email: String) {

    }

    /**
     * Login user
     * */
    override fun login(nick: String, email: String, pass: String) {
        // The LoginExecute instance, referenced as this inside apply, is both the response handler
        // given to Networking and the object that holds onLoginSuccess and onLoginError.
        LoginExecute(onLoginSuccess, onLoginError).apply {
            Networking(this, LoginR::class.java).makePostRequest(
                Networking.Endpoint.LOGIN, com.calletia.data.network.login(nick, email, pass)
            )
        }
    }

    /**
     * Restore user
     * */
    override fun restore(nick: String, pass: String) {
        HPRINT(LogTag.ACCOUNT, "restore")
        // A null or absent RestoreR produces no callback at all, and neither does a null scope, so
        // the caller may never hear back on that path.
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(response: Any?) {
                (response as RestoreR?)?.let { data ->
                    HPRINT(LogTag.ACCOUNT, "restore onResultAction")
                    // The password is forwarded with the response because the restored user row is
                    // stored with it (updateDatabase passes it to convertToDbFormat).
                    scope?.launch(Dispatchers.Main + handler, block = RestoreCoroutine(this@AuthRepo, data, pass))
                }
            }

            override fun onError(errMessage: String) {
                onRestoreError.invoke(errMessage)
            }
        }, RestoreR::class.java).makePostRequest(
            Networking.Endpoint.RESTORE_USER, restoreUser(nick, pass)
        )
    }

    override fun removeAccount(
        userId: Int,
        nick: String,
        mail: String,
        pass: String
    ) {
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(response: Any?) {
                // The body is parsed as Any, so any non-null response counts as success and starts
                // RemoveAccountCoroutine; a null body is silently ignored.
                if(response != null) {
                    scope?.launch(Dispatchers.Main + handler, block = RemoveAccountCoroutine(this@AuthRepo))
                }
            }

            override fun onError(errMessage: String) {
                onDataRemoveError.invoke(errMessage)
            }
        }, Any::class.java).makePostRequest(
            Networking.Endpoint.REMOVE_ACCOUNT,
            com.calletia.data.network.removeAccount(userId, nick, mail, pass)
        )
    }

    // Alarms are cancelled before the alarm table is emptied, because the alarm ids and types are
    // read from those rows; after alarmDao.deleteAll they would be gone. An alarm row with a null
    // id throws here, and a null type cancels with type 0.
    internal fun clearAllData() {
        db?.run {
            alarmDao?.getAllKlas()?.forEach {
                Scheduler(App.Instance).cancelAlarm<AlarmReceiver>(it.id!!, it.type ?: 0)
            }
            kalendarDao?.deleteAll()
            deseasesDao?.deleteAllForUser()
            profilesDao?.deleteAll()
            terapijaDao?.deleteAll()
            terapijaDecaDao?.deleteAll()
            attachmentsDao?.deleteAll()
            alarmDao?.deleteAll()
            stanjeLekaDao?.deleteAll()
            korisniciDao?.deleteAll()
            injekcijaDao?.deleteAll()
            merenjaDao?.deleteAll()
            pregledDao?.deleteAll()
            contactDao?.deleteAll()
            profileContactsDao?.deleteAll()
            medicationHistoryDao?.deleteAll()
        }
        // Dropping TOKEN and ACTIVE_USER_NICK together with the tables leaves no stored session
        // for the next launch to pick up.
        PrefsHelper.removeKey(PrefsHelper.KeysSet.TOKEN)
        PrefsHelper.removeKey(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
        PrefsHelper.removeKey(PrefsHelper.KeysSet.LAST_MEASUREMENT)
        PrefsHelper.removeKey(PrefsHelper.KeysSet.GMAIL_ACCOUNT)
        PrefsHelper.removeKey(PrefsHelper.KeysSet.RESOURCES)
        MembershipManager.setVIP(false)
        SystemData.apply {
            korisnikId = null
            selectedProfile = null
            currentUser = null
            profilesSelectionList.clear()
        }
        ContextPlaceholder.placeholder?.provideBoxStore()?.boxFor(ResourceItem::class.java)?.removeAll()
    }
    // withContext suspends the launched coroutine until LogoutWork finishes on
    // Dispatchers.Default, so onUserLogout runs on the main thread only afterwards; if LogoutWork
    // throws, onUserLogout is not invoked.
    override fun logout() {
        scope?.launch(Dispatchers.Main + handler) {
            withContext(Dispatchers.Default, LogoutWork(this@AuthRepo))
            onUserLogout.invoke()
        }
    }

    /**
     * Forgotten password
     * */
    override fun forgotPass(email: String) {
        ForgotPassExecute(onForgotPassSuccess, onForgotPassError).apply {
            Networking(this, Any::class.java).makePostRequest(
                Networking.Endpoint.FORGOT_PASSWORD, forgotPassword(email)
            )
        }
    }


    /**
     * Download profile picture
     * */
    override fun getProfilePicture(idKorisnika: Int, idProfila: Int) {
        HPRINT(LogTag.ACCOUNT, "getProfilePicture")
        // ProfilePictureExecute takes the profile id first, while downloadProfilePicture takes the
        // user id first, so the two argument orders differ.
        Networking(ProfilePictureExecute(idProfila, idKorisnika), ValueResponse::class.java).makePostRequest(
            Networking.Endpoint.PROFILE_PIC_DOWNLOAD, downloadProfilePicture(idKorisnika, idProfila)
        )
    }

    /**
     * Register new user
     * */
    override fun register(user: RegisteringUserDC) {
        // As in restore, a null RegisteredUserDC yields neither onUserRegistered nor
        // onRegistrationError.
        Networking(object : NetworkResponse<RegisteredUserDC?> {
            override fun onSuccess(response: RegisteredUserDC?) {
                if(response != null) {
                    System.out.println("zzzzzzz registered user: $response")
                    onUserRegistered.invoke(response)
                }
            }

            override fun onError(errMessage: String) {
                onRegistrationError.invoke(errMessage)
                System.out.println("zzzzzzz registered user Errr: $errMessage")
            }
        }, RegisteredUserDC::class.java).makePostRequest(
            Networking.Endpoint.REGISTER_USER,
            com.calletia.data.network.register(user)
        )
    }


    // Most lists in data are dereferenced with !!, so any that is null throws and stops the
    // method, leaving the rows already inserted in place. The order of steps matters because later
    // steps read rows written by earlier ones.
    internal fun updateDatabase(pass: String, data: RestoreUserR){
        HPRINT(LogTag.ACCOUNT, "updateDatabase")
        db?.korisniciDao?.run {
            // Only the first korisnici entry is stored, converted together with the plain password
            // argument.
            insertSingle(data.korisnici!![0].convertToDbFormat(pass, true))
        }

        val deseases = data.deca_oboljenja?.asSequence()?.toList()
        db?.deseasesDao?.run {
            insertList(deseases!!)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 2")
        val profiles = data.deca?.asSequence()?.toList()

        // Child diseases are inserted before this loop so that getAllProfileDeseases can attach
        // them to each profile. Every profile is also added to profilesSelectionList, stamped with
        // the current time.
        profiles?.forEach {
            SystemData.profilesSelectionList.addNew(Pair(Date(), it))
            val prof = db?.deseasesDao?.getAllProfileDeseases(it.id!!)
            it.oboljenja = prof
        }
        db?.profilesDao?.run {
            insertList(profiles!!)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 3 $profiles")
        HPRINT(LogTag.ACCOUNT, "updateDatabase 33 $data")
        HPRINT(LogTag.ACCOUNT, "updateDatabase 333 ${data.korisnici}")
        HPRINT(LogTag.ACCOUNT, "updateDatabase 3333 ${data.korisnici?.get(0)}")
        HPRINT(LogTag.ACCOUNT, "updateDatabase 33333 ${data.korisnici?.get(0)?.id}")
        // One picture request goes out per profile, each using the id of the first korisnici
        // entry.
        profiles!!.forEach {
            getProfilePicture(data.korisnici?.get(0)?.id!!, it.id!!)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 333333")

        val ownDeseases = data.korisnici_oboljenja?.asSequence()?.toList()
        // Own diseases all receive Profile.TYPE_PERSONAL as their profileId, while the
        // deca_oboljenja rows keep the profile ids they came with.
        ownDeseases?.forEach {
            it.profileId = Profile.TYPE_PERSONAL
        }
        db?.deseasesDao?.run {
            insertList(ownDeseases!!)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 4")
        val keyPersons = data.lica_sms?.asSequence()?.toList()
        db?.contactDao?.run {
            insertList(keyPersons!!)
        }
        val profileKeyPersons = data.lica_sms_deca?.asSequence()?.toList()
        db?.profileContactsDao?.run {
            insertList(profileKeyPersons!!)
        }
        // terapija is required even when terapijaDao is null, because the list is also used by the
        // Injekcija loop below.
        val therapies = data.terapija!!.asSequence().map { it.convertToDbFormat() }.toList()
        db?.terapijaDao?.run {
            insertList(therapies)
        }
        val kalendar = data.kalendar?.asSequence()?.map { it.convertToDbFormat() }?.toList()
        db?.kalendarDao?.run {
            insertList(kalendar!!)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 5")
        val childTherapies = data.terapija_deca?.asSequence()?.map { it.convertToDbFormat() }?.toList()
        db?.terapijaDecaDao?.run {
            insertList(childTherapies!!)
        }
        // lekovi may be null here without failing; it only serves the name lookup below.
        val dbTerapije = data.lekovi?.asSequence()?.map { it.convertToDbFormat() }?.toList()
        db?.lekoviDao?.run {
            insertList(dbTerapije)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 6")
        // Only entries whose polje is above zero become Injekcija rows; for example, polje 2
        // yields a row, while polje 0 or null is skipped.
        kalendar?.filter{ it.polje != null && it.polje!! > 0 }
            ?.forEach{
                val terapija = therapies.firstOrNull {th ->
                    th.id == it.id_terapije
                }
                // The name comes from the lekovi row whose id matches the therapy's id_leka; if
                // the therapy or the drug is missing, the name is an empty string.
                val naziv = dbTerapije?.firstOrNull { th ->
                    th.id == terapija?.id_leka
                }?.naziv ?: ""

                // This is a plain let, not ?.let, so a missing terapija_deca match reaches the
                // lambda as null and maps to 0.
                val idDeteta = childTherapies?.firstOrNull { th ->
                    th.id_terapije == it.id_terapije
                }.let {
                    if (it == null) 0 else it.id_deteta
                }
                val injekcija = Injekcija(
                    null,
                    idDeteta,
                    it.id,
                    it.id_korisnika,
                    null,
                    it.datumvreme,
                    naziv,
                    it.polje,
                    it.intenzitet_bola,
                    it.zapazanje
                )
                db?.injekcijaDao?.insert(injekcija)
            }

        HPRINT(LogTag.ACCOUNT, "updateDatabase 7")
        // This loop runs after terapijaDao has been filled, because getById reads those rows.
        // Inside run, it still refers to the kalendar entry, while aktivna belongs to the therapy.
        kalendar!!.forEach {
            val therapy = db?.terapijaDao?.getById(it.id_terapije!!)
            therapy?.therapy?.run {
                // The alarm is scheduled only for an active therapy, a future time and popio equal
                // to 0. For example, an entry for tomorrow with aktivna 1 and popio 0 gets a type
                // 1001 alarm, and the same entry with popio 1 gets none.
                if (aktivna == 1 && it.datumvreme!!.after(Date()))
                    if(it.popio == 0) {
                        val alarm = Alarm(
                            null,
                            it.id,
                            1001,
                            null,
                            null,
                            null,
                            it.datumvreme
                        )
                        val id = db?.alarmDao?.insert(alarm)
                        // The generated alarm row id, narrowed to Int, becomes the request code,
                        // and the kalendar entry id is passed as id.
                        Scheduler(App.Instance).scheduleRepeatingAlarm<AlarmReceiver>(it.datumvreme!!, type = 1001, requestCode = id!!.toInt(), id = it.id!!)
                    }
            }
        }

        HPRINT(LogTag.ACCOUNT, "updateDatabase 8")
        val Restored = data.merenja?.asSequence()?.map { it.convertToDbFormat() }?.toList()
        db?.merenjaDao?.run {
            insertList(Restored!!)
        }
        val appointments = data.pregled?.asSequence()?.toList()
        db?.pregledDao?.run {
            insertList(appointments!!)
        }
        // Attachments are converted before they are inserted, just as the merenja rows are.
        val attachments = data.pregledDocument?.map { it.convertToDbFormat() }?.asSequence()?.toList()
        db?.attachmentsDao?.run {
            insertList(attachments!!)
        }
        HPRINT(LogTag.ACCOUNT, "updateDatabase 9")
        appointments!!.forEach {
            // 24*60*60*1000 is 86,400,000 ms and 60*60*1000 is 3,600,000 ms, and both fit in Int.
            // An appointment 30 hours away gets both alarms, one 10 hours away gets only the
            // 1-hour alarm, and one 30 minutes away gets none.
            val before24hAlarm = Date(it.datumvreme!!.time - 24*60*60*1000)
            val before1hAlarm = Date(it.datumvreme!!.time - 60*60*1000)
            if(before24hAlarm.after(Date())){
                val alarm = Alarm(null, it.id, 1000, null, null, null, before24hAlarm)

                val id = db?.alarmDao?.insert(alarm)
                Scheduler(App.Instance).scheduleRepeatingAlarm<AlarmReceiver>(before24hAlarm, type = 1000, requestCode = id!!.toInt(), id = it.id!!)
            }
            if(before1hAlarm.after(Date())){
                val alarm = Alarm(null, it.id, 1000, null, null, null, before1hAlarm)

                val id = db?.alarmDao?.insert(alarm)
                Scheduler(App.Instance).scheduleRepeatingAlarm<AlarmReceiver>(before1hAlarm, type = 1000, requestCode = id!!.toInt(), id = it.id!!)
            }
        }

        HPRINT(LogTag.ACCOUNT, "updateDatabase 10")
        // stanje_leka is written last, so a null list here fails only after every other table has
        // been filled.
        val prescripts = data.stanje_leka?.asSequence()?.map{ it.convertToDbFormat() }?.toList()
        db?.stanjeLekaDao?.run {
            insertList(prescripts!!)
        }
    }
}
