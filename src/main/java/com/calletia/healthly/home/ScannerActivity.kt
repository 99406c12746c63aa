/*
 * Runs a ZXing camera scanner, looks up the scanned barcode through MedicationRepo and returns the
 * outcome to the calling activity as a result intent. The activity acts both as the scan handler
 * and as the repository's view. handleResult stores the code, shows the progress bar, stops the
 * camera and starts the search. The repository then calls back hideLoading and bindDataForView,
 * which sets the result and finishes. onResume starts the camera only once CAMERA permission is
 * granted, and onPause stops it.
 */
package com.calletia.healthly.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.calletia.data.repository.medications.IMedicationView
import com.calletia.data.repository.medications.MedicationRepo
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.ScanningBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * A simple {@link Activity} that performs ZXing scanning and returns the medications found for the scanned barcode.
 */
class ScannerActivity : BaseActivity(), ZXingScannerView.ResultHandler, IMedicationView {

    private lateinit var binding: ScanningBinding
    /**
     * Holds the last scanned text, used for the barcode extra of the result; it stays empty until
     * a scan arrives.
     */
    var rawResult: String = ""
    var medRepo: MedicationRepo? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = ScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // Requests CAMERA with request code 120 when it is currently denied.
        if (ContextCompat.checkSelfPermission(
                this@ScannerActivity,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) ActivityCompat.requestPermissions(
            this@ScannerActivity,
            arrayOf(android.Manifest.permission.CAMERA),
            120
        )

        // The repository reports back through this activity's IMedicationView methods.
        medRepo = MedicationRepo()
        medRepo?.medicationView = this@ScannerActivity
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        binding.zxing.startCamera()
    }

    override fun onResume() {
        super.onResume()
        binding.zxing.setResultHandler(this) // Register ourselves as a handler for scan results.
        if (ContextCompat.checkSelfPermission(
                this@ScannerActivity,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) binding.zxing.startCamera()
    }

    override fun onPause() {
        super.onPause()
        binding.zxing.stopCamera() // Stop camera on pause
    }

    override fun handleResult(rawResult: Result?) {
        HPRINT("RAW RESULT IS ${rawResult?.barcodeFormat}")
        // The POSSIBLE_COUNTRY metadata value, or an empty string when it is absent, decides
        // whether the stored text is trimmed.
        val parsedRes = if (rawResult?.resultMetadata != null &&
            rawResult.resultMetadata.containsKey(ResultMetadataType.POSSIBLE_COUNTRY)
        ) {
            rawResult.resultMetadata[ResultMetadataType.POSSIBLE_COUNTRY]
        } else {
            ""
        }

        // For US, the first and last characters of the text are dropped; for example, 012345 is
        // stored as 1234.
        this.rawResult = if (parsedRes == "US") {
            val res = rawResult.toString()
            res.substring(1, res.length - 1)
        } else {
            rawResult.toString()
        }

        binding.zxing.resumeCameraPreview(this)
        // The progress bar stays visible until the repository calls hideLoading.
        binding.pb.visibility = View.VISIBLE
        binding.zxing.stopCamera()
        // The search uses the parameter's full text with hyphens removed, not the trimmed value
        // stored above; for example, 12-34 is searched as 1234.
        medRepo?.searchMedicationByBarcode(rawResult.toString().replace("-", ""))

    }

    /**
     * Does nothing here, because handleResult makes the progress bar visible itself.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
        binding.pb.visibility = View.GONE
    }

    /**
     * The result is always RESULT_OK and always carries the barcode. The first medication and the
     * full list are added only when the search found at least one, so a caller must treat a
     * missing medication extra as no match.
     */
    override fun bindDataForView(medications: List<MedicationDC>) {
        val i = Intent()
        if (medications.isNotEmpty()) {
            i.putExtra("medication", medications[0])
            i.putExtra("barcode", rawResult.toString())
            i.putParcelableArrayListExtra("medications", ArrayList(medications))
            setResult(Activity.RESULT_OK, i)
        } else {
            i.putExtra("barcode", rawResult.toString())
            setResult(Activity.RESULT_OK, i)
        }
        finish()
    }

    override fun handleError(msg: String) {
    }

    override fun bindDidYouMean(suggestions: List<String>) {
    }

    override fun hideMedicationNotListedButton() {
    }

    override fun showMedicationNotListedButton() {
    }
}
