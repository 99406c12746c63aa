/*
 * Shows a list of pharmacies as rows. Each row has a tinted title, a bold working-time range and
 * address, an optional distance, and call and SMS icons. The selected index decides which row gets
 * the highlight background. Tapping a row moves that selection and hands the item to the listener.
 * The call and SMS icons first post a click-count request and then start the call or message. The
 * context saved when a view holder is created is used for every bind and click.
 */
package com.calletia.healthly.home.pharmacies

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.countPharmaciesClicks
import com.calletia.data.network.Networking
import com.calletia.domain.http_responses.pharmacies.PharmacyDC
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.utils.callPhone
import com.calletia.healthly.utils.sendSms

class BottomMenuAdapter(var menuItemDCS: List<PharmacyDC>) :
    RecyclerView.Adapter<BottomMenuAdapter.MenuItemViewHolder>() {
    /**
     * Set in onCreateViewHolder, so binding relies on a holder having been created first; the
     * click handlers cast it to BaseActivity to read the user id.
     */
    lateinit var c: Context
    var listener: ClickListener? = null
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted at first.
     */
    var selected = -1

    /**
     * Only changes the highlighted row and redraws every row; the list order stays the same.
     */
    fun sort(pos: Int) {
        selected = pos
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return menuItemDCS.size
    }

    class MenuItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txt: TextView = v.findViewById(R.id.txtTitle)
        /**
         * Saved when the holder is built, so a recycled row whose TIP is not 1 or 2 gets its
         * original title colour back.
         */
        val defaultTitleColors = txt.textColors
        val distance: TextView = v.findViewById(R.id.txtDistance)
        val address: TextView = v.findViewById(R.id.txtAdress)
        val workingTime: TextView = v.findViewById(R.id.txtWorkingTime)
        val root: ViewGroup = v.findViewById(R.id.root)
        val dataVG: ViewGroup = v.findViewById(R.id.dataVG)
        val imgCall : AppCompatImageView = v.findViewById(R.id.imgCall)
        val imgSms : AppCompatImageView = v.findViewById(R.id.imgSms)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {

        c = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pharmacies_item, parent, false)
        return MenuItemViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {

        // Each bind either sets or clears the background, so a recycled holder does not keep an
        // old highlight.
        if (selected == position) {
            holder.root.background =
                ContextCompat.getDrawable(c, R.drawable.rounded_marker);
        } else {
            holder.root.background = null;

        }
        // The span starts after the label text, so only the appended values are bold; if the label
        // is 12 characters, the bold run covers index 12 to the end.
        val fromText1 = SpannableStringBuilder().append(c.getString(R.string.maps_working_time))
        var bss = StyleSpan(Typeface.BOLD)
        val start1 = fromText1.length
        fromText1.append(menuItemDCS[position].RADNO_VREME_OD+" - "+menuItemDCS[position].RADNO_VREME_DO)
        fromText1.setSpan(bss, start1,
            fromText1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val fromText2 = SpannableStringBuilder()
            .append(c.getString(R.string.maps_adress))
        bss = StyleSpan(Typeface.BOLD)
        val start2 = fromText2.length
        fromText2.append(menuItemDCS[position].ADRESA)
        fromText2.setSpan(bss, start2,
            fromText2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        holder.txt.text = menuItemDCS[position].NAZIV
        // TIP 1 and 2 each pick a fixed colour; null or any other value falls back to the saved
        // default.
        if(menuItemDCS[position].TIP!=null && menuItemDCS[position].TIP==1){

            holder.txt.setTextColor(Color.parseColor("#21dfc8"))
        }else if(menuItemDCS[position].TIP!=null && menuItemDCS[position].TIP==2){

            holder.txt.setTextColor(Color.parseColor("#D0021B"))
        }else{
            holder.txt.setTextColor(holder.defaultTitleColors)
        }

        holder.address.text = fromText2
        // Cleared when null so a recycled row does not show another pharmacy's distance.
        if(menuItemDCS[position].distance!=null) {
            holder.distance.text = "≈"+menuItemDCS[position].distance
        }else{
            holder.distance.text=""
        }
        holder.workingTime.text = fromText1

        // Highlights this row, redraws all rows, then passes the item on if a listener is set.
        holder.dataVG.setOnClickListener {
            selected = position
            notifyDataSetChanged()
            listener?.onClick(menuItemDCS[position])
        }

        // SMS needs the mobile number; the call icon stays visible if either number is present.
        if(menuItemDCS[position].MOB=="" || menuItemDCS[position].MOB==null){
            holder.imgSms.visibility = View.GONE
        }else{
            holder.imgSms.visibility = View.VISIBLE
        }

        if(menuItemDCS[position].TELEFON.isNullOrEmpty() && menuItemDCS[position].MOB.isNullOrEmpty()){
            holder.imgCall.visibility = View.GONE
        }else{
            holder.imgCall.visibility = View.VISIBLE
        }

        // Posts a count request with the user id, the pharmacy ID and flags 0,1 and ignores the
        // result. It then dials the mobile number, or the landline when there is no mobile number.
        holder.imgCall.setOnClickListener {
            //make api count clicks

            val networking = Networking(object: NetworkResponse<Any>{
                override fun onSuccess(data: Any) {

                }

                override fun onError(msg: String) {

                }

            })



            networking.makePostRequest(Networking.Endpoint.PHARMACIES_COUNT_CLICK, countPharmaciesClicks(
                (c as BaseActivity).getKorisnikId(),menuItemDCS[position].ID!!,0,1))



            if(!menuItemDCS[position].MOB.isNullOrEmpty()){
                callPhone(c,menuItemDCS[position].MOB!!)
            }else if(!menuItemDCS[position].TELEFON.isNullOrEmpty()){
                callPhone(c,menuItemDCS[position].TELEFON!!)
            }

        }

        // Same count request with the flags swapped to 1,0, then opens a message to the mobile
        // number.
        holder.imgSms.setOnClickListener {
            //make api count clicks

            val networking = Networking(object: NetworkResponse<Any>{
                override fun onSuccess(data: Any) {

                }

                override fun onError(msg: String) {

                }

            })
            networking.makePostRequest(Networking.Endpoint.PHARMACIES_COUNT_CLICK, countPharmaciesClicks(
                (c as BaseActivity).getKorisnikId(),menuItemDCS[position].ID!!,1,0))

            sendSms(c,menuItemDCS[position].MOB!!)

        }
    }

    /**
     * Implemented by the screen that hosts the list to react to a row tap.
     */
    interface ClickListener {
        fun onClick(pharmacyDC: PharmacyDC)
    }

}
