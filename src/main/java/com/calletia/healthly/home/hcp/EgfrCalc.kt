/*
 * Runs a calculator screen: onViewCreated wires the buttons, areInputsVerified gates each
 * calculation, and calculate reads the fields, converts creatinine when µmol/L is selected, passes
 * the values to three Egfr functions and writes their rounded results into the output card. The
 * unit choice lives in selectedInputMeasure, which only calculate reads, so the unit button
 * re-runs the calculation right after flipping it. The output card stays hidden until the first
 * successful calculation and again after a reset.
 */
package com.calletia.healthly.home.hcp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.EgfrCalcBinding
import com.calletia.healthly.utils.showKeyboard
import kotlin.math.roundToInt

class EgfrCalc : Fragment() {

    private lateinit var binding: EgfrCalcBinding
    /**
     * 0 means creatinine is entered in mg/dL and 1 means µmol/L; the unit button flips it and the
     * reset button leaves it as it is.
     */
    private var selectedInputMeasure: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EgfrCalcBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardOutput.visibility = View.GONE
        binding.edtCreatinine.requestFocus()
        binding.edtCreatinine.showKeyboard()

        binding.imgAbout.setOnClickListener {
            val myIntent = Intent(requireActivity(), AboutCalculatorActivity::class.java)
            myIntent.putExtra("calc", 1)
            startActivity(myIntent)
        }

        binding.btnCalculate.setOnClickListener {
            if (areInputsVerified()) {
                calculate()
            }
        }

        binding.btnMeasureCalculate.setOnClickListener {
            // XOR with 1 turns 0 into 1 and 1 into 0; the forced click then recalculates in the
            // new unit, or does nothing if the inputs fail validation.
            selectedInputMeasure = selectedInputMeasure xor 0x1
            if (selectedInputMeasure == 0) binding.edtMeasureChoose.setText("mg/dL  ⌄")
            if (selectedInputMeasure == 1) binding.edtMeasureChoose.setText("µmol/L  ⌄")
            binding.btnCalculate.callOnClick()
        }

        binding.btnReset.setOnClickListener {
            binding.edtYears.setText("")
            binding.edtCreatinine.setText("")
            binding.edtSerum.setText("")
            binding.cardOutput.visibility = View.GONE
        }

    }

    /**
     * Creatinine must parse as a Double and age as an Int, while serum may be empty or a Double,
     * so an age of "12.5" or a creatinine of "1,2" blocks the calculation.
     */
    private fun areInputsVerified(): Boolean {
        if (binding.edtCreatinine.text.toString().toDoubleOrNull() != null) {
            if (binding.edtYears.text.toString().toIntOrNull() != null &&
                (binding.edtSerum.text.isNullOrEmpty() || binding.edtSerum.text.toString().toDoubleOrNull() != null)
            ) return true
        }
        return false
    }

    private fun calculate() {
        binding.cardOutput.visibility = View.VISIBLE
        (requireActivity() as BaseActivity).hideKeyboard()

        var inputCreat = binding.edtCreatinine.text.toString().toDouble()
        if (selectedInputMeasure == 1) inputCreat =
            convertCreatinineUmolToMgDl(inputCreat) //convert if input creatinine in umol/l
        // An empty serum field is passed on as 0.0; the two results that use it are still computed
        // but are shown as N/A below.
        val cystatinInput =
            if (binding.edtSerum.text.isNullOrEmpty()) 0.0 else binding.edtSerum.text.toString()
                .toDouble()
        val texttoint = binding.edtYears.text.toString().toInt()

        // The third argument to each Egfr call is true whenever rb1 is not checked.
        val gender = !binding.rb1.isChecked

        // Each result is rounded with roundToInt, so 59.5 becomes 60.
        val egfr3 =
            Egfr.calculateCKdEPICystatinC(cystatinInput, texttoint, gender).roundToInt()
        val egfr1 = Egfr.calculateCKdEPICreatinine(inputCreat, texttoint, gender).roundToInt()
        val egfr2 =
            Egfr.calculateCKdEPICreatinineCystatin(
                inputCreat,
                cystatinInput,
                texttoint,
                gender
            ).roundToInt()
        binding.res3.text =
            if (binding.edtSerum.text.isNullOrEmpty()) "N/A" else egfr3.toString()
        binding.res2.text =
            if (binding.edtSerum.text.isNullOrEmpty()) "N/A" else egfr2.toString()
        binding.res1.text = egfr1.toString()
    }

    /**
     * Multiplies by 0.0113, so 88.4 µmol/L gives about 0.999 mg/dL.
     */
    fun convertCreatinineUmolToMgDl(creatinineUmol: Double): Double {
        return creatinineUmol * 0.0113
    }
}
