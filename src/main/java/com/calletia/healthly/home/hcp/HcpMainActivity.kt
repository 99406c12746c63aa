/*
 * Hosts the healthcare-professional screens. onCreate closes the activity at once unless
 * isUserDoctor() holds; otherwise it sets the status bar and toolbar, shows the calculators list,
 * and swaps root fragments when a bottom-navigation item is picked. The three calculator openers
 * push their fragment onto the back stack. The back-stack listener then shows and tints the up
 * arrow, and hides it once the stack is empty again. Every swap goes through handleFragments,
 * which replaces whatever sits in R.id.holder.
 */
package com.calletia.healthly.home.hcp

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.Theme
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.HcpContentBinding
import com.calletia.healthly.home.settings.HCPSettingsFragment
import com.calletia.healthly.utils.PrefsHelper

class HcpMainActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call below; later reads reuse the same
     * binding.
     */
    val binding: HcpContentBinding by lazy {
        HcpContentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The doctor check runs after the layout is set, and the return skips all remaining setup,
        // including the mode preference write.
        if (!isUserDoctor()){
            finish()
            return
        }

        if (Theme.isDarkTheme){
            window.statusBarColor = Color.parseColor("#29303D")
        }else{
            window.statusBarColor = Color.parseColor("#FFFFFF")
        }


        setSupportActionBar(binding.toolbar);
        supportActionBar?.title = "";


        // Fires on every push and pop, so pushing a calculator shows the up arrow and popping back
        // hides it.
        supportFragmentManager.addOnBackStackChangedListener { updateToolbar() }


        HcpBottomNavMenu.apply {
            adjustGravity(binding.bottomNavigation)
            adjustWidth(binding.bottomNavigation)
        }

        // Added without a back-stack entry, so the stack starts empty and the up arrow stays
        // hidden.
        val fragment  = CalculatorsList ()
        handleFragments(
            fragment,
            "Calculators",
            false
        )


        // Each tab installs a fresh fragment without a back-stack entry; returning true lets the
        // view mark the item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {

            if (it.itemId == R.id.calc) {
                binding.toolbarTitle.text = getString(R.string.Global_Calculators)
                CalculatorsList ().apply {
                    handleFragments(
                        this,
                        "Calculators",
                        false
                    )
                }
            }
            else if (it.itemId == R.id.hcp_content) {
                binding.toolbarTitle.text= getString(R.string.Global_MedicalContent)

                MedicalContent ().apply {
                    handleFragments(
                        this,
                        "MedicalContent",
                        false
                    )
                }
            }
            else if (it.itemId == R.id.profile) {
                binding.toolbarTitle.text= "HealthLy"

                HCPSettingsFragment().apply {
                    handleFragments(
                        this,
                        "HCPSettings",
                        false
                    )
                }
            }

            true
        }

        // Stored only after the doctor check has passed.
        PrefsHelper.putString(PrefsHelper.KeysSet.HEALTHLY_MODE_USED,"H")
    }

    private fun updateToolbar() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true);
            supportActionBar?.setDisplayShowHomeEnabled(true);

            // The arrow tint is picked to contrast with the active theme: white in dark mode,
            // black otherwise.
            val wantedColor = if (Theme.isDarkTheme){
                R.color.white
            }else{
                R.color.colorBlack
            }

            val color = ContextCompat.getColor(this,wantedColor)
            val upArrow: Drawable? = binding.toolbar.navigationIcon
            // The tint is applied only when the toolbar already has a navigation icon, and the
            // icon is then reassigned.
            if (upArrow!=null)upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            binding.toolbar.navigationIcon = upArrow

        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false);
            supportActionBar?.setDisplayShowHomeEnabled(false);
            // An empty stack resets the title to Calculators whichever tab is selected.
            binding.toolbarTitle.text= getString(R.string.Global_Calculators)

        }
    }

    /**
     * Sets the title, then pushes with the default flag, so Back pops to the previous fragment.
     */
    fun openUacrCalc(){
        binding.toolbarTitle.text = getString(R.string.CalculatorSelection_uACR)
        handleFragments(UacrCalc(), "uacr")
    }

    fun openEgfrCalc(){
        binding.toolbarTitle.text = getString(R.string.CalculatorSelection_eGFR)
        handleFragments(EgfrCalc(), "egfr")
    }

    fun openCkdCalc(){
        binding.toolbarTitle.text = getString(R.string.CalculatorSelection_CKD)
        handleFragments(CkdCalc(), "ckd")
    }


    /**
     * Only a literal false skips the back stack; true or null both add an entry. For example,
     * openEgfrCalc passes nothing, so the default true pushes an entry tagged "egfr".
     */
    private inline fun <T : Fragment> handleFragments(claz: T, tag: String, addToBackstack: Boolean? = true) {
        HPRINT("zzzzz handleFragments")
        val transaction = supportFragmentManager.beginTransaction().replace(
            R.id.holder, claz, tag
        )
        if (addToBackstack != false) transaction.addToBackStack(tag)
        transaction.commit()
    }
}
