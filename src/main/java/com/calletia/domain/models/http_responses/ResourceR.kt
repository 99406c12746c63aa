/*
 * Wraps a list of resource items so the whole list can travel as an Android Parcelable.
 */
package com.calletia.domain.models.http_responses

import android.os.Parcelable
import com.calletia.domain.models.resources.ResourceItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResourceR(
    val items: List<ResourceItem>
) : Parcelable
