package com.calletia.healthly.home.therapy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.calletia.domain.utils.toIsoString
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.LoadingSheet
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.login.AccountTestSupport.http
import com.calletia.healthly.login.AccountTestSupport.launch
import com.calletia.healthly.login.AccountTestSupport.logIn
import com.calletia.healthly.login.AccountTestSupport.next
import com.calletia.healthly.login.AccountTestSupport.registerOnServer
import com.calletia.healthly.login.AccountTestSupport.waitUntil
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/** Steps of the therapy tests, on top of the onboarding and home tests' supports. */
object TherapyTestSupport {
    const val HOUR = 3_600_000L
    const val DAY = 24 * HOUR

    /**
     * A therapy the backend holds for the account of [token], of medication 1 (Ibuprofen, from
     * reference.json): a dose of [amount] at each of [doses] (taken where [taken] says so) and [stock] pieces left.
     * The app gets it at login, when it restores the account. Returns the therapy's server id.
     */
    fun therapyOnServer(
        token: String, doses: List<Date>, taken: (Date) -> Boolean = { false }, stock: Float = 20f, amount: Float = 1f,
        active: Int = 1
    ): Int {
        val therapy = http(
            "terapija", JSONObject().put("id_leka", 1).put("kolicina", amount).put("na_koliko_sati", 24).put("boja", "#22A6C0")
                .put("aktivna", active).put("napomena", "after breakfast").put("pocetak", "08:00").put("kup_kolicina", stock)
                .put("simptomi", "headache").put("prepisao", "Dr Lee").put("qmr", 0)
                .put("od_kad_datum_vreme", doses.first().toIsoString()), token
        ).getInt("id")
        val rows = JSONArray()
        doses.forEach {
            rows.put(JSONObject().put("id_terapije", therapy).put("popio", if (taken(it)) 1 else 0).put("kolicina", amount)
                .put("datumvreme", it.toIsoString()).put("datumvreme_akcije", if (taken(it)) it.toIsoString() else null))
        }
        http("kalendarsema/kalendarsemafun", JSONObject().put("kalendar", rows), token)
        http("stanje_leka1", JSONObject().put("id_leka", 1).put("id_deteta", 0).put("poslednje_stanje", stock).put("datumvreme_promene", Date().toIsoString()), token)
        return therapy
    }

    /** A patient account the backend holds; returns its token. */
    fun account(nick: String = "ana", pass: String = "Secret12"): String {
        registerOnServer(nick, pass)
        val login = http("loginservice/login", JSONObject().put("nick", nick).put("user", nick).put("password", pass)).getString("value")
        return login.substring(0, login.length - 2)
    }

    /** The patient home after the account logs in through the app, which restores what the server holds. */
    fun loggedInHome(nick: String = "ana", pass: String = "Secret12"): MainActivity {
        logIn(launch(), nick, pass)
        return next(launch(), MainActivity::class.java)
    }

    /** Doses every day at this hour, from [fromDays] days ago (negative: in the future) for [count] days. */
    fun dailyDoses(fromDays: Int, count: Int): List<Date> {
        val start = System.currentTimeMillis() - fromDays * DAY
        return (0 until count).map { Date(start + it * DAY) }
    }

    /** The rows of a backend table. */
    fun rows(table: String): List<JsonObject> = Backend.data().tables[table]?.values?.toList() ?: emptyList()

    /** The options dialog with this tag, once the activity shows it. */
    fun FragmentActivity.optionsDialog(tag: DialogTag, fm: () -> List<Fragment> = { supportFragmentManager.fragments }): OptionsDialog {
        waitUntil { fm().any { it is OptionsDialog && it.view != null && it.dialogTag == tag } }
        return fm().last { it is OptionsDialog && it.dialogTag == tag } as OptionsDialog
    }

    /** Waits until the activity's loading sheet tells that the therapy is created (the last step of saving one). */
    fun FragmentActivity.therapyCreated() {
        val created = getString(R.string.create_therapy_therapy_is_created)
        waitUntil { supportFragmentManager.fragments.any { it is LoadingSheet && it.view?.findViewById<TextView>(R.id.txtTitle)?.text == created } }
    }

    /** Types name into the medication search and returns the first medication row that it lists, not yet tapped. */
    fun FillTherapyActivity.foundMedication(name: String): View {
        findViewById<EditText>(R.id.edtMedication).setText(name)
        val list = findViewById<RecyclerView>(R.id.rec)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rootMedication)
    }

    /** The fragment of class F the activity shows, once it is added with its view. */
    inline fun <reified F : Fragment> FragmentActivity.shown(): F {
        waitUntil { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.last { it is F } as F
    }
}
