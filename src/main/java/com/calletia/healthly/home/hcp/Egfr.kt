/*
 * Three stateless functions estimate GFR from one or two serum values plus age and sex: each
 * value's ratio to a threshold is split at 1 into differently weighted power terms, then scaled by
 * an age decay and a sex multiplier.
 */
package com.calletia.healthly.home.hcp

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class Egfr {
    companion object {
        fun calculateCKdEPICreatinine(creatinine: Double, age: Int, isFemale: Boolean): Double {
            val factor = if (isFemale) 0.7 else 0.9
            val alpha = if (isFemale) -0.241 else -0.302
            val sex = if (isFemale) 1.012 else 1.000

            // Example: female, creatinine 0.7, age 50 gives q=1, so both power terms are 1; 142 ×
            // 0.9938^50 ≈ 104.0, and × 1.012 ≈ 105.3.
            val q = creatinine / factor
            val minQ = min(q, 1.0)
            val maxQ = max(q, 1.0)
            // Above the threshold only maxQ matters: male creatinine 1.8 gives maxQ=2, and 2^-1.2
            // ≈ 0.435.
            val factor0 = 142 * minQ.pow(alpha) * maxQ.pow(-1.200)
            val factor1 = factor0 * 0.9938.pow(age)

            return factor1 * sex
        }

        fun calculateCKdEPICystatinC(creatinine: Double, age: Int, isFemale: Boolean): Double {
            val factor = 0.8
            val alpha = -0.499
            val sex = if (isFemale) 0.932 else 1.000

            // The 0.8 threshold is the same for both sexes; sex changes only the final multiplier.
            val s = creatinine / factor
            val minS = min(s, 1.0)
            val maxS = max(s, 1.0)

            val factor0 = 133 * minS.pow(alpha) * maxS.pow(-1.328)
            val factor1 = factor0 * 0.9960.pow(age)
            return factor1 * sex
        }

        fun calculateCKdEPICreatinineCystatin(
            creatinine: Double,
            cystatinC: Double,
            age: Int,
            isFemale: Boolean
        ): Double {
            val creatinineFactor = if (isFemale) 0.7 else 0.9
            val creatinineAlpha = if (isFemale) -0.219 else -0.144
            val creatinineSex = if (isFemale) 0.963 else 1.000

            val cysFactor = 0.8
            val cysAlpha = -0.323

            val Q = creatinine / creatinineFactor
            val minQ = min(Q, 1.0)
            val maxQ = max(Q, 1.0)

            val S = cystatinC / cysFactor
            val minS = min(S, 1.0)
            val maxS = max(S, 1.0)

            // Both ratios contribute, each with its own exponents below and above 1; sex affects
            // only the creatinine threshold, its exponent and the final multiplier.
            val factor0 =
                135 * minQ.pow(creatinineAlpha) * maxQ.pow(-0.544) * minS.pow(cysAlpha) * maxS.pow(
                    -0.778
                )
            val factor1 = factor0 * 0.9961.pow(age)
            return factor1 * creatinineSex
        }
    }



}
