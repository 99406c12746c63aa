package com.calletia.healthly.home.calendar

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.Backend
import com.calletia.data.network.addAppointment
import com.calletia.data.network.saveCalendars
import com.calletia.data.network.saveQMRCalendars
import com.calletia.data.network.saveTherapy
import com.calletia.data.network.updateStanjeLeka
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.StanjeLeka
import com.calletia.domain.models.Terapija
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.gson.JsonObject
import org.json.JSONObject
import java.util.Date

/** Steps of the dose, reminder, calendar and stock tests: a therapy held by the backend stand-in. */
object DoseTestSupport {

    fun minutesFromNow(m: Int) = Date(System.currentTimeMillis() + m * 60_000L)

    private fun token(nick: String, pass: String) =
        http("loginservice/login", JSONObject().put("Nick", nick).put("User", nick).put("Password", pass))
            .getString("value").substringBefore(",")

    /**
     * A therapy of the user's own profile on the server, saved with the requests the therapy screens
     * send: the therapy, one dose of [amount] at each time in [doses], and a stock of [stock]. An
     * [asNeeded] therapy is a single as-needed dose, saved taken at its time. Returns the server ids of the doses.
     */
    fun therapyOnServer(medication: Int, doses: List<Date>, stock: Float, amount: Float = 1f, asNeeded: Boolean = false,
                        nick: String = "ana", pass: String = "Secret12"): List<Int> {
        val token = token(nick, pass)
        val therapy = Terapija().apply {
            id_leka = medication
            kolicina = amount
            aktivna = if (asNeeded) 0 else 1
            qmr = if (asNeeded) 1 else 0
            boa = "#21dfc8"
            od_kad_datumvreme = doses.first()
        }
        val id = http("terapija", saveTherapy(therapy), token).getInt("id")
        val calendar = doses.map { Kalendar(id_terapije = id, popio = 0, kolicina = amount, datumvreme = it, datumvreme_akcije = if (asNeeded) it else null) }
        val saved = http("kalendarsema/kalendarsemafun", if (asNeeded) saveQMRCalendars(id, calendar) else saveCalendars(id, calendar), token)
        http("stanje_leka1", updateStanjeLeka(StanjeLeka().apply {
            id_leka = medication
            idProfila = 0
            poslednje_stanje = stock
            datumvreme_promene = Date()
        }), token)
        return JSONObject(saved.getString("value")).getJSONArray("kalendar").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }
    }

    /** An appointment of the user's own profile on the server, as the appointment screen saves it; returns its id. */
    fun appointmentOnServer(title: String, at: Date, nick: String = "ana", pass: String = "Secret12"): Int =
        http("pregled", addAppointment(Pregled(naslov = title, datumvreme = at, profileId = 0)), token(nick, pass)).getInt("id")

    /** The server's row of a table, as the app last sent it. */
    fun serverRow(table: String, id: Int): JsonObject = Backend.data().tables[table]!![id]!!

    fun serverRows(table: String): List<JsonObject> = Backend.data().tables[table]?.values?.toList() ?: listOf()

    /** The view of the dialog of type D this fragment shows in its own fragment manager. */
    inline fun <reified D : DialogFragment> Fragment.childDialog(): View {
        waitUntil { childFragmentManager.fragments.any { it is D && it.view != null } }
        return childFragmentManager.fragments.last { it is D }.requireView()
    }
}
