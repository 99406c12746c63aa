/*
 * Hosts HcpRegisrationFragment under a toolbar with Up navigation and a fixed status bar color,
 * while the registration work itself happens in the fragment.
 */
package com.calletia.healthly.home.settings

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.HcpRegistrationBinding
import java.util.ArrayList

class HcpRegistration : BaseActivity() {

    private lateinit var binding: HcpRegistrationBinding
    var fields: ArrayList<EditText>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HcpRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")

        val navigateFragment = HcpRegisrationFragment()
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it itself and adding it again would put a second copy in frameHolder.
        // In that case the commit runs on an empty transaction.
        if (savedInstanceState == null) fragmentTransaction.add(binding.frameHolder.id, navigateFragment, "HcpRegCode")
        fragmentTransaction
            .commit()


    }
}
