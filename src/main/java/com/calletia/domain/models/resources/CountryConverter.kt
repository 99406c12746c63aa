/*
 * Lets ObjectBox store a Country property as its integer code through Country.convert. A null
 * column reads back as null, while a null property throws when written.
 */
package com.calletia.domain.models.resources

import io.objectbox.converter.PropertyConverter

class CountryConverter : PropertyConverter<Country, Int> {
    override fun convertToEntityProperty(databaseValue: Int?): Country? {
        if (databaseValue == null) return null
        return Country.convert(databaseValue)
    }

    override fun convertToDatabaseValue(entityProperty: Country?): Int {
        return Country.convert(entityProperty!!)
    }
}
