/*
 * Draws one mapped resource as a rounded card row. The row holds the type icon on the left, the
 * uppercased title in the middle, and a column on the right with a favorite graphic above the
 * country flag. Every shown value comes from the ResourceViewItem, whose icon and flag fields are
 * drawable ids produced by the mapper.
 */
package com.calletia.healthly.home.resources

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calletia.healthly.R

@Composable
fun ResourceColumnItem(
    resourceViewItem: ResourceViewItem
) {

    // The 4dp padding on every side keeps cards apart when several items are laid out next to each
    // other.
    Box(
        modifier = Modifier.padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Card (shape = RoundedCornerShape(8.dp)){
            // CenterVertically lines up the 40dp icon, the title and the right column on the row's
            // midline.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weights 0.2, 0.6 and 0.2 add up to 1. On a 360dp-wide row, the icon and the
                // right column each get 72dp and the title gets 216dp.
                Image(
                    painter = painterResource(id = resourceViewItem.resourceIcon),
                    contentDescription = "icon",
                    modifier = Modifier
                        .weight(0.2f)
                        .height(40.dp)
                )
                // The title is always drawn in white. Kotlin's uppercase() is locale-invariant, so
                // the casing does not change with device language.
                Text(
                    text = resourceViewItem.title.uppercase(),
                    modifier = Modifier
                        .weight(0.6f)
                        .padding(8.dp),
                    color = Color.White
                )
                Column(
                    modifier = Modifier.weight(0.2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This is the same fav_group drawable for every item and does not read
                    // anything from resourceViewItem.
                    Image(
                        painter = painterResource(id = R.drawable.fav_group),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Only the height is fixed at 24dp, so the flag's width follows the drawable's
                    // proportions inside the 0.2-weight column.
                    Image(
                        painter = painterResource(id = resourceViewItem.countryFlag),
                        contentDescription = "Flag",
                        modifier = Modifier.height(24.dp)
                    )
                }
            }
        }
    }
}
