package com.calletia.healthly.home.therapy.overview

import com.calletia.data.repository.contacts.IBaseContactView

/**
 * Callbacks for therapy actions; results report the affected therapy id.
 */
interface ITherapyInteractor : IBaseContactView {
    override fun showProgress(show: Boolean)
    override fun onError(msg: String)
    fun onTherapyPostponed(therapyId: Int)
    fun onTherapyOver(therapyId: Int)
    fun onTherapyArchived(therapyId: Int)
    fun onUpdateCompleted(action: Int)
}
