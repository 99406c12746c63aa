/*
 * Runs medication searches for a view, either by barcode or by keyword, and builds local "did you
 * mean" suggestions. A keyword search sends a network request whose parameters come from the
 * primary profile's bazaLekova value. At the same time it ranks the items of a locally loaded JSON
 * asset by Jaro similarity to the keyword. When the server returns no medications, the top
 * suggestions are shown instead, but only if the ranking coroutine has already filled
 * didYouMeanResult. prepareDidYouMeanSearch has to finish first to load json, or no suggestions
 * are produced. The companion maps a dosage form string to a "medication_<n>" key by looking it up
 * in a table of form groups, retrying with diacritics removed.
 */
package com.calletia.healthly.home.medications

import app.core.base.data.BaseRepository
import app.core.base.data.network.ResponseListener
import android.content.Context
import android.text.TextUtils
import com.calletia.healthly.base.network.Networking
import com.calletia.healthly.objects.http_responses.medications.MedicationsR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.text.similarity.jaro.Jaro
import java.io.IOException
import java.text.Normalizer

/**
 * Builds on BaseRepository for database(), userId(), scope() and context(), and sends every result
 * to medicationView instead of returning it.
 */
class MedicationRepo : BaseRepository(), IMedicationRepo {
    /**
     * Held as the base interface and cast to IMedicationView wherever it is used, so a view of
     * another type makes those casts throw.
     */
    var medicationView: IBaseMedicationView? = null
    /**
     * Built by prepareDidYouMeanSearch from the same items list that json provides.
     */
    var search: TyToSearchEngine? = null
    /**
     * Parsed asset chosen by prepareDidYouMeanSearch; it stays null until that coroutine finishes,
     * and while it is null keyword searches produce no suggestions.
     */
    var json: JSON? = null
    /**
     * Up to ten asset names ranked for the latest keyword; written by the IO coroutine in
     * searchMedication and read by the success callback, and null until that ranking completes.
     */
    var didYouMeanResult: List<String>? = null

    override fun searchMedication(keyword: String) {

        // a single word made only of digits and dashes is treated as a barcode
        val onlyDigits = TextUtils.isDigitsOnly(keyword.trim().replace("-", ""))
        // For example, "123-456" becomes "123456", which is all digits with no space, so it goes
        // to the barcode endpoint; "abc 1" fails the digit test and takes the keyword path.
        val barcode = onlyDigits && !keyword.trim().contains(" ")

        if (barcode) {
            searchMedicationByBarcode(keyword)
            return
        }

        // Unlike the callbacks, this cast has no null check, so a null medicationView throws here
        // before the request or the ranking starts.
        val view = medicationView as IMedicationView

        view.showError()
        view.showEmptyState()

        val dao = database().profileDao()
        // Takes the first profile that getByUserIdAndType0 returns for the current user; a null
        // dao or a null list leaves primaryProfile null, and startPos then falls back to 0.
        val primaryProfile =
            dao?.getByUserIdAndType0(userId())?.get(0)

        val startPos = primaryProfile?.bazaLekova ?: 0
        // Both values go into the request: bazaLekova 2 gives startPos 2 and upper true, while a
        // missing profile gives 0 and false, and so does any value other than 1 or 2.
        val upper = startPos == 1 || startPos == 2


        // The request starts before didYouMeanResult is reset and re-ranked below, and its
        // callbacks run later, so what they see in didYouMeanResult depends on whether the ranking
        // coroutine has finished by then.
        Networking(object : ResponseListener {
            override fun onSuccess(response: Any?) {
                // A null response leaves the view untouched, including its progress indicator.
                if (response != null) {
                    val medicationsR = response as MedicationsR
                    medicationView?.let {
                        it as IMedicationView
                        // True only when the server found nothing and at least one suggestion
                        // exists; for example, an empty value list with three ranked names shows
                        // those three names, while an empty list with no ranking yet shows the
                        // empty result list.
                        val smallerThanDidYouMeanSize =
                            medicationsR.value.size == 0 && (didYouMeanResult?.size
                                ?: 0) > 0

                        if (smallerThanDidYouMeanSize) {
                            it.showMedicationNames(didYouMeanResult ?: listOf())
                        } else {
                            it.showMedications(medicationsR.value)
                            // After hideProgress and showProgress, the hideProgress call after the
                            // let block runs last, so a successful non-null response always ends
                            // with hideProgress.
                            it.hideProgress()
                            it.showProgress()
                        }
                    }

                    (medicationView as IMedicationView).hideProgress()
                }
            }

            // On failure the view clears progress, shows the error text as given and switches to
            // its empty state; suggestions are not offered on this path.
            override fun onError(error: String) {
                medicationView?.let {
                    it as IMedicationView
                    it.hideProgress()
                    it.showMessage(error)
                    it.showEmptyState()
                }
            }

        }, MedicationsR::class.java).makeGetRequestForMedications(
            Networking.Endpoint.SEARCH_MEDICATION, keyword, startPos, upper
        )

        // Cleared so that this search's callback can only pick up suggestions ranked for this
        // keyword, not a list left from the previous one.
        didYouMeanResult = null
        val now = System.currentTimeMillis()
        // Launched in scope() with context(); if scope() returns null, no ranking runs and
        // didYouMeanResult stays null for this search.
        scope()?.launch(context()) {
            withContext(Dispatchers.IO) {
                // Scores every json item against the raw keyword, scoring null items as empty
                // strings, and keeps the ten highest. sortedByDescending is stable, so ties keep
                // asset order. With a null json the result stays null.
                didYouMeanResult = json?.items()
                    ?.sortedByDescending { Jaro.similarity(it ?: "", keyword) }?.take(10)

                println("oooooo eoooooooo gaaaa")
            }
            didYouMeanResult?.forEach { item ->
                println("oooooo eoooooooo $item")
            }
            // The elapsed time covers the IO ranking and the printing, measured from just after
            // the request was started.
            val diff = System.currentTimeMillis() - now
            println("oooooo DIFF: $diff")

        }
    }

    /**
     * Reads the whole asset into one string, and use closes the reader. An IOException prints its
     * stack trace and yields an empty string.
     */
    fun readAssetFile(c: Context, fileName: String): String {
        try {
            return c.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }
    }

    /**
     * Has to complete before keyword searches can offer suggestions; it runs on the IO dispatcher
     * inside scope() and does nothing if scope() returns null.
     */
    fun prepareDidYouMeanSearch(c: Context) {

        scope()?.launch {
            withContext(Dispatchers.IO) {

                var medicationsFile: String

                // Reads bazaLekova from the primary profile, defaulting to 0 when the dao, the
                // profile or the value is null.
                val posSearch = database().profileDao()?.primary?.bazaLekova ?: 0
                // Value 0 picks drugs.json, 1 picks usa.json, and any other value, such as 2 or 7,
                // picks srb.json.
                medicationsFile = if (posSearch == 0) {
                    "drugs.json"
                } else if (posSearch == 1) {
                    "usa.json"
                } else {
                    "srb.json"
                }
                val jsonString: String = readAssetFile(c, medicationsFile)
                val gson = com.google.gson.Gson()
                // The items() of this parsed object are what searchMedication ranks for
                // suggestions.
                json = gson.fromJson<JSON>(jsonString, JSON::class.java)

                // json!! requires Gson to have returned a non-null object; json is assigned on the
                // line above, so it is already set when this runs.
                search = TyToSearchEngine(json!!.items())

            }
        }
    }

    /**
     * Sends the barcode to its own endpoint and shows the results sorted by name; searchMedication
     * also reaches it for digit-only single-word keywords.
     */
    fun searchMedicationByBarcode(barcode: String) {
        val view = medicationView as IMedicationView?

        Networking(object : ResponseListener {
            // As in the keyword search, a null response changes nothing, and no suggestions are
            // offered for barcodes.
            override fun onSuccess(response: Any?) {
                if (response != null) {
                    val medicationsR = response as MedicationsR
                    medicationView?.let {
                        // Null entries are dropped before sorting. Names are compared upper-cased,
                        // so case does not affect order. Because name1 is compared to name2, the
                        // list runs from A to Z, and entries without a name sort first.
                        val sortedByAlphabeticalOrder = medicationsR.value.filterNotNull().sortedWith(Comparator { medication1, medication2 ->
                            val name1 = medication1.name?.toUpperCase()
                            val name2 = medication2.name?.toUpperCase()
                            return@Comparator compareValues(name1, name2)
                        })

                        it as IMedicationView
                        it.showMedications(sortedByAlphabeticalOrder)
                        val size = medicationsR.value.size
                        // As in the keyword search, the hideProgress after the let block is the
                        // last progress call on a non-null response.
                        it.hideProgress()
                        it.showProgress()
                    }

                    (medicationView as IMedicationView).hideProgress()
                }
            }

            // Failure handling matches the keyword search: progress cleared, message shown, empty
            // state shown.
            override fun onError(error: String) {
                medicationView?.let {
                    it as IMedicationView
                    it.hideProgress()
                    it.showMessage(error)
                    it.showEmptyState()
                }
            }

        }, MedicationsR::class.java).makeGetRequest(Networking.Endpoint.SEARCH_MEDICATION_BY_BARCODE, barcode)
    }

    companion object {

        /**
         * Returns "medication_" plus the key of the group containing the given dosage form. Lookup
         * compares whole strings exactly and case-sensitively, so "tablet" does not match
         * "TABLET". An exact match on the input wins; otherwise the accent-stripped input is
         * tried, so "biljni čaj" becomes "biljni caj" and yields "medication_6". If neither
         * matches, the null key is concatenated and the result is "medication_null".
         */
        fun unaccent(value: String): String {

            // NFD splits letters such as č or š into a base letter followed by a combining mark,
            // which the regex on the next line removes.
            val nfdNormalizedString = Normalizer.normalize(value, Normalizer.Form.NFD)
            val unaccented = REGEX_UNACCENT.replace(nfdNormalizedString, "")

            // When a string appears under more than one key, firstOrNull takes whichever key the
            // HashMap iterates first.
            val formsMatching = formGroups.filter { it.value.contains(value) }
            val group = formsMatching.keys.firstOrNull()?.let { "medication_$it" }

            // Computed on every call, even when group is already set; the elvis below uses it only
            // when the exact lookup found nothing.
            val formMatchingUnaccent = formGroups.filter { it.value.contains(unaccented) }
            return group ?: "medication_" + formMatchingUnaccent.keys.firstOrNull()
        }

        /**
         * The custom getter builds a new HashMap of 38 groups, keys 0 to 37, on every read.
         * unaccent reads it twice per call, and changes made to a returned map are lost.
         */
        val formGroups: HashMap<Int, Array<String>>
            get() = HashMap<Int, Array<String>>().apply {
                // Each group mixes lower-case local-language labels with upper-case English ones,
                // and some labels are listed both with and without diacritics, such as "kapi za
                // oci, rastvor" and "kapi za oči, rastvor".
                put(0, arrayOf("kapsula, meka", "kapsula, tvrda", "gastrorezistentna kapsula, meka",
                        "gastrorezistentna kapsula, tvrda", "kapsula sa modifikovanim oslobadanjem, tvrda",
                        "kapsula sa produženim oslobadanjem, tvrda", "prašak za inhalaciju, tvrda kapsula",
                        "vaginalna kapsula, meka",
                        "CAPSULE", "CAPSULE, COATED", "CAPSULE, COATED PELLETS", "CAPSULE, COATED, EXTENDED RELEASE",
                        "CAPSULE, DELAYED RELEASE", "CAPSULE, DELAYED RELEASE PELLETS",
                        "CAPSULE, GELATIN COATED", "CAPSULE, LIQUID FILLED", "PILL"))
                put(1, arrayOf("obložena tableta", "disperzibilna tableta", "gastrorezistentna tableta",
                        "oralna disperzibilna tableta", "tableta", "tableta sa modifikovanim oslobadanjem",
                        "tableta sa produženim oslobadanjem",
                        "tableta+film tableta",
                        "CAPSULE, FILM COATED, EXTENDED RELEASE",
                        "FILM, SOLUBLE", "TABLET, COATED", "TABLET", "TABLET, DELAYED RELEASE", "TABLET, EXTENDED RELEASE"))
                put(2, arrayOf("film tableta", "film tableta sa modifikovanim oslobadanjem", "pilule",
                        "FILM", "FILM, EXTENDED RELEASE", "TABLET, FILM COATED", "TABLET, FILM COATED, EXTENDED RELEASE",
                        "TABLET, MULTILAYER", "TABLET, MULTILAYER, EXTENDED RELEASE", "TABLET, SUGAR COATED"))
                put(3, arrayOf("šumeca tableta", "tableta za oralnu suspenziju",
                        "TABLET, EFFERVESCENT", "TABLET, ORALLY DISINTEGRATING", "TABLET, ORALLY DISINTEGRATING, DELAYED RELEASE",
                        "TABLET, SOLUBLE"))
                put(4, arrayOf("šumece granule", "premiks za mediciniranu hranu"))
                put(5, arrayOf("oralni liofilizat", "oralni prašak", "šumeći prašak",
                        "prašak i rastvarac za lepak za tkivo",
                        "prašak i rastvarac za suspenziju za endotraheopulmonalno ukapavanje", "prašak za inhalaciju",
                        "prašak za inhalaciju, podeljen", "prašak za oralni rastvor",
                        "prašak za oralni rastvor u kesici", "prašak za rastvor za infuziju",
                        "koncentrat za oralni rastvor"))
                put(6, arrayOf("biljni caj", "caj", "instant biljni caj"))
                put(7, arrayOf("suspenzija za raspršivanje", "koncentrat za sprej, emulzija",
                        "medicinski gas, komprimovani", "sprej za kozu, rastvor", "sprej za kožu, rastvor",
                        "sprej za kožu, suspenzija", "sprej za usnu sluznicu, rastvor", "sublingvalni sprej, rastvor",
                        "transdermalni sprej, rastvor",
                        "AEROSOL", "AEROSOL, SPRAY", "SPRAY"))
                put(8, arrayOf("tableta za žvakanje", "tableta za žvakanje/oralnu disperziju", "lozenga",
                        "komprimovana lozenga", "LOZENGE", "SPONGE", "TROCHE", "WAFER"))
                put(9, arrayOf("kapi za nos, rastvor", "kapi za oci, rastvor", "kapi za oči, rastvor",
                        "kapi za oči, rastvor u jednodoznom kontejneru",
                        "sprej za nos, rastvor", "sprej za nos, suspenzija", "SPRAY, METERED", "SPRAY, SUSPENSION"))
                put(10, arrayOf("sirup", "SYRUP"))
                put(11, arrayOf("sublingvalna tableta", "pastila", "GLOBULE", "PASTILLE"))
                put(12, arrayOf("oralna pasta", "oralni gel", "pasta za usnu sluznicu", "suspenzija za kožu",
                        "vaginalni krem", "GEL", "GEL, DENTIFRICE", "OINTMENT", "PASTE", "PASTE, DENTIFRICE", "SALVE"))
                put(13, arrayOf("gel za desni", "CREAM, AUGMENTED", "LOTION, AUGMENTED", "OINTMENT, AUGMENTED"))
                put(14, arrayOf("mast za oci", "rektalna mast", "vaginalni gel", "endocervikalni gel"))
                put(15, arrayOf("gel za oci", "kapi za oci, suspenzija", "kapi za oči, suspenzija",
                        "kapi za uši, rastvor", "kapi za uši, rastvor u jednodoznom kontejneru", "kapi za uši, suspenzija",
                        "kapi za uši/oči, rastvor", "rastvor za kožu",
                        "SOLUTION, GEL FORMING / DROPS", "SOLUTION, GEL FORMING, EXTENDED RELEASE", "SOLUTION/ DROPS",
                        "SUSPENSION/ DROPS", "TINCTURE"))
                put(16, arrayOf("radionuklidni generator", "radiofarmaceutski kit"))
                put(17, arrayOf("krem", "gel", "mast", "CELLULAR SHEET", "CREAM", "POWDER", "POWDER, DENTIFRICE"))
                put(18, arrayOf("štapic za kožu", "LIPSTICK", "STICK", "SWAB"))
                put(19, arrayOf("flaster", "transdermalni flaster",
                        "CLOTH", "DRESSING", "PATCH", "PATCH, EXTENDED RELEASE", "PLASTER", "TAPE"))
                put(20, arrayOf("lekovita guma za žvakanje",
                        "BAR, CHEWABLE",
                        "CHEWABLE GEL",
                        "GUM, CHEWING",
                        "STRIP",
                        "TABLET, CHEWABLE",
                        "TABLET, CHEWABLE, EXTENDED RELEASE"))
                put(21, arrayOf("lekoviti lak za nokte", "matriks sa lepkom za tkivo"))
                put(22, arrayOf("suspenzija za inhalaciju pod pritiskom", "AEROSOL, METERED", "INHALANT", "POWDER, METERED"))
                put(23, arrayOf("supozitorija",
                        "INSERT",
                        "INSERT, EXTENDED RELEASE",
                        "RECTAL SUPPOSITORY",
                        "SUPPOSITORY",
                        "intrauterina tableta",
                        "vaginalni sunder",
                        "vagitorija",
                        "vaginalna tableta",
                        "Vaginal SUPPOSITORY",
                        "vaginal tablet"))
                put(24, arrayOf("šampon", "dodatak za kupku", "pena za kožu", "rektalna pena",
                        "AEROSOL, FOAM", "DOUCHE", "GEL, METERED", "LOTION", "LOTION/SHAMPOO", "SHAMPOO", "SOAP"))
                put(25, arrayOf("liofilizat za rastvor za injekciju", "liofilizat za rastvor za injekciju sa rastvaracem za parenteralnu upotrebu",
                        "liofilizat za suspenziju", "liofilizat za suspenziju za injekciju",
                        "liofilizat i rastvarac za rastvor za injekciju", "liofilizat i rastvarac za suspenziju",
                        "liofilizat i rastvarac za suspenziju za injekciju", "liofilizat i suspenzija za suspenziju za injekciju",
                        "emulzija i suspenzija za emulziju za injekciju", "prašak za rastvor za injekciju",
                        "prašak i rastvarac za rastvor za injekciju", "prašak i rastvarac za suspenziju za injekciju sa produženim oslobadanjem",
                        "emulzija za injekciju", "rastvor za injekciju", "intramamarna mast", "intramamarna suspenzija",
                        "prašak i rastvarac za rastvor za injekciju u napunjenom injekcionom penu", "prašak i rastvarac za rastvor za injekciju u ulošku",
                        "prašak i rastvarac za suspenziju za injekciju sa produženim oslobadanjem u napunjenom injekcionom penu",
                        "prašak i rastvarac za suspenziju za injekciju u napunjenom injekcionom špricu", "prašak i suspenzija za suspenziju za injekciju u napunjenom injekcionom špricu",
                        "rastvor za injekciju u napunjenom injekcionom špricu", "rastvor za injekciju u napunjenom injekcionom penu",
                        "rastvor za injekciju u penu sa uloškom", "rastvor za injekciju u ulošku", "rastvor za injekciju/infuziju u napunjenom injekcionom špricu",
                        "suspenzija za injekciju u napunjenom injekcionom špricu", "suspenzija za injekciju u napunjenom injekcionom penu",
                        "suspenzija za injekciju u penu sa uloškom", "suspenzija za injekciju u ulošku",
                        "INJECTABLE FOAM", "INJECTION", "INJECTABLE, LIPOSOMAL", "INJECTION, EMULSION",
                        "INJECTION, LIPID COMPLEX", "INJECTION, POWDER, FOR SOLUTION",
                        "INJECTION, POWDER, LYOPHILIZED, FOR SOLUTION", "INJECTION, SOLUTION",
                        "INJECTION, SOLUTION, CONCENTRATE", "INJECTION, SUSPENSION, LIPOSOMAL",
                        "INJECTION, POWDER, FOR SUSPENSION", "INJECTION, POWDER, FOR SUSPENSION, EXTENDED RELEASE",
                        "INJECTION, POWDER, LYOPHILIZED, FOR SUSPENSION", "INJECTION, POWDER, LYOPHILIZED, FOR SUSPENSION, EXTENDED RELEASE",
                        "INJECTION, SUSPENSION", "INJECTION, SUSPENSION, EXTENDED RELEASE",
                        "vaccine", "vakcina"))
                put(26, arrayOf("koncentrat za rastvor za infuziju", "liofilizat za rastvor za infuziju",
                        "prašak za koncentrat za disperziju za infuziju", "prašak za koncentrat za rastvor za infuziju",
                        "prašak za koncentrat za rastvor za injekciju/infuziju",
                        "prašak i rastvarac za koncentrat za rastvor za infuziju",
                        "emulzija za infuziju", "rastvor za infuziju", "rastvor za infuziju i oralni rastvor", "emulzija za injekciju/infuziju", "intramamarni rastvor",
                        "prašak i rastvarac za rastvor za infuziju", "prašak i rastvarac za rastvor za injekciju/infuziju",
                        "prašak za rastvor za injekciju/infuziju", "rastvor za injekciju/infuziju", "rastvor za injekciju/koncentrat za rastvor za infuziju",
                        "koncentrat i rastvarac za rastvor za infuziju", "koncentrat za rastvor za injekciju/infuziju",
                        "EMULSION FOR INFUSION", "CONCENTRATE FOR SOLUTION FOR INFUSION"))
                put(27, arrayOf("EMULSION", "FOR SOLUTION", "POWDER, FOR SOLUTION", "SOLUTION"))
                put(28, arrayOf("intrauterina suspenzija", "rektalna suspenzija", "suspenzija za endotraheopulmonalno ukapavanje",
                        "suspenzija za oralnu suspenziju", "suspenzija za polivanje",
                        "POWDER, FOR SUSPENSION", "FOR SUSPENSION", "SUSPENSION", "SUSPENSION, EXTENDED RELEASE"))
                put(29, arrayOf("prasak za suspenziju za infuziju", "koncentrat za emulziju za kupku", "oralna suspenzija",
                        "oralna tecnost", "oralna/rektalna suspenzija", "oralni rastvor",
                        "prašak za kožu", "prašak za oralnu suspenziju", "rastvor za grgljanje",
                        "rastvor za grgljanje/ispiranje usta", "rastvor za inhalaciju", "rastvor za inhalaciju pod pritiskom",
                        "rastvor za ispiranje bešike", "rastvor za ispiranje usta", "rastvor za raspršivanje", "rastvor za usnu sluznicu",
                        "AEROSOL, POWDER", "LINIMENT", "MOUTHWASH", "OIL", "SOLUTION, CONCENTRATE"))
                put(30, arrayOf("oralne kapi, emulzija", "oralne kapi, rastvor", "para za inhalaciju, tecnost",
                        "rastvor za hemofiltraciju", "rastvor za polivanje",
                        "ELIXIR", "EXTRACT", "IRRIGANT", "LIQUID", "LIQUID, EXTENDED RELEASE", "RINSE", "SHAMPOO, SUSPENSION"))
                put(31, arrayOf("rastvarac za parenteralnu upotrebu", "rastvor za peritonealnu dijalizu", "ENEMA", "KIT",
                        "medicinski gas, kriogeni", "medicinski gas, delimicno tecni", "GAS"))
                put(32, arrayOf("granule", "granule sa produženim oslobadanjem", "granule za oralni rastvor",
                        "granule za oralnu suspenziju", "granule za vaginalni rastvor", "liofilizat za upotrebu u vodi za pice",
                        "CONCENTRATE", "CRYSTAL", "GRANULE", "GRANULE, DELAYED RELEASE", "GRANULE, EFFERVESCENT",
                        "GRANULE, FOR SOLUTION", "GRANULE, FOR SUSPENSION", "PELLET",
                        "PELLETS, COATED, EXTENDED RELEASE", "POULTICE"))
                put(33, arrayOf("lekovita ogrlica", "ogrlica", "BEAD", "necklace", "therapeutic necklace"))
                put(34, arrayOf("vaginalni dostavni sistem", "VAGINAL RING", "intrauterini dostavni sistem", "INTRAUTERINE DEVICE"))
                put(35, arrayOf("DISC", "RING", "implant u napunjenom injekcionom špricu", "implant",
                        "intravitrealni implant u aplikatoru", "IMPLANT", "JELLY"))
                put(36, arrayOf("rastvor za lokalno nakapavanje na kožu", "oralni rastvor, ampula"))
                put(37, arrayOf("gel za košnicu", "traka za košnicu"))
            }

        /**
         * Matches one or more characters from the Unicode Combining Diacritical Marks block, and
         * is compiled once when the companion is initialised.
         */
        private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    }
}
