package com.calletia.data.network

import androidx.annotation.Keep
import com.calletia.data.ContextPlaceholder
import com.calletia.data.network.utils.haveNetworkConnection
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPatch
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpPut
import com.github.kittinunf.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

@Keep
class Networking<T>(
    onComplete: NetworkResponse<T>? = null,
    clazz: Class<T>? = null,
    private val ignoreError: Boolean = false
) {
    val listener = onComplete
    var klas = clazz

    enum class Endpoint(
        val path: String,
        val serializeOverride: Boolean? = null
    ) {
        UNIQUE_USERNAME("loginservice/login"),
        RESTORE_USER("RestoreData/ReceiveRequest"),
        LOGIN("loginservice/login"),
        REGISTER_USER("korisnici"),
        VIDEO_BLOG("vblog"),
        ADD_APPOINTMENT("pregled"),
        UPDATE_APPOINTMENT("pregled(%s)"),
        SEARCH_MEDICATION("lekovi?\$filter="),
        SEARCH_MEDICATION_BY_BARCODE("lekovi?\$filter=(contains(barcode_clean,'%1s'))"),
        ADD_NEW_MEDICATION_REQUEST("nov_lek"),
        MEDICATION_DESCRIPTION("lekovi(%1s)/opis", serializeOverride = false),
        MEDICATION_INGREDIENTS("lekovi(%1s)/sastav", serializeOverride = false),
        PHARMACIES_COUNT_CLICK("apoteke_count"),
        LOCATOR_FILTER("apoteke?\$filter=(SIRINA)ge'%1s'AND(SIRINA)le'%2s'AND(DUZINA)ge'%3s'AND(DUZINA)le'%4s'"),
        ADD_MEASUREMENT("merenja"),
        UPDATE_MEASUREMENT("merenja(%s)"),
        REMOVE_MEASUREMENT("merenja(%s)", serializeOverride = false),
        SOURCES("izvor"),
        ADD_NEW_PROFILE("profiles/profilesadd"),
        SEND_REPORT_TO_DOCTOR("DRIzvestaj/Izvestaj"),
        TIMELINE_REPORT("DRIzvestaj/HealthLyTimeLine"),
        ADD_CONTACT("contacts/addcontact"),
        UPDATE_CONTACT("contacts/editcontact"),
        FILTER_DESEASES("oboljenja?\$filter=contains(concat(upper(lng),Upper(naziv_oboljenja))," +
            "upper('%1s')) or contains(Upper(sifra_oboljenja),upper('%2s'))&(lng)eq('%3s')&\$top=20"),
        FILTER_DESEASES_ALTERNATIVE("oboljenja?\$filter=contains(concat(upper(lng),Upper(naziv_oboljenja))," +
                "upper('%1s')) &(lng)eq('%2s')&\$top=20"),
        UPDATE_PROFILE("profiles/profilesedit"),
        DELETE_PROFILE("deca(%s)"),
        DELETE_CONTACT("contacts/deletecontact"),
        SAVE_PROFILE_CONTACT("lica_sms_deca"),
        DELETE_APPOINTMENT("pregled(%s)", serializeOverride = false),
        SAVE_THERAPY("terapija"),
        UPDATE_THERAPY("terapija(%s)"),
        SAVE_TERHAPY_FOR_PROFILE("terapija_deca"),
        SAVE_CALENDAR("kalendarsema/kalendarsemafun"),
        UPDATE_CALENDAR_WITH_NEW("kalendarsema/kalendarsemaedit"),
        UPDATE_CALENDAR("kalendar(%s)"),
        UPDATE_ACCOUNT("account/accountedit"),
        SUBSCRIPTION("account/accountandroidpayment"),
        GET_THERAPY_ID("TERAPIJA_DECA(%s)/ID_TERAPIJE"),
        ADD_ATTACHMENT("appointments/appointmentsadd"),
        CHANGE_PASSWORD("changepwd/changepwdnew"),
        FORGOT_PASSWORD("changepwd/changepwdreq"),
        DELETE_ATTACHMENT("appointments/appointmentsdelete"),
        SEARCH_STATE("states"),
        SEARCH_PLACES("mesta?\$filter=contains(upper(naziv),'%1s')and(drzava)eq(%2s)"),
        SEARCH_PLACES_WITHIN_STATE("mesta?\$filter=contains(upper(naziv),'%1s')and(drzava)eq(%2s)and(state)eq('%3s')"),
        REMOVE_ACCOUNT("account/accountdelete"),
        ACCOUNT_UNITS("account/accountunit"),
        ACCOUNT_SET("account/accountset"),
        SET_MEDICATION_COUNT("stanje_leka1"),
        UPDATE_MEDICATION_COUNT("stanje_leka1(%1s)"),
        RXCUI_INTERACTIONS("list.json?rxcuis=%1s&sources=DrugBank"),
        PROFILE_PIC_DOWNLOAD("profiles/photodownload"),
        PAYMENT_CHECK_STATUS("android_payment_api/check_status"),
        PAYMENT_CHECK_TOKEN("android_payment_api/check"),
        ATTACHMENT_DOWNLOAD("Appointments/Appointmentsdownload"),
        ANDROID_RELEASE_PRIORITY("andorid_release_priority"),
        LAUNCH_ANNOUNCEMENT("on_app_launch?app_version=%1s&platform=android&exclude=%2s"),
        REGISTER_HCP_CODE("hcp_codes/register", serializeOverride = false),
        RESOURCES("resources/list"),
        RESOURCES_FAVORITE("resources/favorite"),
        RESOURCES_WATCHED("resources/watched"),
        RESOURCES_GET_DOCUMENT("resources/document"),
        VIP_CODE_CHECK("vip_codes/check"),
        VIP_CODE_ACTIVATE("vip_codes/activate"),
        VIP_CODE_FOR_MEDICATION("vip_codes/medication"),
        VIP_CODE_CREATE("vip_codes/create")
    }

    var haveInternet = true

    // The system property BACKEND_URL_PROPERTY (e.g. http://127.0.0.1:8080/) replaces both hosts:
    // the backend answers under <url>api/, the drug-interaction service under <url>REST/interaction/.
    private val backendUrl = System.getProperty(BACKEND_URL_PROPERTY)?.trimEnd('/')
    val BASE_URL = backendUrl?.let { "$it/api/" } ?: "https://backend.example/api/"
    val RXCUI_BASE_URL = backendUrl?.let { "$it/REST/interaction/" } ?: "https://rxnav.nlm.nih.gov/REST/interaction/"

    val job = Job()
    val scope = CoroutineScope(Dispatchers.IO + job)
    var body = ""
    var fuelRequest: Request? = null
    var toSerialize = true

    init {
        if (!haveNetworkConnection()) {
            haveInternet = false
            scope.launch {
                withContext(Dispatchers.Main) {
                    reportNoInternet()
                }
            }
        }
        FuelManager.instance.basePath = BASE_URL
        FuelManager.instance.baseHeaders = mapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json;charset=utf-8"
        )
    }


    /**
     * Post request for save data, parameter is endpoint; the body is taken from [body].
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */
    private fun makePostRequest(endpoint: Endpoint) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        fuelRequest(endpoint.path.httpPost())
    }

    /**
     * Put request for save data, parameter is endpoint; the body is taken from [body].
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */
    private fun makePutRequest(endpoint: Endpoint) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        fuelRequest(endpoint.path.httpPut())
    }

    /**
     * @param request is request we want to call.
     * We add the token header and handle failure and success.
     */
    fun fuelRequest(request: Request) {
        val key = "Authorization"
        fuelRequest = request
        // The token goes only to the app's own backend, not to the drug-interaction service.
        val value: String? = ContextPlaceholder.placeholder?.provideToken()?.takeUnless { request.url.toString().startsWith(RXCUI_BASE_URL) }?.let { "Bearer $it" }
        value?.let {
            request.appendHeader(key to it)
        }
        request
            .timeout(1200000)
            .timeoutRead(1200000)
            .tag(request.url)
            .body(body)
            .responseString { _, response, result ->
                when (result) {
                    is Result.Failure -> {
                        when (response.statusCode) {
                            401 -> {
                                scope.launch(Dispatchers.Main) {
                                    ContextPlaceholder.placeholder?.provideTutorialActivityStarter()
                                }
                            }
                            else -> {
                                if (!ignoreError) scope.launch { handleFuelError(result.getException()) }
                            }
                        }
                    }

                    is Result.Success -> {
                        scope.launch { deserialize(result.get()) }
                    }
                }
            }
    }


    /**
     * For Delete (we put param for id in URL).
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */

    fun makeDeleteRequest(endpoint: Endpoint, id: Int) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        if (!haveInternet) return
        val url = String.format(endpoint.path, id)
        makeDeleteRequest(url)
    }

    /**
     * For Get (no parameter).
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */
    fun makeGetRequest(endpoint: Endpoint) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        makeGetRequest(endpoint.path)
    }

    fun makeGetRequestForMap(
        endpoint: Endpoint,
        option1: String,
        option2: String,
        option3: String,
        option4: String,
        pharmarcyTip: Int
    ){
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        val path = String.format(endpoint.path,option1,option2,option3,option4).replace(" ","") +
                if (pharmarcyTip > 0) "AND(TIP)eq($pharmarcyTip)&\$top=120" else "&\$top=120"
        makeGetRequest(path)
    }

    /**
     * Special param for String to handle user input
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */
    fun makeGetRequestForMedications(
        endpoint: Endpoint,
        searchString: String,
        pharmarcyTip: Int,
        isPharmacy: Boolean
    ) {
        val upperCasedSearchString = searchString.toUpperCase()
        val words = upperCasedSearchString.split(" ")
        var path = endpoint.path
        endpoint.serializeOverride?.let {
            toSerialize = it
        }

        val wordsWithLessThanThreeChars = words.filter { it.length < 3 }
        val wordsWhichAreNumbers = words.filter { it.toFloatOrNull() != null }
        val include: Boolean = wordsWithLessThanThreeChars.isNotEmpty()
        val isAnyWordNumber: Boolean = wordsWhichAreNumbers.isNotEmpty()
        words.forEachIndexed { index, s ->
            path += if (include && words.size < 3 && !isAnyWordNumber ) {
                if (index == 0) {
                    "startswith(concat(concat(upper(naziv),upper(oblik_doza)),upper(pakovanje))" +
                            ",'${searchString.toUpperCase()}') and (" + "contains(concat(concat(upper(naziv),upper(oblik_doza))," +
                            "upper(pakovanje)),'$s')"
                } else " and " + "contains(concat(concat(upper(naziv),upper(oblik_doza)),upper(pakovanje)),'$s')"
            } else {
                if (index == 0) {
                    "(contains(concat(concat(upper(naziv),upper(oblik_doza)),upper(pakovanje)),'$s')"
                } else " and " + "contains(concat(concat(upper(naziv), upper(oblik_doza)), upper(pakovanje)),'$s')"
            }
        }
        path += ")"

        path += (if (isPharmacy)
        " and (baza)eq($pharmarcyTip) &\$top=50"
        else "&\$top=50")
        makeGetRequest(path)
    }




    /**
     * PATCH request with a String body and the id in the URL.
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */

    fun makePatchRequest(endpoint: Endpoint, source: String, id: String) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        if (!haveInternet) return
        val url = String.format(endpoint.path, id)
        body = source
        makePatchRequest(url)
    }

    /**
     * GET request with one parameter in the URL.
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */
    fun makeGetRequest(endpoint: Endpoint, option1: String) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        val url = String.format(endpoint.path, option1)
        makeGetRequest(if (endpoint == Endpoint.RXCUI_INTERACTIONS) RXCUI_BASE_URL + url else url)
    }

    /**
     * PATCH request with a JSON body and the id in the URL.
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */

    fun makePatchRequest(endpoint: Endpoint, jsonObject: JSONObject, id: Int) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        if (!haveInternet) return
        val url = String.format(endpoint.path, id)
        body = jsonObject.toString()
        makePatchRequest(url)
    }

    /**
     * POST request with a JSON array body.
     */
    fun makePostRequest(endpoint: Endpoint, jsonArray: JSONArray) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        if (!haveInternet) return
        body = jsonArray.toString()
        makePostRequest(endpoint)
    }

    /**
     * Special param for PUT
     */
    fun makePutRequest(endpoint: Endpoint, jsonArray: JSONObject) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        if (!haveInternet) return
        body = jsonArray.toString()
        makePutRequest(endpoint)
    }

    /**
     * POST request with a JSON object body.
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */

    fun makePostRequest(endpoint: Endpoint, jsonObject: JSONObject) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        if (!haveInternet) return
        body = jsonObject.toString()
        makePostRequest(endpoint)
    }


    /**
     * GET request with two parameters in the URL.
     * Generate Fuel Request with given method and add callbacks for success and failure.
     */
    fun makeGetRequest(endpoint: Endpoint, option1: String, option2: String) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        val url = String.format(endpoint.path, option1, option2)
        makeGetRequest(url)
    }

    fun makeGetRequest(endpoint: Endpoint, option1: String, option2: String, option3: String) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        val url = String.format(endpoint.path, option1, option2, option3)
        makeGetRequest(url)
    }

    fun makeGetRequest(endpoint: Endpoint, option1: String, option2: String, option3: String, option4: String, option5: String) {
        endpoint.serializeOverride?.let {
            toSerialize = it
        }
        val url = String.format(endpoint.path, option1, option2, option3, option4, option5)
        makeGetRequest(url.replace(" ", ""))
    }

    /**
     * @param url is the path of the GET request.
     */
    fun makeGetRequest(url: String) {
        if (!haveInternet) return
        fuelRequest(url.httpGet())
    }

    fun makeDeleteRequest(endpoint: String) {
        fuelRequest(endpoint.httpDelete())
    }

    fun cancel() {
        fuelRequest?.tryCancel()
    }

    /**
     * Generate Fuel Request with given method and add callbacks
     * for success and failure.
     */
    fun makePatchRequest(endpoint: String) {
        fuelRequest(endpoint.httpPatch())
    }

    companion object {
        /** Java system property naming the server that stands for the backend, e.g. http://127.0.0.1:8080/ */
        const val BACKEND_URL_PROPERTY = "healthly.backend.url"
    }
}
