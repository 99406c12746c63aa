/*
 * Holds the Gson-parsed body of a user-restore response, with one optional list per record kind
 * (profiles, calendar, diseases, medicines, contacts, measurements, exams, attachments, medicine
 * stock, therapies). A key missing from the JSON leaves its list null, so readers must null-check
 * each one.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.models.ProfileContactDC
import com.calletia.domain.models.http_responses.attachments.AttachmentDC

/**
 * Unannotated properties bind to JSON keys spelled exactly like the property, so renaming one
 * changes what is read; pregledDocument comes from "pregled_dokument" and stanje_leka from
 * "stanje_leka1".
 */
data class RestoreUserR(
         val deca: List<Profile>? = null,
         val kalendar: List<Kalendar>? = null,
         val korisnici_oboljenja: List<Desease>? = null,
         val korisnici: List<Korisnici>? = null,
         val lekovi: List<Lekovi>? = null,
         @SerializedName("lica_sms")
         val lica_sms: List<ContactDC>? = null,
         @SerializedName("lica_sms_deca")
         val lica_sms_deca: List<ProfileContactDC>? = null,
         val deca_oboljenja: List<Desease>? = null,
         val merenja: List<Merenja>? = null,
         val pregled: List<Pregled>? = null,
         @SerializedName("pregled_dokument")
         val pregledDocument: List<AttachmentDC>? = null,
         @SerializedName("stanje_leka1")
         val stanje_leka: List<StanjeLeka>? = null,
         val terapija: List<Terapija>? = null,
         val terapija_deca: List<TerapijaDeca>? = null
         )
