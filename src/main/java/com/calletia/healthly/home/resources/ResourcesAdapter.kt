/*
 * Shows a list of ResourceViewItem entries as blog_item cards and passes taps on each card to the
 * two lambdas given to the constructor. switchData replaces the whole list and redraws every row.
 * The updateItemAs methods instead find one item by resourceId, change its color field in place
 * and redraw only that row. onBindViewHolder reads those color resource ids back, so a row's state
 * changes on screen only after one of these update methods runs.
 */
package com.calletia.healthly.home.resources

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R

class ResourcesAdapter(
    private val clickListener: (String, Int) -> Unit,
    private val favoriteIconClickListener: (Int) -> Unit
) : RecyclerView.Adapter<ResourcesAdapter.BlogHolder>() {
    /**
     * Null until switchData runs, so getItemCount reports 0. switchData keeps the caller's list
     * reference, and the update methods change items inside that same list.
     */
    private var resources: List<ResourceViewItem>? = null

    class BlogHolder(v: View) : RecyclerView.ViewHolder(v) {
        val root: CardView = v.findViewById(R.id.rootBlog)
        val img: AppCompatImageView = v.findViewById(R.id.resourceIcon)
        val txtTitle: TextView = v.findViewById(R.id.title)
        val txtSpeciality: TextView = v.findViewById(R.id.speciality)
        val imgFavoriteGroup: AppCompatImageView = v.findViewById(R.id.favoriteGroup)
        val clickArea: FrameLayout = v.findViewById(R.id.clickArea)
        val flag: AppCompatImageView = v.findViewById(R.id.flag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.blog_item, parent, false)
        return BlogHolder(v)
    }

    override fun getItemCount(): Int = resources?.size ?: 0

    /**
     * Sets favoriteColor to blue_main; the tint itself is applied in onBindViewHolder, which
     * notifyItemChanged triggers for the matched item's index.
     */
    fun updateItemAsFavorite(resourceId: Int) {
        HPRINT("updateItemAsFavorite $resourceId")
        resources?.firstOrNull { it.resourceId == resourceId}?.apply { 
            favoriteColor = R.color.blue_main
        }
        // The index comes from indexOf on the matched item; if the list is null, -1 is passed
        // instead.
        notifyItemChanged(
            resources?.indexOf(resources?.first { it.resourceId == resourceId }) ?: kotlin.run { -1 }
        )
    }

    /**
     * Undoes updateItemAsFavorite by setting the tint back to grey600.
     */
    fun updateItemAsNotFavorite(resourceId: Int) {
        HPRINT("updateItemAsNotFavorite $resourceId")
        resources?.firstOrNull { it.resourceId == resourceId}?.apply {
            favoriteColor = R.color.grey600
        }
        notifyItemChanged(
            resources?.indexOf(resources?.first { it.resourceId == resourceId }) ?: kotlin.run { -1 }
        )
    }

    /**
     * watchedColor tints the icon, the title and the speciality text together in onBindViewHolder.
     */
    fun updateItemAsWatched(resourceId: Int) {
        HPRINT("updateItemAsWatched $resourceId")
        resources?.firstOrNull { it.resourceId == resourceId}?.apply {
            watchedColor = R.color.blue_main
        }
        notifyItemChanged(
            resources?.indexOf(resources?.first { it.resourceId == resourceId }) ?: kotlin.run { -1 }
        )
    }

    /**
     * Replaces the whole list, so every visible row is bound again.
     */
    fun switchData(resources: List<ResourceViewItem>) {
        this.resources = resources
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BlogHolder, position: Int) {
        resources?.let { resources ->
            holder.flag.setImageResource(resources[position].countryFlag)
            holder.img.setImageResource(resources[position].resourceIcon)
            // SRC_IN keeps the icon's alpha shape and fills it with the single color, so the whole
            // icon shows in watchedColor.
            holder.img.setColorFilter(
                ContextCompat.getColor(holder.flag.context, resources[position].watchedColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            holder.imgFavoriteGroup.setColorFilter(
                ContextCompat.getColor(holder.flag.context, resources[position].favoriteColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            holder.txtTitle.text = resources[position].title
            holder.txtTitle.setTextColor(
                holder.txtSpeciality.context.resources.getColor(resources[position].watchedColor, null)
            )

            holder.txtSpeciality.text = resources[position].speciality
            holder.txtSpeciality.setTextColor(
                holder.txtSpeciality.context.resources.getColor(resources[position].watchedColor, null)
            )

            // A card tap reports the item's link and resourceId, taken from the position passed to
            // this bind.
            holder.root.setOnClickListener {
                clickListener(resources[position].link, resources[position].resourceId)
            }

            // A tap on clickArea reports only the resourceId and changes no color here, so the
            // favorite icon keeps its tint until an update method runs.
            holder.clickArea.setOnClickListener {
                HPRINT("favoriteIcon position $position")
                HPRINT("favoriteIcon resourceId ${resources[position].resourceId}")

                favoriteIconClickListener(resources[position].resourceId)
            }
        }
    }

}
