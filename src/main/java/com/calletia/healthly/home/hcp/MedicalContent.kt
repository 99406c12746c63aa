/*
 * Shows a list of resources in a RecyclerView, filtered by the search box and the chosen
 * specialities. onViewCreated builds a load flow with a first filter and wraps it in a
 * ResourceRepo. The repo's callbacks hide the progress bar, build the adapter on the first
 * delivery and swap in each new list. Every text edit or picker result rebuilds the filter on that
 * flow and asks the repo to list again. onCreate registers the picker launcher before any view
 * exists, so launcher is ready when the specialty chip is tapped.
 */
package com.calletia.healthly.home.hcp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.Filter
import com.calletia.data.repository.resources.ResourceLocalRepo
import com.calletia.data.repository.resources.ResourceRepo
import com.calletia.domain.models.resources.ResourceCategory
import com.calletia.domain.models.resources.ResourceCategory.Specialization
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.models.resources.ResourceType
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.MedicalContentBinding
import com.calletia.healthly.di.GlobalDI
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity
import com.calletia.healthly.home.resources.FilterStateListener
import com.calletia.healthly.home.resources.ResourceDI
import com.calletia.healthly.home.resources.ResourceDocumentPreview
import com.calletia.healthly.home.resources.ResourceViewItem
import com.calletia.healthly.home.resources.ResourcesAdapter
import com.calletia.healthly.home.resources.ResourcesLocalLoadFlow

class MedicalContent: BaseFragment() {
    private lateinit var binding: MedicalContentBinding
    /**
     * Stays null until the picker returns OK; createFilter treats null as an empty list.
     */
    private var specialities:List<String>? = null
    private var resourceRepo: ResourceRepo<ResourceItem, ResourceViewItem>? = null
    private lateinit var localResourceRepo: ResourceLocalRepo
    private lateinit var resourcesLoadFlow: ResourcesLocalLoadFlow
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var adapter: ResourcesAdapter? = null
    /**
     * Only read by createFilter; nothing here sets either flag, so both reach the filter as false.
     */
    private var isCategoryWatchedTurnedOn = false
    private var isCategoryFavoriteTurnedOn = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = MedicalContentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.rec.layoutManager = LinearLayoutManager(context)

        localResourceRepo = ResourceDI.resourcesLocalRepo

        // createFilter reads the search box, so this must run after binding is inflated in
        // onCreateView.
        resourcesLoadFlow = GlobalDI.resourcesLoadFlow(lifecycleScope, createFilter())

        // The error path hides the progress bar. The items path creates or reattaches the adapter,
        // then replaces its data. blockUIFun does nothing.
        resourceRepo = ResourceRepo(resourcesLoadFlow, localResourceRepo, onErrorAction = {
            binding.resourcesPb.visibility = View.GONE
            unblockUI()
        }, uiItemsList = {
            HPRINT(LogTag.RESROUCES, "${javaClass.simpleName} $it")
            setAdapter()
            adapter?.switchData(it)
            unblockUI()
        }, blockUIFun = {

        })
        // Set after construction, so the repo's work runs in this fragment's lifecycle scope.
        resourceRepo?.scope = lifecycleScope
        // First load, using the empty search text and no specialities.
        updateUiAfterFiltering()

        binding.filterSpecialization.apply {
            setTitle(getString(R.string.Resources_SpecialtyFilter))
            setImage(R.drawable.specialty_icon_group)
            setResourceCategory(Specialization)
            setFilterListener(object : FilterStateListener {
                override fun onFilterItemStateChanged(newState: Int, category: ResourceCategory?) {
                    // Any state change on the chip opens the multi-selection picker; the launcher
                    // registered in onCreate handles the result.
                    launcher.launch(SpecializationsActivity.createMultiSelectionIntent(this@MedicalContent))
                }
            })
        }

        binding.edtResourcesSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit rebuilds the filter and reloads at once, so typing "abc" starts three
            // loads.
            override fun afterTextChanged(s: Editable?) = updateUiAfterFiltering()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback goes away with it. With an empty
        // back stack it passes the press on to the activity.
        activity?.onBackPressedDispatcher?.addCallback(this as LifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The cast throws ClassCastException if the host is any other activity.
                val hostActivity = requireActivity() as HcpMainActivity
                if (hostActivity.supportFragmentManager.backStackEntryCount > 0) {
                    hostActivity.supportFragmentManager.popBackStack()
                } else {
                    // Disabling first keeps the dispatcher from calling this callback again, so
                    // the press reaches the activity's default handling; it is re-enabled
                    // afterwards.
                    isEnabled = false
                    hostActivity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        //region Specialities filter result handler
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Only an OK result changes the specialities and reloads the list. A cancel keeps the
            // earlier choice.
            if (it.resultCode == Activity.RESULT_OK){
                val result = it.data
                val bundle: Bundle? = result?.getExtras()
                // Null when the result has no extras or no list under this key; the null check
                // below treats that like an empty selection.
                specialities = bundle?.getStringArrayList("MULTI_SPECIALIZATIONS")
                println("rrrr specialities ${specialities?.size}")
                // An empty selection greys the chip, while one or more specialities show it as
                // active.
                if (specialities == null || specialities!!.size == 0) {
                    binding.filterSpecialization.setDisabledColorFilter()
                } else {
                    binding.filterSpecialization?.setEnabledColorFilter()
                }
                updateUiAfterFiltering()
            }
        }
        //endregion
    }

    /**
     * Called on every delivered list, but the adapter is created only once; later calls just
     * reattach it.
     */
    private fun setAdapter(){
        binding.resourcesPb.visibility = View.GONE
        if (adapter== null){
            adapter = ResourcesAdapter({url, resourceId ->
                val resource = localResourceRepo.getResourceById(resourceId.toLong())
                resourceRepo?.markResourceWatched(resourceId.toLong())
                // Video and Link items open their URL through any app that handles ACTION_VIEW;
                // every other type goes to the in-app document preview, which gets the id as an
                // Int.
                if(resource.type == ResourceType.Video || resource.type == ResourceType.Link){
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
                else{
                    HPRINT(LogTag.RESROUCES, "ResourcesFragment onClick document item resourceId ${resource.resourceId}")
                    val intent = Intent(requireContext(), ResourceDocumentPreview::class.java)
                    intent.putExtra("resourceId", resource.resourceId.toInt())
                    startActivity(intent)
                }
            }, {resourceId ->
                if(localResourceRepo.getResourceById(resourceId.toLong()).isFavorite){
                    HPRINT(LogTag.RESROUCES, "ResourcesFragment onClick markResourceNOTFavorite")
                    resourceRepo?.markResourceNotFavorite(resourceId.toLong())
                }
                else{
                    HPRINT(LogTag.RESROUCES, "ResourcesFragment onClick markResourceFavorite")
                    resourceRepo?.markResourceFavorite(resourceId.toLong())
                }
            })
        }
        binding.rec.adapter = adapter
    }

    /**
     * Arguments go in this order: watched flag, favorite flag, specialities, search text.
     */
    private fun createFilter(): Filter<ResourceItem> {
        return ResourceDI.resourcesFilter(
            isCategoryWatchedTurnedOn,
            isCategoryFavoriteTurnedOn,
            specialities ?: listOf(),
            binding.edtResourcesSearch.text.toString()

        )
    }

    private fun updateUiAfterFiltering() {
        HPRINT(LogTag.RESROUCES, "ResourcesFragment updateUiAfterFiltering")
        binding.resourcesPb.visibility = View.VISIBLE
        // The new filter is set before listing, so the load uses the current search text and
        // specialities.
        resourcesLoadFlow.filter = createFilter()
        // The progress bar shown above is hidden again by setAdapter or by the repo's error
        // callback.
        resourceRepo?.listResources(false)
    }

}
