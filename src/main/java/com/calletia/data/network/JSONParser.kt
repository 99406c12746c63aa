/*
 * Turns server response text into model objects with Gson, using one hand-written deserializer per
 * response type. The constructor stores the target class and the JSON text, then builds a Gson
 * whose registered adapters take over whenever that exact class is parsed. convert() then runs
 * that Gson over the stored text. Most response deserializers follow the same path: org.json
 * re-reads the envelope, takes its "value" field as text, and parses that text again as JSON. The
 * result goes to a fresh plain Gson that knows none of the registered adapters, so nested objects
 * are mapped reflectively, apart from the fields each deserializer reads by hand.
 */
package com.calletia.data.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.calletia.domain.http_responses.AttachmentDeletedR
import com.calletia.domain.http_responses.PaymentStatus
import com.calletia.domain.http_responses.PaymentStatusR
import com.calletia.domain.http_responses.attachments.AttachmentMiddleR
import com.calletia.domain.http_responses.attachments.AttachmentR
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.http_responses.desease.DeseasesR
import com.calletia.domain.http_responses.launch_announcement.CloseButton
import com.calletia.domain.http_responses.launch_announcement.LaunchAnnouncementR
import com.calletia.domain.http_responses.launch_announcement.OpenButton
import com.calletia.domain.http_responses.profiles.AddProfileR
import com.calletia.domain.http_responses.vipcodes.ActivateCodeR
import com.calletia.domain.http_responses.vipcodes.CheckCodeDC
import com.calletia.domain.http_responses.vipcodes.CheckCodeR
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.Desease
import com.calletia.domain.models.Measure
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.models.ProfileContactDC
import com.calletia.domain.models.http_responses.ContactsR
import com.calletia.domain.models.http_responses.ContactsWrapper
import com.calletia.domain.models.http_responses.LanguageDC
import com.calletia.domain.models.http_responses.ResourceR
import com.calletia.domain.models.http_responses.ValueResponse
import com.calletia.domain.models.http_responses.account.AccountResponseContent
import com.calletia.domain.models.http_responses.attachments.AttachmentDC
import com.calletia.domain.models.http_responses.calendar.CalendarList
import com.calletia.domain.models.http_responses.desease.DeseaseDC
import com.calletia.domain.models.http_responses.launch_announcement.LaunchAnnouncementDC
import com.calletia.domain.models.http_responses.profiles.ProfileResponseContent
import com.calletia.domain.models.http_responses.restore_user.Kalendar
import com.calletia.domain.models.http_responses.restore_user.Korisnici
import com.calletia.domain.models.http_responses.restore_user.Lekovi
import com.calletia.domain.models.http_responses.restore_user.Merenja
import com.calletia.domain.models.http_responses.restore_user.RestoreR
import com.calletia.domain.models.http_responses.restore_user.RestoreUserR
import com.calletia.domain.models.http_responses.restore_user.StanjeLeka
import com.calletia.domain.models.http_responses.restore_user.Terapija
import com.calletia.domain.models.http_responses.restore_user.TerapijaDeca
import com.calletia.domain.models.http_responses.vipcodes.ActivateCodeDC
import com.calletia.domain.models.resources.Country
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.domain.models.resources.ResourceType
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.objects.http_responses.profiles.EditAccountR

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONObject

/**
 * Used for data deserialization to caller POJO or extract Gson
 */
class JSONParser<T>(klaz: Class<T>?, json: String) {

    /**
     * Target class for convert(). When it is null, convert() returns null without touching the
     * JSON. All three properties are public vars, and convert() reads their current values, so
     * reassigning json or klass after construction changes what the next call parses.
     */
    var klass: Class<T>? = null
    var json: String
    /**
     * Built once per parser in init. It carries every adapter registered there, unlike the plain
     * Gson instances that the deserializers below create for their nested fields.
     */
    var gson: Gson

    /* Return converted pojo */
    fun convert(): T? = klass?.let { gson.fromJson(json, it) }

    /**
     * Stores both constructor values, then registers one deserializer per response type.
     * registerTypeAdapter binds an adapter to that exact class only, so a subclass of a registered
     * type would be parsed reflectively instead.
     */
    init {
        this.json = json
        this.klass = klaz

        val builder = GsonBuilder()
        val deserializer: JsonDeserializer<Measure> = MeasureDeserializer()
        builder.registerTypeAdapter(Measure::class.java, deserializer)

        val recallDecaDeserializer: JsonDeserializer<Profile> = DecaDeserializer()
        // A Profile parsed by this Gson goes through DecaDeserializer, which accepts both lower-
        // and upper-case key spellings. The Profile lists inside a restore response do not,
        // because RestoreDeserializer reads them with a plain Gson.
        builder.registerTypeAdapter(Profile::class.java, recallDecaDeserializer)

        val rDeserializer: JsonDeserializer<RestoreR> = RestoreDeserializer()
        builder.registerTypeAdapter(RestoreR::class.java, rDeserializer)

        val r1Deserializer: JsonDeserializer<ResourceR> = ResourceResponseDeserializer()
        builder.registerTypeAdapter(ResourceR::class.java, r1Deserializer)

        val r2Deserializer: JsonDeserializer<ResourceItem> = ResourceDeserializer()
        builder.registerTypeAdapter(ResourceItem::class.java, r2Deserializer)

        // With this adapter, any LanguageDC reached through this Gson must arrive as a JSON string
        // holding an object's text, not as a nested object, because LanguageDeserializer reads the
        // element with asString.
        val languageDeserializer: JsonDeserializer<LanguageDC> = LanguageDeserializer()
        builder.registerTypeAdapter(LanguageDC::class.java, languageDeserializer)

        val accountDeserializer: JsonDeserializer<EditAccountR> = EditAccountDeserializer()
        builder.registerTypeAdapter(EditAccountR::class.java, accountDeserializer)

        val addingAccountDeserializer: JsonDeserializer<AddProfileR> = AddAccountDeserializer()
        builder.registerTypeAdapter(AddProfileR::class.java, addingAccountDeserializer)

        val calendarDeserializer: JsonDeserializer<CalendarR> = CalendarDeserializer()
        builder.registerTypeAdapter(CalendarR::class.java, calendarDeserializer)

        val deseaseDeserializer: JsonDeserializer<DeseasesR> = DeseaseDeserializer()
        builder.registerTypeAdapter(DeseasesR::class.java, deseaseDeserializer)

        val paymentDeserializer: JsonDeserializer<PaymentStatusR> = PaymentDeserializer()
        builder.registerTypeAdapter(PaymentStatusR::class.java, paymentDeserializer)

        val attachmentDeserializer: JsonDeserializer<AttachmentR> = AttachmentDeserializer()
        builder.registerTypeAdapter(AttachmentR::class.java, attachmentDeserializer)

        val contactsDeserializer: JsonDeserializer<ContactsR> = ContactsDeserializer()
        builder.registerTypeAdapter(ContactsR::class.java, contactsDeserializer)

        val launchAnnouncementDeserializer: JsonDeserializer<LaunchAnnouncementR> = LaunchAnnouncementDeserializer()
        builder.registerTypeAdapter(LaunchAnnouncementR::class.java, launchAnnouncementDeserializer)

        val deleteAttachmentDeserializer: JsonDeserializer<AttachmentDeletedR> = DeleteAttachmentDeserializer()
        builder.registerTypeAdapter(AttachmentDeletedR::class.java, deleteAttachmentDeserializer)

        val getAttachmentDeserializer: JsonDeserializer<ValueResponse> = GetAttachmentDeserializer()
        builder.registerTypeAdapter(ValueResponse::class.java, getAttachmentDeserializer)

        val checkCodeDeserializer: JsonDeserializer<CheckCodeR> = CheckCodeDeserializer()
        builder.registerTypeAdapter(CheckCodeR::class.java, checkCodeDeserializer)

        val activateCodeDeserializer: JsonDeserializer<ActivateCodeR> = ActivateCodeDeserializer()
        builder.registerTypeAdapter(ActivateCodeR::class.java, activateCodeDeserializer)

        // Created only after every registration above, so convert() sees all of them.
        gson = builder.create()
    }

    /**
     * Reads an activation-code response whose "value" field is JSON text for an object with
     * localized messages and a status. The keys eng, srb, cro and slo must be present, or
     * getString throws JSONException.
     */
    class ActivateCodeDeserializer : JsonDeserializer<ActivateCodeR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ActivateCodeR? {
            // A null element gives a null response, whose text "null" makes the JSONObject
            // constructor below throw JSONException. The same holds for every deserializer here
            // that starts this way.
            val response = json?.asJsonObject
            val responseString = response.toString()
            val responseJson = JSONObject(responseString)
            // The value is itself JSON text, so it is parsed a second time. If it is not an
            // object's text, this throws JSONException.
            val valueJson = JSONObject(responseJson.getString("value"))

            // Spanish is read from "spa" when present, otherwise from "esp". When neither exists,
            // the getString call for it throws.
            val spa = if (valueJson.has("spa")) "spa" else "esp"
            // optInt makes status the only optional field: a missing status, or one that cannot be
            // read as a number, becomes 0. Example:
            // {"eng":"Ok","srb":"Ok","esp":"Ok","cro":"Ok","slo":"Ok"} yields Spanish from "esp"
            // and status 0.
            val code = ActivateCodeDC(
                english = valueJson.getString("eng"),
                serbian = valueJson.getString("srb"),
                spanish = valueJson.getString(spa),
                croatian = valueJson.getString("cro"),
                slovenian = valueJson.getString("slo"),
                status = valueJson.optInt("status")
            )

            return ActivateCodeR(code)
        }
    }

    /**
     * Reads a code-check response whose "value" is JSON text for an object. All five keys are read
     * with getString: institution, logo, code, datetime_start_subscr and datetime_end_subscr. Any
     * one that is missing throws JSONException.
     */
    class CheckCodeDeserializer : JsonDeserializer<CheckCodeR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CheckCodeR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val responseJson = JSONObject(responseString)
            val valueString = responseJson.getString("value")
            val valueJson = JSONObject(valueString)
            val code = CheckCodeDC(
                institution = valueJson.getString("institution"),
                logo = valueJson.getString("logo"),
                code = valueJson.getString("code"),
                dateTimeStartSubscr = valueJson.getString("datetime_start_subscr"),
                dateTimeEndSubscr = valueJson.getString("datetime_end_subscr")
            )
            return CheckCodeR(code)
        }
    }

    /**
     * Returns the envelope's "value" as text without parsing it any further. Interpreting that
     * text is left to whoever reads the ValueResponse.
     */
    class GetAttachmentDeserializer : JsonDeserializer<ValueResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ValueResponse? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            val value = resultJson.getString("value")
            return ValueResponse(value)
        }
    }

    /**
     * Same single step as GetAttachmentDeserializer: the deletion result is the raw text of
     * "value".
     */
    class DeleteAttachmentDeserializer : JsonDeserializer<AttachmentDeletedR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AttachmentDeletedR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            return AttachmentDeletedR(resultJson.getString("value"))
        }
    }

    /**
     * Builds announcements from a "value" that, unlike the other responses, is a real JSON array
     * rather than text holding JSON. getJSONArray throws JSONException for anything else, and an
     * empty array gives an empty list.
     */
    class LaunchAnnouncementDeserializer : JsonDeserializer<LaunchAnnouncementR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): LaunchAnnouncementR? {
            val list = mutableListOf<LaunchAnnouncementDC>()
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultArrayJson = JSONObject(responseString).getJSONArray("value")

            val gson = Gson()

            // Each element needs ID, IMAGE and ANNOUNCEMENT_TYPE as direct fields. CLOSE_BUTTON,
            // OPEN_BUTTON and BODY must be JSON text, which the plain Gson parses into
            // CloseButton, OpenButton and LanguageDC.
            for (i in 0 until resultArrayJson.length()) {
                val id = resultArrayJson.getJSONObject(i).getInt("ID")
                val image = resultArrayJson.getJSONObject(i).getString("IMAGE")
                val type = resultArrayJson.getJSONObject(i).getString("ANNOUNCEMENT_TYPE")
                val closeButton = gson.fromJson(resultArrayJson.getJSONObject(i).getString("CLOSE_BUTTON"), CloseButton::class.java)
                val openButton = gson.fromJson(resultArrayJson.getJSONObject(i).getString("OPEN_BUTTON"), OpenButton::class.java)
                // Because the plain Gson parses BODY, it is mapped reflectively onto LanguageDC.
                // LanguageDeserializer's "esp", "hrv", "hr" and "sl" fallbacks are therefore not
                // applied to announcement bodies.
                val body = gson.fromJson(resultArrayJson.getJSONObject(i).getString("BODY"), LanguageDC::class.java)
                val item = LaunchAnnouncementDC(id = id, body = body, close_button = closeButton, image = image, open_button = openButton, type = type)
                list.add(item)
            }
            return LaunchAnnouncementR(list)
        }
    }

    /**
     * Unwraps the "value" text into a ContactsWrapper with a plain Gson and wraps that in
     * ContactsR.
     */
    class ContactsDeserializer : JsonDeserializer<ContactsR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ContactsR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            // Passing the text through JSONObject first rejects, with JSONException, a value that
            // is not an object's text before Gson sees it. toString then hands Gson the
            // re-serialized object.
            val contacts = Gson().fromJson(JSONObject(resultJson.getString("value")).toString(), ContactsWrapper::class.java)
            return ContactsR(contacts)
        }
    }

    /**
     * Same path as ContactsDeserializer, with AttachmentMiddleR as the nested type. Fields inside
     * it are read reflectively, not through this parser's registered adapters.
     */
    class AttachmentDeserializer : JsonDeserializer<AttachmentR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AttachmentR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            val attachments = Gson().fromJson(JSONObject(resultJson.getString("value")).toString(), AttachmentMiddleR::class.java)
            return AttachmentR(attachments)
        }
    }

    /**
     * Same path again: the payment status object is mapped reflectively onto PaymentStatus and
     * wrapped in PaymentStatusR.
     */
    class PaymentDeserializer : JsonDeserializer<PaymentStatusR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PaymentStatusR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            val status = Gson().fromJson(JSONObject(resultJson.getString("value")).toString(), PaymentStatus::class.java)
            return PaymentStatusR(status)
        }
    }

    /**
     * Reads a disease list whose "value" is JSON text for an array. Each element needs ID as an
     * int, SIFRA_OBOLJENJA as text, and LNG as JSON text for an object. The items are built by
     * hand because LNG has to be parsed a second time.
     */
    class DeseaseDeserializer : JsonDeserializer<DeseasesR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DeseasesR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)

            val elementType = object : TypeToken<ArrayList<DeseaseDC>>() {}.type

            val deseases = mutableListOf<DeseaseDC>()

            // The text "[]" yields a DeseasesR with an empty list. Text that is not an array
            // throws JSONException.
            val deaseasesArray = JSONArray(resultJson.getString("value"))
            for (i in 0 until deaseasesArray.length()) {
                val deaseaseItem = deaseasesArray.getJSONObject(i)
                val id = deaseaseItem.getInt("ID")
                val code = deaseaseItem.getString("SIFRA_OBOLJENJA")
                // LNG goes through a plain Gson, so LanguageDeserializer's key fallbacks do not
                // apply to disease names.
                val language = Gson().fromJson(JSONObject(deaseaseItem.getString("LNG")).toString(), LanguageDC::class.java)
                val dc = DeseaseDC(ID = id, SIFRA_OBOLJENJA = code, LANG = language)
                deseases.add(dc)
            }
            val dc = DeseasesR(deseases)
            return dc
        }
    }

    /**
     * Builds one Desease from a flat object with id, id_korisnika, datum_dijagnostikovanja and
     * naziv_oboljenja. The last one is JSON text that a plain Gson maps onto LanguageDC.
     */
    class OboljenjaDeserializer : JsonDeserializer<Desease> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Desease? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)

            val language = Gson().fromJson(resultJson.getString("naziv_oboljenja"), LanguageDC::class.java)

            // The arguments are positional, in the same order RestoreDeserializer uses. The
            // positions that RestoreDeserializer fills with id_deteta, id_oboljenja and
            // sifra_oboljenja stay null here, as does the first one.
            val desease = Desease(
                null,
                resultJson.getInt("id"),
                resultJson.getInt("id_korisnika"),
                null,
                null,
                resultJson.getString("datum_dijagnostikovanja"),
                null,
                language
            )
            return desease
        }
    }

    /**
     * Unwraps the "value" text into a CalendarList with a plain Gson. The declared return type is
     * non-null, so a failure shows up only as an exception.
     */
    class CalendarDeserializer : JsonDeserializer<CalendarR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CalendarR {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            val gson = Gson()
            val calendarString = gson.fromJson(JSONObject(resultJson.getString("value")).toString(), CalendarList::class.java)
            return CalendarR(calendarString)
        }
    }

    /**
     * Rebuilds a whole account backup from one response: fourteen arrays under "value". Each array
     * is required, since getJSONArray throws JSONException when a key is missing or holds
     * something other than an array.
     */
    class RestoreDeserializer : JsonDeserializer<RestoreR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RestoreR? {
            val gson = Gson()
            // get("value") returns either a nested object or a string, and both work. In the first
            // case result.toString() below yields the object's JSON text; in the second it yields
            // the embedded text.
            val result = JSONObject(json.toString()).get("value")

            // Type tokens keep each list's element type at runtime. Without them Gson would fill
            // the lists with generic maps instead of the model classes.
            val depType = object : TypeToken<ArrayList<Profile>>() {}.type
            val kalendarType = object : TypeToken<ArrayList<Kalendar>>() {}.type
            val lekoviType = object : TypeToken<ArrayList<Lekovi>>() {}.type
            val korisniciType = object : TypeToken<ArrayList<Korisnici>>() {}.type
            val licaSmsType = object : TypeToken<ArrayList<ContactDC>>() {}.type
            val licaSmsDecaType = object : TypeToken<ArrayList<ProfileContactDC>>() {}.type
            val korisniciOboljenja = object : TypeToken<ArrayList<Desease>>(){}.type
            val merenjaType = object : TypeToken<ArrayList<Merenja>>() {}.type
            val pregledType = object : TypeToken<ArrayList<Pregled>>() {}.type
            val pregledDokumentType = object : TypeToken<ArrayList<AttachmentDC>>() {}.type
            val stanjeLekaType = object : TypeToken<ArrayList<StanjeLeka>>() {}.type
            val terapijaType = object : TypeToken<ArrayList<Terapija>>() {}.type
            val terapijaDecaType = object : TypeToken<ArrayList<TerapijaDeca>>() {}.type

            val resultJson = JSONObject(result.toString())

            // Each array is turned back into text here and parsed again further down. Note that
            // the key stanje_leka1 feeds the stanje_leka list.
            val deca = resultJson.getJSONArray("deca").toString()
            val kalendar = resultJson.getJSONArray("kalendar").toString()
            val korisniciOboljenjaString = resultJson.getJSONArray("korisnici_oboljenja").toString()
            val korisnici = resultJson.getJSONArray("korisnici").toString()
            val lekovi = resultJson.getJSONArray("lekovi").toString()
            val licaSms = resultJson.getJSONArray("lica_sms").toString()
            val licaSmsDeca = resultJson.getJSONArray("lica_sms_deca").toString()
            val decaOboljenjaString = resultJson.getJSONArray("deca_oboljenja").toString()
            val merenja = resultJson.getJSONArray("merenja").toString()
            val pregled = resultJson.getJSONArray("pregled").toString()
            val pregledDokument = resultJson.getJSONArray("pregled_dokument").toString()
            val stanjeLeka = resultJson.getJSONArray("stanje_leka1").toString()
            val terapija = resultJson.getJSONArray("terapija").toString()
            val terapijaDeca = resultJson.getJSONArray("terapija_deca").toString()


            // User disease links are built by hand because naziv_oboljenja is JSON text, not an
            // object. Every element needs id, id_korisnika, id_oboljenja, sifra_oboljenja and
            // datum_dijagnostikovanja, and the id_deteta position of Desease is left null.
            val items = JSONArray(korisniciOboljenjaString)
            val korisnici_oboljenja = mutableListOf<Desease>()
            for (i in 0 until items.length()) {
                val value = items.getJSONObject(i)
                val id = value.getInt("id")
                val id_korisnika = value.getInt("id_korisnika")
                val id_oboljenja = value.getInt("id_oboljenja")
                val sifra_oboljenja = value.getString("sifra_oboljenja")
                val datum_dijagnostikovanja = value.getString("datum_dijagnostikovanja")
                val naziv_oboljenja = gson.fromJson(JSONObject(value.getString("naziv_oboljenja")).toString(), LanguageDC::class.java)

                val item = Desease(null, id, id_korisnika, null, id_oboljenja, datum_dijagnostikovanja, sifra_oboljenja, naziv_oboljenja)
                korisnici_oboljenja.add(item)
            }
            // Disease links under deca_oboljenja are read the same way, except that id_deteta is
            // also required and fills the position left null above.
            val dItems = JSONArray(decaOboljenjaString)
            val deca_oboljenja = mutableListOf<Desease>()
            for (i in 0 until dItems.length()) {
                val value = dItems.getJSONObject(i)
                val id = value.getInt("id")
                val id_korisnika = value.getInt("id_korisnika")
                val id_deteta = value.getInt("id_deteta")
                val id_oboljenja = value.getInt("id_oboljenja")
                val sifra_oboljenja = value.getString("sifra_oboljenja")
                val datum_dijagnostikovanja = value.getString("datum_dijagnostikovanja")
                val naziv_oboljenja = gson.fromJson(JSONObject(value.getString("naziv_oboljenja")).toString(), LanguageDC::class.java)
                val item = Desease(null, id, id_korisnika, id_deteta, id_oboljenja, datum_dijagnostikovanja, sifra_oboljenja, naziv_oboljenja)
                deca_oboljenja.add(item)
            }

            // These lists go through the plain Gson. Profile elements in "deca" are therefore
            // mapped reflectively, not by DecaDeserializer, and get no upper- or lower-case key
            // fallback.
            val decaValue = gson.fromJson<List<Profile>>(deca, depType)
            val kalendarValue = gson.fromJson<List<Kalendar>>(kalendar, kalendarType)
            val korisniciValue = gson.fromJson<List<Korisnici>>(korisnici, korisniciType)
            val lekoviValue = gson.fromJson<List<Lekovi>>(lekovi, lekoviType)
            val licaSmsValue = gson.fromJson<List<ContactDC>>(licaSms, licaSmsType)
            val licaSmsDecaValue = gson.fromJson<List<ProfileContactDC>>(licaSmsDeca, licaSmsDecaType)
            val merenjaValue = gson.fromJson<List<Merenja>>(merenja, merenjaType)
            val pregledValue = gson.fromJson<List<Pregled>>(pregled, pregledType)
            val pregledDokumentValue = gson.fromJson<List<AttachmentDC>>(pregledDokument, pregledDokumentType)
            val stanjeLekaValue = gson.fromJson<List<StanjeLeka>>(stanjeLeka, stanjeLekaType)
            val terapijaValue = gson.fromJson<List<Terapija>>(terapija, terapijaType)
            val terapijaDecaValue = gson.fromJson<List<TerapijaDeca>>(terapijaDeca, terapijaDecaType)

            // The array read from pregled_dokument fills pregledDocument; apart from that and the
            // stanje_leka1 case noted above, each key carries over under the same name.
            val value = RestoreUserR(
                deca = decaValue,
                kalendar = kalendarValue,
                korisnici_oboljenja = korisnici_oboljenja,
                korisnici = korisniciValue,
                lekovi = lekoviValue,
                lica_sms = licaSmsValue,
                lica_sms_deca = licaSmsDecaValue,
                deca_oboljenja = deca_oboljenja,
                merenja = merenjaValue,
                pregled = pregledValue,
                pregledDocument = pregledDokumentValue,
                stanje_leka = stanjeLekaValue,
                terapija = terapijaValue,
                terapija_deca = terapijaDecaValue
            )
            return RestoreR(value)
        }
    }



    /**
     * Unwraps the "value" text into ProfileResponseContent with a plain Gson, after the JSONObject
     * pass rejects a value that is not an object's text.
     */
    class AddAccountDeserializer : JsonDeserializer<AddProfileR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AddProfileR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            val gson = Gson()
            val profile = gson.fromJson(JSONObject(resultJson.getString("value")).toString(), ProfileResponseContent::class.java)
            return AddProfileR(profile)
        }
    }

    /**
     * Same path as AddAccountDeserializer, with AccountResponseContent as the nested type.
     */
    class EditAccountDeserializer : JsonDeserializer<EditAccountR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): EditAccountR? {
            val response = json?.asJsonObject
            val responseString = response.toString()
            val resultJson = JSONObject(responseString)
            val gson = Gson()
            val profile = gson.fromJson(JSONObject(resultJson.getString("value")).toString(), AccountResponseContent::class.java)
            return EditAccountR(profile)
        }
    }


    /**
     * Reads a language map from an element that holds JSON text, not a nested object. asString
     * throws UnsupportedOperationException on an object, and json!! throws on null. eng, srb and a
     * Spanish key are required, while Croatian and Slovenian fall back through alternate keys to
     * an empty string.
     */
    class LanguageDeserializer : JsonDeserializer<LanguageDC> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): LanguageDC? {
            val responseString = json!!.asString
            val js = JSONObject(responseString)
            // When both Spanish keys exist, "spa" wins. When neither exists, getString below
            // throws JSONException.
            val spa = if (js.has("spa")) "spa" else "esp"
            val eng = js.getString("eng")
            val srb = js.getString("srb")
            // Croatian is taken from cro, then hrv, then hr. Example:
            // {"eng":"Yes","srb":"Da","esp":"Si","hr":"Da"} gives cro "Da", and because neither
            // slo nor sl is present, slo is "".
            val cro = if (js.has("cro")) js.getString("cro") else { if (js.has("hrv")) js.getString("hrv") else { if (js.has("hr")) js.getString("hr") else "" } }
            val slo = if (js.has("slo")) js.getString("slo") else { if (js.has("sl")) js.getString("sl") else "" }
            // The constructor order is English, Serbian, Spanish, Croatian, Slovenian, the same
            // order MeasureDeserializer uses for lng_opis.
            val item = LanguageDC(eng, srb, js.getString(spa), cro, slo)
            return item
        }
    }

    /**
     * Maps one measure object field by field. Text and id fields are null when their key is
     * absent. The four range values may end up as a Float, an Int, text or null, depending on how
     * the server wrote them.
     */
    class MeasureDeserializer : JsonDeserializer<Measure> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Measure? {
            val m = Measure()
            val response = json?.asJsonObject

            // ?. guards only against an absent key. A JSON null stored under NAZIV, JED_MER, LINK
            // or ID reaches asString or asInt and throws UnsupportedOperationException.
            m.naziv = response?.get("NAZIV")?.asString
            m.jedinicaMere = response?.get("JED_MER")?.asString
            m.link = response?.get("LINK")?.asString
            m.id = response?.get("ID")?.asInt

            // The raw JSON text of the value decides its type. 36.6 becomes the Float 36.6f, and
            // 120 becomes the Int 120. A value that is not a number falls into the catch and is
            // kept as its JSON text, quotes included. An absent key or a JSON null gives the text
            // "null", which has no dot, and the value is then null. The three blocks below follow
            // the same rule.
            if (response?.get("MIN_VREDNOST").toString().contains(".")) {
                m.min_vrednost = response?.get("MIN_VREDNOST")?.asFloat
            } else {
                try {
                    // Quoted digits such as "120" still parse to the Int 120 here. Only text that
                    // cannot be read as an integer, such as "abc", throws NumberFormatException
                    // and lands in the catch.
                    m.min_vrednost = response?.get("MIN_VREDNOST")?.takeUnless { it.isJsonNull }?.asInt
                } catch (e: NumberFormatException) {
                    m.min_vrednost = response?.get("MIN_VREDNOST")?.toString()
                }
            }

            if (response?.get("MAX_VREDNOST").toString().contains(".")) {
                m.max_vrednost = response?.get("MAX_VREDNOST")?.asFloat
            } else {
                try {
                    m.max_vrednost = response?.get("MAX_VREDNOST")?.takeUnless { it.isJsonNull }?.asInt
                } catch (e: NumberFormatException) {
                    m.max_vrednost = response?.get("MAX_VREDNOST")?.toString()
                }
            }

            // JED_MER_IMP behaves like the metric unit above: null when the key is absent, and it
            // throws when the key holds a JSON null.
            m.jedinica_mere_imperial = response?.get("JED_MER_IMP")?.asString

            if (response?.get("MIN_VREDNOST_IMP").toString().contains(".")) {
                m.min_vrednost_imperial = response?.get("MIN_VREDNOST_IMP")?.asFloat
            } else {
                try {
                    m.min_vrednost_imperial = response?.get("MIN_VREDNOST_IMP")?.takeUnless { it.isJsonNull }?.asInt
                } catch (e: NumberFormatException) {
                    m.min_vrednost_imperial = response?.get("MIN_VREDNOST_IMP")?.toString()
                }
            }

            if (response?.get("MAX_VREDNOST_IMP").toString().contains(".")) {
                m.max_vrednost_imperial = response?.get("MAX_VREDNOST_IMP")?.asFloat
            } else {
                try {
                    m.max_vrednost_imperial = response?.get("MAX_VREDNOST_IMP")?.takeUnless { it.isJsonNull }?.asInt
                } catch (e: NumberFormatException) {
                    m.max_vrednost_imperial = response?.get("MAX_VREDNOST_IMP")?.toString()
                }
            }

            // getAsJsonObject returns null for an absent key, and Gson.fromJson then returns null.
            // A present LNG_NAZIV that is not an object throws ClassCastException. Here the name
            // is a nested object parsed reflectively by a plain Gson, not JSON text as
            // LanguageDeserializer expects.
            val name = Gson().fromJson(response?.getAsJsonObject("LNG_NAZIV"), LanguageDC::class.java)
            m.lng_naziv = name

            // Unlike LanguageDeserializer, Croatian is read only from "hrv", and Spanish has no
            // "esp" fallback. Each text is the element's string value, so a missing key leaves it
            // null.
            val resp = response?.get("LNG_OPIS")?.asJsonObject
            val text = { key: String -> resp?.get(key)?.takeUnless { it.isJsonNull }?.asString }
            val b = LanguageDC(text("eng"), text("srb"), text("spa"), text("hrv"), text("slo"))
            m.lng_opis = b

            return m
        }
    }

    /**
     * Maps a profile object that may use either lower- or upper-case keys. For each field one
     * spelling is tried first, and the other only when the first key is absent. Fields with
     * neither key keep the defaults of Profile().
     */
    class DecaDeserializer : JsonDeserializer<Profile> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Profile? {
            val d = Profile()
            var exc: RuntimeException? = null
            val response = json?.asJsonObject
            // json!! and response!! throw NullPointerException on a null element. id_korisnika,
            // id, baza_lekova, jezik, mail and ime have no JSON null check, so a null there throws
            // UnsupportedOperationException from asInt or asString.
            if (response!!.has("id_korisnika")) {
                d.id_korisnika = response.get("id_korisnika").asInt
            } else {
                if (response.has("ID_KORISNIKA")) {
                    d.id_korisnika = response.get("ID_KORISNIKA").asInt
                }
            }
            // The avatar is kept only when it is a JSON object, stored as that object's JSON text,
            // so a string or null avatar leaves the default. The lower-case key wins even when its
            // value is not an object, and in that case AVATAR is never consulted.
            if (response.has("avatar")) {
                if (response.get("avatar").isJsonObject)
                    try {
                        d.avatar = response.get("avatar").asJsonObject.toString()
                    } catch (e: RuntimeException) {
                        exc = e
                    }
            } else {
                if (response.has("AVATAR")) {
                    if (response.get("AVATAR").isJsonObject)
                        try {
                            d.avatar = response.get("AVATAR").asJsonObject.toString()
                        } catch (e: RuntimeException) {
                            exc = e
                        }
                }
            }
            if (response.has("id")) {
                d.id = response.get("id").asInt
            } else {
                if (response.has("ID")) {
                    d.id = response.get("ID").asInt
                }
            }
            if (response.has("baza_lekova")) {
                d.bazaLekova = response.get("baza_lekova").asInt
            } else {
                if (response.has("BAZA_LEKOVA")) {
                    d.bazaLekova = response.get("BAZA_LEKOVA").asInt
                }
            }
            if (response.has("jezik")) {
                d.jezik = response.get("jezik").asInt
            } else {
                if (response.has("JEZIK")) {
                    d.jezik = response.get("JEZIK").asInt
                }
            }
            if (response.has("mail")) {
                d.mail = response.get("mail").asString
            } else {
                if (response.has("MAIL")) {
                    d.mail = response.get("MAIL").asString
                }
            }
            if (response.has("ime")) {
                d.ime = response.get("ime").asString
            } else {
                if (response.has("IME")) {
                    d.ime = response.get("IME").asString
                }
            }
            // From here on, each field skips a JSON null instead of throwing. Example:
            // {"krvna_grupa": null, "KRVNA_GRUPA": "A"} leaves krvna_grupa at its default, because
            // the lower-case key exists and hides the upper-case one.
            if (response.has("krvna_grupa")) {
                if (!response.get("krvna_grupa").isJsonNull) {
                    d.krvna_grupa = response.get("krvna_grupa").asString
                }
            } else {
                if (response.has("KRVNA_GRUPA")) {
                    if (!response.get("KRVNA_GRUPA").isJsonNull) {
                        d.krvna_grupa = response.get("KRVNA_GRUPA").asString
                    }
                }
            }
            if (response.has("alergicnost")) {
                if (!response.get("alergicnost").isJsonNull) {
                    d.alergicnost = response.get("alergicnost").asString
                }
            } else {
                if (response.has("ALERGICNOST")) {
                    if (!response.get("ALERGICNOST").isJsonNull) {
                        d.alergicnost = response.get("ALERGICNOST").asString
                    }
                }
            }
            if (response.has("ostala_alergicnost")) {
                if (!response.get("ostala_alergicnost").isJsonNull) {
                    d.ostalaAlergicnost = response.get("ostala_alergicnost").asString
                }
            } else {
                if (response.has("OSTALA_ALERGICNOST")) {
                    if (!response.get("OSTALA_ALERGICNOST").isJsonNull) {
                        d.ostalaAlergicnost = response.get("OSTALA_ALERGICNOST").asString
                    }
                }
            }
            if (response.has("nadimak")) {
                if (!response.get("nadimak").isJsonNull) {
                    d.nadimak = response.get("nadimak").asString
                }
            } else {
                if (response.has("NADIMAK")) {
                    if (!response.get("NADIMAK").isJsonNull) {
                        d.nadimak = response.get("NADIMAK").asString
                    }
                }
            }
            if (response.has("pol")) {
                if (!response.get("pol").isJsonNull) {
                    d.pol = response.get("pol").asInt
                }
            } else {
                if (response.has("POL")) {
                    if (!response.get("POL").isJsonNull) {
                        d.pol = response.get("POL").asInt
                    }
                }
            }
            if (response.has("br_mob")) {
                if (!response.get("br_mob").isJsonNull) {
                    d.br_mob = response.get("br_mob").asString
                }
            } else {
                if (response.has("BR_MOB")) {
                    if (!response.get("BR_MOB").isJsonNull) {
                        d.br_mob = response.get("BR_MOB").asString
                    }
                }
            }
            // The lookup order flips here: for RH and every field after it, the upper-case key is
            // tried first and the lower-case one only when the upper-case key is absent.
            if (response.has("RH")) {
                if (!response.get("RH").isJsonNull) {
                    d.rh = response.get("RH").asString
                }
            } else {
                if (response.has("rh")) {
                    if (!response.get("rh").isJsonNull) {
                        d.rh = response.get("rh").asString
                    }
                }
            }
            if (response.has("NAPOMENA")) {
                if (!response.get("NAPOMENA").isJsonNull) {
                    d.napomena = response.get("NAPOMENA").asString
                }
            } else {
                if (response.has("napomena")) {
                    if (!response.get("napomena").isJsonNull) {
                        d.napomena = response.get("napomena").asString
                    }
                }
            }
            if (response.has("INDIKATOR")) {
                if (!response.get("INDIKATOR").isJsonNull) {
                    d.indikator = response.get("INDIKATOR").asInt
                }
            } else {
                if (response.has("indikator")) {
                    if (!response.get("indikator").isJsonNull) {
                        d.indikator = response.get("indikator").asInt
                    }
                }
            }
            if (response.has("DATUM_RODJENJA")) {
                if (!response.get("DATUM_RODJENJA").isJsonNull) {
                    d.datum_rodjenja = response.get("DATUM_RODJENJA").asString
                }
            } else {
                if (response.has("datum_rodjenja")) {
                    if (!response.get("datum_rodjenja").isJsonNull) {
                        d.datum_rodjenja = response.get("datum_rodjenja").asString
                    }
                }
            }
            if (response.has("ID_GRADA")) {
                if (!response.get("ID_GRADA").isJsonNull) {
                    d.id_grada = response.get("ID_GRADA").asInt
                }
            } else {
                if (response.has("id_grada")) {
                    if (!response.get("id_grada").isJsonNull) {
                        d.id_grada = response.get("id_grada").asInt
                    }
                }
            }
            if (response.has("DATVREME_POCETKA_SUBSCR")) {
                if (!response.get("DATVREME_POCETKA_SUBSCR").isJsonNull) {
                    d.datvreme_pocetka_subscr = response.get("DATVREME_POCETKA_SUBSCR").asString
                }
            } else {
                if (response.has("datvreme_pocetka_subscr")) {
                    if (!response.get("datvreme_pocetka_subscr").isJsonNull) {
                        d.datvreme_pocetka_subscr = response.get("datvreme_pocetka_subscr").asString
                    }
                }
            }
            if (response.has("DATVREME_KRAJA_SUBSCR")) {
                if (!response.get("DATVREME_KRAJA_SUBSCR").isJsonNull) {
                    d.datvreme_kraja_subscr = response.get("DATVREME_KRAJA_SUBSCR").asString
                }
            } else {
                if (response.has("datvreme_kraja_subscr")) {
                    if (!response.get("datvreme_kraja_subscr").isJsonNull) {
                        d.datvreme_kraja_subscr = response.get("datvreme_kraja_subscr").asString
                    }
                }
            }

            return d
        }
    }

    /**
     * Reads a bare JSON array of resources, not an envelope with "value". Each element goes
     * straight to a new ResourceDeserializer rather than through the context. A null element gives
     * an empty list, and a non-array throws IllegalStateException from asJsonArray.
     */
    class ResourceResponseDeserializer : JsonDeserializer<ResourceR> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ResourceR? {
            HPRINT("rrrr JSSSOOON")
            if (json != null) {
                val list = mutableListOf<ResourceItem>()
                val count = json.asJsonArray.size()
                for (i in 0 until count) {
                    list.add(ResourceDeserializer().deserialize(json.asJsonArray.get(i), ResourceItem::class.java, context))
                }
                return ResourceR(list)
            } else {
                return ResourceR(emptyList())
            }

        }
    }

    /**
     * Builds one ResourceItem from fixed server keys. id, tip, naziv, tagovi, kratak_opis, datum,
     * specijalizacija and jezik are required: if one is absent, get returns null and the call
     * chained onto it throws NullPointerException.
     */
    class ResourceDeserializer : JsonDeserializer<ResourceItem> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ResourceItem {
            val response = json!!.asJsonObject

            HPRINT("rrrr", "!!! R item is $response")

            return ResourceItem.CREATOR.run {
                // tip and jezik are ints passed to ResourceType.convert and Country.convert. link
                // defaults to an empty string. isFavorite and isWatched are true only when the
                // value is present and equals 1, so "omiljeno": 0 or a missing key gives false.
                ResourceItem(resourceId = response!!.get("id").asLong,
                    type = ResourceType.convert(response!!.get("tip").asInt),
                    title = response!!.get("naziv").asString,
                    tags = response!!.get("tagovi").asString,
                    description = response!!.get("kratak_opis").asString,
                    date = response!!.get("datum").asString,
                    link = if (response!!.has("link")) response!!.get("link").asString else "",
                    speciality =  response!!.get("specijalizacija").asString,
                    country = Country.convert(response!!.get("jezik").asInt),
                    isFavorite =  response!!.has("omiljeno") && response!!.get("omiljeno").asInt == 1,
                    isWatched =  response!!.has("pregledano") && response!!.get("pregledano").asInt == 1)
            }
        }
    }

    /**
     * Writes a ResourceItem using camel-case keys named after its properties rather than the
     * server keys that ResourceDeserializer reads. It also leaves out tags, description and date,
     * so its output cannot be read back through ResourceDeserializer.
     */
    class ResourceSerializer: JsonSerializer<ResourceItem> {
        override fun serialize(src: ResourceItem, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            val json = JsonObject()
            json.addProperty("resourceId", src.resourceId)
            // type and country are not written as stored; they go through ResourceType.convert and
            // Country.convert called with the item's own values.
            json.addProperty("type", ResourceType.convert(src.type))
            json.addProperty("title", src.title)
            json.addProperty("link", src.link)
            json.addProperty("speciality", src.speciality)
            json.addProperty("country", Country.convert(src.country))
            json.addProperty("isFavorite", src.isFavorite)
            json.addProperty("isWatched", src.isWatched)
            return json
        }
    }
}
