/*
 * Shows one tutorial page: an index picks a text and a picture from a fixed ten-entry table. The
 * index lives in the arguments bundle, onCreateView inflates the binding, and onViewCreated then
 * fills the scrolling text view and the image from that table.
 */
package com.calletia.healthly.tutorial

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calletia.healthly.R
import com.calletia.healthly.databinding.TutorialBinding
import java.util.HashMap

/**
 * The no-argument constructor lets the system re-create the fragment, so the page number arrives
 * only through arguments.
 */
class TutorialFragment() : Fragment() {
    constructor(i: Int) : this() {
        arguments = Bundle().apply { putInt("i", i) }
    }
    // Kept in arguments so that a page re-created by the system shows the same page. 0 when none
    // was given.
    val i get() = arguments?.getInt("i") ?: 0

    /**
     * Set in onCreateView; if it is still null, onViewCreated fills nothing.
     */
    var binding: TutorialBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TutorialBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Keys 0 to 9 map to a text string and a drawable resource id, and the map is rebuilt on each
     * call.
     */
    private fun getTutorialMap(): HashMap<Int, Pair<String, Int>> {
        return hashMapOf(
                0 to Pair(getString(R.string.FeaturesOverview_Feature00), R.drawable.tut0),
                1 to Pair(getString(R.string.FeaturesOverview_Feature01), R.drawable.tut1),
                2 to Pair(getString(R.string.FeaturesOverview_Feature02), R.drawable.tut2),
                3 to Pair(getString(R.string.FeaturesOverview_Feature03), R.drawable.tut3),
                4 to Pair(getString(R.string.FeaturesOverview_Feature04), R.drawable.tut4),
                5 to Pair(getString(R.string.FeaturesOverview_Feature05), R.drawable.tut6),
                6 to Pair(getString(R.string.FeaturesOverview_Feature06), R.drawable.tut7),
                7 to Pair(getString(R.string.FeaturesOverview_Feature07), R.drawable.tut8),
                8 to Pair(getString(R.string.FeaturesOverview_Feature08), R.drawable.tut89),
                9 to Pair(getString(R.string.FeaturesOverview_Feature09), R.drawable.tut9)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            txt.movementMethod = ScrollingMovementMethod()
            txt.text = getTutorialMap()[i]?.first
            // Index 3 gives tut3; an index outside 0 to 9 has no entry, so the !! throws.
            img.setImageResource(getTutorialMap()[i]?.second!!)

        }
    }
}
