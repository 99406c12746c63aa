/*
 * A staged builder for Terapija: createIdLeka, then withId, then addKolicina, then getCreate. Each
 * step is an inner class that writes into the enclosing builder and returns the next step, so the
 * compiler forces the medication id and quantity to be set before creation. Every other field
 * keeps its default value.
 */
package com.calletia.healthly.home.therapy

import com.calletia.domain.models.Terapija
import java.util.Date

class TherapyBuilder {
    private var setInternalId: Int = -1
    private var setIdLeka: Int = -1
    private var setIdKorisnika: Int = -1
    private var setKolicina: Float = -1f
    private var setNaKolikoSati: Int = -1
    private var setBoja: String = ""
    private var setAktivna: Int = 1
    private var setNapomena: String = ""
    private var setPocetak: String = ""
    private var setSimptomi: String = ""
    private var setObrokTip: Int = -1
    private var setObrokMinuti: Int = -1
    private var setPrepisao: String = ""
    private var setKupKolicina: Float = -1F
    private var setQmr: Int = 1
    /**
     * Captured when the builder is constructed, not when getCreate runs.
     */
    private var setDatumVreme = Date()

    internal fun createIdLeka(): SetMedicationIdStep {
        return SetMedicationIdStep()
    }

    inner class SetMedicationIdStep {
        fun withId(id: Int): SetKolicinaStep {
            this@TherapyBuilder.setIdLeka = id
            return SetKolicinaStep()
        }

        inner class SetKolicinaStep {
            fun addKolicina(quantity: Float): FinalStep {
                this@TherapyBuilder.setKolicina = quantity
                return FinalStep()
            }

            inner class FinalStep {
                /**
                 * Reads the builder fields at call time, so calling getCreate again on the same
                 * step returns a new Terapija with identical values.
                 */
                fun getCreate(): Terapija {
                    return Terapija(
                        setInternalId, 0,
                        setIdLeka, setIdKorisnika,
                        setKolicina, setNaKolikoSati,
                        setBoja, setAktivna,
                        setNapomena, setPocetak, setKupKolicina, setSimptomi,
                        setObrokTip, setObrokMinuti, setPrepisao, setQmr, setDatumVreme
                    )
                }
            }

        }
    }


}
