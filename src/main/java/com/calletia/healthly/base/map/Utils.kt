/*
 * Turns a drawable resource into a marker bitmap. Each function puts the drawable in a new
 * ImageView with fixed square layout parameters, installs it as the IconGenerator's content on a
 * transparent background and renders it with makeIcon. The two functions differ only in that size:
 * prepareMarkerIcon uses 120 and prepareMyMarker uses 180. Both overwrite the generator's content
 * and background, so a generator shared between calls keeps only the last settings.
 */
package com.calletia.healthly.base.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.maps.android.ui.IconGenerator

fun prepareMarkerIcon(ctx: Context, iconGenerator: IconGenerator, drawableId: Int): Bitmap? {
    var size = 120
    val transparentBackground = ColorDrawable(Color.TRANSPARENT)

    val view: View = ImageView(ctx)
    view.layoutParams = ViewGroup.LayoutParams(size, size)
    iconGenerator.setContentView(view)

    val iconImageView = view as ImageView

    iconImageView.setImageResource(drawableId)
    iconGenerator.setBackground(transparentBackground)
    return iconGenerator.makeIcon()!!

}

fun prepareMyMarker(ctx: Context, iconGenerator: IconGenerator, drawableId: Int): Bitmap? {
   var size = 180
    val transparentBackground = ColorDrawable(Color.TRANSPARENT)

    val view: View = ImageView(ctx)
    view.layoutParams = ViewGroup.LayoutParams(size, size)
    iconGenerator.setContentView(view)

    val iconImageView = view as ImageView

    iconImageView.setImageResource(drawableId)
    iconGenerator.setBackground(transparentBackground)
    return iconGenerator.makeIcon()!!

}
