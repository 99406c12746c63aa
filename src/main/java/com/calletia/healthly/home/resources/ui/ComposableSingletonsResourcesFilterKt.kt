/*
 * Holds one shared composable lambda that renders ResourcesFilter with four fixed label strings
 * and five no-op callbacks.
 */
package com.calletia.healthly.home.resources.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsResourcesFilterKt {
  val `lambda-1`: @Composable () -> Unit = { ResourcesFilter(
      ResourcesFilterConfigData(
          "Jezi",
          "Specijalizacije",
          "Omiljeno",
          "Odgledano"
      ),
      {},
      {},
      {},
      {},
      {}
  ) }
}
