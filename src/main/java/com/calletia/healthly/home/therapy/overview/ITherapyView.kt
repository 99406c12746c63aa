/*
 * The therapy view contract: interactor callbacks plus binding items to the list.
 */
package com.calletia.healthly.home.therapy.overview

import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem

interface ITherapyView : ITherapyInteractor {
    fun bindDataForRec(upcoming: List<BaseItem>)
}
