/*
 * Row data for a resource list entry; only the favorite and watched colors can change after
 * creation.
 */
package com.calletia.healthly.home.resources

import com.calletia.data.ViewItem

data class ResourceViewItem(val resourceId:Int,val resourceIcon:Int,val title:String,val link:String,val speciality:String,val countryFlag:Int,var favoriteColor:Int, var watchedColor : Int):ViewItem
