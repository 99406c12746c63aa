/*
 * Callbacks a therapy screen receives: progress toggling, errors, per-therapy postpone, end and
 * archive results, and update completion.
 */
package com.calletia.healthly.home.therapy.overview

import com.calletia.data.repository.contacts.IBaseContactView

interface ITherapyInteractor : IBaseContactView {
    fun showProgress(show: Boolean)
    fun onError(msg: String)
    fun onTherapyPostponed(therapyId: Int)
    fun onTherapyOver(therapyId: Int)
    fun onTherapyArchived(therapyId: Int)
    fun onUpdateCompleted(action: Int)
}
