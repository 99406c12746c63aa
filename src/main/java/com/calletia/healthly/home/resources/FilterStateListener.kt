/*
 * Reports a filter item's new integer state and its possibly null category.
 */
package com.calletia.healthly.home.resources

import com.calletia.domain.models.resources.ResourceCategory

interface FilterStateListener {
    fun onFilterItemStateChanged(newState: Int, category: ResourceCategory?)
}
