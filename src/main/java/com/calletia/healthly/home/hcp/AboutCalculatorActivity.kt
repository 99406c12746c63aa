/*
 * Shows a description and reference link for one of three calculators, chosen by the integer
 * "calc" extra, and opens that link in a viewing app when it is tapped.
 */
package com.calletia.healthly.home.hcp

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.AboutIndicatorBinding

class AboutCalculatorActivity: BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AboutIndicatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // A missing extra defaults to 0, so the uACR text is shown; any value other than 0 or 1,
        // such as 2 or -1, falls through to the CKD branch.
        val calc = intent.getIntExtra("calc", 0)

        when (calc) {
            0 -> {
                binding.txtDescription.setText(getString(R.string.Global_Calculator_uACRtitle))
                binding.txtLink.setText("https://www.scymed.com/en/smnxps/psdjb222.htm")
            }
            1 -> {
                binding.txtDescription.setText(getString(R.string.Global_Calculator_eGFRtitle))
                binding.txtLink.setText("https://www.kidney.org/professionals/gfr_calculator")
            }
            else -> {
                binding.txtDescription.setText(getString(R.string.Global_Calculator_CKDtitle))
                binding.txtLink.setText("https://www.kidney.org/sites/default/files/heat_map_card.pdf")
            }
        }


        binding.txtLink.setOnClickListener {
            // The link is read back from the view's text, so it always matches whichever branch
            // above set it; ACTION_VIEW passes the URI to any app that can handle it.
            val webpage = Uri.parse(binding.txtLink.text.toString())
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)

        }
    }

}
