/*
 * Holds one link between a therapy and a child from a restore-user response and copies it into the
 * room TerapijaDeca entity.
 */
package com.calletia.healthly.objects.http_responses.restore_user;

public final class TerapijaDeca {


    private final Integer id;


    private final Integer id_terapije;


    private final Integer id_deteta;

    public TerapijaDeca(Integer id, Integer id_terapije, Integer id_deteta) {
        this.id = id;
        this.id_terapije = id_terapije;
        this.id_deteta = id_deteta;
    }

    /**
     * Copies all three ids across as they are, null included. Unlike Terapija.toRoom, nothing here
     * is checked for null.
     */
    public final com.calletia.healthly.room.TerapijaDeca toRoom() {
        com.calletia.healthly.room.TerapijaDeca terapijaDeca = new com.calletia.healthly.room.TerapijaDeca(null, null, null, null, 15, null);
        terapijaDeca.setId(this.id);
        terapijaDeca.setIdDeteta(this.id_deteta);
        terapijaDeca.setIdTerapije(this.id_terapije);
        return terapijaDeca;
    }
}
