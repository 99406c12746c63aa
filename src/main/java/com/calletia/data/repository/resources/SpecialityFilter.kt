package com.calletia.data.repository.resources

import com.calletia.data.ContextPlaceholder
import com.calletia.data.Filter
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag

class SpecialityFilter(private val specialities: List<String>) : Filter<ResourceItem> {

    override suspend fun filter(items: List<ResourceItem>): List<ResourceItem> {
        HPRINT(LogTag.RESROUCES, "SpecialityFilter specialities: $specialities")
        HPRINT(LogTag.RESROUCES, "SpecialityFilter items: $items")
        // An empty specialities list turns this filter off.
        return if (specialities.isNotEmpty()) {
            items.filter {
                // Languages map to entry indexes: es 1, rs 2, hr 3, sl 4, anything else 0. So
                // "a,b,c,d,e" gives "d" for hr. The field needs five entries or the lookup throws.
                val currentLang = ContextPlaceholder.placeholder?.lang
                // The speciality field holds one comma-separated entry per language
                val speciality = when (currentLang) {
                    "es" -> it.speciality.split(",")[1]
                    "hr" -> it.speciality.split(",")[3]
                    "rs" -> it.speciality.split(",")[2]
                    "sl" -> it.speciality.split(",")[4]
                    else -> it.speciality.split(",")[0]
                }

                // Entries are not trimmed, so a space after a comma must also appear in the wanted
                // speciality. Case is ignored: the field is lower case, the chosen names are not.
                specialities.any { it.equals(speciality, ignoreCase = true) }
            }
        } else {
            items
        }
    }
}
