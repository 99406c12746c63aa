/*
 * Shows the selected profile's indicators as a searchable list and reloads it whenever the search
 * text changes or a MessageEvent arrives. onAttach creates the IndicatorsRepo, onViewCreated
 * registers the fragment as its view and starts a load, and the repo passes results back through
 * showAllIndicators, which rebuilds the adapter. A global layout listener on the search field
 * guesses whether the soft keyboard is open. On the examination tab it hides the bottom navigation
 * and bmb while the keyboard is up. The fragment subscribes to EventBus only between onStart and
 * onStop, so events arriving outside that span are not handled here.
 */
package com.calletia.healthly.home.measurement

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.data.SystemData
import com.calletia.domain.models.http_responses.LanguageDC
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.IndicatorsListBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.report.ReportChooser
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

import kotlin.KotlinNullPointerException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndicatorsListFragment : BaseFragment(), IIndicatorsView {
    private var adapter: ListIndicatorsAdapter? = null
    private lateinit var binding: IndicatorsListBinding

    /**
     * Stays null when the host is not a BaseActivity; every use goes through ?., so loads and
     * lookups then silently do nothing.
     */
    protected var indicatorsRepo: IndicatorsRepo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IndicatorsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        HPRINT("indicators list fragment on detach")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        HPRINT("indicators list fragment on attach")
        if (context is BaseActivity) {
            // onAttach runs before onViewCreated, so the repo already exists when the view is
            // attached to it; its scope is the fragment's lifecycleScope.
            indicatorsRepo = IndicatorsRepo(TYPE_VIEWER).apply {
                scope = this@IndicatorsListFragment.lifecycleScope
            }
        }
    }


    /**
     * Reuses the field's current text as the filter, so a reload keeps what the user typed; it
     * also forces bmb visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        (activity as MainActivity).binding.contentMain.bmb.visibility = View.VISIBLE
        indicatorsRepo?.collectIndicators(
            binding.edtSearchIndicators.text.toString(),
            requireContext()
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this
        HPRINT("indicators list fragment on view created")
        // Must precede the first collectIndicators call so that results have a view to be
        // delivered to.
        indicatorsRepo?.indicatorsView = this
        binding.imgSendReport.setOnClickListener {
            startActivity(Intent(fragment.requireContext(), ReportChooser::class.java))
        }
        try {
            Utilss.loadProfilePicture(
                PrefsHelper.getPicture(
                    SystemData.selectedProfile?.id ?: -1,
                    korisnikId
                ), binding.imgProfile, Utilss.createRequestOption()
            )
        } catch (_: KotlinNullPointerException) {
        }
        binding.rec.layoutManager = LinearLayoutManager(context)
        binding.txtProfileName.text = SystemData.selectedProfile?.nadimak
        // The first load uses an empty filter, and the field's own text is ignored here.
        indicatorsRepo?.collectIndicators("", ctx)


        binding.imgProfile.setOnClickListener {
            fragment.openProfileSelection()
        }

        addLayoutObserver()


        binding.edtSearchIndicators.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            // Every edit re-runs the query with the whole current text, with no delay between
            // keystrokes.
            override fun afterTextChanged(editable: Editable?) {
                indicatorsRepo?.collectIndicators(editable.toString(), ctx)
            }
        })
        // Returning true consumes every editor action, so the keyboard's action key triggers no
        // default behaviour.
        binding.edtSearchIndicators.setOnEditorActionListener { textView, i, keyEvent ->
            true
        }

    }

    /**
     * Treats the gap between the root view's bottom and the visible window frame as keyboard
     * height. For example, at density 2.625 the limit is 262.5 px, so an 800 px gap reads as shown
     * and a 0 px gap as hidden.
     */
    private fun keyboardShown(rootView: View): Boolean {
        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > softKeyboardHeight * dm.density
    }

    /**
     * Kept so the same instance can be removed before re-adding, and again in
     * removeLayoutObserver.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun addLayoutObserver() {
        onGlobalLayoutListener?.let {
            binding.edtSearchIndicators.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Only on the examination tab are the bars toggled; on other tabs the listener
                // just logs.
                var hidable =
                    (baseActivity as MainActivity).binding.bottomNavigation.selectedItemId == R.id.examination

                val isOpened = binding.edtSearchIndicators != null &&
                        keyboardShown(binding.edtSearchIndicators.rootView)
                if (isOpened) {
                    HPRINT("UP")
                    if (hidable) {
                        (baseActivity as MainActivity).binding.contentMain.bmb.visibility =
                            View.GONE
                        (baseActivity as MainActivity).binding.bottomNavigation.visibility =
                            View.GONE
                    }
                } else {
                    HPRINT("DOWN")
                    if (hidable) {
                        (baseActivity as MainActivity).binding.contentMain.bmb.visibility =
                            View.VISIBLE
                        (baseActivity as MainActivity).binding.bottomNavigation.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
        // Runs from onViewCreated and each time the fragment is unhidden. Each call first
        // detaches the previous listener, so at most one is attached at a time.
        if (binding.edtSearchIndicators != null) {
            binding.edtSearchIndicators.viewTreeObserver?.addOnGlobalLayoutListener(
                onGlobalLayoutListener
            )
        }
    }

    /**
     * Detaches the keyboard listener and leaves bmb hidden but the bottom navigation visible,
     * whatever the keyboard state.
     */
    fun removeLayoutObserver() {
        if (binding.edtSearchIndicators != null) {
            binding.edtSearchIndicators.viewTreeObserver?.removeOnGlobalLayoutListener(
                onGlobalLayoutListener
            )
        }
        (baseActivity as MainActivity).binding.contentMain.bmb.visibility =
            View.GONE
        (baseActivity as MainActivity).binding.bottomNavigation.visibility =
            View.VISIBLE
    }

    private val changeObserver = Observer<String> {

    }

    /**
     * Each result set gets a fresh adapter rather than an update, and the click handler is rebuilt
     * with it.
     */
    override fun showAllIndicators(indicators: ArrayList<BaseItem>) {
        adapter = ListIndicatorsAdapter(indicators)
        adapter?.actionHandler = object : ActionHandler {
            override fun onAction(item: BaseItem, a: Action) {
                if (item is CommonConvertedItem) {
                    val item1 = item
                    // A missing id is looked up as -1, and the description comes from the repo's
                    // measure, not from the list item.
                    val lngOpis: LanguageDC? =
                        indicatorsRepo?.getMeasureById(item1.id ?: -1)?.lng_opis
                    item1.measureDescription = lngOpis
                    (activity as MainActivity).setIndicatorDetailsFragment(item1)
                }
                (activity as MainActivity).hideKeyboard()
            }

        }
        try {
            // Hides the progress bar once the first results arrive; later calls leave it hidden.
            if (binding.pb != null)
                binding.pb.visibility = View.GONE
        } catch (e: IllegalStateException) {
        }
        binding.rec?.adapter = null
        binding.rec?.adapter = adapter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // addLayoutObserver detaches any earlier listener first, so showing the fragment again
        // does not stack listeners.
        if (!hidden)
            addLayoutObserver()

    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so onMessageEvent only runs while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
