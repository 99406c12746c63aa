/*
 * Shows DeseaseDC entries in a RecyclerView in one of two modes fixed by selections. With
 * selections false, tapping a row passes its DeseaseDC to clickListener. With selections true, the
 * row shows its check image and date, and tapping removes that item and its diagnosis date. Row
 * text is the disease code plus the name in the language picked by lang. datesOfDiagnostic is read
 * by the same index as items.
 */
package com.calletia.healthly.home.profile.desease

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.calletia.domain.models.http_responses.desease.DeseaseDC
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R

class DeseaseAdapter(
    items: MutableList<DeseaseDC>? = null,
    val selections: Boolean
) :
    RecyclerView.Adapter<DeseaseAdapter.DeseaseViewHolder>() {

    /**
     * Must be set before any row binds while selections is false, since onBindViewHolder reads it
     * there.
     */
    lateinit var clickListener: ClickListener

    /**
     * Parallel to items by index: entry i is the diagnosis date for items[i], shown through
     * toOnlyDate.
     */
    var datesOfDiagnostic: ArrayList<String>? = null
    var items: MutableList<DeseaseDC> = mutableListOf()
    var lang: String? = null

    /**
     * Used when rows show diagnosis dates; the primary constructor runs first and copies items,
     * then the dates list is attached.
     */
    constructor(
        datesOfDiagnostic: ArrayList<String>,
        items: MutableList<DeseaseDC>? = null,
        selections: Boolean
    ) :
            this(items, selections) {
        this.datesOfDiagnostic = datesOfDiagnostic
    }

    init {
        items?.let { this.items.addAll(it) }
    }

    interface ClickListener {
        fun onClick(d: DeseaseDC)
    }

    class DeseaseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txt: TextView = v.findViewById(R.id.txtDesease)
        val img: AppCompatImageView = v.findViewById(R.id.imgCheck)
        val root: ViewGroup = v.findViewById(R.id.rootDesease)
        val date: TextView = v.findViewById(R.id.txtDate)
        fun bind(deseaseDC: DeseaseDC, clickListener: ClickListener) {

            root.setOnClickListener { clickListener.onClick(deseaseDC) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeseaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.desease_item, parent, false)
        return DeseaseViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun add(d: DeseaseDC) {
        notifyItemInserted(items.size - 1)
    }

    override fun onBindViewHolder(holder: DeseaseViewHolder, position: Int) {
        // Only the codes cro, eng, esp, slo and srb set the text; a null or other lang leaves
        // whatever the recycled view already held.
        lang?.let { lang->
            when (lang) {
                "cro" -> holder.txt.text =
                    "${items[position].SIFRA_OBOLJENJA} ${items[position].LANG?.croatian}"
                "eng" -> holder.txt.text =
                    "${items[position].SIFRA_OBOLJENJA} ${items[position].LANG?.english}"
                "esp" -> holder.txt.text =
                    "${items[position].SIFRA_OBOLJENJA} ${items[position].LANG?.spanish}"
                "slo" -> holder.txt.text =
                    "${items[position].SIFRA_OBOLJENJA} ${items[position].LANG?.slovenian}"
                "srb" -> holder.txt.text =
                    "${items[position].SIFRA_OBOLJENJA} ${items[position].LANG?.serbian}"
            }
        }
        if(!datesOfDiagnostic.isNullOrEmpty() && datesOfDiagnostic?.size!! > 0) {
            holder.date.text = datesOfDiagnostic?.get(position)?.let { it.toOnlyDate() }
        }

        if (selections) {
            holder.img.visibility = View.VISIBLE
            holder.date.visibility = View.VISIBLE
        }
        if (!selections)
            holder.bind(items[position], clickListener)
        else
            holder.root.setOnClickListener {
                // Removes the row at the position captured at bind time. The dates list is trimmed
                // at the same index to keep it aligned with items, and notifying the range from
                // that position to the end makes later rows rebind so their handlers capture their
                // shifted positions.
                items.removeAt(position)
                datesOfDiagnostic?.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, items.size)
            }
    }
}
