/*
 * Activity that inflates the contacts-list menu, tints its contacts and add icons with
 * submarine_white, and consumes taps on both items. onCreate sets no content view. Neither menu
 * handler does anything beyond returning true.
 */
package com.calletia.healthly.home.symptoms

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity

class SymptomsOverview : BaseActivity() {
    var repo: SymptomsRepo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_contacts_list, menu)

        // icon!! throws if the item has no icon. Wrapping through DrawableCompat gives a drawable
        // that setTint can tint, and the wrapper is then set back as the item's icon.
        val wrapper = DrawableCompat.wrap(menu.findItem(R.id.action_contacts).icon!!)
        DrawableCompat.setTint(
            wrapper, ContextCompat.getColor(this, R.color.submarine_white)
        )
        menu.findItem(R.id.action_contacts).icon = wrapper

        val wrapper_2 = DrawableCompat.wrap(menu.findItem(R.id.action_add).icon!!)
        DrawableCompat.setTint(
            wrapper_2, ContextCompat.getColor(this, R.color.submarine_white)
        )
        menu.findItem(R.id.action_add).icon = wrapper_2
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // decision based on the item's id
        when (item.itemId) {
            // Returning true consumes the tap, so the superclass never sees these two ids.
            R.id.action_contacts -> {
                return true
            }
            R.id.action_add -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
