/*
 * Hosts one fragment container and three buttons that swap it between the alarms, work records and
 * purchases lists. Below them it shows the trigger time of the next system alarm clock.
 */
package com.calletia.healthly.system.sm

import android.app.AlarmManager
import android.os.Bundle

import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.AdminPanelBinding

import java.util.Date

class SecretMenu:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AdminPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)


        val f = AlarmsF()
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fh,f).commit()

        binding.btn1.setOnClickListener {
            val f = AlarmsF()
            // A replace without addToBackStack leaves exactly one fragment in the container, and
            // Back does not return to the previous list.
            supportFragmentManager.beginTransaction().replace(R.id.fh,f).commit()
        }
        binding.btn2.setOnClickListener {
            val f = WorkMen()
            supportFragmentManager.beginTransaction().replace(R.id.fh,f).commit()
        }
        binding.btn3.setOnClickListener {
            val f = Purchase()
            supportFragmentManager.beginTransaction().replace(R.id.fh,f).commit()
        }

        val nextAlarmF = AlarmManager.AlarmClockInfo::getTriggerTime

        // When no alarm clock is set, nextAlarmClock is null and the value falls back to 0, so the
        // text shows the epoch start.
        val next = getSystemService(AlarmManager::class.java).nextAlarmClock?.triggerTime?:0L
        binding.txtNextActiveAlarm.text = "${Date(next).toOnlyDate()} ${Date(next).toOnlyTime()}"

    }
}
