/*
 * Shows the indicators for the currently selected profile, filters them as the user types, and
 * returns the tapped one to the calling screen. The repo is given the lifecycle scope and this
 * view, then asked for the unfiltered list. Results come back through showAllIndicators, which
 * builds a new adapter each time. A tap on a selectable row packs its id and name into the result
 * and closes the activity.
 */
package com.calletia.healthly.home.measurement

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calletia.data.SystemData
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.SelectionIndicatorsBinding
import java.io.Serializable

class SelectionIndicators: BaseActivity(), IIndicatorsView {

    /**
     * Replaced on every showAllIndicators call; the click handler reads this field, so it
     * refreshes whichever adapter is current.
     */
    private  var adapter: ListIndicatorsAdapter? = null
    protected var indicatorsRepo: IndicatorsRepo? = null
    private lateinit var binding: SelectionIndicatorsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectionIndicatorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // Scope and view are assigned before the first collect call, since results reach the
        // screen through showAllIndicators on this view.
        indicatorsRepo = IndicatorsRepo(2)
        indicatorsRepo?.scope = lifecycleScope
        indicatorsRepo?.indicatorsView = this

        // The `!!` throws if no profile is selected, so this screen expects one to be chosen
        // beforehand.
        val prof = SystemData.profilesSelectionList.getProfile()!!
        val temp = listOf( prof )

        // An empty query asks for the profile's full, unfiltered list.
        indicatorsRepo?.collectIndicatorsForProfile("", temp[0], this)

        // The layout manager is set once; only the adapter is swapped later.
        binding.rec.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        binding.edtSearchIndicators.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, startX: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            // Every edit sends the whole current text as a new search; clearing the field sends an
            // empty string.
            override fun afterTextChanged(s: Editable?) {
                indicatorsRepo?.collectIndicators(s.toString(), this@SelectionIndicators)
            }
        })

    }

    override fun showAllIndicators(indicators: ArrayList<BaseItem>) {

        adapter = ListIndicatorsAdapter(indicators).apply {
            actionHandler = object : ActionHandler {
                override fun onAction(item: BaseItem, a: Action) {
                    // Only SelectedItem rows react; other items are ignored. The `!!` throws if
                    // selected is null.
                    if (item is SelectedItem) {
                        item.selected = !item.selected!!
                        adapter?.notifyDataSetChanged()

                        val intent = Intent()
                        // The cast picks the Serializable overload of putExtra; the caller reads
                        // the keys "id" and "new_appointment_doctor_name".
                        intent.putExtra("id", item.id as Serializable)
                        intent.putExtra("new_appointment_doctor_name", item.name)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        try {
            binding.pb.visibility = View.GONE

        }catch (e:IllegalStateException){}

        binding.rec?.adapter = null
        binding.rec?.adapter = adapter

    }

}
