/*
 * Shows the resources screen as a Scaffold with a titled top bar and a back button, with
 * ResourceScreenContent as its body. The screen reads uiState and loader from ResourcesViewModel
 * as Compose state, so each new value recomposes the content with the current resources and
 * loading flag. The caller supplies the labels and the back action. If no view model is passed in,
 * one is created through a factory whose starting filter has favorite and watched off and no
 * specializations.
 */
package com.calletia.healthly.home.resources.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calletia.healthly.home.resources.ResourceDI
import com.calletia.healthly.home.resources.ResourcesViewModel
import com.calletia.healthly.home.resources.ui.theme.primary

@Composable
fun ResourceScreen(
    screenTitle: String,
    languageFilterLabel: String,
    specializationFilterLabel: String,
    favoriteFilterLabel: String,
    watchedFilterLabel: String,
    backAction: () -> Unit,
    resourcesViewModel: ResourcesViewModel =
        viewModel(factory =
        object : ViewModelProvider.Factory {
            override
            // viewModel() calls this factory only when its owner holds no instance yet, so the
            // starting filter is used once per owner and does not reset on recomposition.
            fun <T : ViewModel> create(aClass: Class<T>): T {
                // The cast is unchecked because this factory returns a ResourcesViewModel whatever
                // class is requested.
                @Suppress("UNCHECKED_CAST")
                return ResourcesViewModel(ResourceDI.resourcesFilter(false, false, listOf(), "")) as T
            }
        })
) {
    val resources by resourcesViewModel.uiState.collectAsState()
    val loader by resourcesViewModel.loader.collectAsState()
    resourcesViewModel.resources
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        screenTitle
                    )
                },
                navigationIcon = {
                    IconButton(onClick = backAction) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = ""
                        )
                    }
                },
                colors = TopAppBarDefaults.smallTopAppBarColors(
                    containerColor = primary,
                ),
            )
        }
    )
    { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
        ) {
            ResourceScreenContent(
                languageFilterLabel,
                specializationFilterLabel,
                favoriteFilterLabel,
                watchedFilterLabel,
                resources,
                loader,
                resourcesViewModel
            )
        }
    }
}
