/*
 * Shows a list of resources that the user can narrow with four filter buttons and a search box,
 * and opens or favorites an item when it is tapped. onViewCreated builds a load flow from a
 * snapshot of the filter and hands it to a ResourceRepo; the repo's uiItemsList callback creates
 * the adapter once, swaps in each new list and unblocks the UI. Every filter toggle, every search
 * edit and every onResume goes through updateUiAfterFiltering, which rebuilds the filter from the
 * current toggle fields, the chosen specialities and the search text, then asks the repo to list
 * again. Specialities arrive only through the activity-result launcher registered in onCreate.
 */
package com.calletia.healthly.home.resources

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.Filter
import com.calletia.data.repository.resources.ResourceLocalRepo
import com.calletia.data.repository.resources.ResourceRepo
import com.calletia.domain.models.resources.ResourceCategory
import com.calletia.domain.models.resources.ResourceCategory.Favorite
import com.calletia.domain.models.resources.ResourceCategory.Language
import com.calletia.domain.models.resources.ResourceCategory.Specialization
import com.calletia.domain.models.resources.ResourceCategory.Watched
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.models.resources.ResourceType
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.BlogBinding
import com.calletia.healthly.di.GlobalDI
import com.calletia.healthly.home.LanguageSelection
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity

class ResourcesFragment : BaseFragment() {

    private lateinit var binding: BlogBinding

    private lateinit var localResourceRepo: ResourceLocalRepo
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private var resourceRepo: ResourceRepo<ResourceItem, ResourceViewItem>? = null

    private var isCategoryWatchedTurnedOn: Boolean = false
    private var isCategoryFavoriteTurnedOn: Boolean = false
    private var specialities: List<String>? = null

    private lateinit var resourcesLoadFlow: ResourcesLocalLoadFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because a launcher must be registered before the fragment starts.
        // Results are delivered once the fragment is started again, by which point onCreateView
        // has set binding.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                // Only a RESULT_OK result replaces the selection, so a cancelled picker keeps the
                // previous one. A missing extra gives null. The filter is not reapplied here;
                // onResume runs on return from the picker and rebuilds it.
                specialities = result.data?.extras?.getStringArrayList("MULTI_SPECIALIZATIONS")

                // Null and empty are treated alike: a non-empty list tints the button as enabled,
                // and anything else tints it as disabled.
                if (specialities != null && specialities?.isNotEmpty() == true) {
                    binding.filterSpecialization.setEnabledColorFilter()
                } else {
                    binding.filterSpecialization?.setDisabledColorFilter()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BlogBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rec.layoutManager = LinearLayoutManager(context)

        // Kept as the concrete type because the click handlers call getResourceById on it
        // directly.
        localResourceRepo = ResourceDI.resourcesLocalRepo as ResourceLocalRepo
        // The filter passed here is the state at view creation; later changes replace
        // resourcesLoadFlow.filter instead of building a new flow.
        resourcesLoadFlow = GlobalDI.resourcesLoadFlow(lifecycleScope, createFilter())
        // The first lambda and blockUIFun do nothing; uiItemsList runs each time the repo produces
        // view items, and it creates the adapter on the first run.
        resourceRepo = ResourceRepo(resourcesLoadFlow, localResourceRepo,
            {},
            uiItemsList = { resources ->

                HPRINT(
                    LogTag.RESROUCES,
                    javaClass.simpleName + " " + resources

                )


                setAdapter()
                adapter?.switchData(resources)
                unblockUI()

            }, blockUIFun = {})



        // The scope is set after construction, so the repo's work is tied to this fragment's
        // lifecycle.
        resourceRepo?.scope = lifecycleScope

        // One listener is shared by all four filter views, and each view reports its own category,
        // so the branch is chosen by category type.
        binding.filterGroup.filterStateListener = object : FilterStateListener {
            override fun onFilterItemStateChanged(newState: Int, category: ResourceCategory?) {

                // Language opens a screen without awaiting a result, while Specialization goes
                // through the launcher so the chosen list comes back to the onCreate callback.
                if (category is Language) {

                    startActivity(
                        Intent(
                            requireContext(),
                            LanguageSelection::class.java
                        )
                    )

                } else if (category is Specialization) {

                    launcher.launch(
                        SpecializationsActivity.createMultiSelectionIntent(
                            this@ResourcesFragment
                        )
                    )

                } else if (category is Favorite) {
                    // Favorite and Watched are flipped on every report, whatever newState says, so
                    // two reports in a row turn the filter back off; each flip reloads at once.
                    isCategoryFavoriteTurnedOn = !isCategoryFavoriteTurnedOn

                    updateUiAfterFiltering()

                } else if (category is Watched) {

                    isCategoryWatchedTurnedOn = !isCategoryWatchedTurnedOn

                    updateUiAfterFiltering()
                }
            }
        }

        binding.filterLangugage.apply {
            setTitle(getString(R.string.Resources_LanguageFilter))
            setImage(R.drawable.language_icon)
            setResourceCategory(Language)
            // The !! relies on filterStateListener being assigned above; moving these blocks
            // before that assignment would throw.
            setFilterListener(binding.filterGroup.filterStateListener!!)
        }

        binding.filterSpecialization.apply {
            setTitle(getString(R.string.Resources_SpecialtyFilter))
            setImage(R.drawable.specialty_icon_group)
            setResourceCategory(Specialization)
            setFilterListener(binding.filterGroup.filterStateListener!!)
        }

        binding.filterFavorite.apply {
            setTitle(getString(R.string.Resources_FavoritesFilter))
            setImage(R.drawable.filter_favorite_icon)
            setResourceCategory(Favorite)
            setFilterListener(binding.filterGroup.filterStateListener!!)
        }

        binding.filterWatched.apply {
            setTitle(getString(R.string.Resources_WatchedFilter))
            setImage(R.drawable.filter_watched_icon)
            setResourceCategory(Watched)
            setFilterListener(binding.filterGroup.filterStateListener!!)
        }

        binding.edtResourcesSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit reloads the list, so typing three characters triggers three reloads.
            override fun afterTextChanged(s: Editable?) {

                updateUiAfterFiltering()
            }
        })
    }

    private var adapter: ResourcesAdapter? = null

    /**
     * Hides the progress bar on every result. The adapter is built only once and reused, though it
     * is reattached to the RecyclerView each time.
     */
    private fun setAdapter() {
        binding.resourcesPb.visibility = View.GONE

        if (adapter == null) {
            // Opening an item first marks it watched. Video and Link types open their link with
            // ACTION_VIEW; any other type opens ResourceDocumentPreview, with the id passed as an
            // Int extra.
            adapter = ResourcesAdapter(
                clickListener = { link, resourceId ->

                    val resourceItem: ResourceItem =
                        localResourceRepo.getResourceById(resourceId.toLong())

                    resourceRepo?.markResourceWatched(resourceId.toLong())

                    if (resourceItem.type == ResourceType.Video || resourceItem.type == ResourceType.Link) {
                        val i = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(link)
                        }
                        startActivity(i)
                    } else {
                        HPRINT(
                            LogTag.RESROUCES,
                            "ResourcesFragment onClick document item resourceId " + resourceItem.resourceId
                        )
                        val intent = Intent(
                            requireContext(),
                            ResourceDocumentPreview::class.java
                        )
                        intent.putExtra("resourceId", resourceItem.resourceId.toInt())
                        startActivity(intent)
                    }
                },
                favoriteIconClickListener = { resourceId ->

                    val resourceItem: ResourceItem =
                        localResourceRepo.getResourceById(resourceId.toLong())

                    if (resourceItem.isFavorite) {

                        // The favorite icon toggles state based on the value stored in the local
                        // repo at click time, not on what the row shows.
                        HPRINT(
                            LogTag.RESROUCES,
                            "ResourcesFragment onClick markResourceNOTFavorite"
                        )

                        resourceRepo?.markResourceNotFavorite(resourceId.toLong())
                    } else {
                        HPRINT(
                            LogTag.RESROUCES,
                            "ResourcesFragment onClick markResourceFavorite"
                        )

                        resourceRepo?.markResourceFavorite(resourceId.toLong())
                    }
                }
            )

        }

        binding.rec.adapter = adapter
    }

    /**
     * A null specialities list becomes an empty list, and the search text is read live from the
     * edit box on each call.
     */
    private fun createFilter(): Filter<ResourceItem> {
        return ResourceDI.resourcesFilter(
            isCategoryWatchedTurnedOn,
            isCategoryFavoriteTurnedOn,
            specialities ?: emptyList(),
            binding.edtResourcesSearch.text.toString()
        )
    }

    private fun updateUiAfterFiltering() {
        HPRINT(
            LogTag.RESROUCES,
            "ResourcesFragment updateUiAfterFiltering"
        )

        // The progress bar stays visible until the next uiItemsList callback runs setAdapter and
        // hides it.
        binding.resourcesPb.visibility = View.VISIBLE

        resourcesLoadFlow.filter = createFilter()
        resourceRepo?.listResources(true)
    }


    override fun onResume() {
        super.onResume()


        // Reloading on resume picks up the results of a returning specialization picker and any
        // watched or favorite changes made while another screen was open.
        updateUiAfterFiltering()
    }
}
