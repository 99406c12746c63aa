/*
 * Shows one indicator's measurements (Merenja) as list rows with value, unit, date and time. It
 * also handles editing and deleting them. Binding picks the metric or imperial fields by unit and
 * colours the value from a per-position flag in colors. Tapping a row opens AddMeasurementActivity
 * in edit mode. The delete icon removes the record from Room, sends a server delete (buffered when
 * offline), clears pending buffered inserts and updates, drops the item from the list and then
 * calls deleteHandler. ctx is set in onCreateViewHolder and read by every click listener.
 */
package com.calletia.healthly.home.measurement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.room.Database
import com.calletia.domain.models.Merenja
import com.calletia.domain.buffers.MerenjaBufferDelete
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.utils.toText

/**
 * colors is indexed by adapter position, so it needs at least as many entries as measurements or
 * binding throws. unit 0 selects the metric fields and any other value selects the _imp fields.
 */
class IndicatorDetailssAdapter(blogs: MutableList<Merenja>, icon:String, val name:String, val colors:MutableList<Int>,
                               val jedMere:String, val hint1: String, val hint2: String,val unit:Int) : RecyclerView.Adapter<IndicatorDetailssAdapter.MeasureHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasureHolder {
        // Kept so the click listeners created in onBindViewHolder can start activities and open
        // the database.
        ctx = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.measurement_item, parent, false)
        return MeasureHolder(view)
    }

    override fun getItemCount(): Int {
        return measurements.size
    }

    lateinit var ctx: Context
    /**
     * Assigned in init to the same list object the caller passed, so removals here also change the
     * caller's list.
     */
    var measurements: MutableList<Merenja>
    var selected: SparseBooleanArray = SparseBooleanArray()
    val ico = icon
    var deleteHandler: DeleteHandler? = null


    override fun onBindViewHolder(holder: MeasureHolder, position: Int) {


        if (unit == 0) {
            //na mili
            var addon: String? =
                measurements[position].vrednost?.let {
                    it.toText()
                }
            // Indicators 2 and 3 carry a second value, shown as "first/second". Here a null
            // vrednost2 falls back to 0.0, as in the imperial branch.
            if (measurements[position].id_mere == 2 || measurements[position].id_mere == 3) {
                addon += "/" + (measurements[position].vrednost2 ?: 0.0).toText()
            }
            holder.txtValue.text = addon
            holder.txtJedMer.text = jedMere
        } else {
            // The imperial branch mirrors the metric one but uses the same jedMere label.
            var addon: String? =
                measurements[position].vrednost_imp?.let {
                    it.toText()
                }
            if (measurements[position].id_mere == 2 || measurements[position].id_mere == 3) {
                addon += "/" + (measurements[position].vrednost2_imp ?: 0.0).toText()
            }
            holder.txtValue.text = addon
            holder.txtJedMer.text = jedMere
        }


        holder.txtDate.text = measurements[position].datumvreme?.toOnlyDate()
        holder.txtTime.text = measurements[position].datumvreme?.toOnlyTime()


        // A flag of 1 marks a highlighted row, except for indicators 31, 50, 52, 54 and 56, which
        // get the same colour as unflagged rows.
        if(colors[position] == 1) {
                if(measurements[position].id_mere == 31 || measurements[position].id_mere == 50 || measurements[position].id_mere == 52 || measurements[position].id_mere == 54 || measurements[position].id_mere == 56){
                    holder.txtValue.setTextColor(Color.parseColor("#21dfc8"))
                } else holder.txtValue.setTextColor(Color.parseColor("#D0021B"))}
        else {
            holder.txtValue.setTextColor(Color.parseColor("#21dfc8"))
        }

        // The lambda captures position at bind time. It stays correct after a delete only because
        // the rows below are rebound.
        holder.root.setOnClickListener {
            val i = Intent(ctx, AddMeasurementActivity::class.java)
            i.putExtra("edit", true)
            i.putExtra("indicatorId", measurements[position].id_mere)
            i.putExtra("indicatorIcon", ico)
            i.putExtra("indicatorName", name)
            i.putExtra("indicatorJedMere", jedMere)
            i.putExtra("measurement", measurements[position])
            i.putExtra("hint1", hint1)
            i.putExtra("hint2", hint2)
            ctx.startActivity(i)
        }

        // The object is captured instead of the position, so the handler finds the item's current
        // index with indexOf (equals) when tapped.
        val measurement = measurements[position]
        holder.imgDelete.setOnClickListener {
            // A second tap before the rows rebind finds the item gone and does nothing.
            val position = measurements.indexOf(measurement)
            if (position == -1) return@setOnClickListener
            // A non-null id means the server knows the record. It is deleted locally and remotely,
            // and the buffers are cleared by internalId and id. Without an id, only local cleanup
            // by internalId happens.
            if(measurements[position].id != null) {
                Database.getInstance(ctx)?.merenjaDao?.let {
                    it.deleteMerenjeById(measurements[position].id!!)
                }

                // Without a connection the delete is buffered for a later sync
                val removedId = measurements[position].id
                val handler = object: NetworkResponse<Any> {
                    override fun onError(msg: String) {
                        // Only the no-connection message leads to a buffered delete. Any other
                        // error leaves no record of the pending removal.
                        if (msg == ctx.getString(R.string.check_internet)) {
                            Database.getInstance(ctx)?.merenjaBuffersDeleteDao?.let {
                                it.insertSingle(
                                    MerenjaBufferDelete(
                                        id = removedId
                                    )
                                )
                            }
                        }
                    }

                    override fun onSuccess(data: Any) { }
                }
                Networking(handler).makeDeleteRequest(Networking.Endpoint.REMOVE_MEASUREMENT, measurements[position].id!!)

                // Drop any pending buffered insert/update for this measurement
                val ma =  Database.getInstance(ctx)?.merenjaBuffersInsertDao?.let{ it.getAllMeasurementsForBufferInsertWithId(measurements[position].internalId!!)?.size}!!
                if(ma > 0 || Database.getInstance(ctx)?.merenjaBuffersUpdateDao?.let{
                    it.getAllMeasurementsForBufferUpdateWithId(measurements[position].id!!)?.size}!! > 0) {
                    Database.getInstance(ctx)?.merenjaBuffersInsertDao?.let {
                        it.deleteMerenjeBufferInsertById(measurements[position].internalId!!)
                    }
                    Database.getInstance(ctx)?.merenjaBuffersUpdateDao?.let {
                        it.deleteMerenjeBufferUpdateById(measurements[position].id!!)
                    }
                }
            } else {
                // This record was never synced, so no request is sent. Both buffers are looked up
                // and cleared by internalId.
                Database.getInstance(ctx)?.merenjaDao?.let {
                    it.deleteMerenjeByInternalId(measurements[position].internalId!!)
                }

                val ma =  Database.getInstance(ctx)?.merenjaBuffersInsertDao?.let{ it.getAllMeasurementsForBufferInsertWithId(measurements[position].internalId!!)?.size}!!

                if(ma > 0 || Database.getInstance(ctx)?.merenjaBuffersUpdateDao?.let{
                    it.getAllMeasurementsForBufferUpdateWithId(measurements[position].internalId!!)?.size}!! > 0) {
                    Database.getInstance(ctx)?.merenjaBuffersInsertDao?.let {
                        it.deleteMerenjeBufferInsertById(measurements[position].internalId!!)
                    }
                    Database.getInstance(ctx)?.merenjaBuffersUpdateDao?.let {
                        it.deleteMerenjeBufferUpdateById(measurements[position].internalId!!)
                    }
                }
            }
            // The list shrinks before the posted notifications run, so position still holds the
            // pre-removal index. Example: with 5 items and a delete at 2, the size becomes 4 and
            // notifyItemRangeChanged(2, 2) rebinds positions 2 and 3.
            measurements.remove(measurements[position])

            // Rebinding every row from the removed one on refreshes the rows below it.
            Handler(Looper.getMainLooper()).post {
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, measurements.size - position)

            }
            // Runs right away in this click, before the posted notifications reach the
            // RecyclerView.
            deleteHandler?.onItemDeleted()
        }
    }

    /**
     * selected gets a false entry for each initial index, 0 to size-1.
     */
    init {
        measurements = blogs
        for (i in measurements.indices) {
            selected.put(i, false)
        }
    }

    /**
     * Looks up the row's views once per holder. imgDelete is the view with id left_menu_1.
     */
    class MeasureHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtTime: TextView = v.findViewById(R.id.txtTime)
        val root: RelativeLayout = v.findViewById(R.id.rootMeasure)
        val txtDate: TextView = v.findViewById(R.id.txtDate)
        val txtValue: TextView = v.findViewById(R.id.txtValue)
        val imgDelete: AppCompatImageView = v.findViewById(R.id.left_menu_1)
        val txtJedMer: TextView = v.findViewById(R.id.txtJedMer)
    }
}
