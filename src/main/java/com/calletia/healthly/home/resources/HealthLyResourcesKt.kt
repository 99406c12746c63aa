/*
 * Compose helpers. SearchBar is a full-width, rounded search field with no indicator line; it
 * keeps its own text and reports every edit. GreetingPreview renders an empty TbletaTheme. JvmName
 * names the class Java sees HealthLyResourcesKt.
 */
@file:JvmName("HealthLyResourcesKt")

package com.calletia.healthly.home.resources

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calletia.healthly.home.resources.ui.theme.TbletaTheme

@Composable
fun SearchBar(onTextChanged: (String) -> Unit) {
    // remember keeps the text across recompositions but not across configuration changes, and
    // callers cannot set or clear it.
    var text by remember { mutableStateOf("") }
    // Each edit stores the new text first, so the field redraws with it, then passes the same
    // string on; typing a then b calls onTextChanged with "a", then "ab".
    TextField(
        value = text,
        onValueChange = { newText ->
            text = newText
            onTextChanged(text)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = "Search Icon") },
        shape = RoundedCornerShape(10.dp),
        colors = TextFieldDefaults.textFieldColors(
            focusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedTextColor = Color.White
        )
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    TbletaTheme {
    }
}
