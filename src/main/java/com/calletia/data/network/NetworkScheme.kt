/*
 * Builds the org.json request bodies for the network calls, each function returning a JSONObject,
 * except updatProfileWithPicture, which returns its String input. Some functions put each key from
 * their arguments. Others serialize a domain model with Gson, parse the text back into a
 * JSONObject, then strip local keys such as id, internalId and _datumvreme, rename fields and fill
 * defaults. Gson leaves out null fields, so the has() checks and null defaults decide which keys
 * are sent. updateAccount and updateProfile rewrite the diagnosis dates on the caller's Profile
 * before serializing, so that object keeps the shortened dates afterwards.
 */
package com.calletia.data.network

import com.google.gson.Gson
import com.calletia.domain.buffers.MerenjaBufferInsert
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Merenja
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.models.ProfileContactDC
import com.calletia.domain.models.RegisteringUserDC
import com.calletia.domain.models.StanjeLeka
import com.calletia.domain.models.Terapija
import com.calletia.domain.models.TerapijaDeca
import com.calletia.domain.utils.LogTag
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.offset
import com.calletia.domain.utils.toIsoString
import com.calletia.domain.utils.toOnlyDate

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/* Therapy Action Types */
const val THERAPY_FORWARDED = 4
/**
 * Action codes for the popio or POPIO key: updateCalendarRemotelyWhenPostponed always sends
 * THERAPY_POSTPONED, while updateCalendarRemotely and updateCalendarRemotelyForInjection take the
 * code from their type argument.
 */
const val THERAPY_POSTPONED = 3
const val THERAPY_SKIPPED = 2
const val THERAPY_TAKEN = 1

const val THERAPY_QMR = 11 // Therapy taken for QMR type of therapy


fun restoreUser(nick: String, password: String) =
    JSONObject().apply {
        put("user", nick)
        put("password", password)
    }.apply { // Restore Password
        put("user", nick)
        put("password", password)
    }


/**
 * Reshapes the full Gson form of StanjeLeka: idProfila is renamed to id_deteta, _datumvreme is
 * moved to datumvreme_promene, and id and internalId are dropped. If _datumvreme is null, Gson has
 * already left it out and put with a null value adds nothing, so the body then has no change time.
 */
fun updateStanjeLeka(stanjeLeka: StanjeLeka) =

    JSONObject(Gson().toJson(stanjeLeka)).also {
        it.remove("_datumvreme")
        it.remove("id")
        it.remove("idProfila")
        it.put("id_deteta", stanjeLeka.idProfila)
        it.remove("internalId")
        it.put("datumvreme_promene", stanjeLeka._datumvreme)
    }

fun changePassword(userId: Int, newPassword: String) =
    JSONObject().apply {
        put("id", userId)
        put("Password", newPassword)
    }

fun accountSet(userId: Int, base: Int, lang: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("baza_lekova", base)
        put("jezik", lang)
    }

fun removeAccount(userId: Int, nick: String, mail: String, password: String) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("nadimak", nick)
        put("mail", mail)
        put("password", password)
    }

fun forgotPassword(mail: String) =
    JSONObject().apply {
        put("mail", mail)
    }


/**
 * The diagnosis-date loop runs before toJson so the shortened dates reach the body. After that,
 * id, type and internalId are removed only when present, and a null oboljenja list is sent as an
 * empty string.
 */
fun updateAccount(profile: Profile): JSONObject {
    // Diagnosis dates are reduced to dates only before serialization
    profile.oboljenja?.forEach { desease ->
        desease.datum_dijagnostikovanja = desease.datum_dijagnostikovanja?.run { toOnlyDate() }
    }

    return JSONObject(Gson().toJson(profile)).also {

        it.run { if (has("id")) remove("id") }

        it.run { if (has("type")) remove("type") }
        it.run { if (profile.oboljenja == null) put("oboljenja", "") }
        it.run {
            // Example: a datum_rodjenja of "" is sent as the text "null", not JSON null. A null
            // datum_rodjenja fails this equals check, toOnlyDate is skipped, and put with null
            // leaves the key out.
            if (profile.datum_rodjenja.equals("")) put("datum_rodjenja", "null")
            else put("datum_rodjenja", profile.datum_rodjenja?.run { toOnlyDate() })
        }

        it.run { if (has("internalId")) remove("internalId") }
    }
}

/**
 * JSON keys are case-sensitive, so these lowercase nick and user keys differ from the capitalized
 * Nick and User that uniqueNick and doctorCodeCheck send.
 */
fun login(nick: String, email: String, pass: String) =
    JSONObject().apply {
        put("nick", nick)
        put("user", email)
        put("password", pass)
    }

fun uniqueNick(nick: String, email: String) =
    JSONObject().apply {
        put("Nick", nick)
        put("User", email)
        put("Password", "@New User")
    }

fun doctorCodeCheck(nick: String, email: String, code: String) =
    JSONObject().apply {
        put("Nick", nick)
        put("User", email)
        put("Password", "@Doctor/$code")
    }

/**
 * Sends the Gson form of the user unchanged, so each non-null field of RegisteringUserDC becomes a
 * key as Gson names it.
 */
fun register(user: RegisteringUserDC) = JSONObject(Gson().toJson(user))

/**
 * Both id and ID, and both _datumvreme and DATUMVREME, are removed, because keys differ by case.
 * The time is then sent again as datumvreme from _datumvreme, and id_korisnika is put over any
 * serialized value.
 */
fun addAppointment(pregled: Pregled) =
    JSONObject(Gson().toJson(pregled)).also {
        it.run {
            remove("_datumvreme")
            remove("internalId")
            remove("id")
            remove("ID")
        }

        it.put("id_korisnika", pregled.id_korisnika)
        it.remove("DATUMVREME")
        it.put("datumvreme", pregled._datumvreme)
    }

/**
 * Reshapes like addAppointment, but only the lowercase id and _datumvreme are removed before
 * id_korisnika and datumvreme are set; internalId is removed last.
 */
fun updateAppointment(p: Pregled) =
    JSONObject(Gson().toJson(p)).also {
        it.run {
            remove("_datumvreme")
            remove("id")
        }
        it.put("id_korisnika", p.id_korisnika)
        it.put("datumvreme", p._datumvreme)
        it.remove("internalId")
    }


/**
 * Uses uppercase POPIO, while updateCalendarRemotely writes lowercase popio; because keys are
 * case-sensitive, these are distinct keys.
 */
fun updateCalendarRemotelyWhenPostponed(
    datumvremeAkcije: String, id_korisnika: Int
) = JSONObject().apply {
    put("POPIO", THERAPY_POSTPONED)
    put("ID_KORISNIKA", id_korisnika)
    put("DATUMVREME_AKCIJE", datumvremeAkcije)
}

fun updateCalendarRemotely(
    type: Int, datumvremeAkcije: String, kolicina: Float, id_korisnika: Int
) = JSONObject().apply {
    put("popio", type)
    put("ID_KORISNIKA", id_korisnika)
    put("kolicina", kolicina)
    put("DATUMVREME_AKCIJE", datumvremeAkcije)

}

/**
 * Every key here is uppercase, including KOLICINA and POPIO, unlike updateCalendarRemotely. Pain
 * intensity, the observation and the field number are passed through as given.
 */
fun updateCalendarRemotelyForInjection(
    type: Int,
    zapazanje: String,
    intezitetBola: Int,
    polje: Int,
    kolicina: Float,
    datumvremeAkcije: String,
    id_korisnika: Int
) = JSONObject().apply {
    put("KOLICINA", kolicina)
    put("POPIO", type)
    put("ZAPAZANJE", zapazanje)
    put("ID_KORISNIKA", id_korisnika)
    put("INTENZITET_BOLA", intezitetBola)
    put("POLJE", polje)
    put("DATUMVREME_AKCIJE", datumvremeAkcije)

}

fun updateSubscription(
    userId: Int,
    token: String
) = JSONObject().apply {
    put("id_korisnika", userId)
    put("id_placanja_android", token)
}

/**
 * This overload adds both owner ids from its arguments and sends the model's _datumvreme under the
 * plain name datumvreme.
 */
fun addMeasurement(merenja: Merenja, id_korisnika: Int, id_deteta: Int) =
    JSONObject(Gson().toJson(merenja)).also {
        it.remove("internalId")
        it.remove("id")
        it.remove("_datumvreme")
        it.put("datumvreme", merenja._datumvreme)
        it.put("id_korisnika", id_korisnika)
        it.put("id_deteta", id_deteta)

    }

/**
 * put replaces the Gson-formatted Date under datumvreme with the toIsoString text. A null
 * datumvreme skips the conversion and leaves the key out. No ids are added here, so only those
 * already serialized from the buffer object are sent.
 */
fun addMeasurement(merenja: MerenjaBufferInsert) =
    JSONObject(Gson().toJson(merenja)).also {
        it.remove("_datumvreme")
        it.put("datumvreme", merenja.datumvreme?.run { toIsoString() })
        it.remove("internalId")
        it.remove("id")
    }

/**
 * JSONObject.put throws JSONException for NaN or infinite doubles, so value and valueImp must be
 * finite.
 */
fun updateMeasurement(value: Double, valueImp: Double, date: Date, id_korisnika: Int) =
    JSONObject().apply {
        put("ID_KORISNIKA", id_korisnika)
        put("vrednost", value)
        put("datumvreme", date.toIsoString())
        put("vrednost_imp", valueImp)
    }

/**
 * Only type is removed, so a non-null id and internalId are sent as Gson wrote them, unlike
 * updateProfile.
 */
fun addProfile(profile: Profile) = JSONObject(Gson().toJson(profile)).also {
    it.remove("type")
}

/**
 * Shares the diagnosis-date step and the empty birth date rule with updateAccount. Unlike
 * updateAccount, a non-empty datum_rodjenja is sent as Gson wrote it, without toOnlyDate, and type
 * is removed without checking has().
 */
fun updateProfile(profile: Profile): JSONObject {
    // Diagnosis dates are reduced to dates only before serialization
    profile.oboljenja?.forEach { desease ->
        desease.datum_dijagnostikovanja = desease.datum_dijagnostikovanja?.run { toOnlyDate() }
    }

    return JSONObject(Gson().toJson(profile)).also {

        // The serialized id is sent as id_profila
        val id = it.get("id")
        // get above throws JSONException when the key is missing, which happens when id is null
        // because Gson omits it. Otherwise a serialized id of 12 ends up as id_profila 12, with no
        // id key left.
        it.remove("id")

        it.put("id_profila", id)

        it.remove("internalId")

        if (profile.datum_rodjenja.equals(""))
            it.put("datum_rodjenja", "null")

        if (profile.oboljenja == null)
            it.put("oboljenja", "")
        // Remove type field
        it.remove("type")
        // HPRINT receives the final body text, after every key change above.
        HPRINT(it.toString())
    }
}


/**
 * Returns the Base64 text unchanged; here the body is the string itself, not a JSONObject.
 */
fun updatProfileWithPicture(pictureAsBase64: String): String {
    return pictureAsBase64
}


/**
 * Copies ContactDC field by field under the server key names: predictedText goes out as
 * predicted_text and a null funkcija as an empty string. Any other field that is null is left out
 * by put.
 */
fun sendContact(contact: ContactDC) =
    JSONObject().apply {
        put("id_korisnika", contact.id_korisnika)
        put("prezime", contact.prezime)
        put("ime", contact.ime)
        put("funkcija", contact.funkcija ?: "")
        put("predicted_text", contact.predictedText)
        put("br_mob", contact.br_mob)
        put("mail", contact.mail)
        put("id_kategorije", contact.id_kategorije)
        put("specijalizacija", contact.specijalizacija)
    }.apply { HPRINT("ooooo > > > > SAVE CONTACT $this") }


/**
 * The medication title is sent as naziv, beside the barcode and email as given.
 */
fun newMedicationRequest(id_korisnika: Int, title: String, barcode: String, email: String) =
    JSONObject().apply {
        put("id_korisnika", id_korisnika)
        put("naziv", title)
        put("barcode", barcode)
        put("email", email)
    }

/**
 * Carries only the user id and aktivna set to 0, with no therapy identifier.
 */
fun archiveTherapy(
    id_korisnika: Int
) = JSONObject().apply {
    put("ID_KORISNIKA", id_korisnika)
    put("aktivna", 0)
}

/**
 * Only the serialized Terapija keys not removed here are sent: the ids, kolicina, the schedule
 * keys and the od_kad/do_kad range are dropped. Removing an absent key does nothing, so fields
 * that Gson skipped as null cause no error.
 */
fun updateTherapy(
    t: Terapija
) = JSONObject(Gson().toJson(t)).also {
    it.run {

        remove("_datumvreme")
        remove("id")
        remove("internalId")
        remove("id_leka")
        remove("kolicina")

        remove("na_koliko_sati")
        remove("aktivna")
        remove("id_leka")
        remove("boa")
        remove("pocetak")
        remove("kup_kolicina")
        remove("qmr")

        remove("od_kad_datum_vreme")
        remove("do_kad_datumvreme")
        remove("id_leka")
    }
}

// Update QMR therapy
fun updateTherapyQmr(
    t: Terapija
) = JSONObject(Gson().toJson(t)).also {
    // Unlike updateTherapy, kolicina is not removed, so this body carries the serialized amount.
    it.run {
        remove("id")
        remove("internalId")
        remove("id_leka")
        remove("na_koliko_sati")
        remove("aktivna")
        remove("id_leka")
        remove("boa")
        remove("pocetak")
        remove("kup_kolicina")
        remove("qmr")
        remove("_datumvreme")
        put("od_kad_datum_vreme", t._datumvreme)
        remove("od_kad_datum_vreme")
        remove("do_kad_datumvreme")
        remove("id_leka")
    }
}


/**
 * Same keys as sendContact plus the contact's own id under id.
 */
fun updateContact(contact: ContactDC) =
    JSONObject().apply {
        put("id", contact.id)
        put("id_korisnika", contact.id_korisnika)
        put("prezime", contact.prezime)
        put("ime", contact.ime)
        put("funkcija", contact.funkcija ?: "")
        put("predicted_text", contact.predictedText)
        put("br_mob", contact.br_mob)
        put("mail", contact.mail)
        put("id_kategorije", contact.id_kategorije)
        put("specijalizacija", contact.specijalizacija)
        remove("internalId")
    }.apply { HPRINT("UPDATE CONTACT $this") }


fun deleteContact(cId: Int, korisnikId: Int) =
    JSONObject().apply {
        put("id_korisnika", korisnikId)
        put("id_contacts", cId)
    }

/**
 * The sms and call counts are passed through as given, under sms and poziv.
 */
fun countPharmaciesClicks(userId: Int, pharmacyId: Int, sms: Int, call: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("id_apoteke", pharmacyId)
        put("sms", sms)
        put("poziv", call)
    }

/**
 * date is sent as given; unlike updateAccount and updateProfile, no toOnlyDate shortening happens
 * here.
 */
fun addDeseaseForProfile(
    userId: Int,
    profileId: Int,
    deseaseId: Int,
    date: String
) = JSONObject().apply {
    put("id_korisnika", userId)
    put("id_deteta", profileId)
    put("id_oboljenja", deseaseId)
    put("datum_dijagnostikovanja", date)

}


/**
 * Renames the link fields: id_profila becomes id_deteta and id_kontakta becomes id_lica.
 */
fun saveContactForProfile(p: ProfileContactDC) = JSONObject().apply {
    put("id_korisnika", p.id_korisnika)
    put("id_deteta", p.id_profila)
    put("id_lica", p.id_kontakta)
}

/**
 * Fills in defaults where Gson dropped nulls: a null kup_kolicina or kolicina is sent as 0, while
 * a non-null kolicina stays as Gson wrote it. Example: kup_kolicina null and kolicina 2.5 give
 * kup_kolicina 0 and kolicina 2.5.
 */
fun saveTherapy(t: Terapija) = JSONObject(com.google.gson.Gson().toJson(t)).also {
    it.run {
        it.remove("_datumvreme")
        it.remove("id")

        if (t.kup_kolicina == null)
                it.put("kup_kolicina", 0)
        else
            it.put("kup_kolicina", t.kup_kolicina)

        if (t.kolicina == null)
                it.put("kolicina", 0)

        // The colour is sent as boja; the unused model field boa is left out.
        it.remove("boa")
        it.put("boja", t.boja)

        // Inside run, put targets the same object. The start goes in its ISO form; a null start
        // leaves it out.
        put("od_kad_datum_vreme", t.formattedStart)

        it.remove("internalId")
        HPRINT("JS IS $this")

    }
}


// Save therapy for profile
fun saveTherapyForProfile(t: Terapija, profileId: Int) =
    JSONObject(com.google.gson.Gson().toJson(t)).let { tObj ->
        val row = JSONObject()

        // Remove fields
        tObj.remove("_datumvreme")
        // Makes the same edits as saveTherapy, but nests the result instead of sending it flat:
        // let returns row, shaped as {id_deteta: profileId, id_terapije: {therapy keys}}.
        tObj.remove("id")
        tObj.remove("boa")
        if (t.kup_kolicina == null) {
            tObj.put("kup_kolicina", 0)
        } else tObj.put("kup_kolicina", t.kup_kolicina)

        tObj.put("od_kad_datum_vreme", t.formattedStart)
        tObj.remove("internalId")

        if (t.kolicina == null) tObj.put("kolicina", 0)

        // Post updated fields
        tObj.put("boja", t.boja)
        row.put("id_deteta", profileId)
        row.put("id_terapije", tObj)
        row
    }

/**
 * The TerapijaDeca overload sends the model flat, removing only id and internalId, with no
 * defaults or date rewriting.
 */
fun saveTherapyForProfile(t: TerapijaDeca) = JSONObject(com.google.gson.Gson().toJson(t)
).also {
    it.remove("id")
    it.remove("internalId")
}

fun updateUserUnits(userId: Int, unit: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("unit_system", unit)
    }

fun sendReport(
    datumOd: String,
    datumDo: String,
    doctorsName: String,
    mailTo: String,
    note: String,
    idTerapija: Int,
    idIndikatora: Int,
    unit: Int,
    jedMer: String,
    profileId: Int,
    korisnikId: Int,
    jezik: Int
) = JSONObject().apply {
    // offset is read when the body is built, so the timezone reflects the moment of the call. This
    // full report also sends therapy, indicator and unit label fields.
    val timezone = offset
    put("datum_od", datumOd)
    put("datum_do", datumDo)
    put("unit_system", unit)
    put("ime_dr", doctorsName)
    put("id_terapije", idTerapija)
    put("id_indikatora", idIndikatora)
    put("mail_dr", mailTo)
    put("jed_mer", jedMer)
    put("napomena", note)
    put("jezik", jezik)
    put("dete_id", profileId)
    put("user_id", korisnikId)
    put("timezone", timezone)
    HPRINT("sendReport: $this")
}


/**
 * Sends the same keys as sendReport minus id_terapije, id_indikatora and jed_mer.
 */
fun sendTimelineReport(
    datumOd: String,
    datumDo: String,
    doctorsName: String,
    mailTo: String,
    note: String,
    unit: Int,
    profileId: Int,
    korisnikId: Int,
    jezik: Int
) = JSONObject().apply {
    val timezone = offset
    put("datum_od", datumOd)
    put("datum_do", datumDo)
    put("unit_system", unit)
    put("ime_dr", doctorsName)
    put("mail_dr", mailTo)
    put("napomena", note)
    put("jezik", jezik)
    put("dete_id", profileId)
    put("user_id", korisnikId)
    put("timezone", timezone)
    HPRINT("sendTimelineReport: $this")
}

/**
 * Produces {kalendar: [...]} with one entry per Kalendar, and an empty list still gives an empty
 * array. JSONObject.put returns its receiver, so run yields the outer object; inside the JSONArray
 * apply, put(it) appends to the array.
 */
fun saveQMRCalendars(idTerapija: Int, calendarList: List<Kalendar>) = JSONObject().run {

    // Calendar list
    JSONArray().apply {
        calendarList.forEach { kalendar ->
            JSONObject(com.google.gson.Gson().toJson(kalendar)).apply {
                put("id_terapije", idTerapija)
                remove("id")
                put("popio", 1)
                remove("internalId")
                remove("_datumvreme")
                put("datumvreme", kalendar._datumvreme)
                put("datumvreme_akcije", kalendar._datumvreme_akcije)
                if (!has("napomena")) put("napomena", "")
            }.let { put(it) }
        }
    }.let { put("kalendar", it) }

}

fun saveCalendars(idTerapija: Int, calendarList: List<Kalendar>) = JSONObject().run {

    // Calendar list
    JSONArray().apply {
        // Same as saveQMRCalendars, except that popio is 0, which matches none of the action codes
        // above, and no datumvreme_akcije is written.
        calendarList.forEach { kalendar ->
            JSONObject(com.google.gson.Gson().toJson(kalendar)).apply {
                put("id_terapije", idTerapija)
                remove("id")
                put("popio", 0)
                remove("internalId")
                remove("_datumvreme")
                put("datumvreme", kalendar._datumvreme)
                if (!has("napomena")) put("napomena", "")
            }.let { put(it) }
        }
    }.let { put("kalendar", it) }

}


// Attachments

fun saveAttachment(
    userId: Int,
    profileId: Int,
    appointmentId: Int,
    name: String,
    extension: String,
    dataBase64: String
) = JSONObject().apply {
    // The file travels inline as Base64 under izvestaj, with its name under opis and its extension
    // under ekstenzija.
    put("id_korisnika", userId)
    put("id_deteta", profileId)
    put("id_pregleda", appointmentId)
    put("opis", name)
    put("ekstenzija", extension)
    put("izvestaj", dataBase64)
}


fun deleteAttachment(extension: String, docId: Int, id_korisnika: Int) =
    JSONObject().apply {
        // The user id is written under both id_korisnika and ID_KORISNIKA; because keys are
        // case-sensitive, the body holds two separate keys.
        put("id_korisnika", id_korisnika)
        put("ID_KORISNIKA", id_korisnika)
        put("ekstenzija", extension)
        put("id_dokumenta", docId)
    }

fun downloadProfilePicture(id_korisnika: Int, id_profila: Int) =
    JSONObject().apply {
        put("id_korisnika", id_korisnika)
        put("id_profila", id_profila)
    }

fun downloadAttachmentRequest(id_korisnika: Int, id_dokumenta: Int, ekstenzija: String) =
    JSONObject().apply {
        put("id_korisnika", id_korisnika)
        put("id_dokumenta", id_dokumenta)
        put("ekstenzija", ekstenzija)
    }

// Codes
fun restoreCode(userId: Int, code: String) =
    JSONObject().apply {
        // activateCode builds the same two keys, while registerHcpCode capitalizes Id_korisnika
        // and adds Specijalizacija.
        put("id_korisnika", userId)
        put("Code", code)
    }

fun activateCode(userId: Int, code: String) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("Code", code)
    }

fun registerHcpCode(userId: Int, specijalizacija: Int, code: String) =
    JSONObject().apply {
        put("Id_korisnika", userId)
        put("Code", code)
        put("Specijalizacija", specijalizacija)
    }

fun checkCode(userId: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
    }

// VIP CODE
fun createCode(userId: Int, medicationId: Int) =
    JSONObject().apply {
        // createCode and checkVipCodeForMedication produce identical bodies.
        put("id_korisnika", userId)
        put("id_leka", medicationId)
    }

fun checkVipCodeForMedication(userId: Int, medicationId: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("id_leka", medicationId)
    }

// Payment
fun checkPaymentToken(
    id_korisnika: Int,
    subId: String,
    token: String
) = JSONObject().apply {
    // The subscription id and purchase token go under the all-lowercase keys subscriptionid and
    // purchasetoken.
    put("id_korisnika", id_korisnika)
    put("subscriptionid", subId)
    put("purchasetoken", token)
}

fun checkPaymentStatus(id_korisnika: Int) = JSONObject().apply {
    put("id_korisnika", id_korisnika)
}

// Resource actions
fun getResources(userId: Int, currentId: Int) =
    JSONObject().apply {
        // currentId is sent under id_resource, the same key the other resource bodies use for
        // resourceId.
        put("id_korisnika", userId)
        put("id_resource", currentId)
    }

fun markResourceFavorite(userId: Int, resourceId: Int) =
    JSONObject().apply {
        // Each resource mark sets one flag: omiljeno 1 here, omiljeno 0 in
        // markResourceNotFavorite, and pregledano 1 in markResourceWatched.
        put("id_korisnika", userId)
        put("id_resource", resourceId)
        put("omiljeno", 1)
    }

fun markResourceNotFavorite(userId: Int, resourceId: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("id_resource", resourceId)
        put("omiljeno", 0)
    }.apply { HPRINT(LogTag.RESROUCES, "markResourceNotFavorite $this") }

fun markResourceWatched(userId: Int, resourceId: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("id_resource", resourceId)
        put("pregledano", 1)
    }

fun getResourcePdf(userId: Int, resourceId: Int) =
    JSONObject().apply {
        put("id_korisnika", userId)
        put("id_resource", resourceId)
    }
