/*
 * Defines a closed set of four singleton resource categories that carry no data.
 */
package com.calletia.domain.models.resources

sealed class ResourceCategory{
    object Favorite : ResourceCategory()
    object Watched : ResourceCategory()
    object Specialization : ResourceCategory()
    object Language : ResourceCategory()
}
