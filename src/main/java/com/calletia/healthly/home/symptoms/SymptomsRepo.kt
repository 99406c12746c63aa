/*
 * Implements ISymptome by launching a coroutine on the inherited scope with handler and passing a
 * one-item list of symptoms to onSymptomeListed.
 */
package com.calletia.healthly.home.symptoms

import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.Profile
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import kotlinx.coroutines.launch

class SymptomsRepo(
    private val onSymptomeListed: (List<SymptomsItem>) -> Unit = {}
) : BaseRepo(), ISymptome {
    override fun listAllSymptomsForProfiles(profiles: List<Profile>) {
        // If scope is null, nothing is launched and the callback never runs.
        this.scope?.launch(handler) {
            val symptoms = listOf(
                SymptomsItem(
                    type = BaseItem.TYPE_SYMPTOME,
                    reason = ""
                )
            )
            this@SymptomsRepo.onSymptomeListed(symptoms)
        }
    }
}
