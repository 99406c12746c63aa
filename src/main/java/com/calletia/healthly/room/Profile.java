package com.calletia.healthly.room;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room stores instances in the profili table. The unique index on internalId sits on the primary
 * key itself, so nothing here stops two rows from carrying the same server id.
 */
@Entity(tableName = "profili", indices = {@Index(value = "internalId", unique = true)})
public final class Profile implements Parcelable {

    // Empty holder instance; it is assigned in the second static block, after CREATOR and the type
    // constants are already set.
    public static final Companion Companion;
    // Set to 1 in the first static block and read only through getTypeChild; it is also the value
    // the no-argument constructor gives type.
    private static final int TYPE_CHILD;
    // Set to 0 in the first static block and read only through getTypePersonal.
    private static final int TYPE_PERSONAL;
    // Android finds this static field by name when it rebuilds a Profile from a Parcel; it holds a
    // Creator instance built in the first static block.
    public static final Parcelable.Creator CREATOR;

    // Room generates the key on insert when the value is null. With no SerializedName, Gson maps
    // it under its field name internalId.
    @PrimaryKey(autoGenerate = true)
    private Integer internalId;
    // Gson writes the key id and also accepts ID when reading; every annotated field below pairs
    // its lower-case key with an upper-case alternate in the same way.
    @SerializedName(alternate = {"ID"}, value = "id")
    private Integer id;
    @SerializedName(alternate = {"ID_KORISNIKA"}, value = "id_korisnika")
    private Integer id_korisnika;
    @SerializedName(alternate = {"IME"}, value = "ime")
    private String ime;
    @SerializedName(alternate = {"MAIL"}, value = "mail")
    private String mail;
    @SerializedName(alternate = {"PREZIME"}, value = "prezime")
    private String prezime;
    @SerializedName(alternate = {"NAPOMENA"}, value = "napomena")
    private String napomena;
    // Kept as a raw String; no parsing or format check happens anywhere in this class, and the
    // same holds for the subscription start and end values.
    @SerializedName(alternate = {"DATUM_RODJENJA"}, value = "datum_rodjenja")
    private String datum_rodjenja;
    @SerializedName(alternate = {"INDIKATOR"}, value = "indikator")
    private Integer indikator;
    @SerializedName(alternate = {"BR_MOB"}, value = "br_mob")
    private String br_mob;
    @SerializedName(alternate = {"NADIMAK"}, value = "nadimak")
    private String nadimak;
    @SerializedName(alternate = {"POL"}, value = "pol")
    private Integer pol;
    @SerializedName(alternate = {"JEZIK"}, value = "jezik")
    private Integer jezik;
    @SerializedName(alternate = {"SUBSCRIPTION"}, value = "subscription")
    private Integer subscription;
    // The field name differs from its JSON key baza_lekova, so the Room column, which takes the
    // field name, and the JSON key are spelled differently.
    @SerializedName(alternate = {"BAZA_LEKOVA"}, value = "baza_lekova")
    private Integer bazaLekova;
    @SerializedName(alternate = {"AVATAR"}, value = "avatar")
    private String avatar;
    @SerializedName(alternate = {"ALERGICNOST"}, value = "alergicnost")
    private String alergicnost;
    // The field name ostalaAlergicnost differs from its JSON key ostala_alergicnost, as with
    // bazaLekova.
    @SerializedName(alternate = {"OSTALA_ALERGICNOST"}, value = "ostala_alergicnost")
    private String ostalaAlergicnost;
    @SerializedName(alternate = {"KRVNA_GRUPA"}, value = "krvna_grupa")
    private String krvna_grupa;
    // Field is spelled with a capital R while its JSON key and the constructor parameter are
    // lower-case rh.
    @SerializedName(alternate = {"RH"}, value = "rh")
    private String Rh;
    @SerializedName(alternate = {"NEWSLETTER"}, value = "newsletter")
    private String newsletter;
    @SerializedName(alternate = {"DATVREME_KRAJA_SUBSCR"}, value = "datvreme_kraja_subscr")
    private String datvreme_kraja_subscr;
    @SerializedName(alternate = {"DATVREME_POCETKA_SUBSCR"}, value = "datvreme_pocetka_subscr")
    private String datvreme_pocetka_subscr;
    @SerializedName(alternate = {"ID_PLACANJA_IOS"}, value = "id_placanja_ios")
    private String id_placanja_ios;
    @SerializedName(alternate = {"ID_PLACANJA_ANDROID"}, value = "id_placanja_android")
    private String id_placanja_android;
    @SerializedName(alternate = {"UNIT_SYSTEM"}, value = "unit_system")
    private Integer unit_system;
    @SerializedName(alternate = {"ID_GRADA"}, value = "id_grada")
    private Integer id_grada;
    @SerializedName(alternate = {"ID_IZVORA"}, value = "id_izvora")
    private Integer id_izvora;
    // Filled from the JSON key avatar_slika, which is separate from the avatar field above.
    @SerializedName(alternate = {"AVATAR_SLIKA"}, value = "avatar_slika")
    private String picture;
    @SerializedName(alternate = {"SIFRA_BOLESTI"}, value = "sifra_bolesti")
    private String sifra_bolesti;
    // Each element goes through Desease's own Parcel code, so the disease list round-trips only as
    // far as Desease's writer and reader agree.
    @SerializedName(alternate = {"OBOLJENJA"}, value = "oboljenja")
    private List<Desease> oboljenja;
    // Primitive int, so it can never be null and is written to the Parcel without a flag. It has
    // no SerializedName, so its JSON key is type.
    private int type;

    // Rebuilds a Profile by reading values in the order writeToParcel wrote them. Moving or adding
    // a field on one side only shifts every later read and scrambles the result.
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The flag is read first; a non-zero flag means the next int is the value, while zero
            // means nothing else was written for that field.
            int flag = in.readInt();
            Integer internalId = flag != 0 ? Integer.valueOf(in.readInt()) : null;
            // The ternary evaluates its condition before the value read. Example: internalId null
            // and id 42 are stored as 0, 1, 42, so the reads give null, then flag 1 and value 42.
            Integer id = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer id_korisnika = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            // Strings need no extra flag because Parcel.writeString records null itself and
            // readString returns null for it.
            String ime = in.readString();
            String mail = in.readString();
            String prezime = in.readString();
            String napomena = in.readString();
            String datum_rodjenja = in.readString();
            Integer indikator = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String br_mob = in.readString();
            String nadimak = in.readString();
            Integer pol = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer jezik = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer subscription = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer bazaLekova = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String avatar = in.readString();
            String alergicnost = in.readString();
            String ostalaAlergicnost = in.readString();
            String krvna_grupa = in.readString();
            String rh = in.readString();
            String newsletter = in.readString();
            String datvreme_kraja_subscr = in.readString();
            String datvreme_pocetka_subscr = in.readString();
            String id_placanja_ios = in.readString();
            String id_placanja_android = in.readString();
            Integer unit_system = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer id_grada = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer id_izvora = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String picture = in.readString();
            String sifra_bolesti = in.readString();
            // Stays null when the writer recorded a null list, so null and empty lists come back
            // as different values.
            List desease = null;
            if (in.readInt() != 0) {
                // Count written from size(); a count of zero yields an empty ArrayList and the
                // loop body never runs.
                int count = in.readInt();
                desease = new ArrayList<Desease>(count);
                for (; count != 0; --count) {
                    // Each element consumes its own bytes, so the reads after the list only line
                    // up if Desease reads exactly what it wrote.
                    desease.add((Desease) Desease.CREATOR.createFromParcel(in));
                }
            }
            // The last readInt is the final argument and runs after every earlier read, so it
            // picks up type, the last int writeToParcel writes.
            return new Profile(internalId, id, id_korisnika, ime, mail, prezime, napomena, datum_rodjenja, indikator, br_mob, nadimak, pol, jezik, subscription, bazaLekova, avatar, alergicnost, ostalaAlergicnost, krvna_grupa, rh, newsletter, datvreme_kraja_subscr, datvreme_pocetka_subscr, id_placanja_ios, id_placanja_android, unit_system, id_grada, id_izvora, picture, sifra_bolesti, desease, in.readInt());
        }

        /**
         * Called by the platform to allocate arrays of Profile; every slot starts as null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new Profile[size];
        }
    }

    // Stores every argument as given, with no checks or copies. Both the Creator and the
    // mask-based constructor end here.
    public Profile(Integer internalId, Integer id, Integer id_korisnika, String ime, String mail, String prezime, String napomena, String datum_rodjenja, Integer indikator, String br_mob, String nadimak, Integer pol, Integer jezik, Integer subscription, Integer bazaLekova, String avatar, String alergicnost, String ostalaAlergicnost, String krvna_grupa, String rh, String newsletter, String datvreme_kraja_subscr, String datvreme_pocetka_subscr, String id_placanja_ios, String id_placanja_android, Integer unit_system, Integer id_grada, Integer id_izvora, String picture, String sifra_bolesti, List<Desease> oboljenja, int type) {
        this.internalId = internalId;
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.ime = ime;
        this.mail = mail;
        this.prezime = prezime;
        this.napomena = napomena;
        this.datum_rodjenja = datum_rodjenja;
        this.indikator = indikator;
        this.br_mob = br_mob;
        this.nadimak = nadimak;
        this.pol = pol;
        this.jezik = jezik;
        this.subscription = subscription;
        this.bazaLekova = bazaLekova;
        this.avatar = avatar;
        this.alergicnost = alergicnost;
        this.ostalaAlergicnost = ostalaAlergicnost;
        this.krvna_grupa = krvna_grupa;
        // Parameter rh lands in the capitalised field Rh.
        this.Rh = rh;
        this.newsletter = newsletter;
        this.datvreme_kraja_subscr = datvreme_kraja_subscr;
        this.datvreme_pocetka_subscr = datvreme_pocetka_subscr;
        this.id_placanja_ios = id_placanja_ios;
        this.id_placanja_android = id_placanja_android;
        this.unit_system = unit_system;
        this.id_grada = id_grada;
        this.id_izvora = id_izvora;
        this.picture = picture;
        this.sifra_bolesti = sifra_bolesti;
        // The caller's list object is kept rather than copied, so later changes made through
        // either reference are seen by both.
        this.oboljenja = oboljenja;
        this.type = type;
    }

    public final String getAlergicnost() { 
        return this.alergicnost;
    }
    
    public final String getAvatar() { 
        return this.avatar;
    }
    
    public final Integer getBazaLekova() { 
        return this.bazaLekova;
    }
    
    public final String getBrMob() { 
        return this.br_mob;
    }
    
    public final String getDatumRodjenja() { 
        return this.datum_rodjenja;
    }
    
    public final String getDatvremeKrajaSubscr() { 
        return this.datvreme_kraja_subscr;
    }
    
    public final String getDatvremePocetkaSubscr() { 
        return this.datvreme_pocetka_subscr;
    }
    
    // Server-side id, separate from the local Room key returned by getInternalId.
    public final Integer getId() { 
        return this.id;
    }
    
    public final Integer getIdGrada() { 
        return this.id_grada;
    }

    // Despite the parameter name id, this writes id_grada and leaves the id field alone.
    public final void setIdGrada(Integer id) {
        id_grada = id;
    }

    // Writes id_izvora only; the parameter name id does not refer to the id field.
    public final void setIdIzvora(Integer id) {
        id_izvora = id;
    }

    // Writes unit_system only; the parameter name id does not refer to the id field.
    public final void setUnitSystem(Integer id) {
        unit_system = id;
    }
    
    public final Integer getIdIzvora() { 
        return this.id_izvora;
    }

    public final Integer getIdKorisnika() { 
        return this.id_korisnika;
    }

    // Overwrites this profile with the listed fields of other and returns this for chaining.
    // internalId, id, id_korisnika, indikator, bazaLekova, id_izvora, type and both payment ids
    // are left as they were, so the local row identity survives. other must be non-null, or the
    // first read throws NullPointerException.
    public final Profile copyFrom(Profile other) {
        ime = other.ime;
        prezime = other.prezime;
        mail = other.mail;
        nadimak = other.nadimak;
        napomena = other.napomena;
        datum_rodjenja = other.datum_rodjenja;
        datvreme_kraja_subscr = other.datvreme_kraja_subscr;
        datvreme_pocetka_subscr = other.datvreme_pocetka_subscr;
        br_mob = other.br_mob;
        unit_system = other.unit_system;
        picture = other.picture;
        // Assigns other's list itself, so afterwards both profiles hold the same list object.
        oboljenja = other.oboljenja;
        avatar = other.avatar;
        alergicnost = other.alergicnost;
            ostalaAlergicnost = other.ostalaAlergicnost;
            krvna_grupa = other.krvna_grupa;
            Rh = other.Rh;
            newsletter = other.newsletter;
            pol = other.pol;
            jezik = other.jezik;
            id_grada = other.id_grada;
            sifra_bolesti = other.sifra_bolesti;
            // subscription is copied, but its start and end strings were already copied above, so
            // all three come from other together.
            subscription = other.subscription;
        return this;
    }

    public final String getIdPlacanjaAndroid() { 
        return this.id_placanja_android;
    }
    
    public final String getIdPlacanjaIos() { 
        return this.id_placanja_ios;
    }
    
    public final String getIme() { 
        return this.ime;
    }
    
    public final Integer getIndikator() { 
        return this.indikator;
    }
    
    // Returns null until Room has assigned a key on insert, unless a key was passed to the
    // constructor or read from a Parcel.
    public final Integer getInternalId() { 
        return this.internalId;
    }
    
    public final Integer getJezik() { 
        return this.jezik;
    }
    
    public final String getKrvnaGrupa() { 
        return this.krvna_grupa;
    }
    
    public final String getMail() { 
        return this.mail;
    }
    
    public final String getNadimak() { 
        return this.nadimak;
    }
    
    public final String getNapomena() { 
        return this.napomena;
    }
    
    public final String getNewsletter() { 
        return this.newsletter;
    }
    
    // Returns the stored list itself, so changes made by a caller also change this profile.
    public final List<Desease> getOboljenja() { 
        return this.oboljenja;
    }
    
    public final String getOstalaAlergicnost() { 
        return this.ostalaAlergicnost;
    }
    
    public final String getPicture() { 
        return this.picture;
    }
    
    public final Integer getPol() { 
        return this.pol;
    }
    public final void setPol(Integer pol) {
        this.pol = pol;
    }
    public final String getPrezime() { 
        return this.prezime;
    }
    
    public final String getRh() { 
        return this.Rh;
    }
    
    public final String getSifraBolesti() { 
        return this.sifra_bolesti;
    }
    
    public final Integer getSubscription() { 
        return this.subscription;
    }
    
    // Returns whatever was last set; in this class only the no-argument path picks a value, and it
    // picks 1.
    public final int getType() { 
        return this.type;
    }
    
    public final Integer getUnitSystem() { 
        return this.unit_system;
    }
    
    public final void setAlergicnost(String str) { 
        this.alergicnost = str;
    }
    
    public final void setAvatar(String str) { 
        this.avatar = str;
    }

    // Accepts null; the Parcel writer then records a 0 flag for it.
    public final void setBazaLekova(Integer value) { 
        this.bazaLekova = value;
    }
    
    public final void setBrMob(String value) { 
        this.br_mob = value;
    }
    
    public final void setDatumRodjenja(String str) { 
        this.datum_rodjenja = str;
    }
    
    public final void setDatvremeKrajaSubscr(String str) { 
        this.datvreme_kraja_subscr = str;
    }
    
    public final void setDatvremePocetkaSubscr(String str) { 
        this.datvreme_pocetka_subscr = str;
    }
    
    public final void setId(Integer value) { 
        this.id = value;
    }

    public final void setIdKorisnika(Integer value) { 
        this.id_korisnika = value;
    }

    public final void setIdPlacanjaAndroid(String str) { 
        this.id_placanja_android = str;
    }
    
    public final void setIdPlacanjaIos(String str) { 
        this.id_placanja_ios = str;
    }
    
    public final void setIme(String str) { 
        this.ime = str;
    }
    
    public final void setIndikator(Integer value) { 
        this.indikator = value;
    }

    public final void setJezik(Integer value) { 
        this.jezik = value;
    }
    
    public final void setKrvnaGrupa(String str) { 
        this.krvna_grupa = str;
    }
    
    public final void setMail(String str) { 
        this.mail = str;
    }
    
    public final void setNadimak(String str) { 
        this.nadimak = str;
    }
    
    public final void setNapomena(String str) { 
        this.napomena = str;
    }
    
    public final void setNewsletter(String str) { 
        this.newsletter = str;
    }
    
    // Stores the list by reference; passing null makes writeToParcel write a single 0 for the
    // list.
    public final void setOboljenja(List<Desease> list) { 
        this.oboljenja = list;
    }

    public final void setOstalaAlergicnost(String str) { 
        this.ostalaAlergicnost = str;
    }
    
    public final void setPicture(String str) { 
        this.picture = str;
    }
    
    public final void setPrezime(String str) { 
        this.prezime = str;
    }
    
    public final void setRh(String str) { 
        this.Rh = str;
    }

    public final void setSubscription(Integer value) { 
        this.subscription = value;
    }
    
    // No check here that value is one of the two TYPE constants.
    public final void setType(int value) { 
        this.type = value;
    }

    // Has no members; its only instance is created in the second static block.
    public static final class Companion {
    }

    static {
        // Static initializers run in source order, so CREATOR and both type constants are set
        // before Companion. All of them are ready before any static getter can run.
        Parcelable.Creator creator = new Profile.Creator();
        CREATOR = creator;
        TYPE_CHILD = 1;
        TYPE_PERSONAL = 0;
    }

    // Passes mask -1, which has all 32 bits set, so every argument is replaced by its default:
    // prezime and picture become empty strings, newsletter becomes "n", type becomes 1 and the
    // rest become null.
    public Profile() {
        this((Integer) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (String) null, (List) null, 0, -1, (DefaultConstructorMarker) null);
    }

    // Returns 1, set in the static block.
    public static final int getTypeChild() {
        return TYPE_CHILD;
    }

    // Returns 0, set in the static block.
    public static final int getTypePersonal() {
        return TYPE_PERSONAL;
    }

    // Returning 0 tells the platform that the Parcel content holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Returns true at once for the same reference. Otherwise every one of the 32 fields must
    // match, and Intrinsics.areEqual treats two nulls as equal. Because internalId is included, a
    // profile before Room assigns a key is not equal to the same data after insert.
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) other;
            // oboljenja uses List equality, which compares elements in order through
            // Desease.equals; type, a primitive, is compared with !=.
            if (!Intrinsics.areEqual(this.internalId, profile.internalId) || !Intrinsics.areEqual(this.id, profile.id) || !Intrinsics.areEqual(this.id_korisnika, profile.id_korisnika) || !Intrinsics.areEqual((Object) this.ime, (Object) profile.ime) || !Intrinsics.areEqual((Object) this.mail, (Object) profile.mail) || !Intrinsics.areEqual((Object) this.prezime, (Object) profile.prezime) || !Intrinsics.areEqual((Object) this.napomena, (Object) profile.napomena) || !Intrinsics.areEqual((Object) this.datum_rodjenja, (Object) profile.datum_rodjenja) || !Intrinsics.areEqual(this.indikator, profile.indikator) || !Intrinsics.areEqual((Object) this.br_mob, (Object) profile.br_mob) || !Intrinsics.areEqual((Object) this.nadimak, (Object) profile.nadimak) || !Intrinsics.areEqual(this.pol, profile.pol) || !Intrinsics.areEqual(this.jezik, profile.jezik) || !Intrinsics.areEqual(this.subscription, profile.subscription) || !Intrinsics.areEqual(this.bazaLekova, profile.bazaLekova) || !Intrinsics.areEqual((Object) this.avatar, (Object) profile.avatar) || !Intrinsics.areEqual((Object) this.alergicnost, (Object) profile.alergicnost) || !Intrinsics.areEqual((Object) this.ostalaAlergicnost, (Object) profile.ostalaAlergicnost) || !Intrinsics.areEqual((Object) this.krvna_grupa, (Object) profile.krvna_grupa) || !Intrinsics.areEqual((Object) this.Rh, (Object) profile.Rh) || !Intrinsics.areEqual((Object) this.newsletter, (Object) profile.newsletter) || !Intrinsics.areEqual((Object) this.datvreme_kraja_subscr, (Object) profile.datvreme_kraja_subscr) || !Intrinsics.areEqual((Object) this.datvreme_pocetka_subscr, (Object) profile.datvreme_pocetka_subscr) || !Intrinsics.areEqual((Object) this.id_placanja_ios, (Object) profile.id_placanja_ios) || !Intrinsics.areEqual((Object) this.id_placanja_android, (Object) profile.id_placanja_android) || !Intrinsics.areEqual(this.unit_system, profile.unit_system) || !Intrinsics.areEqual(this.id_grada, profile.id_grada) || !Intrinsics.areEqual(this.id_izvora, profile.id_izvora) || !Intrinsics.areEqual((Object) this.picture, (Object) profile.picture) || !Intrinsics.areEqual((Object) this.sifra_bolesti, (Object) profile.sifra_bolesti) || !Intrinsics.areEqual(this.oboljenja, profile.oboljenja) || this.type != profile.type) {
                return false;
            }
        }
        return true;
    }

    // Combines the same fields as equals, in the same order, with a 31 multiplier and 0 for null,
    // so equal profiles hash equally. All fields are mutable, so a profile changed while held as a
    // key in a hash-based set or map is no longer found there.
    @Override
    public int hashCode() {
        // Example: internalId 1, id 2, all else null, type 0. The result starts at 1, becomes
        // 1*31+2 = 33, then each null field multiplies by 31 and adds 0, and int overflow simply
        // wraps.
        int result = this.internalId != null ? this.internalId.hashCode() : 0;
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.id_korisnika != null ? this.id_korisnika.hashCode() : 0);
        result = result * 31 + (this.ime != null ? this.ime.hashCode() : 0);
        result = result * 31 + (this.mail != null ? this.mail.hashCode() : 0);
        result = result * 31 + (this.prezime != null ? this.prezime.hashCode() : 0);
        result = result * 31 + (this.napomena != null ? this.napomena.hashCode() : 0);
        result = result * 31 + (this.datum_rodjenja != null ? this.datum_rodjenja.hashCode() : 0);
        result = result * 31 + (this.indikator != null ? this.indikator.hashCode() : 0);
        result = result * 31 + (this.br_mob != null ? this.br_mob.hashCode() : 0);
        result = result * 31 + (this.nadimak != null ? this.nadimak.hashCode() : 0);
        result = result * 31 + (this.pol != null ? this.pol.hashCode() : 0);
        result = result * 31 + (this.jezik != null ? this.jezik.hashCode() : 0);
        result = result * 31 + (this.subscription != null ? this.subscription.hashCode() : 0);
        result = result * 31 + (this.bazaLekova != null ? this.bazaLekova.hashCode() : 0);
        result = result * 31 + (this.avatar != null ? this.avatar.hashCode() : 0);
        result = result * 31 + (this.alergicnost != null ? this.alergicnost.hashCode() : 0);
        result = result * 31 + (this.ostalaAlergicnost != null ? this.ostalaAlergicnost.hashCode() : 0);
        result = result * 31 + (this.krvna_grupa != null ? this.krvna_grupa.hashCode() : 0);
        result = result * 31 + (this.Rh != null ? this.Rh.hashCode() : 0);
        result = result * 31 + (this.newsletter != null ? this.newsletter.hashCode() : 0);
        result = result * 31 + (this.datvreme_kraja_subscr != null ? this.datvreme_kraja_subscr.hashCode() : 0);
        result = result * 31 + (this.datvreme_pocetka_subscr != null ? this.datvreme_pocetka_subscr.hashCode() : 0);
        result = result * 31 + (this.id_placanja_ios != null ? this.id_placanja_ios.hashCode() : 0);
        result = result * 31 + (this.id_placanja_android != null ? this.id_placanja_android.hashCode() : 0);
        result = result * 31 + (this.unit_system != null ? this.unit_system.hashCode() : 0);
        result = result * 31 + (this.id_grada != null ? this.id_grada.hashCode() : 0);
        result = result * 31 + (this.id_izvora != null ? this.id_izvora.hashCode() : 0);
        result = result * 31 + (this.picture != null ? this.picture.hashCode() : 0);
        result = result * 31 + (this.sifra_bolesti != null ? this.sifra_bolesti.hashCode() : 0);
        result = result * 31 + (this.oboljenja != null ? this.oboljenja.hashCode() : 0);
        // Integer.hashCode(int) returns the value itself, so type 1 adds 1 after the final
        // multiply.
        return result * 31 + Integer.hashCode(this.type);
    }

    // Lists all fields in declaration order, including mail and br_mob, so logged output carries
    // those values unchanged.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Profile(internalId=").append(this.internalId).append(", id=").append(this.id).append(", id_korisnika=").append(this.id_korisnika).append(", ime=").append(this.ime).append(", mail=").append(this.mail).append(", prezime=").append(this.prezime).append(", napomena=").append(this.napomena).append(", datum_rodjenja=").append(this.datum_rodjenja).append(", indikator=").append(this.indikator).append(", br_mob=").append(this.br_mob).append(", nadimak=").append(this.nadimak).append(", pol=").append(this.pol).append(", jezik=").append(this.jezik).append(", subscription=").append(this.subscription).append(", bazaLekova=").append(this.bazaLekova).append(", avatar=").append(this.avatar).append(", alergicnost=").append(this.alergicnost).append(", ostalaAlergicnost=").append(this.ostalaAlergicnost).append(", krvna_grupa=").append(this.krvna_grupa).append(", Rh=").append(this.Rh).append(", newsletter=").append(this.newsletter).append(", datvreme_kraja_subscr=").append(this.datvreme_kraja_subscr).append(", datvreme_pocetka_subscr=").append(this.datvreme_pocetka_subscr).append(", id_placanja_ios=").append(this.id_placanja_ios).append(", id_placanja_android=").append(this.id_placanja_android).append(", unit_system=").append(this.unit_system).append(", id_grada=").append(this.id_grada).append(", id_izvora=").append(this.id_izvora).append(", picture=").append(this.picture).append(", sifra_bolesti=").append(this.sifra_bolesti).append(", oboljenja=").append(this.oboljenja).append(", type=");
        // Appended separately from the chain above; the closing parenthesis ends the text.
        sb.append(this.type).append(')');
        return sb.toString();
    }

    // Nullable values are written as a presence flag (1/0) followed by the value when present.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of writes here must stay identical to the reads in Creator.createFromParcel.
        // The flags argument is not used; each nested Desease is written with 0.
        if (this.internalId != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.internalId.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.id != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.id_korisnika != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_korisnika.intValue());
        } else {
            parcel.writeInt(0);
        }
        // Strings go through writeString, which records null itself, so no presence flag is
        // written for them.
        parcel.writeString(this.ime);
        parcel.writeString(this.mail);
        parcel.writeString(this.prezime);
        parcel.writeString(this.napomena);
        parcel.writeString(this.datum_rodjenja);
        if (this.indikator != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.indikator.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.br_mob);
        parcel.writeString(this.nadimak);
        if (this.pol != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.pol.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.jezik != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.jezik.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.subscription != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.subscription.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.bazaLekova != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.bazaLekova.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.avatar);
        parcel.writeString(this.alergicnost);
        parcel.writeString(this.ostalaAlergicnost);
        parcel.writeString(this.krvna_grupa);
        parcel.writeString(this.Rh);
        parcel.writeString(this.newsletter);
        parcel.writeString(this.datvreme_kraja_subscr);
        parcel.writeString(this.datvreme_pocetka_subscr);
        parcel.writeString(this.id_placanja_ios);
        parcel.writeString(this.id_placanja_android);
        if (this.unit_system != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.unit_system.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.id_grada != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_grada.intValue());
        } else {
            parcel.writeInt(0);
        }
        if (this.id_izvora != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.id_izvora.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.picture);
        parcel.writeString(this.sifra_bolesti);
        // A null list writes a single 0. Otherwise 1, the size and each element are written,
        // matching the reader's flag, count and element loop.
        if (this.oboljenja != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.oboljenja.size());
            Iterator<Desease> it = this.oboljenja.iterator();
            while (it.hasNext()) {
                // Each element writes itself; a null element in the list throws
                // NullPointerException here.
                it.next().writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // Written last and without a flag because type is a primitive int; the Creator reads it as
        // its final int.
        parcel.writeInt(this.type);
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public Profile(Integer internalId, Integer id, Integer id_korisnika, String ime, String mail, String prezime, String napomena, String datum_rodjenja, Integer indikator, String br_mob, String nadimak, Integer pol, Integer jezik, Integer subscription, Integer bazaLekova, String avatar, String alergicnost, String ostalaAlergicnost, String krvna_grupa, String rh, String newsletter, String datvreme_kraja_subscr, String datvreme_pocetka_subscr, String id_placanja_ios, String id_placanja_android, Integer unit_system, Integer id_grada, Integer id_izvora, String picture, String sifra_bolesti, List oboljenja, int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 32 (bit 5) replaces only prezime with an empty string, mask 1048576 (bit
        // 20) only sets newsletter to "n", and the sign bit Integer.MIN_VALUE sets type to 1. The
        // marker argument is never read; it only keeps this signature apart from the plain
        // constructor.
        this((mask & 1) != 0 ? (Integer) null : internalId, (mask & 2) != 0 ? (Integer) null : id, (mask & 4) != 0 ? (Integer) null : id_korisnika, (mask & 8) != 0 ? (String) null : ime, (mask & 16) != 0 ? (String) null : mail, (mask & 32) != 0 ? "" : prezime, (mask & 64) != 0 ? (String) null : napomena, (mask & 128) != 0 ? (String) null : datum_rodjenja, (mask & 256) != 0 ? (Integer) null : indikator, (mask & 512) != 0 ? (String) null : br_mob, (mask & 1024) != 0 ? (String) null : nadimak, (mask & 2048) != 0 ? (Integer) null : pol, (mask & 4096) != 0 ? (Integer) null : jezik, (mask & 8192) != 0 ? (Integer) null : subscription, (mask & 16384) != 0 ? (Integer) null : bazaLekova, (mask & 32768) != 0 ? (String) null : avatar, (mask & 65536) != 0 ? (String) null : alergicnost, (mask & 131072) != 0 ? (String) null : ostalaAlergicnost, (mask & 262144) != 0 ? (String) null : krvna_grupa, (mask & 524288) != 0 ? (String) null : rh, (mask & 1048576) != 0 ? "n" : newsletter, (mask & 2097152) != 0 ? (String) null : datvreme_kraja_subscr, (mask & 4194304) != 0 ? (String) null : datvreme_pocetka_subscr, (mask & 8388608) != 0 ? (String) null : id_placanja_ios, (mask & 16777216) != 0 ? (String) null : id_placanja_android, (mask & 33554432) != 0 ? (Integer) null : unit_system, (mask & 67108864) != 0 ? (Integer) null : id_grada, (mask & 134217728) != 0 ? (Integer) null : id_izvora, (mask & 268435456) != 0 ? "" : picture, (mask & 536870912) != 0 ? (String) null : sifra_bolesti, (mask & 1073741824) != 0 ? (List) null : oboljenja, (mask & Integer.MIN_VALUE) != 0 ? 1 : type);
    }

    static {
        // Runs after the first static block, so Companion is the last static field to be set.
        Companion = new Profile.Companion();
    }
}
