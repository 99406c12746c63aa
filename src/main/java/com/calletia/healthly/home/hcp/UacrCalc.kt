/*
 * Reads an albumin and a creatinine value, builds an AlbuminCreatinineRatio from them and the
 * chosen input unit, and shows the rounded ratio and its classification in an output card. The
 * input and output units are 0/1 toggles kept in two fields. Changing the input unit re-runs the
 * calculate button. Changing the output unit re-reads the stored AlbuminCreatinineRatio. A
 * calculation runs only when both fields parse as numbers, and each one replaces the stored data
 * and sets the output unit back to mg/g.
 */
package com.calletia.healthly.home.hcp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.calletia.healthly.databinding.UacrCalcBinding
import com.calletia.healthly.utils.applyDone
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.showKeyboard
import kotlin.math.pow
import kotlin.math.round

class UacrCalc : Fragment() {

    /**
     * Set in onCreateView; the listeners wired in onViewCreated depend on it already being
     * inflated.
     */
    private lateinit var binding: UacrCalcBinding

    /**
     * Stays null until the first successful calculate(); the output-unit listener reads it only
     * through safe calls.
     */
    private var albuminCreatinineRatioData: AlbuminCreatinineRatio? = null
    /**
     * 0 is mg/dL and 1 is mmol/L; flipped with xor 1.
     */
    private var selectedInputMeasure = 0
    /**
     * 0 is mg/g and 1 is mg/mmol; reset to 0 by calculate() and by the reset button.
     */
    private var selectedOutputMeasure = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UacrCalcBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started; the cast throws if the host activity is not an HcpMainActivity.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = requireActivity() as HcpMainActivity
                activity.supportFragmentManager.popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The results card stays hidden until a calculation succeeds.
        binding.cardOutput.visibility = View.GONE
        binding.edtAlbuminInput.requestFocus()
        binding.edtAlbuminInput.showKeyboard()

        // Listeners:
        binding.imgAbout.setOnClickListener {
            val intent = Intent(
                this.requireActivity(),
                AboutCalculatorActivity::class.java
            )
            intent.putExtra("calc", 0)
            this.startActivity(intent)
        }

        // If either field does not parse, the tap does nothing and shows no message.
        binding.btnCalculate.setOnClickListener {
            if (areInputsVerified()) {
                calculate()
            }
        }
        binding.btnReset.setOnClickListener {
            binding.edtAlbuminInput.setText("")
            binding.edtCreatinineInput.setText("")
            binding.txtAcrResult.setText("")
            binding.txtAerResult.setText("")
            binding.txtAlbResult.setText("")
            binding.cardOutput.visibility = View.GONE
            binding.edtAlbuminInput.requestFocus()
            binding.edtAlbuminInput.showKeyboard()
            selectedOutputMeasure = 0
        }
        // input measures:
        binding.btnMeasureCalculate.setOnClickListener {
            // xor 1 flips 0 to 1 and 1 to 0.
            selectedInputMeasure = selectedInputMeasure xor 1
            if (selectedInputMeasure == 0) {
                binding.edtMeasureChoose.setText("mg/dL  ⌄")
            }
            if (selectedInputMeasure == 1) {
                binding.edtMeasureChoose.setText("mmol/L  ⌄")
            }
            // Recalculates in the new unit, but only when both fields already hold numbers.
            binding.btnCalculate.callOnClick()
        }

        // output
        val container = binding.edtOutpuMeasureChoose.parent as ViewGroup
        // The listener sits on the parent, so a tap anywhere in that container toggles the output
        // unit.
        container.setOnClickListener {
            selectedOutputMeasure = (selectedOutputMeasure xor 1)
            if (selectedOutputMeasure == 0) {
                binding.edtOutpuMeasureChoose.setText("mg/g")
                binding.txtAcrResult.text = albuminCreatinineRatioData?.calculateACR()?.let {
                    roundTo(it,1)
                }.toString()
            }
            if (selectedOutputMeasure == 1) {
                binding.edtOutpuMeasureChoose.setText("mg/mmol")
                binding.txtAcrResult.text = albuminCreatinineRatioData?.convertMgPerGToMgPerMmol()?.let { roundTo(it, 1) }.toString()
            }
        }

        // forms behaviour:
        binding.edtCreatinineInput.applyDone {
            binding.btnCalculate.callOnClick()
        }
        // Next moves focus to creatinine and consumes the event; any other action goes to the
        // default handling.
        binding.edtAlbuminInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.edtCreatinineInput.requestFocus()
                    true
                }
                else -> false
            }
        }

    }

    private fun areInputsVerified(): Boolean {

        var status = false
        // check if albumin field is valid:
        if (binding.edtAlbuminInput.text.toString().toDoubleOrNull() != null) {
            // check if creatinine field is valid
            if (binding.edtCreatinineInput.text.toString().toDoubleOrNull() != null) {
                status = true
            }
        }
        return status
    }

    private fun calculate() {
        // start calculating:
        val albuminValue = binding.edtAlbuminInput.text.toString().toDouble()
        val creatinineValue = binding.edtCreatinineInput.text.toString().toDouble()
        // Turns the toggle value into the unit key passed to AlbuminCreatinineRatio.
        val measure = if (selectedInputMeasure == 0) {
            "mgdl"
        } else {
            "mmol"
        }
        // The value shown first comes from calculateACR, so the output label must read mg/g to
        // match it.
        selectedOutputMeasure = 0
        binding.edtOutpuMeasureChoose.setText("mg/g")
        albuminCreatinineRatioData = AlbuminCreatinineRatio(albuminValue, creatinineValue, measure)
        // The !! cannot fail here because the field was assigned on the line above.
        val acr = roundTo(albuminCreatinineRatioData!!.calculateACR(), 1)
        val aerTxt = acr
        // The classification is based on the rounded value, not the raw one.
        val acrClassification = albuminCreatinineRatioData!!.classifyACR(acr)

        // update UI:
        binding.txtAcrResult.text = acr.toString()
        binding.txtAerResult.text = aerTxt.toString()
        binding.txtAlbResult.text = acrClassification
        binding.cardOutput.visibility = View.VISIBLE
        binding.edtCreatinineInput.hideKeyboard()
    }

    fun convertAlbuminToMmolL(albuminMgDl: Double): Double {
        val mgAlMmolAl = 66500
        // For example, 665 gives 665 / 66500 * 10 = 0.1.
        return (albuminMgDl / mgAlMmolAl) * 10
    }

    private fun roundTo(value: Double, digits: Int): Double {
        val factor = 10.0.pow(digits)
        // With digits = 1 the factor is 10, so 3.14159 becomes round(31.4159) / 10 = 3.1. Exact
        // halves round to even: 0.25 becomes round(2.5) = 2.0, which gives 0.2.
        return round(value * factor) / factor
    }

}
