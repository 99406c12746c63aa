/*
 * Maps six resource kinds to integer codes, 1 to 3 for the plain kinds and 101 to 103 for the HCP
 * kinds, and back again.
 */
package com.calletia.domain.models.resources

import com.calletia.domain.utils.HPRINT

sealed class ResourceType {
    object Video : ResourceType()
    object Document : ResourceType()
    object Link : ResourceType()

    object HCPVideo : ResourceType()
    object HCPDocument : ResourceType()
    object HCPLink : ResourceType()

    companion object {
        fun convert(type: Int): ResourceType = when (type) {
            1 -> Video
            2 -> Document
            3 -> Link

            101 -> HCPVideo
            102 -> HCPDocument
            103 -> HCPLink

            else -> {
                // An unknown code such as 4 is passed to HPRINT with the tag "rrrr", and then
                // IllegalStateException is thrown.
                HPRINT("rrrr", "ResourceType error converting $type")
                throw IllegalStateException()
            }
        }

        /**
         * This when is exhaustive over the sealed subclasses, so adding a kind will not compile
         * until it is given a code here.
         */
        fun convert(type: ResourceType): Int = when (type) {
            Video -> 1
            Document -> 2
            Link -> 3

            HCPVideo -> 101
            HCPDocument -> 102
            HCPLink -> 103
        }


    }
}
