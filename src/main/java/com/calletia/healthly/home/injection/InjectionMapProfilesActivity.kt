/*
 * Lists the user's profiles and opens the injection map for the profile tapped. The list is
 * rebuilt from the database in onResume, so a profile added through AddProfileActivity shows up
 * when this screen returns to the front. The add button hands ProfilePurchaseItem callbacks for
 * opening the add-profile screen or showing the upgrade message, and calls addProfile on it.
 */
package com.calletia.healthly.home.injection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.models.Profile
import com.calletia.healthly.App
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.sharp.Sharp
import com.calletia.healthly.databinding.ProfileSelectBinding
import com.calletia.healthly.home.profile.AddProfileActivity
import com.calletia.healthly.home.profile.IProfile
import com.calletia.healthly.home.profile.ProfileClicked
import com.calletia.healthly.home.profile.ProfilePurchaseItem

class InjectionMapProfilesActivity : BaseActivity() {

    var isInfoVisible = false
    private var mSvg : Sharp? = null
    private lateinit var binding : ProfileSelectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.rec.layoutManager = LinearLayoutManager(this)
        val activity = this
        // addNewProfile starts AddProfileActivity with request code 222, and shareProfile does
        // nothing.
        binding.btnAddProfile.setOnClickListener {
            val nem = object : IProfile{
                override fun addNewProfile() {
                    activity.startActivityForResult(Intent(activity, AddProfileActivity::class.java), 222)
                }

                override fun shareProfile() {
                }

                override fun actionNotAllowed() {
                    showUpgradeMessage()
                }

            }
            var bill = ProfilePurchaseItem(nem)
            bill.addProfile()
        }
    }

    /**
     * The query and the new adapter are made on every resume; profiles!! throws if the database or
     * its DAO is null.
     */
    override fun onResume() {
        super.onResume()
        val profiles = App.db?.profilesDao?.getAllProfilesForUser(getKorisnikId())
        binding.rec.adapter =  InjectionProfileAdapter(object : ProfileClicked {
            override fun onProfileClicked(profile: Profile) {
                val intent = Intent(this@InjectionMapProfilesActivity, InjectionMapActivity::class.java)
                intent.putExtra("profile", profile)
                // InjectionMapActivity only checks that a write extra is present, so this turns
                // writing off there.
                intent.putExtra("write",false)
                startActivity(intent)
            }

        }
            ,profiles!!)
    }

}
