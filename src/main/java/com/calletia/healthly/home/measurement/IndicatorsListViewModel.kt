/*
 * A ViewModel holding a single LiveData string, which is set to a fixed literal when the ViewModel
 * is constructed.
 */
package com.calletia.healthly.home.measurement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IndicatorsListViewModel : ViewModel() {
    val text = MutableLiveData<String>()

    init {
        text.setValue("fasdfasdf")
    }
}
