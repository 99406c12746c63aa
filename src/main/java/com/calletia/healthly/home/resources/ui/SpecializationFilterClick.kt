/*
 * Handles a specialization filter click by only logging it, changing no filter and holding no
 * state.
 */
package com.calletia.healthly.home.resources.ui

import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag

private object SpecializationFilterClick : () -> Unit {
    override fun invoke() {
        HPRINT(
            LogTag.RESROUCES,
            "onSpecializationFilterClicked"
        )
    }
}
