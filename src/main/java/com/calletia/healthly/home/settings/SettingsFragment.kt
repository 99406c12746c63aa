/*
 * Shows a settings screen made of a profile header and a grid of coloured tiles, each of which
 * opens another screen or action. onCreateView inflates the binding, and onViewCreated builds two
 * lists of tile configs with click lambdas. It passes each list to addAdditionalItems, which turns
 * them into two-tile rows inserted at fixed child positions of the main linear layout. onResume
 * refills the header from the main profile and from the plan label of the hosting MainActivity, so
 * the fragment must live inside MainActivity. The theme preference is read when the fragment is
 * created and compared again in onActivityResult, so a theme change made in a launched screen
 * restarts MainActivity.
 */
package com.calletia.healthly.home.settings

import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.bumptech.glide.request.RequestOptions
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.SettingsBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.account.EditAccountActivity
import com.calletia.healthly.home.contacts.ContactListActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.home.injection.InjectionMapProfilesActivity
import com.calletia.healthly.home.medications.MedicationSearchActivity
import com.calletia.healthly.home.pharmacies.Pharmacies
import com.calletia.healthly.home.profile.ProfilesListActivity
import com.calletia.healthly.home.report.ReportChooser
import com.calletia.healthly.home.resources.ResourcesActivity
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.home.therapy.overview.TherapyFragment
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
import com.calletia.healthly.membership.Upgrade
import com.calletia.healthly.membership.VIPSubscription
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

class SettingsFragment : BaseFragment() {
    private lateinit var binding: SettingsBinding
    private val requestOptions = RequestOptions()
    /**
     * Read once when the fragment instance is constructed and never updated, with 1 as the
     * default. onActivityResult compares it against the stored preference.
     */
    val theme = PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1)
    /**
     * Both the placeholder and the error image are the same profile_holder drawable, so a missing
     * picture and a failed load look alike.
     */
    init {
        requestOptions.placeholder(R.drawable.profile_holder)
        requestOptions.error(R.drawable.profile_holder)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Runs on every resume, so changes made in screens launched from here show up when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        var pictures = PrefsHelper.getPicture(Profile.TYPE_PERSONAL, korisnikId)
        Utilss.loadProfilePicture(pictures, binding.imgProfile, Utilss.createRequestOption())
        // Only runs when a main profile exists; otherwise the header keeps its previous texts.
        baseActivity?.getMainProfile()?.apply {
            binding.txtNadimak.setText(nadimak)
            // Null names become empty strings, so a profile with no first name produces a leading
            // space before the surname.
            var ime = ime ?: ""
            var prrzme = prezime ?: ""
            var membership = ""
            (activity as MainActivity).binding.txtPlan.text.toString().also {
                if(it.isNullOrEmpty().not()) {
                    membership = " ($it)"
                }
            }
            binding.txtIme.setText(ime + " " + prrzme + membership)
            // Falls back to the localized not_specified text when the profile has no mail.
            binding.txtEmail.setText(this.mail ?: getString(R.string.not_specified))
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val additonal = listOf(
            SettingsConfig(getString(R.string.AdditionalFeatures_Reports), R.drawable.assign, "#21DFC8") {
                startActivity(Intent(this@SettingsFragment.context, ReportChooser::class.java))
            },
            SettingsConfig(getString(R.string.hcp_space), R.drawable.register_hcp, "#22A6C0") {
                if (isUserDoctor()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            HcpMainActivity::class.java,
                        )
                    )
                    // Closes this activity and the ones below it with the same affinity, so Back
                    // from the HCP screen does not return here.
                    requireActivity().finishAffinity()
                } else {
                    startActivity(Intent(requireContext(), HcpRegistration::class.java))
                }
            },
            SettingsConfig(getString(R.string.General_Resources), R.drawable.video_icon, "#EED902") {
                startActivity(Intent(this@SettingsFragment.context, ResourcesActivity::class.java))
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_MedicationRefills), R.drawable.ic_refill, "#FF9200") {
                // When the refill map has entries, the second value of its first pair becomes the
                // selected profile before the refill screen opens. With an empty map, whatever
                // profile was selected before is kept.
                val listing = TherapyFragment.refillMap
                if (listing.size > 0) {
                    SystemData.selectedProfile = listing.get(0).second
                }
                val intent = Intent(this@SettingsFragment.context, RefillTherapyActivity::class.java)
                startActivityForResult(intent,
                    baseActivity?.NEW_REFILL_REQUEST!!
                )
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_BodyMap), R.drawable.humna, "#CD9352") {
                val intent = Intent(this@SettingsFragment.context, InjectionMapProfilesActivity::class.java)
                // The body map is opened with "write" set to false.
                intent.putExtra("write", false)
                // Uses the same request code as the settings screen; onActivityResult does not
                // look at the code, so any result from either screen triggers the theme check.
                startActivityForResult(intent, 321)
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_Profiles), R.drawable.ic_miscfilter_off, "#FF82A2") {
                startActivity(Intent(this@SettingsFragment.context, ProfilesListActivity::class.java))
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_MedicationSearch), R.drawable.search, "#976DC7") {
                startActivity(
                    Intent(this@SettingsFragment.context, MedicationSearchActivity::class.java))
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_PharmacyMap), R.drawable.tut4, "#00B8AC") {
                val intent = Intent(this@SettingsFragment.context, Pharmacies::class.java)
                startActivity(intent)
            },
            SettingsConfig(getString(R.string.drug_side_effects_reporting_label), R.drawable.report, "#00B6FF") {
                // Each of the four options carries 0 as its second value. The first two titles are
                // literal, while the last two come from string resources and so depend on the
                // locale.
                val confirmRemoval = SourceSelectorBottomSheet<CurrentTherapyFragment.PickerOptions>()
                confirmRemoval.items = (
                    listOf(
                        CurrentTherapyFragment.PickerOptions("USA", 0),
                        CurrentTherapyFragment.PickerOptions("ALIMS SRB", 0),
                        CurrentTherapyFragment.PickerOptions(getString(R.string.croatia), 0),
                        CurrentTherapyFragment.PickerOptions(getString(R.string.slovenia), 0)
                    )
                )
                confirmRemoval.title = getString(R.string.drugside_question)
                confirmRemoval.lst =
                    object : BaseMenuAdapter.ClickListener<CurrentTherapyFragment.PickerOptions> {
                        override fun onClick(sourceDC: CurrentTherapyFragment.PickerOptions) {
                            val intent = Intent(
                                requireContext(),
                                DrugSideEffectsReportingActivity::class.java
                            )
                            // The tapped option's title is the only data handed to the reporting
                            // screen, under the "country" key.
                            intent.putExtra("country", sourceDC.title)
                            startActivity(intent)
                        }

                        override fun onDismissCalled(b: Boolean) {
                        }
                    }
                confirmRemoval.show(childFragmentManager, "e")
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_ContactList), R.drawable.contacts, "#DFCE04") {
                startActivity(Intent(this@SettingsFragment.context, ContactListActivity::class.java))
            }
        )

        // Five tiles, which make three rows, the last holding a single tile.
        val rowss = listOf(
            SettingsConfig(getString(R.string.additional_features_settings_title), R.drawable.settings, "#E46F00") {
                val intent = Intent(this@SettingsFragment.context, SettingsActivity::class.java)
                intent.putExtra("type", "P")
                startActivityForResult(intent, 321)
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_VIP), R.drawable.ic_miscvip, "#E4C19A") {
                startActivity(
                    Intent(this@SettingsFragment.context, VIPSubscription::class.java))
            },
            SettingsConfig(getString(R.string.AdditionalFeatures_Subscription), R.drawable.dollar, "#FF00A9") {
                val intent = Intent(this@SettingsFragment.context, Upgrade::class.java)
                startActivity(intent)
            },
            SettingsConfig(getString(R.string.additional_features_contact_us_label), R.drawable.ic_email, "#CC82E3") {
                createEmail(arrayOf("support@mail.example"), "", "")
            },
            SettingsConfig(getString(R.string.about), R.drawable.info, "#A3A3A3") {
                val intent = Intent(requireContext(), AboutActivity::class.java)
                startActivity(intent)
            }
        )

        // Order matters here. The five rows of the first list occupy indices 2 to 6, pushing the
        // child that was at index 2 to index 7. The second call then starts at 8, right after that
        // child.
        addAdditionalItems(additonal, binding.mainSettingsLinearLayout, 2)
        addAdditionalItems(rowss, binding.mainSettingsLinearLayout, 8)

        binding.imgProfile.setOnClickListener{
            val intent = Intent(context, EditAccountActivity::class.java)

            // Takes the first main profile for the current user id; get(0) throws if the query
            // returns an empty list.
            val defaultProfile = db?.profilesDao?.getMainProfile((activity as BaseActivity).getKorisnikId())?.get(0)
            intent.putExtra("profile", defaultProfile)
            // The shared-element name "profilePic" must match the name used in EditAccountActivity
            // for the picture to animate between the screens.
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, binding.imgProfile, "profilePic")
            startActivity(intent, options.toBundle())
        }
        // Tapping the whole profile row does exactly what tapping the picture does.
        binding.rlProfile.setOnClickListener {
            val intent = Intent(context, EditAccountActivity::class.java)

            val defaultProfile = db?.profilesDao?.getMainProfile((activity as BaseActivity).getKorisnikId())?.get(0)
            intent.putExtra("profile", defaultProfile)
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, binding.imgProfile, "profilePic")
            startActivity(intent, options.toBundle())
        }
        binding.mainScroll.getHitRect(Rect())
        binding.mainScroll.setOnScrollChangeListener(object : View.OnScrollChangeListener{

            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
            }

        })
    }

    // Adds the items two per row, inserting rows into the parent starting at initialIndex
    private fun addAdditionalItems(additonal: List<SettingsConfig>, parent: ViewGroup, initialIndex: Int){
        // Each inflated row is added at index, and index then advances by one, so the rows keep
        // list order.
        var index = initialIndex
        // Steps over pairs. For 5 items, i takes the values 0, 2 and 4, and at i = 4 there is no i
        // + 1, so that row gets a single tile.
        for (i in additonal.indices step 2){
            val item = additonal[i]
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.settings_row_item, binding.mainSettingsLinearLayout, false)
            val card1 = GradientDrawable()
            card1.shape = GradientDrawable.RECTANGLE
            // parseColor throws on a malformed colour string, so each config colour must be a
            // valid "#RRGGBB" or "#AARRGGBB" value.
            card1.setColor(Color.parseColor(item.color))

            // A black overlay at about 20 percent alpha fades to fully transparent from the
            // top-right to the bottom-left corner, shading the solid colour beneath.
            val drawable1 = GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                intArrayOf(Color.parseColor("#33000000"),Color.parseColor("#00000000"))

            )

            // Layers draw in array order, so the solid colour is at the bottom and the shade on
            // top.
            val card1Gradient = LayerDrawable(arrayOf(card1,drawable1))

            val card1View = view.findViewById<CardView>(R.id.card1)
            card1View.setOnClickListener {
                item.action.invoke()
            }
            (card1View.getChildAt(0) as LinearLayout).apply {
                background = card1Gradient
                findViewById<TextView>(R.id.title1).text = item.title
                findViewById<AppCompatImageView>(R.id.icon1).setImageResource(item.icon)
            }
            if(i+1 < additonal.size) {


                // This shadows the outer item, so the second card's click lambda captures the
                // second config.
                val item = additonal[i + 1]
                val card2 = GradientDrawable()
                card2.shape = GradientDrawable.RECTANGLE
                card2.setColor(Color.parseColor(item.color))

                val drawable2 = GradientDrawable(
                    GradientDrawable.Orientation.TR_BL,
                    intArrayOf(Color.parseColor("#33000000"),Color.parseColor("#00000000"))
                )

                val card2Gradient = LayerDrawable(arrayOf(card2,drawable2))

                val card2View = view.findViewById<CardView>(R.id.card2)
                card2View.setOnClickListener {
                    item.action.invoke()
                }
                (card2View.getChildAt(0) as LinearLayout).apply {
                    background = card2Gradient
                    findViewById<TextView>(R.id.title2).text = item.title
                    findViewById<AppCompatImageView>(R.id.icon2).setImageResource(item.icon)
                }

            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a lone tile stays
                // the same width as tiles in full rows.
                view.findViewById<CardView>(R.id.card2).visibility = View.INVISIBLE
            }
            parent.addView(view, index)
            index++
        }
    }

    /**
     * First tries a mailto SENDTO intent carrying the given recipients, subject and body. If
     * nothing resolves it, falls back to a chooser.
     */
    private fun createEmail(addresses: Array<String>, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The non-null assertion throws if the fragment is no longer attached to a context.
        val packageManager: PackageManager = context?.packageManager!!
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // The mailto SENDTO intent serves as the selector of an ACTION_SEND intent, so the
            // chooser offers only apps that handle mailto.
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.data = Uri.parse("mailto:")

            val emailIntent: Intent = Intent(Intent.ACTION_SEND)
            // The fallback path fills in its own fixed recipient and empty subject and body
            // instead of using the method's parameters.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            emailIntent.selector = emailSelectorIntent

            requireActivity().startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Send email..."
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The theme is only compared after a result comes back. When it differs from the value
        // captured at construction, MainActivity is relaunched in a fresh task, clearing the
        // current stack so every screen picks up the new theme.
        if(theme != PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 1)){
            // The 300 ms delay lets the current result delivery finish before the task is cleared;
            // the Handler uses the looper of the calling thread.
            Handler().postDelayed({
                startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }, 300)
        }
    }
    /**
     * Sets a three-stop diagonal gradient from the top-left to the bottom-right corner as the
     * given view's background, replacing any background it had.
     */
    fun setGradient(view : View){
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TL_BR, intArrayOf(
                0xff141a24.toInt(), 0xff293f49.toInt(), 0xff72554c.toInt()
            )
        )
        view.background = gradient
    }
}
