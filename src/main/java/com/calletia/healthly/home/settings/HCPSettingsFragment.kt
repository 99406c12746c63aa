/*
 * Shows a settings screen made of a profile header and a grid of colored tiles, each of which
 * opens another screen or action. onViewCreated builds two arrays of SettingsConfig entries, each
 * holding a title, icon, hex color and click lambda, and hands them to addAdditionalItems. That
 * method turns each pair of entries into one two-card row inside mainSettingsLinearLayout.
 * onResume refills the header from prefs and the main profile every time the fragment returns. The
 * theme preference is read once when the fragment is constructed, and onActivityResult compares it
 * with the current value to decide whether to restart HcpMainActivity.
 */
package com.calletia.healthly.home.settings

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.bumptech.glide.request.RequestOptions
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.SettingsBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.account.EditAccountActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.home.medications.MedicationSearchActivity
import com.calletia.healthly.home.pharmacies.Pharmacies
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.domain.models.Profile

class HCPSettingsFragment : BaseFragment() {

    private lateinit var binding: SettingsBinding
    var cardWidth: Int? = null
    private val requestOptions = RequestOptions()

    /**
     * Read when the fragment instance is created, not on each resume, so it holds the theme in
     * effect before the settings screen was opened. onActivityResult compares it against the
     * stored value; a default of 1 is used when nothing is stored.
     */
    val theme = PrefsHelper.getInt(
        PrefsHelper.KeysSet.THEME_MODE,
        1
    )

    init {
        requestOptions.placeholder(R.drawable.profile_holder)
        requestOptions.error(R.drawable.profile_holder)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = SettingsBinding.inflate(
            inflater,
            container, false
        )

        return binding.root
    }

    /**
     * Runs on every resume, so a picture or profile changed in another screen shows up as soon as
     * the user comes back. If the activity has no main profile, the text fields keep whatever they
     * held before.
     */
    override fun onResume() {
        super.onResume()
        val picture =
            PrefsHelper.getPicture(
                Profile.TYPE_PERSONAL,
                korisnikId
            )
        Utilss.loadProfilePicture(picture, binding.imgProfile, Utilss.createRequestOption())

        val currentProfile = baseActivity?.getMainProfile()
        currentProfile?.let {
            binding.txtNadimak.text = it.nadimak
            // Null name parts become empty strings, so a first name "A" with no last name shows as
            // "A " with a trailing space.
            binding.txtIme.text = "${it.ime ?: ""} ${it.prezime ?: ""}"

            val email: String = it.mail ?: getString(R.string.not_specified)

            binding.txtEmail.text = email
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // resolveAttribute returns false when the current theme does not define hcpBackground; the
        // scroll view then keeps its layout background.
        val typedValue = TypedValue()
        val id =
            requireContext().theme.resolveAttribute(R.attr.hcpBackground, typedValue, true)

        if (id) {
            val attributeResourceId = typedValue.resourceId
            binding.mainScroll.setBackgroundResource(attributeResourceId)
        }

        // Four entries here and three in additional; each consecutive pair becomes one row, in
        // array order.
        val mainSettings = arrayOf(
            SettingsConfig(
                getString(R.string.AdditionalFeatures_MedicationSearch),
                R.drawable.search,
                "#976DC7",
                {
                    startActivity(Intent(context, MedicationSearchActivity::class.java))
                }),
            SettingsConfig(
                getString(R.string.healthly_for_patients),
                R.drawable.register_patient,
                "#22A6C0",
                {
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity, so Back from MainActivity does not return here.
                    val intent = Intent(context, MainActivity::class.java)
                    startActivity(intent)
                    requireActivity().finishAffinity()
                }),
            SettingsConfig(
                getString(R.string.AdditionalFeatures_PharmacyMap),
                R.drawable.tut4,
                "#00B8AC",
                {
                    val intent = Intent(context, Pharmacies::class.java)
                    startActivity(intent)
                }),
            SettingsConfig(
                getString(R.string.drug_side_effects_reporting_label),
                R.drawable.report,
                "#00B6FF",
                {
                    // Each picker option's title doubles as the value sent to the reporting
                    // screen. The two translated labels therefore arrive as localized text, while
                    // the other two arrive as fixed strings.
                    val dialog = SourceSelectorBottomSheet<CurrentTherapyFragment.PickerOptions>()
                    val items = arrayOf(
                        CurrentTherapyFragment.PickerOptions("USA", 0),
                        CurrentTherapyFragment.PickerOptions("ALIMS SRB", 0),
                        CurrentTherapyFragment.PickerOptions(getString(R.string.croatia), 0),
                        CurrentTherapyFragment.PickerOptions(getString(R.string.slovenia), 0)
                    )
                    dialog.items = items.toList()
                    dialog.title = getString(R.string.drugside_question)
                    dialog.lst = (object :
                        BaseMenuAdapter.ClickListener<CurrentTherapyFragment.PickerOptions> {
                        override fun onClick(data: CurrentTherapyFragment.PickerOptions) {
                            val intent = Intent(
                                requireContext(),
                                DrugSideEffectsReportingActivity::class.java
                            )
                            // The reporting activity receives the chosen option's title under the
                            // "country" key.
                            intent.putExtra("country", data.title)
                            startActivity(intent)
                        }

                        override fun onDismissCalled(haveSelection: Boolean) {

                        }

                    })
                    dialog.show(childFragmentManager, "e")
                })
        )

        val additional = arrayOf(
            SettingsConfig(
                getString(R.string.additional_features_settings_title), R.drawable.settings,
                "#E46F00",
                {
                    val intent =
                        Intent(context, SettingsActivity::class.java)
                    // The "type" extra is "H" for this screen. The result of this launch is
                    // handled in onActivityResult, which checks for a theme change.
                    intent.putExtra("type", "H")
                    startActivityForResult(intent, 321)
                }),
            SettingsConfig(
                getString(R.string.additional_features_contact_us_label), R.drawable.ic_email,
                "#CC82E3",
                {
                    val email = arrayOf(
                        "support@mail.example"
                    )
                    createEmail(email, "", "")
                }),
            SettingsConfig(
                getString(R.string.about),
                R.drawable.info,
                "#A3A3A3",
                { startActivity(Intent(requireContext(), AboutActivity::class.java)) })
        )

        // Rows are inserted at fixed child positions, not appended. Four main entries make rows at
        // positions 2 and 3; three additional entries then make rows at 5 and 6. The layout must
        // already hold enough children at each call, because addView with an index above the child
        // count throws.
        addAdditionalItems(
            mainSettings.toList(),
            binding.mainSettingsLinearLayout,
            2
        )
        addAdditionalItems(
            additional.toList(),
            binding.mainSettingsLinearLayout,
            5
        )

        binding.imgProfile.setOnClickListener {
            val intent = Intent(context, EditAccountActivity::class.java)
            // Needs the hosting activity to be a BaseActivity and expects the main-profile query
            // to return at least one entry. If db is null, the extra is put as null.
            val profile =
                db?.profilesDao
                    ?.getMainProfile(
                        (activity as BaseActivity).getKorisnikId()
                    )?.get(0)
            intent.putExtra("profile", profile)
            // Shares imgProfile under the transition name "profilePic" so the picture animates
            // into EditAccountActivity. The header row below launches the same screen the same
            // way.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                binding.imgProfile,
                "profilePic"
            )
            startActivity(intent, options.toBundle())
        }

        binding.rlProfile.setOnClickListener {
            val intent = Intent(context, EditAccountActivity::class.java)
            val profile =
                db?.profilesDao
                    ?.getMainProfile(
                        (activity as BaseActivity).getKorisnikId()
                    )?.get(0)
            intent.putExtra("profile", profile)
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                binding.imgProfile,
                "profilePic"
            )
            startActivity(intent, options.toBundle())
        }

        binding.mainScroll.getHitRect(Rect())
        binding.mainScroll.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->

        }
    }

    // Inserts the items as rows of two cards into the group, starting at the given index
    private fun addAdditionalItems(
        items: List<SettingsConfig>,
        group: ViewGroup,
        index: Int
    ) {
        // i walks the list two at a time while position advances by one per row. For three items,
        // the loop makes row (0,1) at index, then row (2) at index+1.
        var position = index
        var i = 0
        while (i < items.size) {
            val item1 = items[i]
            // With attachToRoot false, the layout only supplies layout params; the row is attached
            // later by group.addView.
            val view = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.settings_row_item,
                    binding.mainSettingsLinearLayout,
                    false
                )

            val item1Background =
                GradientDrawable().apply {

                    shape = GradientDrawable.RECTANGLE
                }
            // Color.parseColor throws IllegalArgumentException for a malformed hex string, so
            // every SettingsConfig color must be a valid "#RRGGBB" or "#AARRGGBB" value.
            item1Background.setColor(Color.parseColor(item1.color))

            val gradient1 = intArrayOf(
                Color.parseColor("#33000000"), Color.parseColor(
                    "#00000000"
                )
            )

            val gradientDrawable1 = GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                gradient1
            )

            // LayerDrawable draws layers in array order, so the diagonal gradient is painted over
            // the solid tile color.
            val layers1 = arrayOf(item1Background, gradientDrawable1)
            val layerDrawable1 = LayerDrawable(layers1)

            val cardView1 = view.findViewById<CardView>(R.id.card1).apply {
                setOnClickListener {
                    item1.action()
                }
            }

            // The card's first child must be a LinearLayout, or this cast throws. The layered
            // drawable goes on that child rather than on the CardView itself.
            val card1 = (cardView1.getChildAt(0) as LinearLayout)
            card1.apply {
                background = layerDrawable1
                findViewById<TextView>(R.id.title1).text = item1.title
                findViewById<AppCompatImageView>(R.id.icon1).setImageResource(
                    item1.icon
                )
            }
            if (i + 1 < items.size) {

                val item2 = items[i + 1]
                val item2Background =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                    }
                item2Background.setColor(Color.parseColor(item2.color))

                val gradient2 = intArrayOf(
                    Color.parseColor("#33000000"), Color.parseColor(
                        "#00000000"
                    )
                )

                val gradientDrawable2 = GradientDrawable(
                    GradientDrawable.Orientation.TR_BL,
                    gradient2
                )

                val layers2 = arrayOf(item2Background, gradientDrawable2)
                val layerDrawable2 = LayerDrawable(layers2)

                val cardView2 = view.findViewById<CardView>(R.id.card2).apply {
                    setOnClickListener {
                        item2.action()
                    }
                }
                val card2 = (cardView2.getChildAt(0) as LinearLayout)
                card2.apply {
                    background = layerDrawable2
                    findViewById<TextView>(R.id.title2).text = item2.title
                    findViewById<AppCompatImageView>(R.id.icon2).setImageResource(
                        item2.icon
                    )
                }
            } else {
                // With an odd item count the last row has no second entry. INVISIBLE keeps the
                // second card's space, so the lone card keeps the same width as cards in full
                // rows.
                view.findViewById<CardView>(R.id.card2).visibility = View.INVISIBLE
            }
            group.addView(view, position)
            position += 1
            i += 2
        }
    }

    private fun createEmail(adressEmail: Array<String>, subject: String, text: String) {
        // ACTION_SENDTO with a mailto: URI matches only apps that handle email addresses.
        // resolveActivity returns null when no such app is installed.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, adressEmail)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)

        if (intent.resolveActivity(context?.packageManager!!) != null) {
            startActivity(intent)
        } else {
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            // Fallback path: an ACTION_SEND intent whose selector is a mailto: SENDTO intent, so
            // the chooser lists apps found through the selector and then delivers the SEND extras
            // to the chosen one.
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, "")
                selector = emailSelectorIntent
            }

            requireActivity().startActivity(Intent.createChooser(emailIntent, "Send email..."))
        }
    }


    /**
     * Handles every request code the same way: only a change in the stored theme triggers a
     * restart.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restart the main screen when the theme was changed in settings
        if (theme != PrefsHelper.getInt(
                PrefsHelper.KeysSet.THEME_MODE,
                1
            )
        ) {
            // After a 300 ms delay, HcpMainActivity is started with NEW_TASK and CLEAR_TASK. This
            // discards the current task so every screen is recreated with the new theme.
            Handler().postDelayed({
                val i = Intent(requireContext(), HcpMainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
            }, 300)

        }
    }

    /**
     * Replaces the view's background with a three-stop gradient running from top-left to
     * bottom-right.
     */
    fun setGradient(view: View) {
        val colors = intArrayOf(
            0xFF141A24.toInt(),
            0xFF293F49.toInt(),
            0xFF72554C.toInt()
        )
        view.background =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)

    }
}
