/*
 * Renders a resources filter panel: a search bar above a row of four tappable filter columns.
 * Language and specialization taps are passed on with no arguments. Search-text changes and the
 * favorite and watched toggles each send a ResourcesFilterState snapshot, built from three
 * remembered local values. The stored keyword lets later toggle snapshots carry the last typed
 * text. Each toggle flips its own flag before sending, so the snapshot holds the new value. Every
 * snapshot built here has selectedLanguages set to emptyList().
 */
package com.calletia.healthly.home.resources.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.R
import com.calletia.healthly.home.resources.SearchBar
import com.calletia.healthly.home.resources.ui.theme.TbletaTheme
import com.calletia.healthly.home.resources.ui.theme.primary
import com.calletia.healthly.home.resources.ui.theme.secondary

/**
 * The filter state lives only in local remember slots, so it survives recomposition but resets
 * when this composable leaves composition. Callers cannot seed it and only learn of it through the
 * callbacks.
 */
@Composable
internal fun ResourcesFilter(
    resourcesFilterConfigData: ResourcesFilterConfigData, onLanguageFilterClicked: () -> Unit, onSpecializationFilterClicked: () -> Unit,
    onFavoriteFilterClicked: (ResourcesFilterState) -> Unit, onWatchedFilterClicked: (ResourcesFilterState) -> Unit,
    onTextChanged: (ResourcesFilterState) -> Unit
) {

    // Starts false. It drives the favorite column's colors and the favoriteSelected field of every
    // snapshot sent from here.
    var favoriteFilterSelected by remember {
        mutableStateOf(false)
    }

    // Starts false. It drives the watched column's colors and the watchedSelected field of every
    // snapshot sent from here.
    var watchedFilterSelected by remember {
        mutableStateOf(false)
    }

    // Starts blank and changes only through the SearchBar callback. The two toggle handlers read
    // it so their snapshots keep the current search text.
    var searchKeyword by remember {
        mutableStateOf("")

    }


    Column {

        Spacer(modifier = Modifier.height(20.dp))
        // Stores the new text so later toggle events reuse it. This snapshot takes the text
        // straight from the callback argument, along with the current favorite and watched flags.
        SearchBar { text ->
            HPRINT(LogTag.RESROUCES, "ResourcesFilter SearchBar keyword ${text}")
            searchKeyword = text
            onTextChanged.invoke(
                ResourcesFilterState(
                    searchKeyword = text, selectedLanguages = emptyList(),
                    favoriteSelected = favoriteFilterSelected,
                    watchedSelected = watchedFilterSelected
                )
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Here clickable comes before padding, so the 8dp padding is inside the tappable area
            // and shows the default indication. Tapping it only calls onLanguageFilterClicked.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .clickable {
                        onLanguageFilterClicked.invoke()
                    }
                    .padding(8.dp)

            ) {
                Text(text = resourcesFilterConfigData.languageFilterLabel, color = primary)
                Spacer(modifier = Modifier.height(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.language_icon),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(primary)
                )

            }


            // Built the same way as the language column, and it only calls
            // onSpecializationFilterClicked.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .clickable {
                        onSpecializationFilterClicked.invoke()
                    }
                    .padding(8.dp)

            ) {

                Text(
                    text = resourcesFilterConfigData.specializationFilterLabel,
                    color = primary
                )
                Spacer(modifier = Modifier.height(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.specialty_icon_group),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(primary)
                )

            }

            // Remembered so the same interaction source is kept across recompositions. The
            // clickable below pairs it with a ripple tinted secondary.
            val favoritesInteractionSource = remember {
                MutableInteractionSource()
            }

            val favoritesIndication = rememberRipple(
                color = secondary
            )

            // Here padding comes before clickable, so the 8dp border sits outside the tappable
            // area and the ripple covers only the label and icon.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(8.dp)
                    .clickable(
                        indication = favoritesIndication,
                        interactionSource = favoritesInteractionSource
                    ) {

                        // Flipped before the callback so the snapshot reads the updated state. For
                        // example, a first tap turns false into true, and the callback gets
                        // favoriteSelected = true.
                        favoriteFilterSelected = !favoriteFilterSelected

                        onFavoriteFilterClicked.invoke(
                            ResourcesFilterState(
                                searchKeyword = searchKeyword,
                                selectedLanguages = emptyList(),
                                favoriteSelected = favoriteFilterSelected,
                                watchedSelected = watchedFilterSelected
                            )
                        )


                    }

            ) {
                // The label and icon tint both follow the flag: primary when it is selected, white
                // when it is not.
                Text(
                    text = resourcesFilterConfigData.favoriteFilterLabel,
                    color = if (favoriteFilterSelected) {
                        primary
                    } else {
                        Color.White

                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.filter_favorite_icon),
                    colorFilter = ColorFilter.tint(if (favoriteFilterSelected) primary else Color.White),
                    contentDescription = ""
                )
            }


            val watchedInteractionSource = remember {
                MutableInteractionSource()
            }

            // The watched ripple uses primary, where the favorite ripple uses secondary.
            val watchedIndication = rememberRipple(
                color = primary
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(8.dp)
                    .clickable(
                        indication = watchedIndication,
                        interactionSource = watchedInteractionSource
                    ) {

                        // Logs the flag on both sides of the flip, so a tap leaves a pair of lines
                        // such as false then true.
                        HPRINT(LogTag.RESROUCES, "ResourcesFilter watched clicked watchedSelected BEFORE: ${watchedFilterSelected}")
                        watchedFilterSelected = !watchedFilterSelected
                        HPRINT(LogTag.RESROUCES, "ResourcesFilter watched clicked watchedSelected AFTER : ${watchedFilterSelected}")

                        // The snapshot carries the stored keyword and the current favorite flag,
                        // so the two toggles never drop each other's state.
                        onWatchedFilterClicked.invoke(
                            ResourcesFilterState(
                                searchKeyword = searchKeyword, selectedLanguages = emptyList(),
                                favoriteSelected = favoriteFilterSelected,
                                watchedSelected = watchedFilterSelected
                            )
                        )
                    }
            ) {

                val watchedLabel = resourcesFilterConfigData.watchedFilterLabel

                // This branch runs on every recomposition of the column, not only after a click.
                // Its log lines appear whenever the column redraws, and the selected and
                // unselected cases differ only by the single or double bar in the message.
                val color = if(watchedFilterSelected) {
                    HPRINT(LogTag.RESROUCES, "ResourcesFilter watched clicked |  watchedSelected ${watchedFilterSelected}")
                    primary
                }
                else {
                    HPRINT(LogTag.RESROUCES, "ResourcesFilter watched clicked || watchedSelected ${watchedFilterSelected}")
                    Color.White
                }


                Text(text = watchedLabel, color = color)
                Spacer(modifier = Modifier.height(10.dp))
                // The icon tint repeats the same flag test as the label color above, so the label
                // and icon always switch together.
                Image(
                    painter = painterResource(id = R.drawable.filter_watched_icon),
                    colorFilter = ColorFilter.tint(if (watchedFilterSelected) primary else Color.White),
                    contentDescription = ""
                )
            }


        }


    }


}


/**
 * A design-time preview with fixed labels and no-op callbacks. The toggles still flip their local
 * state when tapped in interactive preview.
 */
@Preview
@Composable
fun ResourcesFilterPreview() {
    // Wrapped in TbletaTheme so the composable renders under the app theme rather than the default
    // one.
    TbletaTheme {
        ResourcesFilter(
            resourcesFilterConfigData = ResourcesFilterConfigData(
                languageFilterLabel = "Language",
                specializationFilterLabel = "Specialization",
                favoriteFilterLabel = "Favorite",
                watchedFilterLabel = "Watched"
            ),
            onLanguageFilterClicked = {},
            onSpecializationFilterClicked = {},
            onFavoriteFilterClicked = {},
            onWatchedFilterClicked = {},
            onTextChanged = {}
        )
    }
}
