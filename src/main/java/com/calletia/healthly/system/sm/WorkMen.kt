/*
 * Lists every stored work manager record in a RecyclerView, showing only the date and time of
 * each. onCreateView inflates the shared list binding, then onViewCreated reads all records from
 * the Room database and passes them to the nested adapter. The adapter inflates one
 * item_alarm_data row per record and fills only its text. The lateinit binding must be set by
 * onCreateView before onViewCreated uses it.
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
import com.calletia.domain.models.WorkManagerDC
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.databinding.AlarmsSmBinding
import com.calletia.healthly.utils.color

class WorkMen:Fragment() {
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

        // The read happens once and synchronously, so rows reflect the table as it was when the
        // view was created.
        val items  = Database.getInstance(requireContext())?.workManagerDao?.getAllKlas()

        binding.rec.layoutManager = LinearLayoutManager(context)
        // A vertical linear layout places one row per record, in the order the DAO returned.
        binding.rec.adapter = WorkmenAdapter(items!!)
    }

    class WorkmenAdapter(val items:List<WorkManagerDC>) : RecyclerView.Adapter<WorkmenAdapter.AlarmViewHolder>(){
        /**
         * Loaded once when the adapter is built, using the application context rather than the
         * fragment's.
         */
        val checked = ContextCompat.getDrawable(App.Instance, R.drawable.check_compound)?.color("#21dfc8")
        val notChecked = ContextCompat.getDrawable(App.Instance, R.drawable.x_mark_compound)?.color("#D0021B")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):AlarmViewHolder {
            // Passing the parent with attachToRoot false lets the row take its layout params from
            // the RecyclerView while leaving the attaching to the adapter.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_alarm_data,parent,false)
            return AlarmViewHolder(v)
        }

        override fun getItemCount(): Int =items.size

        override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
            // Both parts use safe calls, so a record with no time renders as "null null".
            holder.txt.text = "${items[position].time?.toOnlyDate()} ${items[position].time?.toOnlyTime()}"
        }

        /**
         * Resolves every child id once per holder. The item_alarm_data layout must contain all of
         * these ids or creating the holder fails.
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
