/*
 * ObjectBox converter between a nullable ResourceType property and an Int column, delegating both
 * directions to ResourceType.convert; a null column value reads back as null.
 */
package com.calletia.domain.models.resources

import io.objectbox.converter.PropertyConverter

class ResourceTypeConverter : PropertyConverter<ResourceType?, Int> {
    override fun convertToEntityProperty(databaseValue: Int?) =
        if (databaseValue == null)
            null
        else
            ResourceType.convert(databaseValue)

    override fun convertToDatabaseValue(entityProperty: ResourceType?) =
        ResourceType.convert(entityProperty!!)
}
