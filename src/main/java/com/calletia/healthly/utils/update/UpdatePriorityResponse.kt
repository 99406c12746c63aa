package com.calletia.healthly.utils.update

/**
 * Body of the release-priority request: one entry per build number, each with its priority
 * (0 default, 1 medium, 2 high; see UpdatePriority).
 */
data class UpdatePriorityResponse(val listOfUpdatePrioritiesByBuildNumber: List<Entry>?) {
    data class Entry(val version: Int, val priority: Int)
}
