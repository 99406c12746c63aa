package com.calletia.healthly.home.therapy.domain

import com.calletia.domain.models.Lekovi
import com.calletia.healthly.base.Input

abstract class TherapyWizard : ResultListener {

    val therapyInfo: TherapyInfo

    var inputIterator: ListIterator<Input<*>>? = null

    constructor(therapyInfo: TherapyInfo){
        this.therapyInfo = therapyInfo
        // fieldsList runs inside the base constructor, so subclass properties are not yet
        // initialised when it is called.
        inputIterator = fieldsList().listIterator()
    }

    abstract fun fieldsList(): List<Input<*>>

    /**
     * This does nothing if medication is already set.
     */
    fun start(){
        if(therapyInfo.medication == null){
            callNext()
        }
    }

    fun callNext(){
        val iter = inputIterator
        if(iter != null){
            if(iter.hasNext()){
                val next = iter.next()
                next.askToSetValue("Would you like to set Medication now?")
            }
        }
    }

    /**
     * Each result fills its field (a medication, or the total amount), then moves on to the next
     * input until totalAmount is set or the inputs run out.
     */
    override fun getResult(res: Any) {
        when (res) {
            is Lekovi -> therapyInfo.medication = res
            is Float -> therapyInfo.totalAmount = res
        }
        if(therapyInfo.totalAmount == null){
            callNext()
        }
    }

}
