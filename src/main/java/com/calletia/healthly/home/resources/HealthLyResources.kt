/*
 * A Compose activity that shows ResourceScreen inside TbletaTheme. It passes the header and filter
 * labels from string resources, plus a back action that finishes the activity. The companion count
 * exists once per process and is shared by every instance.
 */
package com.calletia.healthly.home.resources

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.calletia.healthly.R
import com.calletia.healthly.home.resources.ui.ResourceScreen
import com.calletia.healthly.home.resources.ui.theme.TbletaTheme

class HealthLyResources : ComponentActivity() {
    companion object{
        var count = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TbletaTheme {
                // The labels are read inside the composition, so they match the current
                // configuration each time the activity is recreated.
                val headerText = getString(R.string.General_Resources)
                val languageText = getString(R.string.Resources_LanguageFilter)
                val specialtyText = getString(R.string.Resources_SpecialtyFilter)
                val favoritesText = getString(R.string.Resources_FavoritesFilter)
                val watchedText = getString(R.string.Resources_WatchedFilter)
                ResourceScreen(
                    header = headerText,
                    languageText = languageText,
                    specialtyText = specialtyText,
                    favoritesText = favoritesText,
                    watchedText = watchedText,
                    onBackPressed = {
                        finish()
                    }
                )
            }
        }
    }
}
