/*
 * Collects one value, or two for blood pressure, plus a date and time for a health indicator. It
 * either creates a new measurement or edits one passed in the intent. onCreate fills the form from
 * intent extras and wires the apply button, which calls addNewMeasurement or updateMeasurement.
 * Both first call setMeasurementValue, which parses the fields into the shared merenje object and
 * derives the other unit system. Networking sends the request; on error the row is written to the
 * local database, and when the error is the no-internet message the change is also queued in a
 * buffer table and the screen closes. TimeSelectionListener writes the picked date back into the
 * activity's time field and time button.
 */
package com.calletia.healthly.home.measurement

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.google.android.material.snackbar.Snackbar
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.addMeasurement
import com.calletia.data.network.updateMeasurement
import com.calletia.domain.models.Merenja
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.AddMeasurementDetailsBinding
import com.calletia.healthly.system.widget.BroadcastWidget
import com.calletia.healthly.utils.Constants
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toText
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Form state is kept in fields shared by the listeners: merenje is the object being built or
 * edited, and isEdit decides which request the apply button sends.
 */
class AddMeasurementActivity : BaseActivity() {
    lateinit var binding: AddMeasurementDetailsBinding
    /**
     * Empty until the time button is first pressed; after that it holds the last date and time as
     * one line and seeds the picker.
     */
    var time: String = ""
    /**
     * Set in onCreate, from the intent extra when editing or as a new Merenja otherwise;
     * addNewMeasurement's onSuccess replaces it with the server copy.
     */
    lateinit var merenje: Merenja
    var isEdit = false
    /**
     * Stays -1 when the intent has no indicatorId extra.
     */
    var indicatorId = -1
    /**
     * Accepts up to nine integer digits, or up to nine digits followed by a dot and one to four
     * decimals. For example "12.5" and ".25" match, but "12." and "1,5" do not.
     */
    val REGEX_DECIMAL = "^(\\d{0,9}\\.\\d{1,4}|\\d{1,9})\$"
    /**
     * True only when the indicatorId extra is 2; this shows the second field and makes
     * setMeasurementValue parse edt2 as well.
     */
    var isBlodPressure = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddMeasurementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        // This is only the starting text; in edit mode it is replaced below with the stored date
        // and time on two lines.
        val dateFormat = SimpleDateFormat(DateTimeUtil.DATE_TIME_FORMAT)
        binding.btnTime.text = dateFormat.format(Date())
        binding.edt.hint = intent.getStringExtra("hint1")
        binding.edt2.hint = intent.getStringExtra("hint2")
        indicatorId = intent.getIntExtra("indicatorId", -1)
        isBlodPressure = intent.getIntExtra("indicatorId", -1) == 2
        // The " sistolni" suffix is removed from the indicator name before it is shown.
        binding.txt.setText(
            intent.getStringExtra("indicatorName")?.replace(" sistolni", "")
        )
        binding.txtjm.text = intent.getStringExtra("indicatorJedMere")
        // The drawable is looked up by the name in indicatorIcon; getIdentifier returns 0 when no
        // drawable has that name.
        binding.imgIcon.setImageResource(
            resources.getIdentifier(
                intent.getStringExtra("indicatorIcon"),
                "drawable",
                packageName
            )
        )
        // In edit mode the measurement must come as a Parcelable extra, and the !! throws if it is
        // missing. The field shows the metric or imperial value depending on getUnit(), with 0
        // when that value is null.
        if (intent.hasExtra("edit")) {
            isEdit = true
            merenje = intent.getParcelableExtra<Merenja>("measurement")!!
            if (getUnit() == 0) binding.edt.setText(
                ((merenje.vrednost ?: 0.0).toText())
            )
            else binding.edt.setText(((merenje.vrednost_imp ?: 0.0).toText()))

            // The date and time go on two lines separated by "\n", the layout that
            // setMeasurementValue splits to read them back.
            binding.btnTime.text =
                "${merenje._datumvreme?.toOnlyDate()}\n${merenje._datumvreme?.toOnlyTime()}"
            if (isBlodPressure) {
                if (getUnit() == 0) binding.edt2.setText(
                    ((merenje.vrednost2 ?: 0.0).toText())
                )
                else binding.edt2.setText(((merenje.vrednost2_imp ?: 0.0).toText()))

                binding.pen2.visibility = View.VISIBLE
            }
        } else merenje = Merenja()

        // For indicator 49 only, the first field is kept within 1..100. beforeTextChanged saves
        // the old text, and afterTextChanged puts it back when the new integer is out of range.
        // For example, typing 0 after "99" gives 990, so the text reverts to "99". Text that is
        // not an integer, such as an empty field, is ignored by the catch.
        if (indicatorId == 49) binding.edt.addTextChangedListener(object : TextWatcher {
            var st: String = ""

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                st = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s.toString().toInt() > 100) {
                        binding.edt.setText(st)
                        binding.edt.setSelection(st.length - 1)
                    }else if (s.toString().toInt() < 1) {
                        binding.edt.setText(st)
                        binding.edt.setSelection(st.length - 1)
                    }
                } catch (_: NumberFormatException) {
                }
            }

        })

        // Apply only checks that the required fields are not empty; number format checks happen
        // later in setMeasurementValue.
        binding.btnApply.setOnClickListener {
            if (binding.edt.text.toString() == "") {
                Snackbar.make(
                    binding.rootAddMesure,
                    getString(R.string.you_must_enter_value),
                    Snackbar.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (isBlodPressure) {
                if (binding.edt2.text.toString() == "") {
                    Snackbar.make(
                        binding.rootAddMesure,
                        getString(R.string.you_must_enter_value),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }
            // A new measurement is sent as a POST, and the one from the intent as a PATCH.
            if (!this.isEdit) addNewMeasurement()
            else updateMeasurement()
        }
        // Done on the keyboard hides it and runs the same path as tapping apply.
        binding.edt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edt.hideKeyboard()
                binding.btnApply.callOnClick()
                true
            } else false
        }


        binding.edt2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edt2.hideKeyboard()
                binding.btnApply.callOnClick()
                true
            } else false
        }

        val calendar = Calendar.getInstance()
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DATE)

        // On the first tap, time is filled with the current date and time, zero-padded. The month
        // gets plus one because Calendar months start at 0, so index 0 becomes "01". Later taps
        // reuse the value that TimeSelectionListener stored.
        binding.btnTime.setOnClickListener {
            Date()
            val dateFormat =
                SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT)
            if (time == "") {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DATE)
                val hours = calendar.get(Calendar.HOUR_OF_DAY)
                val minutes = calendar.get(Calendar.MINUTE)
                time =
                    "$year-${String.format("%02d", month + 1)}-${
                        String.format("%02d", day)
                    } ${String.format("%02d", hours)}:${
                        String.format("%02d", minutes)
                    }"
            }
            // The last argument gives the picker the current time text as its starting value.
            val dc = BottomInputDC(
                getString(R.string.add_new_measurement_date),
                getString(R.string.back),
                getString(R.string.done),
                getString(
                    R.string.qmr_date_and_time_message
                ),
                "", time
            )
            // The picked day and time go to TimeSelectionListener, which updates this activity's
            // time field and button.
            callDateTimeSelection(dc, Date(), TimeSelectionListener(this))
        }

        // In blood pressure mode the first field's keyboard action becomes Next and moves focus to
        // edt2, so Done on edt2 is what submits.
        if (!isBlodPressure) binding.edt2.visibility = View.GONE
        else {
            binding.edt2.visibility = View.VISIBLE
            binding.pen2.visibility = View.VISIBLE
            binding.edt.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.edt.nextFocusForwardId = R.id.edt2
        }
        // This watcher only marks the field with an error; it does not stop the apply button.
        binding.edt.addTextChangedListener(EditTextWatcher())
        binding.edt.requestFocus()
        window.setSoftInputMode(
            WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE
        )
    }

    /**
     * A measurement with a server id is sent as a PATCH; without one, the change stays local and
     * is merged into the sync buffers. The progress bar is shown first and hidden on each return
     * path.
     */
    fun updateMeasurement() {
        binding.pb.visibility = View.VISIBLE
        // A false result means setMeasurementValue showed a format error or rejected a zero value.
        if (!setMeasurementValue()) {
            hideKeyboard()
            binding.pb.visibility = View.GONE
            return
        }
        if (merenje.id != null)
            // The body carries the metric and imperial first value, the date (now when null) and
            // the selected profile's user id; the server id is passed separately.
            Networking(
                object : NetworkResponse<Merenja> {
                    override fun onSuccess(data: Merenja) {
                        // The local row is updated from the edited merenje, not from the returned
                        // data.
                        db?.merenjaDao?.update(merenje)
                        binding.pb.visibility = View.GONE

                        finish()
                    }

                    override fun onError(msg: String) {
                        // The local row is updated for every error. Only the no-internet message
                        // also queues the change and closes the screen, so other errors leave the
                        // form open for another try.
                        db?.merenjaDao?.update(merenje)
                        if (msg == getString(R.string.check_internet)) {

                            // If the row is still waiting in the insert buffer, that pending
                            // insert is overwritten with the new values; otherwise an update entry
                            // is queued. internalId must be set here.
                            if (db?.merenjaBuffersInsertDao?.getAllMeasurementsForBufferInsertWithId(
                                    merenje.internalId!!
                                )?.size!! > 0
                            )
                                db?.merenjaBuffersInsertDao?.update(merenje.convertToBufferInsert())
                            else db?.merenjaBuffersUpdateDao?.insertSingle(merenje.convertToBufferUpdate())
                            finish()
                        }
                        binding.pb.visibility = View.GONE
                    }
                },
                Merenja::class.java
            ).makePatchRequest(
                Networking.Endpoint.UPDATE_MEASUREMENT,
                updateMeasurement(
                    merenje.vrednost!!,
                    merenje.vrednost_imp ?: 0.0,
                    merenje.datumvreme ?: Date(),
                    SystemData.selectedProfile?.id_korisnika ?: -1
                ),
                merenje.id!!
            )
        else {
            // Without a server id there is nothing to PATCH, so the row is updated locally and the
            // change goes to the buffers.
            db?.merenjaDao?.update(merenje)
            val buffer = db?.merenjaBuffersInsertDao
                ?.getAllMeasurementsForBufferInsertWithId(merenje.internalId!!)
            // A pending insert for the same internalId gets the new vrednost and vrednost2 copied
            // in. This way one insert is sent later instead of an insert plus an update.
            if (buffer!!.isEmpty())
                db?.merenjaBuffersUpdateDao?.insertSingle(merenje.convertToBufferUpdate())
            else {
                buffer[0].vrednost = merenje.vrednost
                buffer[0].vrednost2 = merenje.vrednost2
                db?.merenjaBuffersInsertDao?.update(buffer[0])
            }
            finish()
            binding.pb.visibility = View.GONE
        }
    }

    /**
     * Parses the fields into merenje, derives the other unit system and sets the date; a false
     * result stops the save. Any comma is rejected first, since the UK format would read "1,5" as
     * 15. A main profile with a non-null, non-zero unit_system means the typed values are
     * imperial.
     */
    fun setMeasurementValue(): Boolean {
        if (binding.edt.text.toString().contains(",") || binding.edt2.text.toString().contains(",")) {
            showError("Please enter value in correct format")
            return false
        }
        var vrednost: Double = 0.0
        var sistolni: Double = 0.0
        val localeUK = Locale.UK
        // NumberFormat.parse reads the longest valid prefix and throws ParseException only when
        // there is none, so "12a" gives 12 while "a" throws.
        val defaultFormat = NumberFormat.getInstance(localeUK)

        if (getMainProfile()?.unit_system != null && getMainProfile()?.unit_system != 0) {
            try {
                merenje.vrednost_imp = defaultFormat.parse(binding.edt.text.toString()).toDouble()
            } catch (ne: NumberFormatException) {
                showError("Please enter value in correct format")
                return false
            } catch (pe: ParseException) {
                showError("Please enter value in correct format")
                return false
            }
            // This parses again without a catch; the try above has already shown that the text
            // parses.
            vrednost = defaultFormat.parse(binding.edt.text.toString()).toDouble()
            // A zero value is rejected unless id_mere is 50, with no message shown; the caller
            // only hides the progress bar.
            if ((merenje.id_mere != 50 && vrednost == 0.0)) return false
            merenje.vrednost_imp = binding.edt.text.toString().toDouble()
            if (isBlodPressure) {
                try {
                    sistolni = defaultFormat.parse(binding.edt2.text.toString()).toDouble()
                    merenje.vrednost2_imp = binding.edt2.text.toString().toDouble()
                } catch (ne: NumberFormatException) {
                    showError("Please enter value in correct format")
                    return false
                } catch (pe: ParseException) {
                    showError("Please enter value in correct format")
                    return false
                }
            }
            // The metric value comes from the parsed imperial number through IndicatorsRepo, keyed
            // by indicator id. id_mere must be non-null; addNewMeasurement sets it, and edit mode
            // takes it from the intent.
            merenje.vrednost = IndicatorsRepo.convertFromImperialToMetric(
                merenje.id_mere!!,
                vrednost.toFloat()
            ).toDouble()
            if (isBlodPressure)
                merenje.vrednost2 = IndicatorsRepo.convertFromImperialToMetric(
                    merenje.id_mere!!,
                    sistolni.toFloat()
                ).toDouble()
            // Unless the button shows the time_now text, its first and second lines are read as
            // the date and the time.
            if (binding.btnTime.text.toString() != getString(R.string.time_now)) merenje.datumvreme =
                DateTimeUtil.dateTimeToString(
                    binding.btnTime.text.toString().split("\n")[0].trim(),
                    binding.btnTime.text.toString().split("\n")[1].trim()
                )
            else merenje.datumvreme = Date()
            return true
        } else {
            // The metric branch mirrors the imperial one: typed values go to vrednost and
            // vrednost2, and the imperial fields are derived from them.
            try {
                merenje.vrednost = defaultFormat.parse(binding.edt.text.toString()).toDouble()
            } catch (ne: NumberFormatException) {
                showError("Please enter value in correct format")
                return false
            } catch (pe: ParseException) {
                showError("Please enter value in correct format")
                return false
            }
            try {
                // If these catches ever ran, vrednost would stay 0.0, and the next check would
                // then reject the save.
                vrednost = defaultFormat.parse(binding.edt.text.toString()).toDouble()
            } catch (ne: NumberFormatException) {
                // value stays 0.0
            } catch (pe: ParseException) {
                // value stays 0.0
            }
            if ((merenje.id_mere != 50 && vrednost == 0.0)) return false
            merenje.vrednost = binding.edt.text.toString().toDouble()
            if (isBlodPressure) {
                try {
                    sistolni = defaultFormat.parse(binding.edt2.text.toString()).toDouble()
                    merenje.vrednost2 = binding.edt2.text.toString().toDouble()
                } catch (ne: NumberFormatException) {
                    showError("Please enter value in correct format")
                    return false
                } catch (pe: ParseException) {
                    showError("Please enter value in correct format")
                    return false
                }
            }
            // The imperial value is derived from the first parsed number; vrednost2_imp is derived
            // only in blood pressure mode.
            merenje.vrednost_imp =
                IndicatorsRepo.convertFromMetricToImperial(
                    merenje.id_mere!!,
                    vrednost.toFloat()
                ).toDouble()
            if (isBlodPressure)
                merenje.vrednost2_imp = IndicatorsRepo.convertFromMetricToImperial(
                    merenje.id_mere!!,
                    sistolni.toFloat()
                ).toDouble()

            if (binding.btnTime.text.toString() != getString(R.string.time_now)) merenje.datumvreme =
                DateTimeUtil.dateTimeToString(
                    binding.btnTime.text.toString().split("\n")[0].trim(),
                    binding.btnTime.text.toString().split("\n")[1].trim()
                )
            else merenje.datumvreme = Date()
        }
        return true
    }

    /**
     * Fills in the owner and indicator ids, parses the fields into merenje, then POSTs it; the
     * response callbacks save it locally.
     */
    fun addNewMeasurement() {
        binding.pb.visibility = View.VISIBLE
        // The owner id comes from the first local user whose name matches the active nickname
        // stored in prefs.
        val id_korisnika =
            db?.korisniciDao?.getByName(
                PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
            )
                ?.get(0)?.id_korisnika
        merenje.id_korisnika = id_korisnika
        // Blood pressure is stored with id_mere 2; other indicators use the intent's id, or -1
        // when it is missing.
        if (isBlodPressure) merenje.id_mere = 2
        else merenje.id_mere = intent.getIntExtra("indicatorId", -1)

        if (!setMeasurementValue()) {
            hideKeyboard()
            binding.pb.visibility = View.GONE
            return
        }


        Networking(
            object : NetworkResponse<com.calletia.domain.models.http_responses.restore_user.Merenja> {
                // The server's copy replaces the local object, so the stored row carries the
                // server-side fields. It keeps the internalId of a row that an earlier failed
                // attempt stored, so the insert replaces that row.
                override fun onSuccess(data: com.calletia.domain.models.http_responses.restore_user.Merenja) {
                    merenje = data!!.convertToDbFormat().apply { internalId = merenje.internalId }
                    binding.pb.visibility = View.GONE

                    // id_deteta is set to the selected profile id, or 0 when none is selected,
                    // before the row is inserted.
                    merenje.id_deteta = SystemData.selectedProfile?.id ?: 0

                    db?.merenjaDao?.insertSingle(merenje)
                    // LAST_MEASUREMENT is one ;-separated string holding the display name, the
                    // value formatted with FLOAT_FORMATTER, the indicator id, the time and the
                    // profile nickname, in that order.
                    PrefsHelper.putString(
                        PrefsHelper.KeysSet.LAST_MEASUREMENT,
                        "${binding.txt.text};${
                            java.lang.String.format(
                                Constants.FLOAT_FORMATTER,
                                data.vrednost
                            )
                        };${data.id_mere};${data.vreme};${SystemData.selectedProfile?.nadimak}"
                    )
                    updateWidget(data)
                    finish()
                }

                // Any error saves the measurement locally first. The first failure inserts it and
                // keeps the new row id in internalId; later failures update that row, so retries
                // reuse one row.
                override fun onError(msg: String) {
                    merenje.id_deteta = SystemData.selectedProfile?.id ?: 0
                    if (merenje.internalId == null)
                        merenje.internalId = db?.merenjaDao?.insertSingle(merenje)?.toInt()
                    else db?.merenjaDao?.update(merenje)
                    val measureInsertedId = merenje.internalId
                    // Only the no-internet message queues the measurement in the insert buffer and
                    // closes the screen. Other errors keep the form open, with the row already
                    // saved.
                    if (msg == getString(R.string.check_internet)) {

                        merenje.internalId = measureInsertedId?.toInt()
                        db?.merenjaBuffersInsertDao?.insertSingle(merenje.convertToBufferInsert())
                        finish()
                    }
                    binding.pb.visibility = View.GONE
                }
            },
            com.calletia.domain.models.http_responses.restore_user.Merenja::class.java
        ).makePostRequest(
            Networking.Endpoint.ADD_MEASUREMENT,
            addMeasurement(
                merenje, SystemData.selectedProfile?.id_korisnika ?: -1,
                SystemData.selectedProfile?.id ?: -1
            )
        )
    }


    /**
     * Update home screen widget with last added measurement
     */
    fun updateWidget(m: com.calletia.domain.models.http_responses.restore_user.Merenja) {
        val intent = Intent(this, BroadcastWidget::class.java)
        //Add the information about the last added measurement
        intent.putExtra(
            "measurement_value",
            java.lang.String.format(Constants.FLOAT_FORMATTER, m.vrednost)
        )
        intent.putExtra(
            "measurement_name", binding.txt.text.toString()
        )
        intent.putExtra(
            "measurement_time",
            m.vreme
        )
        intent.putExtra(
            "measurement_id",
            "" + m.id_mere
        )
        // The standard widget update action is used, and EXTRA_APPWIDGET_IDS lists every placed
        // instance of BroadcastWidget.
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids = AppWidgetManager.getInstance(
            application
        ).getAppWidgetIds(ComponentName(application, BroadcastWidget::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(intent)
    }

    /** Marks the value field when its text is no plain decimal number (REGEX_DECIMAL). */
    inner class EditTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // An empty field clears the error. For example, "3.14159" has five decimals and gets
            // the error, while "3.1416" does not.
            binding.edt.error = if (s.isNullOrEmpty() || s.matches(Regex(REGEX_DECIMAL))) null
                else "Please enter value in correct format"
        }
    }
}

/** Shows the date and time picked in the sheet on the time button, as setMeasurementValue reads it. */
class TimeSelectionListener(private val activity: AddMeasurementActivity) : DateTimeBottomInput.DateTimeInputListener {
    override fun onDataEntered(day: String, time: String) {
        // time keeps the one-line "day time" form that seeds the next picker, while the button
        // gets the two-line form.
        activity.time = "$day $time"
        activity.binding.btnTime.text = "$day\n$time"
    }

    /**
     * Cancel and back leave the previous date and time unchanged.
     */
    override fun onCanceled() {}

    override fun onBackClicked() {}
}
