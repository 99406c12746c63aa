/*
 * Carries the four label texts given to ResourcesFilter, one per filter kind.
 */
package com.calletia.healthly.home.resources.ui

data class ResourcesFilterConfigData(
    val languageFilterLabel: String,
    val specializationFilterLabel: String,
    val favoriteFilterLabel: String,
    val watchedFilterLabel: String
)
