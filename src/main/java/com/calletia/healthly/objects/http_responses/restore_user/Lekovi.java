/*
 * Carries one medication record from a response and converts it to the Room medication entity.
 * Every field is final and exposed only through getters, so its values are fixed once the object
 * is built.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

@Data
@AllArgsConstructor
public final class Lekovi {
    @Getter
    private final String barcode;
    @Getter
    private final Integer id;
    @Getter
    private final String inn;
    @Getter
    private final String jed_mer;
    @Getter
    private final Float kolicina_kutija;
    @Getter
    private final String pakovanje;
    @Getter
    private final String naziv;
    @Getter
    @SerializedName("oblik_doza")
    private final String oblik_doza;

    /**
     * Copies all eight fields through the entity's setters, mapping snake_case fields such as
     * jed_mer and oblik_doza to camelCase setters; no field is checked before copying.
     */
    public com.calletia.healthly.room.Lekovi toRoomEntity() {
        com.calletia.healthly.room.Lekovi lekovi = new com.calletia.healthly.room.Lekovi();
        lekovi.setBarcode(this.barcode);
        lekovi.setId(this.id);
        lekovi.setInn(this.inn);
        lekovi.setJedMer(this.jed_mer);
        lekovi.setPakovanje(this.pakovanje);
        lekovi.setKolicinaKutija(this.kolicina_kutija);
        lekovi.setNaziv(this.naziv);
        lekovi.setOblikDoza(this.oblik_doza);
        return lekovi;
    }
}
