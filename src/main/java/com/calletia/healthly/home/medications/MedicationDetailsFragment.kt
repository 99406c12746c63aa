/*
 * Shows one block of text in a scrolling TextView that is built in code, padded, and coloured from
 * a theme attribute. The text arrives through the secondary constructor as a fragment argument.
 * The no-argument constructor lets the system re-create the fragment.
 */
package com.calletia.healthly.home.medications

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.utils.getColorFromAttr

class MedicationDetailsFragment(): BaseFragment() {
    constructor(dec: String) : this() {
        arguments = Bundle().apply { putString("desc", dec) }
    }
    var txt: TextView? = null
    // Read from the arguments, so a page the system re-creates (turned device) shows the same text.
    val desc: String get() = requireArguments().getString("desc")!!
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        txt = TextView(context).apply {
            isVerticalScrollBarEnabled = true
        }

        txt?.let{
            // The `!!` throws if the fragment has no context at this point.
            it.setTextColor(context?.getColorFromAttr(R.attr.textColorLabel)!!)
        }

        txt?.movementMethod = ScrollingMovementMethod()

        // 12dp converted to pixels
        var scale = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel; at density 2.0, 12 * 2.0 + 0.5 = 24.5, which
        // toInt makes 24.
        var dpAsPixels = (12*scale + 0.5f)

        txt?.setPadding(dpAsPixels.toInt(), dpAsPixels.toInt(), dpAsPixels.toInt(), dpAsPixels.toInt())


        return  txt
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds because onCreateView returns the TextView itself as the root. desc throws
        // if the fragment was made without arguments.
        val textView: TextView = view as TextView
        textView.text = (desc)
    }
}
