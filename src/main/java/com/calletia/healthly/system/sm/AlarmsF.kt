/*
 * Shows every stored alarm in a vertical list, with its date and time and check or cross icons for
 * its pushed, active and received flags. onViewCreated reads all alarms once through the alarm DAO
 * and hands that fixed list to AlarmsAdapter. Each row's holder colours its background by alarm
 * type. On tap, it walks from the alarm's dbId to a kalendar row, then to its therapy, then to
 * either the main profile or a linked child profile. It fills in the name, picture and medication
 * before toggling the details panel.
 */
package com.calletia.healthly.system.sm

import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.calletia.domain.models.Alarm
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.databinding.AlarmsSmBinding
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.color

class AlarmsF : Fragment(){
    /**
     * Assigned in onCreateView, so reading it before that throws because it is lateinit.
     */
    lateinit var binding : AlarmsSmBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlarmsSmBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val db = Database.getInstance(requireContext())
        // The list is read synchronously. A null database leaves klas null, and the !! on the
        // adapter line then throws a NullPointerException.
        val klas = db?.alarmDao?.getAllKlas()

        binding.rec.layoutManager = LinearLayoutManager(context)
        binding.rec.adapter = AlarmsAdapter(klas!!)

    }
    /**
     * The list is never replaced, so each position indexes straight into items.
     */
    class AlarmsAdapter(val items : List<Alarm>) : RecyclerView.Adapter<AlarmsAdapter.AlarmViewHolder>(){
        class AlarmViewHolder(v : View) : RecyclerView.ViewHolder(v){
            val txt : TextView = v.findViewById(R.id.txt)
            val imgActive : AppCompatImageView = v.findViewById(R.id.imgActive)
            val imgPushed : AppCompatImageView = v.findViewById(R.id.imgPushed)
            val txtMedication : TextView = v.findViewById(R.id.txtMedication)
            val root : ViewGroup = v.findViewById(R.id.root)
            /**
             * The panel that the click handler shows and hides; its starting visibility comes from
             * the row layout.
             */
            var details : ViewGroup = v.findViewById(R.id.details)
            val txtProfile : TextView = v.findViewById(R.id.txtProfile)
            val imgPrfoiel : AppCompatImageView = v.findViewById(R.id.imgProfile)
            val imgReceived : AppCompatImageView = v.findViewById(R.id.imgReceived)

            fun bind(a : Alarm){
                // Only type 1000 gives a green row; any other value, e.g. 999, gives dark gray.
                if (a.type == 1000){
                    root.setBackgroundColor(Color.GREEN)
                }
                else{
                    root.setBackgroundColor(Color.DKGRAY)
                }

                // Loads profile and medication details on tap and toggles the details panel
                root.setOnClickListener {
                    // These lookups run on each tap rather than at bind time, so the panel
                    // reflects current database rows. dbId, the kalendar's id_terapije and the
                    // therapy id must all be non-null, or !! throws.
                    var kalendar = Database.getInstance(App.Instance)?.kalendarDao?.getById(a.dbId!!)
                    var terapija = Database.getInstance(App.Instance)?.terapijaDao?.getById(kalendar?.id_terapije!!)
                    // No child linked to the therapy: it belongs to the main profile
                    if (Database.getInstance(App.Instance)?.terapijaDecaDao?.countTherapiesByTherapyId(terapija?.therapy?.id!!) == 0){
                        // Uses the first main profile found for the therapy's user id; an empty
                        // result makes get(0) throw.
                        val profile = Database.getInstance(App.Instance)?.profilesDao?.getMainProfile(terapija?.therapy?.id_korisnika!!)?.get(0)
                        txtProfile.text = profile?.nadimak
                        Utilss.loadProfilePicture(
                            false,
                            PrefsHelper.getPicture(profile?.id!!, terapija?.therapy?.id_korisnika!!),
                            imgPrfoiel,
                            Utilss.createRequestOption()
                        )

                    }
                    else{
                        // When two or more child links exist, only the first link's id_deteta is
                        // shown.
                        val idDeteta = Database.getInstance(App.Instance)?.terapijaDecaDao?.getAllTherapiesByTherapyId(terapija?.therapy?.id!!)?.get(0)?.id_deteta
                        val profileDeteta = Database.getInstance(App.Instance)?.profilesDao?.getProfileById(idDeteta!!)
                        txtProfile.text = profileDeteta?.nadimak
                        Utilss.loadProfilePicture(
                            false,
                            PrefsHelper.getPicture(profileDeteta?.id!!, terapija?.therapy?.id_korisnika!!),
                            imgPrfoiel,
                            Utilss.createRequestOption()
                        )
                    }

                    // A null lek or naziv sets the medication text to null.
                    txtMedication.text = terapija?.lek?.naziv ?: null

                    // Any other state, such as INVISIBLE, leaves the panel unchanged.
                    if (details.visibility == View.GONE){
                        details.visibility = View.VISIBLE
                    }
                    else if (details.visibility == View.VISIBLE){
                        details.visibility = View.GONE
                    }
                }
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
            // Passing parent with false takes the parent's layout params without attaching;
            // RecyclerView attaches the view itself.
            return AlarmsAdapter.AlarmViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_alarm_data,parent,false)
            )
        }
        /**
         * Both drawables are built once per adapter, tinted with the given hex colours, and reused
         * by every row's image views.
         */
        val checked : Drawable? =  ContextCompat.getDrawable(App.Instance , R.drawable.check_compound)?.color("#21dfc8")
        val notChecked : Drawable? =  ContextCompat.getDrawable(App.Instance , R.drawable.x_mark_compound)?.color("#D0021B")
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
            // Joins the date part and the time part with one space. A null datumvreme yields the
            // text "null null", because String?.plus turns null into "null".
            holder.txt.text = items[position].datumvreme?.toOnlyDate().plus(" ").plus(items[position].datumvreme?.toOnlyTime())
            // Missing flags default to pushed false, active true and received false, so an alarm
            // with all three null shows cross, check, cross.
            val pushed_ = items[position].pushed ?: false
            val active_ = items[position].active ?: true
            val received_ = items[position].received ?: false
            if (pushed_){
                holder.imgPushed.setImageDrawable(checked)
            }
            else{
                holder.imgPushed.setImageDrawable(notChecked)
            }
            if (active_){
                holder.imgActive.setImageDrawable(checked)
            }
            else{
                holder.imgActive.setImageDrawable(notChecked)
            }
            if (received_){
                holder.imgReceived.setImageDrawable(checked)
            }
            else{
                holder.imgReceived.setImageDrawable(notChecked)
            }
            // Runs after the icons are set. It installs a new click listener that replaces the one
            // from the row's previous alarm when the view is recycled.
            holder.bind(items[position])
        }
    }
}
