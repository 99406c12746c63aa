/*
 * Shows every stored purchase log record as a scrolling list. onCreateView inflates the list
 * binding, then onViewCreated reads all purchases from the Room database once and gives them to
 * the nested adapter. The adapter builds one text block per record from its proration code, its
 * time and its old and new SKUs. The binding is lateinit, so onCreateView must run before
 * onViewCreated reads it.
 */
package com.calletia.healthly.system.sm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calletia.data.room.Database
import com.calletia.domain.models.LogDC
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.databinding.AlarmsSmBinding
import com.calletia.healthly.utils.color

class Purchase:Fragment() {
    private lateinit var binding:AlarmsSmBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AlarmsSmBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs a single synchronous read in onViewCreated, so the list is a snapshot taken when
        // the view is created and is not refreshed while the fragment is shown.
        val items  = Database.getInstance(requireContext())?.logDao?.getAllPurchases()

        binding.rec.layoutManager = LinearLayoutManager(context)
        // The adapter keeps this exact list; row count and contents come from it alone.
        binding.rec.adapter = PurcAdatper(items!!)
    }

    class PurcAdatper(val items:List<LogDC>) : RecyclerView.Adapter<PurcAdatper.AlarmViewHolder>(){

        /**
         * Both drawables are loaded once per adapter from the application-wide context, not once
         * per row, and each is passed through the color extension with a hex string.
         */
        val checked = ContextCompat.getDrawable(App.Instance, R.drawable.check_compound)?.color("#21dfc8")
        val notChecked = ContextCompat.getDrawable(App.Instance, R.drawable.x_mark_compound)?.color("#D0021B")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):AlarmViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_purchase,parent,false)
            return AlarmViewHolder(v)
        }

        override fun getItemCount(): Int =items.size

        override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {

        // Map the stored proration code to the billing replacement mode name
        val type = items[position].proration
        // The checks run in order and each keeps the previous result unless its own code matches.
        // For "3", t0 through t2 stay "3" and t3 becomes IMMEDIATE_WITHOUT_PRORATION. Any code
        // outside "0" to "4", such as "7", passes through unchanged.
        val t0 = if(items[position].proration=="0")"UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY" else type
        val t1 = if(items[position].proration=="1")"IMMEDIATE_WITH_TIME_PRORATION" else t0
        val t2 = if(items[position].proration=="2")"IMMEDIATE_AND_CHARGE_PRORATED_PRICE" else t1
        val t3 = if(items[position].proration=="3")"IMMEDIATE_WITHOUT_PRORATION" else t2
        val t4 = if(items[position].proration=="4")"DEFERRED" else t3
        // Produces four lines: mode name, date and time, old SKU, and new SKU. A null time skips
        // both formatters through the safe call, so the template prints "null" there.
        holder.txt.text = "$t4\n${items[position].time?.toOnlyDate()} ${items[position].time?.toOnlyTime()}\nold: ${items[position].oldSku}\nnew: ${items[position].newSku}"

        }

        /**
         * Each view is looked up by id once, when the holder is created, and later binds reuse the
         * references. Every id must exist in item_purchase or findViewById fails here.
         */
        class AlarmViewHolder(v:View):RecyclerView.ViewHolder(v){
            val txt: TextView = v.findViewById(R.id.txt)
            val imgActive: AppCompatImageView = v.findViewById(R.id.imgActive)
            val imgPushed: AppCompatImageView = v.findViewById(R.id.imgPushed)
            val txtMedication: TextView = v.findViewById(R.id.txtMedication)
            val root: ViewGroup = v.findViewById(R.id.root)
            var details: ViewGroup = v.findViewById(R.id.details)
            val txtProfile: TextView = v.findViewById(R.id.txtProfile)
            val imgPrfoiel: AppCompatImageView = v.findViewById(R.id.imgProfile)
        }
    }
}
