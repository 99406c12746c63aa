/*
 * Searches medications by barcode or keyword through `Networking` and passes the results to
 * `medicationView`, which is cast to `IMedicationView`. It also ranks "did you mean" suggestions
 * locally from a drug list stored in a JSON asset. `prepareDidYouMeanSearch` must finish loading
 * `json` first; until then the suggestions stay null. A keyword search sends the server request,
 * then starts the local ranking. The server reply shows the suggestions only when the server finds
 * nothing and the ranking has already finished.
 */
package com.calletia.data.repository.medications

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.http_responses.medications.MedicationsR
import com.calletia.domain.utils.HPRINT
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils

class MedicationRepo : BaseRepo(), IMedicationRepo{

    var medicationView: IBaseMedicationView? = null

    fun prepareDidYouMeanSearch(c: Context){
        scope?.launch {
            withContext(Dispatchers.IO){
                // Falls back to 0 when the database, DAO or main profile is missing. A value
                // outside 0 to 4 returns early and leaves `json` and `search` unchanged.
                val bazaLekova = db?.profilesDao?.getMainProfile()?.bazaLekova ?: 0
                val filename = when(bazaLekova){
                    0 -> "drugs.json"
                    1 -> "usa.json"
                    2 -> "srb.json"
                    3 -> "cro.json"
                    4 -> "slo.json"
                    else -> return@withContext
                }
                var jsonString = getJsonDataFromAsset(c, filename)
                json = Gson().fromJson(jsonString, JSON::class.java)

                search = TyToSearchEngine(json!!.drugs)
            }
        }
    }

    var json: JSON? = null
    var search: TyToSearchEngine? = null
    var didYouMeanResult: List<String>? = null
    /**
     * Marked volatile so the ranking coroutine reads the latest keyword written by the calling
     * thread. Only the most recent keyword's ranking is kept.
     */
    @Volatile
    private var didYouMeanKeyword: String? = null

    fun searchDidYouMean(keyword: String) {
        // Clearing first stops a server reply that arrives during the new ranking from showing
        // suggestions for an earlier keyword.
        didYouMeanResult = null
        searchByJaroAlgorythm(keyword)
    }

    fun searchByJaroAlgorythm(keyword: String){
        val test = System.currentTimeMillis()
        didYouMeanKeyword = keyword
        scope?.launch (handler) {
            withContext(Dispatchers.Default){
                HPRINT("second ${keyword}")
                // Keeps the ten drug names closest to the keyword by Jaro-Winkler similarity
                val sortedList = json?.drugs?.sortedByDescending { StringUtils.getJaroWinklerDistance(it ?: "", keyword) }?.take(10)
                // For example, the user types "asp" and then "aspi". If the "asp" job finishes
                // last, the keyword no longer matches, so its list is discarded.
                if (didYouMeanKeyword == keyword) {
                    didYouMeanResult = sortedList
                }
                HPRINT("eoooooooo gaaaa")
            }

            // Runs on the scope's own dispatcher once the `Dispatchers.Default` block has
            // returned.
            didYouMeanResult?.forEach {
                HPRINT("eoooooooo ${it}")
            }
        }
    }

    /**
     * Returns an empty string instead of throwing when the asset cannot be opened or read.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return ""
        }
        return jsonString
    }

    fun searchMedicationByBarcode(barcode: String){

        medicationView?.let {
            val ll = medicationView as IMedicationView
        }

        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    val entity = data as MedicationsR

                    medicationView?.let {

                        // Case-insensitive, A to Z; entries with a null name sort first.
                        val list = entity.value.toMutableList().sortedBy {
                            it.NAZIV?.uppercase()
                        }

                        val itemCount = entity.value.size
                        val v = (medicationView as IMedicationView)
                        v.bindDataForView(list)
                        v.hideLoading()
                        v.showMedicationNotListedButton()
                    }

                    (medicationView as? IMedicationView)?.hideLoading()
                }
            }

            override fun onError(msg: String) {
                medicationView?.let {
                    val v = (medicationView as IMedicationView)
                    v.hideLoading()
                    v.handleError(msg)
                    v.hideMedicationNotListedButton()
                }
            }
        }, MedicationsR::class.java)
            .makeGetRequest(Networking.Endpoint.SEARCH_MEDICATION_BY_BARCODE, barcode)
    }

    override fun searchMedicationsByKeyword(keyword: String) {

        // A single token of digits (dashes allowed) is treated as a barcode
        if (!keyword.trim().contains(" ") && TextUtils.isDigitsOnly(keyword.trim().replace("-", ""))){
            searchMedicationByBarcode(keyword)
        }else {
            (medicationView as IMedicationView).showLoading()
            (medicationView as IMedicationView).hideMedicationNotListedButton()

            // Takes the first main profile of the current user and defaults to 0 when there is
            // none.
            val bazaLekova =db?.profilesDao?.getMainProfile(getKorisnikId())?.firstOrNull()?.bazaLekova ?: 0

            val greaterThanZero = bazaLekova > 0

            Networking(object : NetworkResponse<Any?> {
                override fun onSuccess(data: Any?) {
                    if (data != null) {
                        val entity = data as MedicationsR
                        medicationView?.let {

                            val didYouMeanSize = didYouMeanResult?.size ?: 0


                            // Suggestions are used only when the server returns no items and the
                            // local ranking has already produced at least one name. If the ranking
                            // has not finished, the empty server list is bound instead.
                            if (entity.value.size == 0 && didYouMeanSize > 0) {
                                (medicationView as IMedicationView).bindDidYouMean(didYouMeanResult ?: emptyList())
                            } else {
                                val v = (medicationView as IMedicationView)
                                v.bindDataForView(entity.value)
                                v.hideLoading()
                                v.showMedicationNotListedButton()
                            }
                        }

                        (medicationView as? IMedicationView)?.hideLoading()
                    }
                }

                override fun onError(msg: String) {
                    medicationView?.let {
                        val v = (medicationView as IMedicationView)
                        v.hideLoading()
                        v.handleError(msg)
                        v.hideMedicationNotListedButton()
                    }
                }
            }, MedicationsR::class.java).makeGetRequestForMedications(
                Networking.Endpoint.SEARCH_MEDICATION,
                keyword,
                bazaLekova,
                greaterThanZero
            )

            // Runs after the request has been sent, so the ranking and the server reply race. The
            // check on `didYouMeanSize` depends on which one finishes first.
            searchDidYouMean(keyword)
        }
    }
}
