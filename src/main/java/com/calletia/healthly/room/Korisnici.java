/*
 * Room entity for the korisnici table, kept as a plain record of public mutable fields with no
 * methods, so Room reads and writes the fields directly.
 */
package com.calletia.healthly.room;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "korisnici", indices = {@Index(value = {"id"}, unique = true)})
public final class Korisnici {
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    public Integer id_korisnika;
    public String mail;
    public String lozinka;
    public String newsletter;
    public String ime;
    public String prezime;
    public String nadimak;
    public Integer pol;
    public String datum_rodjenja;
    public Integer id_grada;
    public String br_mob;
    public String link_slike;
    public String krvna_grupa;
    public String alergicnost;
    public String ostala_alergicnost;
    public String sifra_bolesti;
    public Integer id_izvora;
    public Integer baza_lekova;
    public Integer subscription;
    public Integer unit;
    public String id_placanja_android;
    public String id_placanja_ios;
    public String datvreme_pocetka_subscr;
    public String datvreme_kraja_subscr;
    public String napomena;
    public Integer jezik;
}
