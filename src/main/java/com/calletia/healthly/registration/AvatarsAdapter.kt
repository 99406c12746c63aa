/*
 * Shows a list of drawable resource ids as images in a RecyclerView: each row inflates
 * item_avatar, casts its root view to ImageView and sets the id at that position as the image.
 */
package com.calletia.healthly.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.calletia.healthly.R

class AvatarsAdapter(var items: List<Int>) : RecyclerView.Adapter<AvatarsAdapter.AvatarHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_avatar, parent, false)
        return AvatarHolder(v)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: AvatarHolder, position: Int) { (holder.itemView as ImageView).setImageResource(items[position]) }
    
    class AvatarHolder(v : View) : RecyclerView.ViewHolder(v) { }
}
