/*
 * Lists already-chosen Desease entries, each row showing the code, the name in the language chosen
 * by lang, a check image and the formatted diagnosis date. A tap does not change the list here: it
 * hands the item, its position and a label to the delete callback. Rows leave the list only
 * through remove.
 */
package com.calletia.healthly.home.profile.desease

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.calletia.domain.models.Desease
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R

class SelectedDeseaseAdapter(
    items: ArrayList<Desease>? = null,
    val delete: (Desease, Int, String) -> Unit
) :
    RecyclerView.Adapter<SelectedDeseaseAdapter.DeseaseViewHolder>() {

    lateinit var clickListener: ClickListener
    var items: ArrayList<Desease> = ArrayList()
    var lang: String? = null


    init {
        items?.let { this.items.addAll(it) }
    }

    interface ClickListener {
        fun onClick(d: Desease)
    }

    class DeseaseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txt: TextView = v.findViewById(R.id.txtDesease)
        val img: AppCompatImageView = v.findViewById(R.id.imgCheck)
        val root: ViewGroup = v.findViewById(R.id.rootDesease)
        val date: TextView = v.findViewById(R.id.txtDate)
        fun bind(desease: Desease, clickListener: ClickListener) {

            root.setOnClickListener { clickListener.onClick(desease) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeseaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.desease_item, parent, false)
        return DeseaseViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun add() {
        notifyItemInserted(items.size - 1)
    }

    override fun onBindViewHolder(holder: DeseaseViewHolder, position: Int) {
        // Text is set only for the five known lang codes; otherwise the recycled view's text stays
        // as it was.
        lang?.let { lang->
            when (lang) {
                "cro" -> holder.txt.text =
                    "${items[position].sifraOboljenja} ${items[position].lang?.croatian}"
                "eng" -> holder.txt.text =
                    "${items[position].sifraOboljenja} ${items[position].lang?.english}"
                "esp" -> holder.txt.text =
                    "${items[position].sifraOboljenja} ${items[position].lang?.spanish}"
                "slo" -> holder.txt.text =
                    "${items[position].sifraOboljenja} ${items[position].lang?.slovenian}"
                "srb" -> holder.txt.text =
                    "${items[position].sifraOboljenja} ${items[position].lang?.serbian}"
            }
        }
        holder.img.visibility = View.VISIBLE
        holder.date.visibility = View.VISIBLE
        // A null datum_dijagnostikovanja sets the text to null, leaving the date blank.
        holder.date.text = items[position].datum_dijagnostikovanja?.let { it.toOnlyDate() }

        holder.root.setOnClickListener  {
            // The label joins the row's shown text with the raw, unformatted
            // datum_dijagnostikovanja in parentheses, not the toOnlyDate form shown in the row.
            delete(items[position], position, "${holder.txt.text} (${items[position].datum_dijagnostikovanja})" )
        }

    }

    fun remove(position: Int) {
        // The range change that follows, from position to the end, rebinds later rows so their
        // click handlers pick up their shifted positions.
        items.remove(items[position])
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }
}
