/*
 * Holds the resource list for the screen and a loading flag, both exposed as read-only StateFlows.
 * getResources builds a new ResourceRepo on each call from the current filter and viewModelScope,
 * and that repo's second callback publishes the list and clears the loader. applyFilter raises the
 * loader, swaps the filter and reloads.
 */
package com.calletia.healthly.home.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calletia.data.Filter
import com.calletia.data.repository.resources.ResourceRepo
import com.calletia.data.repository.resources.ResourcesLocalStorage
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.di.GlobalDI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResourcesViewModel(
    filter: Filter<ResourceItem>,
) : ViewModel() {

    /**
     * getResources reads this when it is called, so a new value only takes effect on the next
     * load.
     */
    var filter: Filter<ResourceItem> = filter
    private val _uiState = MutableStateFlow<List<ResourceViewItem>>(listOf())
    val uiState: StateFlow<List<ResourceViewItem>> = _uiState.asStateFlow()

    private val _loader = MutableStateFlow(true)
    val loader: StateFlow<Boolean> = _loader.asStateFlow()

    fun getResources() {
        val resourcesRepository: ResourcesLocalStorage = ResourceDI.resourcesLocalRepo
        val repo = ResourceRepo(
            GlobalDI.resourcesLoadFlow(viewModelScope, filter),
            resourcesRepository,
            { },
            {
                // The loader is cleared and the list is published in the same callback.
                _loader.value = false
                _uiState.value = it
            }
        ).apply {
            setScope(viewModelScope)
        }
        repo.listResources(true)
    }

    fun applyFilter(filter: Filter<ResourceItem>) {
        HPRINT(LogTag.RESROUCES, "ResourcesViewModel $filter")
        // Set before the reload so observers see loading until the repo callback resets it.
        _loader.value = true
        this.filter = filter
        getResources()
    }
}
