/*
 * Carries one calendar entry from the restore-user response, with every field nullable and both
 * dates kept as strings. toRoomKalendar maps it onto the room entity of the same name, setting all
 * eleven fields and converting the two date strings through DateTimeUtilKtKt.toDate. equals,
 * hashCode and toString cover all eleven fields in constructor order.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.calletia.domain.utils.DateTimeUtilKtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Kalendar {

    /**
     * Stores every argument as given with no null checks, so any field may be null.
     */
    public Kalendar(Integer id, Integer id_korisnika, Integer id_terapije, Float kolicina, String napomena, Integer popio, String datumvreme_akcije, String datumvreme, String zapazanje, Integer polje, Integer intenzitet_bola) {
        this.id = id;
        this.id_korisnika = id_korisnika;
        this.id_terapije = id_terapije;
        this.kolicina = kolicina;
        this.napomena = napomena;
        this.popio = popio;
        this.datumvreme_akcije = datumvreme_akcije;
        this.datumvreme = datumvreme;
        this.zapazanje = zapazanje;
        this.polje = polje;
        this.intenzitet_bola = intenzitet_bola;
    }

    // A set bit in mask leaves zapazanje (0x100), polje (0x200) or intenzitet_bola (0x400) null.
    public Kalendar(Integer id, Integer id_korisnika, Integer id_terapije, Float kolicina, String napomena, Integer popio, String datumvreme_akcije, String datumvreme, String zapazanje, Integer polje, Integer intenzitet_bola, int mask, DefaultConstructorMarker marker) {
        this(id, id_korisnika, id_terapije, kolicina, napomena, popio, datumvreme_akcije, datumvreme, (mask & 0x100) != 0 ? null : zapazanje,
                (mask & 0x200) != 0 ? null : polje, (mask & 0x400) != 0 ? null : intenzitet_bola);
    }

    private final Integer id;
    private final Integer id_korisnika;
    private final Integer id_terapije;
    private final Float kolicina;
    private final String napomena;
    private final Integer popio;
    private final String datumvreme_akcije;
    private final String datumvreme;
    private final String zapazanje;
    private final Integer polje;
    private final Integer intenzitet_bola;



    /**
     * Starts from a room Kalendar built with all-null values and a fixed mask, then sets each of
     * the eleven fields by setter from this object.
     */
    public final com.calletia.healthly.room.Kalendar toRoomKalendar() {
        com.calletia.healthly.room.Kalendar kalendar = new com.calletia.healthly.room.Kalendar(null, null, null, null, null, null, null, null, null, null, null, null,0x0FFF, null);
        kalendar.setId(this.id);
        kalendar.setIdKorisnika(this.id_korisnika);
        kalendar.setIdTerapije(this.id_terapije);
        kalendar.setKolicina(this.kolicina);
        kalendar.setNapomena(napomena);
        kalendar.setPopio(popio);
        // Only non-null strings reach toDate; a null date string leaves the room field null.
        kalendar.setDatumvremeAkcije(this.datumvreme_akcije != null ? DateTimeUtilKtKt.toDate(this.datumvreme_akcije): null);
        kalendar.setDatumvreme(this.datumvreme != null ? DateTimeUtilKtKt.toDate(this.datumvreme) : null);
        kalendar.setIntenzitetBola(intenzitet_bola);
        kalendar.setPolje(polje);
        kalendar.setZapazanje(zapazanje);
        return kalendar;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so for
            // kolicina Float.equals applies: NaN equals NaN, while 0.0f and -0.0f differ.
            if ((o instanceof Kalendar) && Intrinsics.areEqual(this.id, ((Kalendar) o).id) && Intrinsics.areEqual(this.id_korisnika, ((Kalendar) o).id_korisnika) && Intrinsics.areEqual(this.id_terapije, ((Kalendar) o).id_terapije) && Intrinsics.areEqual(this.kolicina, ((Kalendar) o).kolicina) && Intrinsics.areEqual(this.napomena, ((Kalendar) o).napomena) && Intrinsics.areEqual(this.popio, ((Kalendar) o).popio) && Intrinsics.areEqual(this.datumvreme_akcije, ((Kalendar) o).datumvreme_akcije) && Intrinsics.areEqual(this.datumvreme, ((Kalendar) o).datumvreme) && Intrinsics.areEqual(this.zapazanje, ((Kalendar) o).zapazanje) && Intrinsics.areEqual(this.polje, ((Kalendar) o).polje) && Intrinsics.areEqual(this.intenzitet_bola, ((Kalendar) o).intenzitet_bola)){
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer number = this.id;
        int lastHash = 0;
        // Folds the first two fields together: id 2 with a null id_korisnika gives (2*31 + 0)*31 =
        // 1922. Each later field is added and multiplied by 31 except intenzitet_bola, which is
        // added last, so the id's hash ends up multiplied by 31 ten times.
        int result = ((number != null ? number.hashCode() : 0) * 31 + (this.id_korisnika != null ? this.id_korisnika.hashCode() : 0)) * 31;
        number = this.id_terapije;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        Float amount = this.kolicina;
        // Float.hashCode comes from the float's bit pattern, which keeps it consistent with the
        // Float.equals comparison used in equals.
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        String text = this.napomena;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.popio;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.datumvreme_akcije;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.datumvreme;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.zapazanje;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.polje;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.intenzitet_bola;
        if (number != null) {
            lastHash = number.hashCode();
        }

        return result + lastHash;

    }


    @Override
    public String toString() {
        // Fields are appended in constructor order; a null value appears as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("Kalendar(id=");
        sb.append(id);
        sb.append(", id_korisnika=");
        sb.append(id_korisnika);
        sb.append(", id_terapije=");
        sb.append(id_terapije);
        sb.append(", kolicina=");
        sb.append(kolicina);
        sb.append(", napomena=");
        sb.append(this.napomena);
        sb.append(", popio=");
        sb.append(this.popio);
        sb.append(", datumvreme_akcije=");
        sb.append(this.datumvreme_akcije);
        sb.append(", datumvreme=");
        sb.append(this.datumvreme);
        sb.append(", zapazanje=");
        sb.append(this.zapazanje);
        sb.append(", polje=");
        sb.append(this.polje);
        sb.append(", intenzitet_bola=");
        sb.append(this.intenzitet_bola);
        sb.append(")");
        return sb.toString();
    }

}
