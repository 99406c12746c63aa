/*
 * Holds one person's profile record, which Gson maps from JSON and Android passes between
 * components as a Parcelable. Each annotated property accepts either a lowercase or an uppercase
 * JSON key. internalId and type have no annotation, so Gson matches them by their property names.
 * writeToParcel and the Parcel constructor share one fixed field order: a nullable integer is a
 * presence flag followed by its value, a string is written directly, and the disease list is a
 * flag, a count and then each element. update copies a chosen subset of fields from another
 * profile into this instance.
 */
package com.calletia.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so callers may omit any of them. An omitted value comes out as
 * null, except that prezime and picture start as "", newsletter starts as "n" and type starts as
 * TYPE_CHILD.
 */
data class Profile(
    var internalId: Int? = null,
    @SerializedName(value = "id", alternate = ["ID"])
    var id: Int? = null,
    @SerializedName(value = "id_korisnika", alternate = ["ID_KORISNIKA"])
    var id_korisnika: Int? = null,
    @SerializedName(value = "ime", alternate = ["IME"])
    var ime: String? = null,
    @SerializedName(value = "mail", alternate = ["MAIL"])
    var mail: String? = null,
    @SerializedName(value = "prezime", alternate = ["PREZIME"])
    var prezime: String? = "",
    @SerializedName(value = "napomena", alternate = ["NAPOMENA"])
    var napomena: String? = null,
    @SerializedName(value = "datum_rodjenja", alternate = ["DATUM_RODJENJA"])
    var datum_rodjenja: String? = null,
    @SerializedName(value = "indikator", alternate = ["INDIKATOR"])
    var indikator: Int? = null,
    @SerializedName(value = "br_mob", alternate = ["BR_MOB"])
    var br_mob: String? = null,
    @SerializedName(value = "nadimak", alternate = ["NADIMAK"])
    var nadimak: String? = null,
    @SerializedName(value = "pol", alternate = ["POL"])
    var pol: Int? = null,
    @SerializedName(value = "jezik", alternate = ["JEZIK"])
    var jezik: Int? = null,
    @SerializedName(value = "subscription", alternate = ["SUBSCRIPTION"])
    var subscription: Int? = null,
    @SerializedName(value = "baza_lekova", alternate = ["BAZA_LEKOVA"])
    var bazaLekova: Int? = null,
    @SerializedName(value = "avatar", alternate = ["AVATAR"])
    var avatar: String? = null,
    @SerializedName(value = "alergicnost", alternate = ["ALERGICNOST"])
    var alergicnost: String? = null,
    @SerializedName(value = "ostala_alergicnost", alternate = ["OSTALA_ALERGICNOST"])
    var ostalaAlergicnost: String? = null,
    @SerializedName(value = "krvna_grupa", alternate = ["KRVNA_GRUPA"])
    var krvna_grupa: String? = null,
    @SerializedName(value = "rh", alternate = ["RH"])
    var rh: String? = null,
    @SerializedName(value = "newsletter", alternate = ["NEWSLETTER"])
    var newsletter: String? = "n",
    @SerializedName(value = "datvreme_kraja_subscr", alternate = ["DATVREME_KRAJA_SUBSCR"])
    var datvreme_kraja_subscr: String? = null,
    @SerializedName(value = "datvreme_pocetka_subscr", alternate = ["DATVREME_POCETKA_SUBSCR"])
    var datvreme_pocetka_subscr: String? = null,
    @SerializedName(value = "id_placanja_ios", alternate = ["ID_PLACANJA_IOS"])
    var id_placanja_ios: String? = null,
    @SerializedName(value = "id_placanja_android", alternate = ["ID_PLACANJA_ANDROID"])
    var id_placanja_android: String? = null,
    @SerializedName(value = "unit_system", alternate = ["UNIT_SYSTEM"])
    var unit_system: Int? = null,
    @SerializedName(value = "id_grada", alternate = ["ID_GRADA"])
    var id_grada: Int? = null,
    @SerializedName(value = "id_izvora", alternate = ["ID_IZVORA"])
    var id_izvora: Int? = null,
    @SerializedName(value= "avatar_slika", alternate = ["AVATAR_SLIKA"])
    var picture: String? = "",
    @SerializedName(value= "sifra_bolesti", alternate = ["SIFRA_BOLESTI"])
    var sifra_bolesti: String? = null,
    @SerializedName(value = "oboljenja", alternate = ["OBOLJENJA"])
    var oboljenja: List<Desease>? = null,
    var type : Int = TYPE_CHILD
) : Parcelable {
    // Rebuilds a profile by reading values in exactly the order writeToParcel wrote them. The
    // arguments are positional, so moving a field in one place but not the other shifts every
    // later value. For a nullable Int the first readInt is the flag, and the second readInt runs
    // only when the flag is nonzero. For example, flag 1 followed by 42 yields 42, while flag 0
    // yields null and consumes nothing more.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<Desease>().createFromParcel(parcel) },
        parcel.readInt(),
    )

    // Overwrites this profile's editable fields with those of p, nulls included, and returns this
    // so the call can be chained. internalId, id, id_korisnika, indikator, bazaLekova, id_izvora,
    // both payment ids and type keep their current values.
    fun update(p : Profile) : Profile {
        mail = p.mail
        nadimak = p.nadimak
        napomena = p.napomena
        datum_rodjenja = p.datum_rodjenja
        datvreme_pocetka_subscr = p.datvreme_pocetka_subscr
        datvreme_kraja_subscr = p.datvreme_kraja_subscr
        pol = p.pol
        avatar = p.avatar
        picture = p.picture
        krvna_grupa = p.krvna_grupa
        alergicnost = p.alergicnost
        ostalaAlergicnost = p.ostalaAlergicnost
        newsletter = p.newsletter
        id_grada = p.id_grada
        jezik = p.jezik
        sifra_bolesti = p.sifra_bolesti
        subscription = p.subscription
        rh = p.rh
        ime = p.ime
        unit_system = p.unit_system
        prezime = p.prezime
        // Only the reference is assigned, so both profiles then share the same list object.
        oboljenja = p.oboljenja
        br_mob = p.br_mob
        return this
    }

    // Nullable Ints get a 1 or 0 marker first because a Parcel int has no way to encode null.
    // writeString records null on its own, so strings need no marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The !! is required here because a mutable property does not smart-cast to non-null after
        // the check.
        if(internalId != null) {
            parcel.writeInt(1)
            parcel.writeInt(internalId!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(id_korisnika != null) {
            parcel.writeInt(1)
            parcel.writeInt(id_korisnika!!)
        }
        else {
            parcel.writeInt(0)
        }
        // The string block runs ime, mail, prezime, napomena, datum_rodjenja, which must match the
        // five readString calls that follow the third flagged Int in the constructor.
        parcel.writeString(ime)
        parcel.writeString(mail)
        parcel.writeString(prezime)
        parcel.writeString(napomena)
        parcel.writeString(datum_rodjenja)
        if(indikator != null) {
            parcel.writeInt(1)
            parcel.writeInt(indikator!!)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeString(br_mob)
        parcel.writeString(nadimak)
        if(pol != null) {
            parcel.writeInt(1)
            parcel.writeInt(pol!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(jezik != null) {
            parcel.writeInt(1)
            parcel.writeInt(jezik!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(subscription != null) {
            parcel.writeInt(1)
            parcel.writeInt(subscription!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(bazaLekova != null) {
            parcel.writeInt(1)
            parcel.writeInt(bazaLekova!!)
        }
        else {
            parcel.writeInt(0)
        }
        // These ten strings, from avatar through id_placanja_android, correspond to the ten
        // consecutive readString calls in the constructor.
        parcel.writeString(avatar)
        parcel.writeString(alergicnost)
        parcel.writeString(ostalaAlergicnost)
        parcel.writeString(krvna_grupa)
        parcel.writeString(rh)
        parcel.writeString(newsletter)
        parcel.writeString(datvreme_kraja_subscr)
        parcel.writeString(datvreme_pocetka_subscr)
        parcel.writeString(id_placanja_ios)
        parcel.writeString(id_placanja_android)
        if(unit_system != null) {
            parcel.writeInt(1)
            parcel.writeInt(unit_system!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(id_grada != null) {
            parcel.writeInt(1)
            parcel.writeInt(id_grada!!)
        }
        else {
            parcel.writeInt(0)
        }
        if(id_izvora != null) {
            parcel.writeInt(1)
            parcel.writeInt(id_izvora!!)
        }
        else {
            parcel.writeInt(0)
        }
        parcel.writeString(picture)
        parcel.writeString(sifra_bolesti)
        // The disease list is written as flag 1, then the size, then each Desease's own
        // writeToParcel. For example, two diseases produce 1, 2 and then two records. The reader
        // builds that many elements with the Desease creator, so its format must match Desease's
        // writeToParcel.
        if(oboljenja != null) {
            parcel.writeInt(1)
            parcel.writeInt(oboljenja!!.size)
            oboljenja!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        else {
            parcel.writeInt(0)
        }
        // type is non-null, so it is written without a flag. It must stay last to match the
        // constructor's final readInt.
        parcel.writeInt(type)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These are the two values used for type; the primary constructor defaults type to
         * TYPE_CHILD.
         */
        val TYPE_PERSONAL = 0
        val TYPE_CHILD = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                return Profile(parcel)
            }

            // Returns an array of nulls sized for the framework to fill.
            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
