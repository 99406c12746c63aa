/*
 * Lets the user pick a time and an amount for one scheduled occurrence and returns them to the
 * calling screen. onCreate reads the starting time, amount and unit from the launching intent,
 * shows them, and wires the two rows to bottom sheets. Picking a time opens the amount sheet next.
 * The chosen values stay in startTime and amount until a menu item is tapped, which sends them
 * back with RESULT_OK and closes the activity.
 */
package com.calletia.healthly.home.therapy.scheduling

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.TimeBottomInput
import com.calletia.healthly.databinding.NewOccurenceActivityBinding
import com.calletia.healthly.utils.toText

class NewOccurenceActivity : BaseActivity(),
    EditableBottomSheet.BottomInputListener {
    private lateinit var binding: NewOccurenceActivityBinding
    /**
     * Current values shown on screen. Both sheets write into them and onOptionsItemSelected reads
     * them for the result. unit is only used for display.
     */
    var startTime: String = ""
    var amount: Float = 0f
    var unit: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewOccurenceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        // The launching intent must carry the "time" and "unit" string extras, or the !! throws. A
        // missing "amount" falls back to 0.
        startTime = intent.getStringExtra("time")!!
        amount = intent.getFloatExtra("amount", 0f)
        unit = intent.getStringExtra("unit")!!
        binding.txtTime.setText(startTime)
        // The first amount text uses the raw Float, so 2.0 with unit mg shows as "2.0 mg". Later
        // edits go through toText.
        binding.txtAmount.setText("$amount $unit")

        binding.relTime.setOnClickListener {
            callTimeSelection(startTime, EditableBottomSheet.TAG_STARTING_DATE_TIME_THERAPY)
        }
        binding.relAmount.setOnClickListener {
            showAvailableAmountInput()
        }
    }


    /**
     * Opens the amount sheet starting from 0 rather than from the current amount. A confirmed
     * value replaces amount and its label, and cancelling leaves both as they were.
     */
    fun showAvailableAmountInput() {
        val amountBottomSheet =
            AmountInputBottomSheet.newInstance(
                0f,
                unit
            )
        amountBottomSheet.inputListener = object : AmountInputBottomSheet.BottomInputListener {
            override fun onCanceled() {
            }

            override fun onDataEntered(tag: Int, input: Float, selection: Int) {
                binding.txtAmount.setText("${input.toText()} $unit")

                amount = input
            }
        }
        amountBottomSheet.show(supportFragmentManager, "aibs")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    /**
     * Any menu item, including the home/up button, ends the screen with RESULT_OK. The time and
     * amount extras are added only when startTime is non-empty, so otherwise the result intent has
     * no extras. unit is not returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent()
        if (startTime.isNotEmpty()) {
            intent.putExtra("time", startTime)
            intent.putExtra("amount", amount)
        }
        setResult(RESULT_OK, intent)
        finish()
        return true
    }

    /**
     * Builds the sheet's texts from string resources, passes the current time as the preset value
     * and limits the picker to time only. tag is handed to the sheet and comes back to
     * onDataEntered unchanged.
     */
    fun callTimeSelection(input: String, tag: Int) {
        val dc = BottomInputDC(
            getString(R.string.therapy_schedule_start_time),
            getString(R.string.back),
            getString(R.string.done),
            getString(R.string.therapy_schedule_select_starting_date_time),
            "",
            input,
            cancelVisible = true,
            onlyTime = true
        )
        val timebs = TimeBottomInput.newInstance(
            tag,
            dc
        )
        timebs.inputListener = object : TimeBottomInput.DateTimeInputListener {
            override fun onCanceled() {

            }

            override fun onDataEntered(tag: Int, input: String) {
                binding.txtTime.setText(input)
                startTime = input
                    // Choosing a time leads straight on to the amount sheet, so one tap on the
                    // time row walks through both inputs.
                    showAvailableAmountInput()
            }
        }
        timebs.show(supportFragmentManager, "")
    }

    /**
     * Callback from EditableBottomSheet. The text is shown as typed and parsed into amount, so
     * input that is not a number makes toFloat throw NumberFormatException.
     */
    override fun onDataEntered(tag: Int, input: String) {
        binding.txtAmount.setText("$input $unit")
        amount = input.toFloat()
    }

    /**
     * Cancel and back from that sheet leave the current values unchanged.
     */
    override fun onCanceled(tag: Int) {
    }

    override fun onBack(tag: Int) {
    }

}
