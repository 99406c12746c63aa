/*
 * Binds each profile-and-dose pair to one row of QmrItemBinding. onBindViewHolder fills the
 * medication label, amount, date and time, profile nickname and icon from the pair, then wires the
 * row's tap to whatever listener c holds at that moment.
 */
package com.calletia.healthly.home.therapy.qmr

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.databinding.QmrItemBinding
import com.calletia.healthly.utils.toText

/**
 * Rows of QuickMedicationActivity: one as-needed dose each, with who took it, what, how much and
 * when. A tap hands the dose to c.
 */
class QMRAdapter(val context: Context, val items: List<Pair<Profile, TerapijeLekoviCrossRef>>) :
    RecyclerView.Adapter<QMRAdapter.Holder>() {

    interface Clicker {
        fun onClick(t: TerapijeLekoviCrossRef)
    }

    /**
     * Read when the tap happens, not at bind time, so a listener set after rows are bound still
     * works; while it is null, taps do nothing.
     */
    var c: Clicker? = null

    class Holder(val binding: QmrItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(QmrItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (profile, t) = items[position]
        val date = t.therapy.od_kad_datumvreme
        holder.binding.txtMedicationLabel.text = t.lek?.naziv
        holder.binding.txtAmount.text =
            "${t.therapy.kolicina?.toText() ?: ""} ${t.lek?.getJedMer(context, t.therapy.kolicina) ?: ""}"
        // A dose with no start date shows an empty date rather than "null".
        holder.binding.txtTherapyDate.text = date?.let { "${it.toOnlyDate()} ${it.toOnlyTime()}" } ?: ""
        holder.binding.txtProfileName.text = profile.nadimak
        val icon = context.resources.getIdentifier(t.lek?.getIconName(), "drawable", context.packageName)
        // getIdentifier gives 0 when no drawable has that name; the view then keeps the image it
        // already has.
        if (icon != 0) holder.binding.imgIcon.setImageResource(icon)
        holder.binding.rootTherapy.setOnClickListener { c?.onClick(t) }
    }
}
