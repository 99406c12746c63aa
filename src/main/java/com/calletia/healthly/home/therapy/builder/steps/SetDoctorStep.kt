/*
 * Holds a doctor string, set by the constructor and reassignable later.
 */
package com.calletia.healthly.home.therapy.builder.steps

class SetDoctorStep {

    var doctor: String

    constructor(doctor: String){
        this.doctor = doctor
    }

}
