/*
 * Shows attachment names in a RecyclerView and passes row taps and delete taps to an optional
 * ActionHandler. The adapter reads `items` directly, so callers change the list through `add` and
 * `remove` to keep the notifications in step with it. `add` notifies at once. `remove` changes the
 * list at once and posts its notifications to the main looper.
 */
package com.calletia.healthly.home.appointments.attachments

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class AttachmentAdapter : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {
    var items: MutableList<AttachmentModel> = mutableListOf()
    var actionHandler: ActionHandler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.attachment_item,
            parent,
            false
        ))


    /**
     * The list shrinks right away, but the notifications run later on the main thread. Rebinding
     * from `position` onward refreshes the positions captured by the click lambdas of the rows
     * that move up.
     */
    fun remove(position: Int) {


        items.remove(items[position])
        Handler(Looper.getMainLooper()).post {
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, items.size)
        }
    }

    fun add(item: AttachmentModel) {
        items.add(item)
        // A new item always goes at the end, so its index is size - 1 after the add.
        notifyItemInserted(items.size - 1)

    }

    override fun getItemCount() = items.size


    /**
     * Both listeners capture the position from bind time, so they stay correct only while rows are
     * rebound after removals.
     */
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.txtName.text = items[position].name
        (holder.txtName.parent as ViewGroup).setOnClickListener {
            actionHandler?.onClick(items[position])
        }
        holder.delete.setOnClickListener {
            actionHandler?.onDelete(items[position], position)
        }
    }

    class AttachmentViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName: TextView = v.findViewById(R.id.txtName)
        val delete: View = v.findViewById(R.id.delete)
    }

    interface ActionHandler {
        fun onClick(item: AttachmentModel)
        fun onDelete(item: AttachmentModel, position: Int)
    }
}
