/*
 * Copies a parsed record's three nullable ids, unchanged and unchecked, into a new database model
 * of the same name.
 */
package com.calletia.domain.models.http_responses.restore_user

class TerapijaDeca(val id:Int?,val id_terapije:Int?,val id_deteta:Int?){
    fun convertToDbFormat(): com.calletia.domain.models.TerapijaDeca {
     val deca=com.calletia.domain.models.TerapijaDeca()
        deca.id=id
        deca.id_deteta=id_deteta
        deca.id_terapije=id_terapije
        return deca
    }
}
