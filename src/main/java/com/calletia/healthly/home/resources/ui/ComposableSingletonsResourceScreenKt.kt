/*
 * Keeps one shared composable lambda that draws the default back-arrow icon with no content
 * description, created once in the object.
 */
package com.calletia.healthly.home.resources.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsResourceScreenKt {
  val `lambda-1`: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
}
