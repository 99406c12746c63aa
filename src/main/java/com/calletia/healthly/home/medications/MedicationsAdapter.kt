/*
 * Shows medications in a RecyclerView with one row per item. Icon names come from a separate list
 * that must line up with the medications by position. Each row gets a tinted icon when the name
 * resolves to a drawable, plus a country flag and cleaned-up text fields. Tapping a row goes to
 * the installed ClickHandler if there is one, and otherwise opens MedicationDetails with the
 * medication as an extra.
 */
package com.calletia.healthly.home.medications

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.R
import com.calletia.healthly.utils.coloro

class MedicationsAdapter(
    blogs: List<MedicationDC>,
    val icons: ArrayList<String>
) : RecyclerView.Adapter<MedicationsAdapter.MedicationHolder>() {
    val medications: List<MedicationDC> = blogs
    /**
     * Set in onCreateViewHolder, which runs before any holder is bound, so onBindViewHolder can
     * resolve resources with it.
     */
    lateinit var ctx : Context
    val thumb : Long = 100
    private var clickListener: ClickHandler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationHolder {
        ctx = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.medication_item, parent, false)
        return MedicationHolder(v)
    }

    override fun getItemCount(): Int {
        return medications.size
    }

    override fun onBindViewHolder(holder: MedicationHolder, position: Int) {
        holder.txtLabel.text = medications[position].NAZIV
        var resId = -1
        // An empty name keeps resId at -1, and getIdentifier returns 0 for an unknown name, so
        // only a positive id is a real drawable. Otherwise the image is cleared so a recycled row
        // does not keep the old icon.
        if(icons[position] != ""){
            resId = ctx.resources.getIdentifier(icons[position], "drawable", ctx.packageName)
        }
        if(resId > 0){
            holder.img.setImageDrawable(resId.coloro(ctx, R.color.colorPrimary))
        } else {
            holder.img.setImageDrawable(null)
        }
        val countryId = medications[position].BAZA
        // BAZA 1 to 4 maps straight to a flag. When BAZA is null, ID must be non-null and is
        // checked from the highest threshold down: 5500000 gives flag_hr, 60000 gives flag_us, and
        // 50000 itself gives flag_rs.
        if (countryId != null) {
            when (countryId) {
                1 -> holder.imgFlag.setImageResource(R.drawable.flag_us)
                2 -> holder.imgFlag.setImageResource(R.drawable.flag_rs)
                3 -> holder.imgFlag.setImageResource(R.drawable.flag_hr)
                4 -> holder.imgFlag.setImageResource(R.drawable.flag_sl)
            }
        }
        else {
            // Without a database marker, the country is derived from the ID range
            if (medications[position].ID!! > 6000000) {
                holder.imgFlag.setImageResource(R.drawable.flag_sl)
            } else if (medications[position].ID!! > 5000000) {
                holder.imgFlag.setImageResource(R.drawable.flag_hr)
            } else if (medications[position].ID!! > 50000) {
                holder.imgFlag.setImageResource(R.drawable.flag_us)
            } else {
                holder.imgFlag.setImageResource(R.drawable.flag_rs)
            }
        }
        // In a non-empty manufacturer every "null" substring becomes "-", while a null or empty
        // one shows nothing.
        holder.manufacturer.text = if (!medications[position].PROIZVODJAC.isNullOrEmpty()) medications[position].PROIZVODJAC?.replace("null", "-") else ""
        // Packaging goes on a second line only when it is non-blank after trimming.
        holder.txtDoza.text = "${medications[position].OBLIK_DOZA}${if(!medications[position].PAKOVANJE?.trim().isNullOrEmpty()) "\n${medications[position].PAKOVANJE}" else ""}"
        holder.txtBarCode.text = medications[position].BARCODE
        // Here "null" substrings are removed rather than replaced, and a null INN shows as empty
        // text.
        holder.txtInn.text = medications[position].INN?.replace("null", "") ?: ""
        holder.root.setOnClickListener {
            if (clickListener != null)
                // An installed handler replaces the default navigation to MedicationDetails
                // entirely.
                clickListener?.onClick(medications[position])
            else
                ctx.startActivity(Intent(ctx, MedicationDetails::class.java).putExtra("medication", medications[position]))
        }
    }

    interface ClickHandler {
        fun onClick(medicationsR: MedicationDC)
    }

    fun setClickListener(clickListener: ClickHandler?) {
        this.clickListener = clickListener
    }

    fun getClickListener(): ClickHandler? {
        return this.clickListener
    }

    class MedicationHolder(v: View) : RecyclerView.ViewHolder(v) {
        val img = v.findViewById<ImageView>(R.id.imgIcon)
        val txtLabel = v.findViewById<TextView>(R.id.txtLabel)
        val txtDoza = v.findViewById<TextView>(R.id.txtDoza)
        val imgFlag = v.findViewById<ImageView>(R.id.imgFlag)
        val txtInn = v.findViewById<TextView>(R.id.txtINN)
        val txtBarCode = v.findViewById<TextView>(R.id.txtBarCode)
        val root = v.findViewById<ViewGroup>(R.id.rootMedication)
        val manufacturer = v.findViewById<TextView>(R.id.txtManufacturer)
    }
}
