/*
 * Edits a health profile passed in through the launching Intent under "profile" and hands it back
 * to the caller. onCreate fills the radio groups, the note fields and the clinical-condition text
 * from the profile's fields, and the condition row opens ClinicalConditionsActivity, whose result
 * replaces the shared condition list. The toolbar action reads each radio group by the index of
 * its checked child, writes the matching codes back into profile and finishes with RESULT_OK.
 * Loading and saving use the same child order, so reordering buttons in the layout changes which
 * codes are stored.
 */
package com.calletia.healthly.home.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.AddBioProfileBinding
import com.calletia.healthly.home.profile.desease.ClinicalConditionsActivity
import java.io.Serializable

class AddBioProfileActivity : BaseActivity() {

    private lateinit var binding: AddBioProfileBinding

    /**
     * Set once in onCreate from the "profile" extra; the non-null cast fails there if the extra is
     * absent, so every later method can rely on it.
     */
    lateinit var profile: Profile

    /**
     * Starts as a copy of profile.oboljenja, is replaced whole by the picker's result, and is
     * returned to the caller in its own extra when saving.
     */
    private var clinicalConditionsList: ArrayList<Desease> = arrayListOf()

    /**
     * Ties the launch in the condition-row click handler to the check in onActivityResult.
     */
    val REQUEST_CLINICAL_CONDITIONS = 234

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddBioProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        profile = intent.getParcelableExtra<Parcelable>("profile") as Profile

        // When isMain accepts this profile only the notes label and field are hidden; their text
        // is still filled in below and still saved.
        if (isMain(profile)) {

            binding.txtImportantNotesLabel.visibility = View.GONE
            binding.notes.visibility = View.GONE
        }

        if (profile.oboljenja != null) {

            // addAll copies the elements into this activity's own list, so later replacement of
            // the list never touches profile.oboljenja itself.
            clinicalConditionsList.addAll(profile.oboljenja!!)
        }

        if (clinicalConditionsList.size > 0) {

            binding.txtDeseases.text = ""

            // Each line reads "code name" in the current language, for example a code of 12 gives
            // "12 " followed by the name. A language code other than the five listed appends
            // nothing, leaving the view visible but empty.
            for (desease in clinicalConditionsList) {

                if (currentLang() == "eng") {

                    binding.txtDeseases.append(
                        desease.sifraOboljenja.toString() + " " + desease.lang?.english + "\n"
                    )
                } else if (currentLang() == "srb") {

                    binding.txtDeseases.append(
                        desease.sifraOboljenja.toString() + " " + desease.lang?.serbian + "\n"
                    )
                } else if (currentLang() == "esp") {

                    binding.txtDeseases.append(
                        desease.sifraOboljenja.toString() + " " + desease.lang?.spanish + "\n"
                    )
                } else if (currentLang() == "cro") {

                    binding.txtDeseases.append(
                        desease.sifraOboljenja.toString() + " " + desease.lang?.croatian + "\n"
                    )
                } else if (currentLang() == "slo") {

                    binding.txtDeseases.append(
                        desease.sifraOboljenja.toString() + " " + desease.lang?.slovenian + "\n"
                    )
                }
            }

            binding.txtDeseases.visibility = View.VISIBLE
        } else {

            binding.txtDeseases.visibility = View.GONE
        }

        binding.toolbar.inflateMenu(R.menu.menu_main)

        if (profile.rh != null) {
            // Child 0 means "-" and child 1 means "+", the same order the save path uses when it
            // writes rh.
            if (profile.rh.equals("+")) {
                (binding.rgBloodRh.getChildAt(1) as RadioButton).isChecked = true
            } else if (profile.rh.equals("-")) {
                (binding.rgBloodRh.getChildAt(0) as RadioButton).isChecked = true
            }
        }

        if (profile.pol != null) {
            // pol is used directly as a child index; getChildAt returns null for an index outside
            // the group, including the -1 saved when no gender was chosen, so such values leave
            // every button unchecked.
            if (binding.rgGender.getChildAt(profile.pol!!) != null) {
                (binding.rgGender.getChildAt(profile.pol!!) as RadioButton).isChecked = true
            }
        }

        // An out-of-range indikator, such as the -1 saved with no type chosen, makes getChildAt
        // return null and the cast throw; the catch swallows it and no type is checked.
        if (profile.indikator != null) {
            try {

                (binding.rgType.getChildAt(profile.indikator!!) as RadioButton).isChecked = true
            } catch (e: Exception) {

            }
        }

        if (profile.krvna_grupa != null) {
            // Indexes 0 to 4 map to "?", "O", "B", "A" and "AB". Saving stores the checked
            // button's text instead, so these codes survive a round trip only if the button labels
            // equal them.
            if (profile.krvna_grupa.equals("?")) {
                (binding.rgBloodType.getChildAt(0) as RadioButton).isChecked = true
            } else if (profile.krvna_grupa.equals("O")) {
                (binding.rgBloodType.getChildAt(1) as RadioButton).isChecked = true
            } else if (profile.krvna_grupa.equals("B")) {
                (binding.rgBloodType.getChildAt(2) as RadioButton).isChecked = true
            } else if (profile.krvna_grupa.equals("A")) {
                (binding.rgBloodType.getChildAt(3) as RadioButton).isChecked = true
            } else if (profile.krvna_grupa.equals("AB")) {
                (binding.rgBloodType.getChildAt(4) as RadioButton).isChecked = true
            }
        }

        if (profile.alergicnost != null) {
            // Matched without regard to case, so "NE" and "Ne" also check child 0.
            if (profile.alergicnost!!.lowercase() == "ne") {
                (binding.rgAllergy.getChildAt(0) as RadioButton).isChecked = true
            } else if (profile.alergicnost!!.lowercase() == "da") {
                (binding.rgAllergy.getChildAt(1) as RadioButton).isChecked = true
            }
        }

        if (profile.napomena != null) {

            binding.notes.setText(profile.napomena)
        }

        if (profile.ostalaAlergicnost != null) {

            binding.otherAllergies.setText(profile.ostalaAlergicnost)
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")

        binding.relCondition.setOnClickListener {

            val intent = Intent(this, ClinicalConditionsActivity::class.java)

            // The picker receives the current list, including any earlier picker result, so it can
            // start from the existing selection.
            intent.putExtra(
                Constants.KEY_CLINICAL_CONDITIONS,
                clinicalConditionsList as Serializable
            )

            startActivityForResult(intent, REQUEST_CLINICAL_CONDITIONS)
        }

        // Only the presence of "account" matters; its value is never read.
        if (intent.hasExtra("account")) {

            binding.hsvv.visibility = View.GONE
            binding.idttype.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        // The !! assumes menu_main gives action_settings an icon; wrapping lets the tint apply
        // without changing the shared drawable.
        var drawable: Drawable = menu.findItem(R.id.action_settings).icon!!
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_settings).icon = drawable

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_settings -> {

                // Every branch of this block and the repeat further down compute rh the same way:
                // child 0 gives "-", any other checked child gives "+", and nothing checked gives
                // an empty string.
                if (binding.rgBloodType.checkedRadioButtonId > -1) {
                    val selectedValue =
                        findViewById<View>(binding.rgBloodType.checkedRadioButtonId) as RadioButton
                    var selectedtext: String =
                        (findViewById<View>(binding.rgBloodType.checkedRadioButtonId) as RadioButton).text.toString()

                    if (binding.rgBloodRh.checkedRadioButtonId > -1) {
                        if (binding.rgBloodRh.indexOfChild(findViewById(binding.rgBloodRh.checkedRadioButtonId)) == 0) {
                            profile.rh = "-"
                        } else {
                            profile.rh = "+"
                        }
                    } else {
                        profile.rh = ""
                    }
                } else {
                    if (binding.rgBloodRh.checkedRadioButtonId > -1) {
                        if (binding.rgBloodRh.indexOfChild(findViewById(binding.rgBloodRh.checkedRadioButtonId)) == 0) {
                            profile.rh = "-"
                        } else {
                            profile.rh = "+"
                        }
                    } else {
                        profile.rh = ""
                    }
                }

                // With nothing checked, checkedRadioButtonId is -1, findViewById finds no view and
                // indexOfChild returns -1, so -1 is stored; onCreate then checks no button for
                // that group.
                profile.indikator =
                    binding.rgType.indexOfChild(findViewById(binding.rgType.checkedRadioButtonId))

                profile.pol =
                    binding.rgGender.indexOfChild(findViewById(binding.rgGender.checkedRadioButtonId))

                // Saved even when isMain hid the notes field, so the text loaded in onCreate is
                // kept unchanged.
                profile.napomena = binding.notes.text.toString()

                profile.ostalaAlergicnost = binding.otherAllergies.text.toString()

                // Child 0 stores "ne" and child 1 stores "da", the values onCreate matches; any
                // other index or no selection stores an empty string.
                if (binding.rgAllergy.checkedRadioButtonId > -1) {
                    if (binding.rgAllergy.indexOfChild(findViewById(binding.rgAllergy.checkedRadioButtonId)) == 0) {
                        profile.alergicnost = "ne"
                    } else if (binding.rgAllergy.indexOfChild(
                            findViewById(binding.rgAllergy.checkedRadioButtonId)
                        ) == 1
                    ) {
                        profile.alergicnost = "da"
                    } else {
                        profile.alergicnost = ""
                    }
                } else {
                    profile.alergicnost = ""
                }

                if (binding.rgBloodRh.checkedRadioButtonId > -1) {
                    if (binding.rgBloodRh.indexOfChild(findViewById(binding.rgBloodRh.checkedRadioButtonId)) == 0) {
                        profile.rh = "-"
                    } else {
                        profile.rh = "+"
                    }
                }

                // Stores the button's visible text as the blood group, or an empty string when
                // none is checked.
                if (binding.rgBloodType.checkedRadioButtonId > -1) {
                    val selectedValue =
                        findViewById<View>(binding.rgBloodType.checkedRadioButtonId) as RadioButton
                    profile.krvna_grupa = selectedValue.text.toString()
                } else {
                    profile.krvna_grupa = ""
                }


                // The condition list travels in its own extra; this method does not write it into
                // profile.oboljenja, so the caller reads it from KEY_CLINICAL_CONDITIONS.
                val intent = Intent()

                intent.putExtra(
                    "profile", profile
                )

                intent.putParcelableArrayListExtra(
                    Constants.KEY_CLINICAL_CONDITIONS,
                    clinicalConditionsList
                )

                setResult(Activity.RESULT_OK, intent)
                // Closing here delivers the result just set; the returned value tells the menu
                // system the tap was handled.
                finish()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CLINICAL_CONDITIONS && resultCode == Activity.RESULT_OK) {
            // The !! calls require a RESULT_OK reply to carry the list extra. The whole list
            // object is replaced, so the next picker launch and the save both see the new
            // selection.
            clinicalConditionsList = data!!.getParcelableArrayListExtra(
                Constants.KEY_CLINICAL_CONDITIONS
            )!!

            if (clinicalConditionsList.size > 0) {

                binding.txtDeseases.text = ""

                // Unlike onCreate, lines here show only the localized name, without
                // sifraOboljenja, so the text changes form after a pick.
                for (desease in clinicalConditionsList) {

                    if (currentLang() == "eng") {

                        binding.txtDeseases.append(
                            desease.lang?.english + "\n"
                        )
                    } else if (currentLang() == "srb") {

                        binding.txtDeseases.append(
                            desease.lang?.serbian + "\n"
                        )
                    } else if (currentLang() == "esp") {

                        binding.txtDeseases.append(
                            desease.lang?.spanish + "\n"
                        )
                    } else if (currentLang() == "cro") {

                        binding.txtDeseases.append(
                            desease.lang?.croatian + "\n"
                        )
                    } else if (currentLang() == "slo") {

                        binding.txtDeseases.append(
                            desease.lang?.slovenian + "\n"
                        )
                    }
                }

                binding.txtDeseases.visibility = View.VISIBLE
            } else {

                // An empty result hides the condition text; the empty list is still what gets
                // saved.
                binding.txtDeseases.visibility = View.GONE
            }
        }
    }
}
