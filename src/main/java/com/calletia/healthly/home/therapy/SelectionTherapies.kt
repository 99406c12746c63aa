/*
 * An activity that lets the user pick one therapy for the profile held in
 * SystemData.profilesSelectionList. A TherapyRepo, tied to lifecycleScope and using this activity
 * as its ITherapyView, loads therapies filtered by the search box text. It runs once at startup
 * and again after every edit. Results arrive through bindDataForRec, which swaps in a new adapter
 * each time. Tapping a TherapyItem returns its id and medication name with RESULT_OK and closes
 * the screen. The other view callbacks are deliberately empty.
 */
package com.calletia.healthly.home.therapy

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.SelectionTherapiesBinding
import com.calletia.healthly.home.therapy.overview.ITherapyView
import java.io.Serializable

class SelectionTherapies : BaseActivity(), ITherapyView {
    internal lateinit var binding: SelectionTherapiesBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectionTherapiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        val repo = TherapyRepo(this)
        repo.scope = lifecycleScope
        repo.setTherapyView(this)

        val p =
            SystemData.profilesSelectionList.getProfile()

        // Throws if no profile is currently selected in SystemData; the initial search uses
        // whatever text the field already holds.
        repo.collectAllTherapies(listOf(p!!), binding.edtSearchIndicators.text.toString())
        binding.rec.layoutManager = LinearLayoutManager(this)

        binding.edtSearchIndicators.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit triggers a full re-query with the complete current text, not just the
            // changed characters.
            override fun afterTextChanged(s: Editable?) {
                // The earlier p!! smart-casts the captured val p to non-null, so no assertion is
                // needed inside this listener.
                repo.collectAllTherapies(listOf(p), binding.edtSearchIndicators.text.toString())
            }

        })
    }

    override fun showProgress(show: Boolean) {

    }

    override fun onError(msg: String) {

    }

    override fun onUpdateCompleted(action: Int) {

    }

    /**
     * Called by the repo with each result set; building a fresh adapter replaces the previous list
     * entirely, and the progress bar is hidden once the first data arrives.
     */
    override fun bindDataForRec(upcoming: List<BaseItem>) {
        binding.pb.visibility = View.GONE
        val adapter = ListIndicatorsAdapter(upcoming.toMutableList())
        adapter.actionHandler = object : ActionHandler {
            override fun onAction(item: BaseItem, action: Action) {
                if (item is TherapyItem) {
                    // Asserts selected is non-null before toggling; the toggle is only briefly
                    // visible, because the activity finishes a few lines later.
                    item.selected = !item.selected!!
                    adapter.notifyDataSetChanged()
                    val intent = Intent()
                    // The cast to Serializable? selects the Serializable overload of putExtra for
                    // the id.
                    intent.putExtra("id", item.id as Serializable?)
                    intent.putExtra(
                        "new_appointment_doctor_name",
                        item.medicationName
                    )

                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

        }
        binding.rec.adapter = adapter
    }


    override fun onTherapyPostponed(therapyId: Int) {

    }

    override fun onTherapyArchived(therapyId: Int) {

    }

    override fun onTherapyOver(therapyId: Int) {

    }


}
