/*
 * Draws the front-of-body injection map and lets the user inspect or mark injection sites on it.
 * On view creation it shows the zoom tip once, sets up pinch and double-tap zoom, loads the last
 * six days of front injections and fills each named path with a colour by age. Path clicks go to
 * showForPath unless the activity is in write mode with nothing applied yet. Then the clicked
 * path's colour is saved, stepped up and the input dialog opened. applicate and cancel, called as
 * the bottom sheet's handler, either keep that colour or put the saved one back.
 */
package com.calletia.healthly.home.injection

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.alexvasilkov.gestures.Settings
import com.calletia.data.room.Database
import com.calletia.domain.models.Injekcija
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.Theme
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.FrontInjectionBinding
import com.calletia.healthly.utils.PrefsHelper
import com.richpath.RichPath
import java.util.Calendar
import java.util.Date

class FrontFragment : BaseFragment(), ApplicableBottomSheet.ApplicationHandler {

    lateinit var binding: FrontInjectionBinding
    var d: Float = 0f
    /**
     * Colour the clicked path had before the write-mode bump; cancel writes it back.
     */
    var previousCollor = 0
    /**
     * Name of that path, looked up again in cancel.
     */
    var rpName: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, vg: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrontInjectionBinding.inflate(inflater, vg, false)
        return binding.root
    }


    /**
     * Camera distance is in pixels; multiplying by density, e.g. 3.0 * 8000 = 24000, keeps the
     * same perspective on any screen.
     */
    private fun changeCameraDistance() {
        val distance = 8000;
        val scale = getResources().getDisplayMetrics().density * distance;
        view?.setCameraDistance(scale);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Theme.isDarkTheme)
            binding.injectionMap.setVectorDrawable(R.drawable.ic_frontbody_dark_theme)
        changeCameraDistance()

        // Once the user presses the tip's button the flag is stored, so later views hide the panel
        // straight away.
        if (!PrefsHelper.getBoolean(PrefsHelper.KeysSet.USER_KNOWS_ZOOM_OPTIONS)) {
            binding.flOptions.findViewById<TextView>(R.id.txtMessage)
                .setText(getString(R.string.injections_helper_tip_message))
            binding.flOptions.findViewById<Button>(R.id.btnEnable).setOnClickListener {
                binding.flOptions.visibility = View.GONE
                PrefsHelper.putBoolean(PrefsHelper.KeysSet.USER_KNOWS_ZOOM_OPTIONS, true)
            }
        } else {
            binding.flOptions.visibility = View.GONE
        }

        // Registering only when the host is InjectionMapActivity lets the fragment be created in
        // another activity without a cast failure here.
        if (activity is InjectionMapActivity)
            (activity as InjectionMapActivity).ah = this


        // Unlike the back map, double tap is enabled here; zoom stops at 4x, rotation is off and
        // the map is fitted inside and centred.
        binding.gestureView.controller.settings
            .setMaxZoom(4f)
            .setPanEnabled(true)
            .setZoomEnabled(true)
            .setDoubleTapEnabled(true)
            .setRotationEnabled(false)
            .setRestrictRotation(true)
            .setOverscrollDistance(0f, 0f)
            .setOverzoomFactor(2f)
            .setFillViewport(false)
            .setFitMethod(Settings.Fit.INSIDE)
            .gravity = Gravity.CENTER

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -6)

        var injekcije: List<Injekcija>? = null
        // Loading and colouring run only inside InjectionMapActivity; elsewhere the map keeps its
        // drawable's colours.
        if (baseActivity is InjectionMapActivity) {
            val database = Database.getInstance(requireContext())
            injekcije = database?.injekcijaDao?.getFront(korisnikId,
                (baseActivity as InjectionMapActivity).p?.id!!, calendar.time)


            for (injekcija in injekcije!!) {
                val path =
                    binding.injectionMap.findRichPathByName(injekcija.polje.toString())
                // Age of the injection in milliseconds
                val age = Date().time - injekcija.datumvreme!!.time
                // Age bands: at most 172800000 ms (two days) gives #D0021B, at most four days
                // #FF9A00, at most six days #F8E71C. E.g. five days, 432000000 ms, gives #F8E71C.
                // Rows older than six days leave the path unchanged.
                if (age <= 172800000) {
                    path?.fillColor = Color.parseColor("#D0021B")
                } else if (age <= 345600000) {
                    path?.fillColor = Color.parseColor("#FF9A00")
                }
                else if (age <= 518400000) {
                    path?.fillColor = Color.parseColor("#F8E71C")
                }
            }
        }




        binding.injectionMap.setOnPathClickListener( object : RichPath.OnPathClickListener{
            override fun onClick(richPath: RichPath) {
                HPRINT("onPahtClick: richPaht ${richPath.name}")
                val flag = (activity as InjectionMapActivity).write
                // A path with no name triggers nothing unless the activity is in write mode and
                // not yet applied.
                if (!flag && richPath.name != null) {
                    (activity as InjectionMapActivity).showForPath(richPath.name!!)
                } else if(((activity as InjectionMapActivity).applied && richPath.name!=null)){
                    (activity as InjectionMapActivity).showForPath(richPath.name!!)
                } else if((activity as InjectionMapActivity).write && !(activity as InjectionMapActivity).applied){
                    HPRINT("onPahtClick: write and !applied ")
                    // Saved before the colour changes, so cancel can undo exactly this click.
                    previousCollor= richPath.fillColor
                    if (richPath.name != null){
                        rpName = richPath.name
                        binding.injectionMap.findRichPathByName(rpName!!)?.let {
                            // #21dfc8 and #FF9A00 step to #D0021B, #F8E71C steps to #FF9A00; a
                            // path already #D0021B or any other colour keeps it.
                            if(it.fillColor == Color.parseColor("#21dfc8")) it.fillColor =
                                Color.parseColor("#D0021B") else if(it.fillColor == Color.parseColor(
                                    "#F8E71C")) it.fillColor =
                                Color.parseColor("#FF9A00") else if(it.fillColor == Color.parseColor("#FF9A00")) it.fillColor =
                                Color.parseColor("#D0021B")
                        }
                        val now = SystemClock.uptimeMillis()
                        val later = SystemClock.uptimeMillis() + 100
                        val event1 = MotionEvent.obtain(
                            now, later, MotionEvent.ACTION_DOWN, 500.0f, 500.0f, 0
                        )
                        val event2 = MotionEvent.obtain(
                            now, later, MotionEvent.ACTION_UP, 500.0f, 500.0f, 0
                        )

                        (activity as InjectionMapActivity).showApplicableInputDialog(richPath.name!!)

                    }
                }


            }

        })

    }


    /**
     * After this, clicks only call showForPath and cancel leaves the colour in place.
     */
    override fun applicate() {

        (requireActivity() as InjectionMapActivity).applied = true
    }

    override fun cancel() {
        // Skips the restore when the fragment is no longer attached to an activity.
        if(activity!=null) {
            if (!(activity as InjectionMapActivity).applied) {
                binding.injectionMap.findRichPathByName(rpName!!)?.let {
                    it.fillColor = previousCollor
                }
            }

        }
    }

}
