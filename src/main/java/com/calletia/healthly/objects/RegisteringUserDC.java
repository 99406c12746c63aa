/*
 * Holds eleven nullable registration fields with getters for three, setters for eight, and
 * toString, equals and hashCode over all eleven. ime, prezime and avatar have no accessors and can
 * only be set through a constructor. The no-argument constructor goes through the mask constructor
 * with every bit set, so a new instance has all fields null except unit_system, which starts at 0.
 */
package com.calletia.healthly.objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisteringUserDC {
    private String nadimak;
    private String mail;
    private String lozinka;
    private String ime;
    private String prezime;
    private Integer id_grada;
    private String datum_rodjenja;
    private String newsletter;
    private String avatar;
    private Integer unit_system;
    private Integer id_izvora;

    /**
     * getNickname reads nadimak, getPassword reads lozinka; the Java names differ from the stored
     * field names.
     */
    public final String getNickname() {
        return this.nadimak;
    }

    public final void setNickname(String nadimak) {
        this.nadimak = nadimak;
    }

    public final String getMail() {
        return this.mail;
    }

    public final void setMail(String mail) {
        this.mail = mail;
    }

    public final String getPassword() {
        return this.lozinka;
    }

    public final void setPassword(String lozinka) {
        this.lozinka = lozinka;
    }

    /**
     * setBirthDate, setCityId and setSourceId write datum_rodjenja, id_grada and id_izvora
     * respectively.
     */
    public final void setBirthDate(String datum_rodjenja) {
        this.datum_rodjenja = datum_rodjenja;
    }

    public final void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public final void setCityId(Integer id_grada) {
        this.id_grada = id_grada;
    }

    public final void setUnitSystem(Integer unit_system) {
        this.unit_system = unit_system;
    }

    public final void setSourceId(Integer id_izvora) {
        this.id_izvora = id_izvora;
    }

    // Default-arguments constructor: every bit set in mask takes that parameter's default value
    public RegisteringUserDC(String nadimak, String mail, String lozinka, String ime, String prezime, Integer id_grada, String datum_rodjenja, String newsletter, String avatar, Integer unit_system, Integer id_izvora, int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers nadimak, bit 2 mail, and so on up to bit 1024 for id_izvora. Every default
        // is null except bit 512, which gives unit_system 0; mask 3 nulls nadimak and mail and
        // passes the other nine through. The marker argument is never read.
        this((mask & 1) != 0 ? null : nadimak, (mask & 2) != 0 ? null : mail, (mask & 4) != 0 ? null : lozinka,
                (mask & 8) != 0 ? null : ime, (mask & 16) != 0 ? null : prezime, (mask & 32) != 0 ? null : id_grada,
                (mask & 64) != 0 ? null : datum_rodjenja, (mask & 128) != 0 ? null : newsletter,
                (mask & 256) != 0 ? null : avatar, (mask & 512) != 0 ? Integer.valueOf(0) : unit_system,
                (mask & 1024) != 0 ? null : id_izvora);
    }

    public RegisteringUserDC(String nadimak, String mail, String lozinka, String ime, String prezime, Integer id_grada, String datum_rodjenja, String newsletter, String avatar, Integer unit_system, Integer id_izvora) {
        super();
        this.nadimak = nadimak;
        this.mail = mail;
        this.lozinka = lozinka;
        this.ime = ime;
        this.prezime = prezime;
        this.id_grada = id_grada;
        this.datum_rodjenja = datum_rodjenja;
        this.newsletter = newsletter;
        this.avatar = avatar;
        this.unit_system = unit_system;
        this.id_izvora = id_izvora;
    }

    public RegisteringUserDC() {
        // 2047 sets all eleven mask bits, so each argument is replaced by its default.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (String)null, (Integer)null, (Integer)null, 2047, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "RegisteringUserDC(nadimak=" + this.nadimak + ", mail=" + this.mail + ", lozinka=" + this.lozinka + ", ime=" + this.ime + ", prezime=" + this.prezime + ", id_grada=" + this.id_grada + ", datum_rodjenja=" + this.datum_rodjenja + ", newsletter=" + this.newsletter + ", avatar=" + this.avatar + ", unit_system=" + this.unit_system + ", id_izvora=" + this.id_izvora + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field's hash, 0 for null, as result times 31 plus the next hash in
        // declaration order. With only unit_system set to 1 the hash is 31; with only id_izvora
        // set to 5 it is 5.
        int result = (this.nadimak != null ? this.nadimak.hashCode() : 0) * 31;
        result = (result + (this.mail != null ? this.mail.hashCode() : 0)) * 31;
        result = (result + (this.lozinka != null ? this.lozinka.hashCode() : 0)) * 31;
        result = (result + (this.ime != null ? this.ime.hashCode() : 0)) * 31;
        result = (result + (this.prezime != null ? this.prezime.hashCode() : 0)) * 31;
        result = (result + (this.id_grada != null ? this.id_grada.hashCode() : 0)) * 31;
        result = (result + (this.datum_rodjenja != null ? this.datum_rodjenja.hashCode() : 0)) * 31;
        result = (result + (this.newsletter != null ? this.newsletter.hashCode() : 0)) * 31;
        result = (result + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31;
        result = (result + (this.unit_system != null ? this.unit_system.hashCode() : 0)) * 31;
        return result + (this.id_izvora != null ? this.id_izvora.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference skips to return true; a RegisteringUserDC whose eleven fields all
        // match breaks out of the block to the final return true; anything else falls through to
        // false. Intrinsics.areEqual treats two nulls as equal, so two no-argument instances are
        // equal.
        equal: {
            if (this != o) {
                if (o instanceof RegisteringUserDC) {
                    RegisteringUserDC other = (RegisteringUserDC)o;
                    if (Intrinsics.areEqual(this.nadimak, other.nadimak) && Intrinsics.areEqual(this.mail, other.mail) && Intrinsics.areEqual(this.lozinka, other.lozinka) && Intrinsics.areEqual(this.ime, other.ime) && Intrinsics.areEqual(this.prezime, other.prezime) && Intrinsics.areEqual(this.id_grada, other.id_grada) && Intrinsics.areEqual(this.datum_rodjenja, other.datum_rodjenja) && Intrinsics.areEqual(this.newsletter, other.newsletter) && Intrinsics.areEqual(this.avatar, other.avatar) && Intrinsics.areEqual(this.unit_system, other.unit_system) && Intrinsics.areEqual(this.id_izvora, other.id_izvora)) {
                        break equal;
                    }
                }

                return false;
            }

            return true;
        }

        return true;
    }
}
