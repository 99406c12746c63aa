package com.calletia.healthly.home.hcp

data class AlbuminCreatinineRatio(
    val albumin: Double,
    val creatinine: Double,
    val inputUnit: String // "mgdl"; any other value is treated as mmol/L
) {
    /**
     * The result is albumin divided by creatinine in mg/dL, times 1000. For example, 3 / 100 *
     * 1000 = 30, which is A2. Zero creatinine gives Infinity or NaN, not an exception.
     */
    fun calculateACR(): Double {
        val convertedCreatinine = if (inputUnit == "mgdl") {
            creatinine // Use directly as it's already in mg/dL
        } else {
            // If input is in mmol/L, convert to mg/dL
            convertMmolLToMgDl(creatinine)
        }

        val acr = albumin / convertedCreatinine
        return acr * 1000 // Convert to mg/g
    }

    fun convertMgPerGToMgPerMmol(): Double {
        // Conversion from mg/g to mg/mmol
        return calculateACR() * 113.12 / 1000
    }

    fun classifyACR(acr: Double): String {
        return when {
            acr < 30 -> "A1"
            acr <= 300.0 -> "A2"
            else -> "A3"
        }
    }

    companion object {
        /**
         * 1 mmol/L * 113.12 / 10 = 11.312 mg/dL.
         */
        fun convertMmolLToMgDl(creatinineMmolL: Double): Double {
            return creatinineMmolL * 113.12 / 10
        }
    }
}
