/*
 * Holds one medication record that Gson fills from JSON and that Android components pass to each
 * other as a Parcelable, and derives display values from its raw fields. The companion object maps
 * a dosage-form text to an icon name of the form "medication_N". It removes accents and case, then
 * searches a table of form names grouped under integer keys. getIconName first checks OBLIK_DOZA
 * and PAKOVANJE for injection-related substrings and otherwise uses that lookup. getJedMer and
 * getAmount take the unit and pack quantity from JED_MER and KOLICINA_KUTIJA when ID is below
 * 1000000, and otherwise parse them out of PAKOVANJE; getAmount searches PAKOVANJE for the unit
 * that getJedMer returns. writeToParcel and Creator.createFromParcel must use the same field order
 * and the same null-flag encoding for nullable numbers.
 */
package com.calletia.domain.models.http_responses.medications

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calletia.domain.models.Lekovi
import com.calletia.healthly.R
import java.text.Normalizer
import java.util.HashMap
import java.util.Locale

data class MedicationDC(
    var BARCODE: String?=null,
    var BROJ_RESENJA: String?=null,
    var ID: Int?=null,
    var INDIKATOR_VRSTE: String?=null,
    var INN: String?=null,
    var JED_MER: String?=null,
    var KOLICINA_KUTIJA: Float?=null,
    var NAZIV: String?=null,
    var NOSILAC_DOZVOLE: String?=null,
    var OBLIK_DOZA: String?=null,
    @SerializedName("OPIS@xdata.proxy") var OPIS: String?=null,
    var PAKOVANJE: String?=null,
    var PROIZVODJAC: String?=null,
    @SerializedName("SASTAV@xdata.proxy") var SASTAV: String?=null,
    val SIFRA_NOSIOCA_DOZVOLE: Int?=null,
    var SIFRA_PROIZVODJACA: Int?=null,
    var RXCUI: String?=null,
    var VRSTA_LEKA: String?=null,
    var BAZA: Int?=null
) : Parcelable {

    /**
     * Stateless helpers that read no instance fields, so getKey can be called without a
     * MedicationDC instance.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicationDC> = Creator()

        /**
         * Matches one or more characters from the Unicode Combining Diacritical Marks block. It is
         * compiled once and reused by every unaccent call.
         */
        private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

        /**
         * Removes accents by decomposing each accented letter into its base letter plus combining
         * marks and then deleting those marks. Letters that have no canonical decomposition stay
         * as they are, so they still have to match exactly.
         */
        private fun unaccent(text: CharSequence): String {
            // NFD must come before the regex: in composed form the accent is part of a single code
            // point, and the pattern would not see it.
            val temp: String = Normalizer.normalize(text, Normalizer.Form.NFD)
            // Each run of marks is replaced with nothing, so spaces, punctuation and letter case
            // come through unchanged.
            return REGEX_UNACCENT.replace(temp, "")
        }

        // Maps a dosage form name to its icon key, ignoring accents and case
        fun getKey(searchString: String): String {
            // The whole table is rebuilt on every call, so each lookup allocates all groups again;
            // nothing is cached between calls.
            val data: HashMap<Int, Array<String>> = createAllMedications()

            // Fallback key used when no listed name matches, including when the search string is
            // empty. It is also a real group key, so a miss and a match in group 1 give the same
            // result.
            var ret = "1"
            // Both sides are normalized the same way: accents removed, then upper-cased. Kotlin's
            // uppercase() uses the invariant locale, so the result does not depend on the device
            // language. Example: "Kapsula, Tvrda" and the entry "kapsula, tvrda" both become
            // "KAPSULA, TVRDA" and match.
            val toFind = unaccent(searchString).uppercase()
            // The comparison is on the whole string, so spaces and punctuation must match too:
            // "kapsula,tvrda" without the space finds nothing and falls back to key 1. HashMap
            // promises no iteration order, so a name listed under several keys returns whichever
            // key the iteration reaches first. For example, "gel" matches "GEL" under 12, "gel"
            // and "Gel" under 14, and "gel" under 17.
            data.forEach() { (key, names) ->
                names.forEach() { name ->
                    if ((unaccent(name).uppercase() == toFind))
                    {
                        // This non-local return exits getKey from inside both lambdas at the first
                        // hit. That is allowed because Kotlin's Map and Array forEach are inline
                        // functions.
                        return "medication_" + key.toString()
                    }
                }
            }
            return "medication_" + ret
        }

        /**
         * Builds a fresh map from group key to the dosage-form names that share that key; keys 0
         * to 37 are each assigned once. Names are stored as written, in mixed case and with
         * accents, because getKey normalizes both sides before comparing. A name repeated within
         * one group has no effect, but a name repeated under different keys makes the result
         * depend on iteration order. getKey returns "medication_" followed by the key, so a
         * group's number becomes part of the returned name.
         */
        private fun createAllMedications(): java.util.HashMap<Int, Array<String>> {
            val listOfData: HashMap<Int, Array<String>> = HashMap()
            // Group 0. After normalization, "kapsula, tvrda" and "Kapsula, tvrda" are the same
            // entry, so the repeats in this list do not change any result.
            listOfData[0] = arrayOf(
                "kapsula, meka",
                "kapsula, tvrda",
                "gastrorezistentna kapsula, meka",
                "gastrorezistentna kapsula, tvrda",
                "kapsula sa modifikovanim oslobadanjem, tvrda",
                "kapsula sa produ\u017eenim oslobadanjem, tvrda",
                "pra\u0161ak za inhalaciju, tvrda kapsula",
                "vaginalna kapsula, meka",
                "CAPSULE",
                "CAPSULE, COATED",
                "CAPSULE, COATED PELLETS",
                "CAPSULE, COATED, EXTENDED RELEASE",
                "CAPSULE, DELAYED RELEASE",
                "CAPSULE, DELAYED RELEASE PELLETS",
                "CAPSULE, GELATIN COATED",
                "CAPSULE, LIQUID FILLED",
                "PILL",
                "Kapsula",
                "Kapsula s podalj\u0161anim spro\u0161\u010danjem",
                "Kapsula s prirejenim spro\u0161\u010danjem",
                "Kapsula s produljenim osloba\u0111anjem, tvrda",
                "Kapsula, mehka",
                "Kapsula, meka",
                "Kapsula, tvrda",
                "kapsula, tvrda",
                "gastrorezistentna kapsula, mehka",
                "gastrorezistentna kapsula, trda",
                "\u017delu\u010danootporna kapsula, tvrda",
                "\u017delu\u010danootporna kapsula, meka",
                "\u017delu\u010danootporna kapsula, tvrda",
                "vaginalna kapsula",
                "vaginalna kapsula, mehka",
                "vaginalna kapsula, mehka in krema",
                "Rektalna kapsula"
            )
            // Group 1, which is also the fallback key. Some entries here also appear under other
            // keys: "tableta za oralnu suspenziju" under 3 and "sublingvalna tableta" under 11.
            // "Vaginalna tableta" also equals "vaginalna tableta" under 23 once case is ignored,
            // so for these names the returned key depends on map iteration order.
            listOfData[1] = arrayOf(
                "oblo\u017eena tableta",
                "disperzibilna tableta",
                "gastrorezistentna tableta",
                "oralna disperzibilna tableta",
                "tableta",
                "tableta sa modifikovanim oslobadanjem",
                "tableta sa produ\u017eenim oslobadanjem",
                "tableta+film tableta",
                "CAPSULE, FILM COATED, EXTENDED RELEASE",
                "FILM, SOLUBLE",
                "TABLET, COATED",
                "TABLET",
                "TABLET, DELAYED RELEASE",
                "TABLET, EXTENDED RELEASE",
                "tableta",
                "tableta s podalj\u0161anim spro\u0161\u00e8anjem",
                "tableta s prilago\u0111enim osloba\u0111anjem",
                "tableta s prirejenim spro\u0161\u00e8anjem",
                "tableta s produljenim osloba\u0111anjem",
                "tableta za oralnu otopinu",
                "tableta za oralnu suspenziju",
                "tableta za oralnu suspenziju/raspadljiva tableta za usta",
                "tableta za peroralno raztopino",
                "tableta za rodnicu",
                "tableta za \u017evakanje",
                "\u017eve\u00e8ljiva tableta",
                "\u017eve\u00e8ljiva/disperzibilna tableta",
                "tableta za \u017evakanje / oralnu suspenziju",
                "Tableta",
                "Tableta s prilago\u0111enim osloba\u0111anjem",
                "Tableta s produljenim osloba\u0111anjem",
                "Tableta za peroralno suspenzijo",
                "Tableta za \u017evakanje / oralnu suspenziju",
                "Tableta, peroralni liofilizat",
                "Neoblo\u017eena tableta",
                "Vaginalna tableta",
                "Vaginalna tableta/vaginalna krema",
                "\u017eelu\u010danootporna tableta",
                "\u017delu\u010danootporna tableta",
                "sublingvalna tableta",
                "Sublingvalna tableta",
                "podjezi\u00e8na tableta",
                "bukalna tableta",
                "disperzibilna tableta",
                "mukoadhezivna bukalna tableta"
            )
            // Group 2. Besides generic form names, it holds complete per-strength descriptions,
            // which match only when the search string is exactly that full text.
            listOfData[2] = arrayOf(
                "film tableta",
                "film tableta sa modifikovanim oslobadanjem",
                "pilule",
                "FILM",
                "FILM, EXTENDED RELEASE",
                "TABLET, FILM COATED",
                "TABLET, FILM COATED, EXTENDED RELEASE",
                "TABLET, MULTILAYER",
                "TABLET, MULTILAYER, EXTENDED RELEASE",
                "TABLET, SUGAR COATED",
                "Filmom oblo\u017eena tableta",
                "Filmsko oblo\u017eena tableta s podalj\u0161anim spro\u0161\u010danjem",
                "Filmsko oblo\u017eena tableta s prirejenim spro\u0161\u010danjem",
                "jedna filmom oblo\u017eena tableta sadr\u017ei 10 mg rivaroksaban",
                "jedna filmom oblo\u017eena tableta sadr\u017ei 15 mg rivaroksaban",
                "jedna filmom oblo\u017eena tableta sadr\u017ei 2.5 mg rivaroksaban",
                "jedna filmom oblo\u017eena tableta sadr\u017ei 20 mg rivaroksaban",
                "filmom oblo\u017eena tableta",
                "filmom oblo\u017eena tableta s produljenim osloba\u0111anjem",
                "filmsko oblo\u017eena tableta",
                "oblo\u017eena tableta",
                "orodisperzibilna tableta",
                "Oblo\u017eena tableta",
                "Oblo\u017eena tableta s podalj\u0161anim spro\u0161\u00e8anjem"
            )
            listOfData[3] = arrayOf(
                "\u0161umeca tableta",
                "tableta za oralnu suspenziju",
                "TABLET, EFFERVESCENT",
                "TABLET, ORALLY DISINTEGRATING",
                "TABLET, ORALLY DISINTEGRATING, DELAYED RELEASE",
                "TABLET, SOLUBLE",
                "\u0161ume\u0107a tableta",
                "\u0160ume\u0107a tableta",
                "\u0161ume\u00e8a tableta",
                "filmsko oblo\u017eena tableta in \u0161ume\u00e8a tableta",
                "raspadljiva tableta za usta",
                "Raspadljiva tableta za usta",
                "Raspadljivi film za usta"
            )
            listOfData[4] = arrayOf("\u0161umece granule", "premiks za mediciniranu hranu", "\u0160ume\u0107a zrnca", "\u0160ume\u0107a zrnca + filmsko oblo\u017eena tableta", "\u0161ume\u00e8a zrnca")
            // Group 5 lists "oralni liofilizat" twice. Both copies return the same key, so the
            // repeat changes nothing.
            listOfData[5] = arrayOf(
                "oralni liofilizat",
                "oralni pra\u0161ak",
                "\u0161ume\u0107i pra\u0161ak",
                "pra\u0161ak i rastvarac za lepak za tkivo",
                "pra\u0161ak i rastvarac za suspenziju za endotraheopulmonalno ukapavanje",
                "pra\u0161ak za inhalaciju",
                "pra\u0161ak za inhalaciju, podeljen",
                "pra\u0161ak za oralni rastvor",
                "pra\u0161ak za oralni rastvor u kesici",
                "pra\u0161ak za rastvor za infuziju",
                "koncentrat za oralni rastvor",
                "spoperoralni liofilizat",
                "oralni liofilizat",
                "\u0161ume\u00e8i pra\u0161ek"
            )
            listOfData[6] = arrayOf(
                "biljni caj",
                "caj",
                "biljni \u010daj",
                "instant biljni \u010daj",
                "instant biljni caj",
                "zdravilni \u00e8aj"
            )
            // Group 7. "Aerosol", "aerosol" and "AEROSOL" all normalize to the same text. "Plin za
            // inhaliranje" is also listed under 31, so its key depends on iteration order.
            listOfData[7] = arrayOf(
                "suspenzija za raspr\u0161ivanje",
                "koncentrat za sprej, emulzija",
                "medicinski gas, komprimovani",
                "sprej za kozu, rastvor",
                "sprej za ko\u017eu, rastvor",
                "sprej za ko\u017eu, suspenzija",
                "sprej za usnu sluznicu, rastvor",
                "sublingvalni sprej, rastvor",
                "transdermalni sprej, rastvor",
                "transdermalni sprej, otopina",

                "Aerosol",
                "aerosol",
                "aerosol, spray",
                "Aerosol za inhalacije",
                "AEROSOL",
                "AEROSOL, SPRAY",
                "SPRAY",
                "raztopina in emulzija za emulzijo za injiciranje",
                "raztopina s podalj\u0161anim spro\u0161\u010danjem za injiciranje",
                "raztopina za hemodializo/hemofiltracijo",
                "raztopina za hemofiltracijo",
                "raztopina za infundiranje",
                "raztopina za infundiranje v napolnjeni injekcijski brizgi",
                "raztopina za infundiranje/peroralna raztopina",
                "raztopina za injiciranje",
                "raztopina za injiciranje v napolnjenem injekcijskem peresniku",
                "raztopina za injiciranje v napolnjeni injekcijski brizgi",
                "raztopina za injiciranje v vlo\u017eku",
                "raztopina za injiciranje/infundiranje",
                "raztopina za injiciranje/peroralna raztopina",
                "raztopina za izpiranje ust",
                "raztopina za ko\u017eni vbodni test",
                "raztopina za lepilo za tkiva",
                "raztopina za modificiranje krvnih frakcij",
                "raztopina za obremenitveni test",
                "raztopina za ohranjanje organov",
                "raztopina za peritonealno dializo",
                "sprej za ko\u017eu, otopina",
                "sprej za usnu sluznicu",
                "sprej za usnu sluznicu, otopina",
                "sublingvalni sprej, otopina",
                "Plin za inhaliranje"
            )
            listOfData[8] = arrayOf(
                "tableta za \u017evakanje",
                "tableta za \u017evakanje/oralnu disperziju",
                "podjezi\u00e8ni liofilizat",
                "lozenga",
                "komprimovana lozenga",
                "lozenge",
                "sponge",
                "troche",
                "wafer",
                "LOZENGE",
                "SPONGE",
                "TROCHE",
                "WAFER",
                "peroralni gumi",
                "orodisperzibilni film"
            )
            // Group 9 lists "sprej za nos, suspenzija" twice, which has no effect on the result.
            listOfData[9] = arrayOf(
                "kapi za nos, rastvor",
                "kapi za oci, rastvor",
                "kapi za o\u010di, rastvor",
                "kapi za o\u010di, rastvor u jednodoznom kontejneru",
                "sprej za nos, rastvor",
                "sprej za nos, suspenzija",
                "SPRAY, METERED",
                "SPRAY, SUSPENSION",

                "Kapljice",
                "Kapljice za nos",
                "Kapljice za oko",
                "Kapljice za oko in uho, raztopina",
                "Kapljice za oko in uho, suspenzija",
                "Kapljice za oko, raztopina",
                "Kapljice za uho, suspenzija",
                "sprej za nos, otopina",
                "sprej za nos, suspenzija",

                "Intranazalni sprej"
            )
            listOfData[10] = arrayOf("sirup", "SYRUP", "Sirup", "Sirup u vre\u0107ici")
            listOfData[11] = arrayOf(
                "sublingvalna tableta",
                "pastila",
                "GLOBULE",
                "PASTILLE",
                "mehka pastila",
                "meka pastila",
                "Pastila",
                "vaginalna globula",
                "stisnjena pastila",
                "stla\u010dena pastila",
                "oralna gumasta pastila"
            )
            // Group 12. "GEL" here normalizes to the same text as "gel" and "Gel" under 14 and
            // "gel" under 17. "Krema" also appears under 17.
            listOfData[12] = arrayOf(
                "oralna pasta",
                "oralni gel",
                "pasta za usnu sluznicu",
                "suspenzija za ko\u017eu",
                "GEL",
                "GEL, DENTIFRICE",
                "OINTMENT",
                "PASTE",
                "PASTE, DENTIFRICE",
                "SALVE",

                "Krema",
                "dentalni gel",
                "Zdravilna zobna pastan",
                "dentalna pasta",
                "Peroralna pasta",
                "Pasta",
                "Mazilo za nos",
                "Lepilo za tkiva",
                "Peroralni kremni pripravek"
            )
            listOfData[13] = arrayOf("gel za desni", "CREAM, AUGMENTED", "LOTION, AUGMENTED", "OINTMENT, AUGMENTED")
            listOfData[14] = arrayOf(
                "mast za oci",
                "rektalna mast",
                "vaginalni gel",
                "endocervikalni gel",
                "Gel",
                "Gel za oko u jednodoznom spremniku",
                "gel",
                "gel za oko",
                "gel za oci",
                "gel za rodnicu",
                "Mast",
                "Mast za oko",
                "mast",
                "mast za oko",
                "mazilo",
                "mazilo za oko",
                "Uretralni gel",
                "Vaginalni gel",
                "peroralni gel",
                "vaginalni krem",
                "transdermalni gel",
                "Endocervikalni gel",
                "Intrauterini gel",
                "intestinalni gel",
                "Transdermalni gel u vre\u0107ici"
            )
            // Group 15. "Oralna suspenzija" appears twice here and equals "oralna suspenzija"
            // under 29 after case folding, so that name's key depends on iteration order.
            listOfData[15] = arrayOf(
                "kapi za oci, suspenzija",
                "kapi za o\u010di, suspenzija",
                "kapi za u\u0161i, rastvor",
                "kapi za u\u0161i, rastvor u jednodoznom kontejneru",
                "kapi za u\u0161i, suspenzija",
                "kapi za u\u0161i/o\u010di, rastvor",
                "rastvor za ko\u017eu",
                "SOLUTION, GEL FORMING / DROPS",
                "SOLUTION, GEL FORMING, EXTENDED RELEASE",
                "SOLUTION/ DROPS",
                "SUSPENSION/ DROPS",
                "TINCTURE",

                "kapi za nos, suspenzija",
                "kapi za oko, otopina",
                "kapi za oko, otopina u jednodoznom spremniku",
                "kapi za oko, suspenzija",
                "kapi za uho/oko, otopina",
                "kapljice za nos, raztopina",
                "kapljice za nos, suspenzija",
                "kapljice za oko in uho, pra\u0161ek in vehikel za raztopino",
                "kapljice za oko, emulzija",
                "kapljice za oko, suspenzija",
                "kapljice za uho, raztopina",
                "Suspenzija",
                "Suspenzija in vehikel za suspenzijo za injiciranje",
                "Suspenzija za epikutano testiranje",
                "Suspenzija za injekciju s produljenim osloba\u0111anjem",
                "Suspenzija za injekciju s produljenim osloba\u0111anjem u napunjenoj \u0161trcaljki",
                "Suspenzija za ko\u017eni vbodni test",
                "Suspenzija za nebulizator",
                "Suspenzija za peroralno uporabo",
                "Suspenzija s podalj\u0161anim spro\u0161\u010danjem za injiciranje",
                "Suspenzija za endotraheopulmonalno vkapavanje",
                "Suspenzija za ko\u017eu",


                "Dermalna suspenzija",
                "Oralna suspenzija",
                "Oralna suspenzija u vre\u0107ici",
                "Oralna/rektalna otopina",
                "Oralne kapi, emulzija",
                "Oralne kapi, otopina",
                "Oralne kapi, teku\u0107ina",
                "Oralne kapljice",
                "Kapi za oko, otopina",
                "Kapi za oko, otopina s produljenim osloba\u0111anjem",
                "Oralna otopina",
                "Oralna suspenzija",
                "Oralne kapi, otopina",
                "Oralne kapi, teku\u0107ina",
                "Pr\u0161ilo za nos, raztopina",
                "Pr\u0161ilo za nos, suspenzija",
                "kapi za nos, otopina"
            )
            // Group 16 lists "radionuklidni generator" twice; both copies give the same key.
            listOfData[16] = arrayOf(
                "radionuklidni generator",
                "radiofarmaceutski kit",
                "radionuklidni generator",
                "radionuklidni predhodnik",
                "radionuklidni predhodnik, raztopina",
                "generator radionuklida",
                "set za pripravu radiofarmaceutika",
                "komplet za pripravo radiofarmaka"
            )
            // Group 17 shares "gel" with 12 and 14, "mast" and "Mast" with 14, and "Krema" with
            // 12. A search for any of these may return a key other than 17.
            listOfData[17] = arrayOf("krem", "Dermalna pasta", "gel", "mast", "CELLULAR SHEET", "CREAM", "POWDER", "POWDER, DENTIFRICE", "Krema", "Krema + tableta za rodnicu", "Krema + vagitorij", "Krema za rodnicu", "rektalna krema", "rektalno mazilo")
            listOfData[18] = arrayOf("\u0161tapic za ko\u017eu", "\u0161tapi\u0107 za ko\u017eu", "sve\u00e8k", "LIPSTICK", "STICK", "SWAB")
            listOfData[19] = arrayOf(
                "flaster",
                "transdermalni flaster",
                "transdermalni naljepak",
                "transdermalni obli\u017e",
                "CLOTH",
                "DRESSING",
                "PATCH",
                "ljekoviti flaster",
                "PATCH, EXTENDED RELEASE",
                "PLASTER",
                "TAPE",

                "dermalni obli\u017e",
                "zdravilni obli\u017e",
                "Obli\u017e za obremenitveni test"
            )
            listOfData[20] = arrayOf(
                "lekovita guma za \u017evakanje",
                "ljekovita guma za \u017evakanje",
                "BAR, CHEWABLE",
                "CHEWABLE GEL",
                "GUM, CHEWING",
                "STRIP",
                "TABLET, CHEWABLE",
                "TABLET, CHEWABLE, EXTENDED RELEASE",
                "zdravilni \u017eve\u00e8ilni gumi"
            )
            listOfData[21] = arrayOf(
                "lekoviti lak za nokte",
                "zdravilni lak za nohte",
                "ljekoviti lak za nokte",
                "matriks sa lepkom za tkivo",
                "matriks z lepilom za tkiva"
            )
            listOfData[22] = arrayOf("suspenzija za inhalaciju pod pritiskom", "AEROSOL, METERED", "INHALANT", "POWDER, METERED", "Losion")
            listOfData[23] = arrayOf(
                "supozitorija",
                "INSERT",
                "INSERT, EXTENDED RELEASE",
                "RECTAL SUPPOSITORY",
                "SUPPOSITORY",

                "intrauterina tableta",
                "vaginalni sunder",
                "vagitorija",
                "Mikroklizme",
                "vaginalna tableta",
                "\u010depi\u0107",
                "vaginalna krema",
                "vaginalna raztopina",
                "vaginalna tableta in vaginalna krema"
            )
            listOfData[24] = arrayOf(
                "\u0161ampon",
                "dodatak za kupku",
                "pena za ko\u017eu",
                "rektalna pena",
                "AEROSOL, FOAM",
                "DOUCHE",
                "GEL, METERED",
                "LOTION",
                "LOTION/SHAMPOO",
                "SHAMPOO",
                "SOAP",

                "\u0161ampon",
                "Penaste krpice",
                "zdravilni \u0161ampon",
                "Rektalna pjena",
                "dermalna pena",
                "pjena za ko\u017eu",
                "rektalna pena"
            )
            // getIconName returns this same name, "medication_25", directly from its substring
            // checks. Entries here that those checks miss reach this group only through getKey.
            // For example, OBLIK_DOZA "vaccine" or "Aplikator" contains none of the fragments
            // tested on OBLIK_DOZA.
            listOfData[25] = arrayOf(
                "liofilizat za rastvor za injekciju",
                "liofilizat za rastvor za injekciju sa rastvaracem za parenteralnu upotrebu",
                "liofilizat za suspenziju",
                "liofilizat za suspenziju za injekciju",
                "liofilizat i rastvarac za rastvor za injekciju",
                "liofilizat i rastvarac za suspenziju",
                "liofilizat i rastvarac za suspenziju za injekciju",
                "liofilizat i suspenzija za suspenziju za injekciju",
                "emulzija i suspenzija za emulziju za injekciju",
                "pra\u0161ak za rastvor za injekciju",
                "pra\u0161ak i rastvarac za rastvor za injekciju",
                "pra\u0161ak i rastvarac za suspenziju za injekciju sa produ\u017eenim oslobadanjem",
                "emulzija za injekciju",
                "rastvor za injekciju",
                "intramamarna mast",
                "intramamarna suspenzija",
                "pra\u0161ak i rastvarac za rastvor za injekciju u napunjenom injekcionom penu",
                "pra\u0161ak i rastvarac za rastvor za injekciju u ulo\u0161ku",
                "pra\u0161ak i rastvarac za suspenziju za injekciju sa produ\u017eenim oslobadanjem u napunjenom injekcionom penu",
                "pra\u0161ak i rastvarac za suspenziju za injekciju u napunjenom injekcionom \u0161pricu",
                "pra\u0161ak i suspenzija za suspenziju za injekciju u napunjenom injekcionom \u0161pricu",
                "rastvor za injekciju u napunjenom injekcionom \u0161pricu",
                "rastvor za injekciju u napunjenom injekcionom penu",
                "rastvor za injekciju u penu sa ulo\u0161kom",
                "rastvor za injekciju u ulo\u0161ku",
                "rastvor za injekciju/infuziju u napunjenom injekcionom \u0161pricu",
                "suspenzija za injekciju u napunjenom injekcionom \u0161pricu",
                "suspenzija za injekciju u napunjenom injekcionom penu",
                "suspenzija za injekciju u penu sa ulo\u0161kom",
                "suspenzija za injekciju u ulo\u0161ku",
                "INJECTABLE FOAM",
                "INJECTION",
                "INJECTABLE, LIPOSOMAL",
                "INJECTION, EMULSION",
                "INJECTION, LIPID COMPLEX",
                "INJECTION, POWDER, FOR SOLUTION",
                "INJECTION, POWDER, LYOPHILIZED, FOR SOLUTION",
                "INJECTION, SOLUTION",
                "INJECTION, SOLUTION, CONCENTRATE",
                "INJECTION, SUSPENSION, LIPOSOMAL",
                "INJECTION, POWDER, FOR SUSPENSION",
                "INJECTION, POWDER, FOR SUSPENSION, EXTENDED RELEASE",
                "INJECTION, POWDER, LYOPHILIZED, FOR SUSPENSION",
                "INJECTION, POWDER, LYOPHILIZED, FOR SUSPENSION, EXTENDED RELEASE",
                "INJECTION, SUSPENSION",
                "INJECTION, SUSPENSION, EXTENDED RELEASE",
                "vaccine",
                "vakcina",
                "Injekcije",
                "Injekcije i.m.",
                "Injekcije i.v.",
                "Injekcije s.c.",
                "Injekcije za infuzijo",
                "Emulzija za injekciju / infuziju",
                "Emulzija za injiciranje",
                "Emulzija za injiciranje ali infundiranje",
                "suspenzija za injekciju",
                "suspenzija za injekciju u napunjenoj \u0161trcaljki",
                "suspenzija za injekciju u ulo\u0161ku",
                "suspenzija za injiciranje",
                "suspenzija za injiciranje v napolnjeni injekcijski brizgi",
                "Parenteralna infuzija/injekcija",
                "disperzija za injiciranje",
                "disperzija za injiciranje/infundiranje",
                "intravitrealni implantat v aplikatorju",
                "Aplikator"
            )
            // Group 26 and group 27 both list "Emulzija za infuziju", so that name's key depends
            // on iteration order. "rektalna suspenzija" is listed twice within this group.
            listOfData[26] = arrayOf(
                "koncentrat za rastvor za infuziju",
                "liofilizat za rastvor za infuziju",
                "pra\u0161ak za koncentrat za disperziju za infuziju",
                "pra\u0161ak za koncentrat za rastvor za infuziju",
                "pra\u0161ak za koncentrat za rastvor za injekciju/infuziju",
                "pra\u0161ak i rastvarac za koncentrat za rastvor za infuziju",
                "emulzija za infuziju",
                "rastvor za infuziju",
                "rastvor za infuziju i oralni rastvor",
                "emulzija za injekciju/infuziju",
                "intramamarni rastvor",
                "pra\u0161ak i rastvarac za rastvor za infuziju",
                "pra\u0161ak i rastvarac za rastvor za injekciju/infuziju",
                "pra\u0161ak za rastvor za injekciju/infuziju",
                "rastvor za injekciju/infuziju",
                "rastvor za injekciju/koncentrat za rastvor za infuziju",
                "koncentrat i rastvarac za rastvor za infuziju",
                "koncentrat za rastvor za injekciju/infuziju",
                "EMULSION FOR INFUSION",
                "CONCENTRATE FOR SOLUTION FOR INFUSION",

                "koncentrat i otapalo za otopinu za infuziju",
                "koncentrat in vehikel za raztopino za infundiranje",
                "koncentrat in vehikel za raztopino za injiciranje",
                "koncentrat za dermalno raztopino",
                "koncentrat za disperzijo za infundiranje",
                "koncentrat za disperzijo za injiciranje",
                "koncentrat za disperzijo za infuziju",
                "koncentrat za otopinu za infuziju",
                "koncentrat za otopinu za injekciju",
                "koncentrat za otopinu za injekciju/infuziju",
                "koncentrat za peroralno raztopino",
                "koncentrat za raztopino za infundiranje",
                "koncentrat za raztopino za injiciranje",
                "Infuzija",
                "Infuzija i.v.",
                "Liofilizat za raztopino za infundiranje",
                "Liofilizat za raztopino za injiciranje",
                "Liofilizat za raztopino za injiciranje ali infundiranje",
                "Liofilizat za suspenzijo",
                "Koncentrat i otapalo za oralnu otopinu",
                "Koncentrat za otopinu za infuziju",
                "Koncentrat za otopinu za injekciju / infuziju",
                "Koncentrat za pripravo raztopine za injiciranje",
                "Koncentrat za raztopino za injiciranje/infundiranje",
                "Peroralna/dermalna raztopina",
                "Peroralna/dermalna/oralna raztopina",
                "Peroralna/rektalna raztopina",
                "Para za inhaliranje, raztopina",

                "Para inhalata, teku\u0107ina",
                "Para za inhaliranje, teku\u0107ina",
                "Peroralna suspenzija",
                "Peroralna/rektalna suspenzija",
                "Podjezi\u010dno pr\u0161ilo, raztopina",
                "Prepojena obloga",
                "Pr\u0161ilo, raztopina",
                "oralna otopina",
                "oralna otopina/koncentrat za otopinu za atomizator",
                "oralna raztopina",
                "rektalna raztopina",
                "rektalna suspenzija",
                "stla\u010deni inhalat, otopina",
                "stla\u010deni inhalat, suspenzija",
                "Otopina za hemodijalizu / hemofiltraciju",
                "Otopina za infuziju",
                "Otopina za injekciju / infuziju",
                "Otopina za injekciju s produljenim osloba\u0111anjem",
                "Otopina za injekciju u napunjenoj brizgalici",
                "Otopina za injekciju u napunjenoj \u0161trcaljki",
                "Otopina za ko\u017eu",
                "Otopina za nebulizator",
                "Otopina za peritonejsku dijalizu",
                "otapalo za parenteralnu uporabu",
                "otopina inhalata",
                "otopina za atomizator",
                "otopina za grgljanje/ispiranje usta",
                "otopina za hemodijalizu/hemofiltraciju",
                "otopina za hemofiltraciju",
                "otopina za infuziju",
                "otopina za infuziju u sustavu za primjenu",
                "otopina za injekciju",
                "otopina za injekciju / infuziju",
                "otopina za injekciju u napunjenoj brizgalici",
                "otopina za injekciju u napunjenoj \u0161trcaljki",
                "otopina za injekciju u ulo\u0161ku",
                "otopina za injekciju/infuziju",
                "otopina za injekciju/infuziju u napunjenoj \u0161trcaljki",
                "otopina za ko\u017eu",
                "otopina za ko\u017eu/usnu sluznicu",
                "otopina za nebulizator",
                "otopina za peritonejsku dijalizu",
                "otopina za raspr\u0161ivanje",
                "otopina za rektum",
                "Rektalna suspenzija",
                "hlapi za inhaliranje, raztopina",
                "Inhala\u010dijska raztopina pod tlakom",
                "Inhala\u010dijska raztopina za nebulator",
                "Inhala\u010dijska suspenzija pod tlakom",
                "Inhala\u010dijska suspenzija za nebulator",
                "dermalna raztopina",
                "dermalna raztopina/koncentrat za dermalno raztopino",
                "dentalna raztopina",
                "dentalna suspenzija",
                "Sprej za usnu sluznicu, otopina",
                "Stla\u010deni inhalat, otopina",
                "Stla\u010deni inhalat, suspenzija",
                "Emulzija in suspenzija za emulzijo za injiciranje",
                "Emulzija za infundiranje",
                "Emulzija za infuziju",
                "Emulzija za injiciranje/infundiranje",
                "Dvojna vre\u00e8ka za kri",
                "Enojna vre\u00e8ka za kri",
                "Odvzemni sistem za kri",
                "Trojna vre\u00e8ka za kri",
                "ukapna teku\u0107ina za du\u0161nik i plu\u0107a, suspenzija",
                "Peroralna emulzija",
                "Peroralna teko\u00e8ina",
                "intrauterina suspenzija",
                "rektalna suspenzija",
                "suspenzija za endotraheopulmonalno ukapavanje",
                "suspenzija za oralnu suspenziju",
                "suspenzija za polivanje",
                "disperzija za infundiranje",
                "Sublingvalni liofilizat",

                "Disperzija za injekciju/infuziju",
                "Otapalo za parenteralnu uporabu"
            )
            listOfData[27] = arrayOf("EMULSION", "FOR SOLUTION", "POWDER, FOR SOLUTION", "SOLUTION", "dermalna emulzija", "Emulzija za infuziju")
            // Group 28 holds only upper-case entries. Normalization makes the case irrelevant, so
            // "suspension" typed in lower case still matches here.
            listOfData[28] = arrayOf("POWDER, FOR SUSPENSION", "FOR SUSPENSION", "SUSPENSION", "SUSPENSION, EXTENDED RELEASE")
            listOfData[29] = arrayOf(
                "prasak za suspenziju za infuziju",
                "koncentrat za emulziju za kupku",
                "oralna suspenzija",
                "oralna tecnost",
                "oralna/rektalna suspenzija",
                "oralni rastvor",
                "pra\u0161ak za ko\u017eu",
                "pra\u0161ak za oralnu suspenziju",
                "rastvor za grgljanje",
                "rastvor za grgljanje/ispiranje usta",
                "rastvor za inhalaciju",
                "rastvor za inhalaciju pod pritiskom",
                "rastvor za ispiranje be\u0161ike",
                "rastvor za ispiranje usta",
                "rastvor za raspr\u0161ivanje",
                "rastvor za usnu sluznicu",
                "AEROSOL, POWDER",
                "LINIMENT",
                "MOUTHWASH",
                "OIL",
                "SOLUTION, CONCENTRATE",
                "pra\u0161ak i otapalo za intravezikalnu suspenziju",
                "pra\u0161ak i otapalo za otopinu za infuziju",
                "pra\u0161ak i otapalo za otopinu za injekciju",
                "pra\u0161ak i otapalo za otopinu za injekciju ili infuziju",
                "pra\u0161ak i otapalo za otopinu za injekciju u napunjenoj brizgalici",
                "pra\u0161ak i otapalo za otopinu za injekciju u napunjenoj \u0161trcaljki",
                "pra\u0161ak i otapalo za otopinu za injekciju u ulo\u0161ku",
                "pra\u0161ak i otapalo za otopinu za injekciju/infuziju",
                "pra\u0161ak i otapalo za otopinu za injekciju/infuziju ili oralnu otopinu",
                "pra\u0161ak i otapalo za suspenziju za injekciju",
                "pra\u0161ak i otapalo za suspenziju za injekciju s produljenim osloba\u0111anjem",
                "pra\u0161ak i otapalo za tkivno ljepilo",
                "pra\u0161ak i suspenzija za suspenziju za injekciju",
                "pra\u0161ak inhalata",
                "pra\u0161ak inhalata, dozirani",
                "pra\u0161ak inhalata, tvrda kapsula",
                "pra\u0161ak za koncentrat za otopinu za infuziju",
                "pra\u0161ak za ko\u017eu",
                "pra\u0161ak za oralnu otopinu",
                "pra\u0161ak za oralnu suspenziju",
                "pra\u0161ak za otopinu za infuziju",
                "pra\u0161ak za otopinu za injekciju",
                "pra\u0161ak za otopinu za injekciju / infuziju",
                "pra\u0161ak za otopinu za injekciju ili infuziju",
                "pra\u0161ak za otopinu za injekciju, infuziju ili inhalaciju",
                "pra\u0161ak za otopinu za injekciju/infuziju",
                "pra\u0161ak za suspenziju za injekciju",
                "pra\u0161ek in koncentrat za raztopino za injiciranje/infundiranje",
                "pra\u0161ek in raztopina za raztopino za injiciranje",
                "pra\u0161ek in suspenzija za suspenzijo za injiciranje",
                "pra\u0161ek in vehikel za dermalno raztopino",
                "pra\u0161ek in vehikel za disperzijo za injiciranje",
                "pra\u0161ek in vehikel za inhalacijsko raztopino za nebulator",
                "pra\u0161ek in vehikel za intravezikalno raztopino",
                "pra\u0161ek in vehikel za intravezikalno suspenzijo",
                "pra\u0161ek in vehikel za koncentrat za raztopino za infundiranje",
                "pra\u0161ek in vehikel za lepilo za tkiva",
                "pra\u0161ek in vehikel za peroralno raztopino",
                "pra\u0161ek in vehikel za peroralno suspenzijo",
                "pra\u0161ek in vehikel za raztopino za infundiranje",
                "pra\u0161ek in vehikel za raztopino za injiciranje",
                "pra\u0161ek in vehikel za raztopino za injiciranje/infundiranje",
                "pra\u0161ek in vehikel za raztopino za injiciranje/infundiranje/za peroralno raztopino",
                "pra\u0161ek in vehikel za suspenzijo s podalj\u0161anim spro\u0161\u010danjem za injiciranje",
                "pra\u0161ek za disperzijo za infundiranje",
                "pra\u0161ek za inhaliranje",
                "pra\u0161ek za inhaliranje, odmerjeni",
                "pra\u0161ek za inhaliranje, trda kapsula",
                "pra\u0161ek za intravezikalno raztopino",
                "pra\u0161ek za intravezikalno raztopino/raztopino za injiciranje",
                "pra\u0161ek za intravezikalno suspenzijo",
                "pra\u0161ek za koncentrat in raztopina za raztopino za infundiranje",
                "pra\u0161ek za koncentrat za disperzijo za infundiranje",
                "pra\u0161ek za koncentrat za raztopino za infundiranje",
                "pra\u0161ek za koncentrat za raztopino za injiciranje/infundiranje",
                "pra\u0161ek za nos",
                "pra\u0161ek za peroralno raztopino",
                "pra\u0161ek za peroralno suspenzijo",
                "pra\u0161ek za raztopino za infundiranje",
                "pra\u0161ek za raztopino za injiciranje",
                "pra\u0161ek za raztopino za injiciranje/infundiranje",
                "pra\u0161ek za suspenzijo za injiciranje",
                "pra\u0161ek, disperzija in vehikel za koncentrat za disperzijo za infundiranje",
                "pra\u0161ek, vehikel in ogrodje za matriks za implantacijo",

                "Pra\u0161ak i otapalo za koncentrat za otopinu za infuziju",
                "Pra\u0161ak i otapalo za otopinu za infuziju",
                "Pra\u0161ak i otapalo za otopinu za injekciju / infuziju",
                "Pra\u0161ak i otapalo za suspenziju za endotraheopulmonalno ukapavanje",
                "Pra\u0161ak za koncentrat za otopinu za infuziju",
                "Pra\u0161ak za koncentrat za otopinu za injekciju / infuziju",
                "Pra\u0161ak za oralnu otopinu",
                "Pra\u0161ak za oralnu otopinu u vre\u0107ici",
                "Pra\u0161ak za oralnu suspenziju",
                "Pra\u0161ak za oralnu suspenziju u vre\u0107ici",
                "Pra\u0161ak za otopinu za injekciju / infuziju",
                "Pra\u0161ek",
                "Pra\u0161ek in vehikel za kapljice za nos, raztopina",
                "Pra\u0161ek in vehikel za lepilo za tkivo",
                "Pra\u0161ek in vehikel za raztopino za inhaliranje",
                "Pra\u0161ek in vehikel za raztopino za injiciranje ali infundiranje",
                "Pra\u0161ek in vehikel za raztopino za intraokularno vkapavanje",
                "Pra\u0161ek in vehikel za raztopino za intravezikalno uporabo",
                "Pra\u0161ek in vehikel za suspenzijo za injiciranje",
                "Pra\u0161ek in vehikel za suspenzijo za injiciranje (s podalj\u0161anim spro\u0161\u010danjem)",
                "Pra\u0161ek za dermalno raztopino",
                "Pra\u0161ek za koncentrat za raztopino za injiciranje ali infundiranje",
                "Pra\u0161ek za oralno/peroralno suspenzijo",
                "Pra\u0161ek za peroralne kapljice,suspenzija",
                "Pra\u0161ek za peroralno suspenzijo/rektalno suspenzijo",
                "Pra\u0161ek za peroralno/rektalno suspenzijo",
                "Pra\u0161ek za raztopino za injiciranje ali infundiranje",
                "Pra\u0161ek za raztopino/suspenzijo za injiciranje",
                "Pra\u0161ek za rektalno suspenzijo",
                "oralno pr\u0161ilo, raztopina",
                "peroralni pra\u0161ek",
                "oralni pra\u0161ak",
                "oralni pra\u0161ak u vre\u0107ici",
                "podjezi\u00e8no pr\u0161ilo",
                "Dermalni pra\u0161ek",
                "Dermalno pr\u0161ilo, pra\u0161ek",
                "Dermalno pr\u0161ilo, raztopina",
                "Parenteralni pra\u0161ki",
                "Posip",
                "Pr\u0161ilo za nos",
                "teko\u00e8ina za grgranje/izpiranje ust",
                "grglja\u010da",
                "Suha snov za pripravo raztopine",
                "Suha snov za pripravo sirupa-suspenzije",
                "vehikel za parenteralno uporabo"
            )
            listOfData[30] = arrayOf(
                "oralne kapi, emulzija",
                "oralne kapi, rastvor",
                "para za inhalaciju, tecnost",
                "rastvor za hemofiltraciju",
                "rastvor za polivanje",
                "ELIXIR",
                "EXTRACT",
                "IRRIGANT",
                "LIQUID",
                "LIQUID, EXTENDED RELEASE",
                "RINSE",
                "SHAMPOO, SUSPENSION",

                "Raztopina",
                "Raztopina za epikutane teste",
                "Raztopina za grgranje",
                "Raztopina za hemodializo",
                "Raztopina za hemofiltracijo in hemodializo",
                "Raztopina za hemofiltracijo, hemodializo in kontinuirano hemodializo",
                "Raztopina za inhaliranje",
                "Raztopina za injiciranje (subkutano)",
                "Raztopina za injiciranje ali infundiranje",
                "Raztopina za injiciranje in infundiranje",
                "Raztopina za injiciranje/koncentrat za raztopino za infundiranje",
                "Raztopina za izpiranje",
                "Raztopina za izpiranje mehurja",
                "Raztopina za peritonealno dializo",
                "Raztopina za peroralno ali rektalno uporabo",
                "Raztopina za pripravo krvi za transfuzijo",
                "Raztopina za raztopino za injiciranje",
                "Raztopina za zunanjo uporabo",
                "peroralna raztopina",
                "peroralna raztopina/inhalacijska raztopina za nebulator",
                "peroralne kapljice, emulzija",
                "peroralne kapljice, raztopina",
                "peroralne kapljice, suspenzija"
            )
            listOfData[31] = arrayOf(
                "rastvarac za parenteralnu upotrebu",
                "rastvor za peritonealnu dijalizu",
                "ENEMA",
                "KIT",
                "medicinski gas, kriogeni",
                "medicinski gas, delimicno tecni",
                "GAS",
                "medicinski plin, kriogeni",
                "medicinski plin, kriogenski",
                "medicinski plin, rashla\u0111en",
                "medicinski plin, stisnjeni",
                "medicinski plin, stla\u010den",
                "medicinski plin, ukapljen",
                "medicinski plin, uteko\u00e8injeni",
                "Plin za inhaliranje",
                "Medicinski plin, stla\u010deni",
                "Medicinski plin, ukapljeni"
            )
            listOfData[32] = arrayOf(
                "granule",
                "granule sa produ\u017eenim oslobadanjem",
                "granule za oralni rastvor",
                "granule za oralnu suspenziju",
                "granule za vaginalni rastvor",
                "liofilizat za upotrebu u vodi za pice",
                "CONCENTRATE",
                "CRYSTAL",
                "GRANULE",
                "GRANULE, DELAYED RELEASE",
                "GRANULE, EFFERVESCENT",
                "GRANULE, FOR SOLUTION",
                "GRANULE, FOR SUSPENSION",
                "PELLET",
                "PELLETS, COATED, EXTENDED RELEASE",
                "POULTICE",
                "Granule",
                "Granule s produljenim osloba\u0111anjem u vre\u0107ici",
                "Granule za oralnu otopinu u vre\u0107ici",
                "zrnca",
                "zrnca s podalj\u0161anim spro\u0161\u010danjem",
                "zrnca s podalj\u0161anim spro\u0161\u010danjem za peroralno suspenzijo",
                "zrnca v enoodmernem vsebniku",
                "zrnca v vre\u010dici",
                "zrnca za peroralno raztopino",
                "zrnca za peroralno suspenzijo",
                "\u017eelu\u010danootporne granule",
                "\u0161ume\u0107e granule",
                "\u0161ume\u0107e granule + filmom oblo\u017eena tableta",
                "granule",
                "granule za oralnu otopinu",
                "granule za oralnu otopinu u vre\u0107ici",
                "granule za oralnu suspenziju",
                "oblo\u017eena zrnca",
                "oblo\u017eena zrnca v vre\u010dici",
                "gastrorezistentna zrnca",
                "gastrorezistentna zrnca s podalj\u0161anim spro\u0161\u010danjem",
                "gastrorezistentna zrnca za peroralno suspenzijo",
                "Xarelto 1 mg/ml zrnca za peroral.susp. 2,625 g (51,7 mg rivaroksibana)",
                "Xarelto 1 mg/ml zrnca za peroral.susp. 5,25 g (103,4 mg rivaroksibana)",
                "Zrnca s prirejenim spro\u0161\u00e8anjem",
                "Oblo\u017eene granule u vre\u0107ici"
            )
            listOfData[33] = arrayOf("lekovita ogrlica", "ogrlica", "BEAD", "necklace", "therapeutic necklace")
            // Groups 34 and 35 both list "intrauterini dostavni sistem", so that name may return
            // either key.
            listOfData[34] = arrayOf(
                "vaginalni dostavni sistem",
                "VAGINAL RING",
                "vagitorij",
                "Vaginalni kontraceptiv v obliki filma",

                "intrauterini dostavni sistem",
                "Vaginal SUPPOSITORY",
                "vaginal tablet",
                "INTRAUTERINE DEVICE"
            )
            listOfData[35] = arrayOf(
                "DISC",
                "RING",
                "implant u napunjenom injekcionom \u0161pricu",
                "implant",
                "intravitrealni implant u aplikatoru",
                "IMPLANT",
                "JELLY",
                "implantat",
                "kroglica",

                "Iontoforentski transdermalni sistem",
                "Intrauterini sustav za isporuku",
                "sustav za isporuku u rodnicu",

                "intrauterini dostavni sistem",
                "intrauterini sustav za isporuku",
                "Sustav za isporuku u rodnicu",
                "Veri\u017eica za implantacijo",
                "Implantat u napunjenoj \u0161trcaljki",
                "ekvivalent \u017eivega tkiva"
            )
            listOfData[36] = arrayOf("rastvor za lokalno nakapavanje na ko\u017eu", "oralni rastvor, ampula")
            listOfData[37] = arrayOf("gel za ko\u0161nicu", "traka za ko\u0161nicu")
            // The map goes only to getKey and is dropped after that single lookup.
            return listOfData
        }
    }

    /**
     * Returns 0 because writeToParcel writes only strings, ints and floats, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the unit text for display, trying three cases in order. First, JED_MER equal to
     * "kom" gives a localized label chosen by amount; the check is case-sensitive because
     * ignoreCase is false. Otherwise, an ID below 1000000 returns JED_MER itself. Otherwise, the
     * unit is cut out of PAKOVANJE, or the result is empty when PAKOVANJE is null. ID must be
     * non-null whenever JED_MER is not "kom", or ID!! throws NullPointerException.
     */
    fun getJedMer(c: Context, amount: Float? = null): String
    {
        // A null JED_MER does not throw here: the nullable String equals extension returns false
        // for null against "kom", so execution moves on to the ID check.
        if (this.JED_MER.equals("kom", false)) {
            // Only exactly 1 takes this branch. Example: 1F gives piece_label and 3F gives
            // pcs_label; null, 0F and 0.5F reach the last branch and also give piece_label.
            // getAmount calls this method without an amount, so it always receives piece_label.
            if (amount == 1F) {
                return c.getString(R.string.piece_label)
            } else if (amount !=null && amount > 1F) {
                return c.getString(R.string.pcs_label)
            } else {
                return c.getString(R.string.piece_label)
            }
        } else if (ID!!.toInt() < 1000000) {
            // Below the threshold, JED_MER is returned unchanged and must be non-null.
            return JED_MER!!
        } else {
            if (PAKOVANJE != null)
            {
                // The unit is the text right after the last number in the second-to-last " in " part
                val l = PAKOVANJE?.split(" in ")
                // If PAKOVANJE does not contain " in " (with a space on each side), the split has
                // a single part and the dose form is returned instead. OBLIK_DOZA must then be
                // non-null.
                if (l?.size ?: 0 <= 1)
                    return OBLIK_DOZA!!

                var ret = l?.get(l.size - 2) ?: ""

                val another_ret = StringBuilder()
                // Characters are collected from the end back to the nearest digit. Example:
                // PAKOVANJE "blister, 30 tableta, obložena in škatla" splits into ["blister, 30
                // tableta, obložena", "škatla"]. Walking back through the first part collects "
                // tableta, obložena" and stops at the 0 of 30.
                for (str in ret.reversed())
                {
                    // Only ASCII digits stop the scan, so a part with no digit at all is collected
                    // whole.
                    if (!"1234567890".contains(str))
                    {
                        another_ret.append(str)
                    }
                    else
                    {
                        break
                    }
                }
                // Collection ran backwards, so reversing restores the original order; in the
                // example this gives " tableta, obložena".
                another_ret.reverse()
                // Trimming removes the space that followed the number, giving "tableta, obložena".
                val trimmed = another_ret.trim()

                // Only the text before the first comma is kept, so the example returns "tableta".
                // A unit with no comma is returned whole.
                val retList = trimmed.split(",")
                ret = retList.firstOrNull() ?: return trimmed.toString()


                return ret
            }
        }
        // Reached only when ID is 1000000 or more and PAKOVANJE is null. getAmount never calls
        // this method in that case, because it checks PAKOVANJE first.
        return "";
    }

    /**
     * Returns the pack quantity. Records with ID below 1000000 use KOLICINA_KUTIJA, which must
     * then be non-null. Higher IDs parse PAKOVANJE and return 0 when it is null. A
     * NumberFormatException from parsing yields 0. A NullPointerException from a missing ID, or
     * from a missing KOLICINA_KUTIJA below 1000000, is not caught and reaches the caller.
     */
    fun getAmount(c: Context): Float {
        // The try covers both branches, but only NumberFormatException is caught. A
        // NullPointerException thrown inside getJedMer also passes through: that happens when
        // PAKOVANJE lacks " in " and OBLIK_DOZA is null.
        try {
            // Uses the same threshold as getJedMer. Apart from the "kom" label, both methods
            // therefore read from the same source for a given record: the plain fields below the
            // threshold, and PAKOVANJE at or above it.
            if (ID!!.toInt() < 1000000) {
                return KOLICINA_KUTIJA!!
            } else {
                if (PAKOVANJE != null) {
                    // The amount is the number directly before the unit in the packaging text
                    val l = PAKOVANJE?.split(" " + getJedMer(c))
                    // The separator is a space plus the unit from getJedMer, called without an
                    // amount. For "kom" that unit is the localized singular label, which must then
                    // appear in PAKOVANJE as written. Example: PAKOVANJE "blister, 30 tableta,
                    // obložena in škatla" with unit "tableta" splits into ["blister, 30", ",
                    // obložena in škatla"]. If the unit never occurs, the split has one part and
                    // KOLICINA_KUTIJA is returned, or 0 when it is null.
                    if ((l?.size ?: 0) <= 1) return KOLICINA_KUTIJA ?: 0F

                    // In the split example, the part taken is "blister, 30". When the unit occurs
                    // more than once, this is the text between its last two occurrences.
                    val str = l?.get(l.size - 2) ?: ""

                    val ret = StringBuilder()
                    // Digits are collected from the end, and the scan stops at the first
                    // non-digit. So "blister, 30" yields "03", which becomes "30" after reversing.
                    for (i in str.reversed()) {
                        if ("1234567890".contains(i)) {
                            ret.append(i)
                        } else {
                            break
                        }
                    }
                    // If the part does not end in a digit, the builder stays empty and
                    // "".toFloat() throws NumberFormatException. The catch below turns that into
                    // 0.
                    return ret.reversed().toString().toFloat()
                }
            }
        }
        catch (e: NumberFormatException)
        {
            return 0F
        }
        // Reached when ID is 1000000 or more and PAKOVANJE is null.
        return 0F
    }

    /**
     * The field order and encoding here define the parcel layout that Creator.createFromParcel
     * reads back, so both must change together. Strings go through writeString, which records null
     * by itself. Each nullable Int or Float is preceded by an Int flag: 0 for null, with no value
     * after it, or 1 followed by the value. Example: ID 42 writes 1 then 42, and a null ID writes
     * only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BARCODE)
        parcel.writeString(BROJ_RESENJA)
        if (ID == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }

        parcel.writeString(INDIKATOR_VRSTE)
        parcel.writeString(INN)
        parcel.writeString(JED_MER)

        // Uses the same flag scheme, but the value is written with writeFloat, so the reader must
        // use readFloat at this position.
        if (KOLICINA_KUTIJA == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(KOLICINA_KUTIJA!!)
        }

        parcel.writeString(NAZIV)
        parcel.writeString(NOSILAC_DOZVOLE)
        parcel.writeString(OBLIK_DOZA)
        parcel.writeString(OPIS)
        parcel.writeString(PAKOVANJE)
        parcel.writeString(PROIZVODJAC)
        parcel.writeString(SASTAV)

        if (SIFRA_NOSIOCA_DOZVOLE == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(SIFRA_NOSIOCA_DOZVOLE!!)
        }

        if (SIFRA_PROIZVODJACA == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(SIFRA_PROIZVODJACA!!)
        }

        parcel.writeString(RXCUI)
        parcel.writeString(VRSTA_LEKA)

        // BAZA is the last value written, matching the last constructor argument that
        // createFromParcel reads.
        if (BAZA == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(BAZA!!)
        }
    }

    /**
     * Chooses an icon name for the medication. Substring checks on OBLIK_DOZA, then on PAKOVANJE,
     * return "medication_25" at the first hit. Otherwise, the first ";"-separated segment of
     * OBLIK_DOZA is looked up exactly in getKey's table, which falls back to "medication_1".
     */
    fun getIconName(): String
    {
        if (OBLIK_DOZA != null)
        {
            // Lower-casing uses the device's default locale, so letters with locale-specific case
            // rules can lower-case differently. Unlike getKey's exact match, these are substring
            // tests. Example: "Raztopina za injiciranje" contains none of the first three
            // fragments but does contain "injiciranje", so it returns "medication_25".
            if (OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("injekci"))
                return "medication_25"
            else if (OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("inject"))
                return "medication_25"
            else if (OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("vakcin"))
                return "medication_25"
            else if (OBLIK_DOZA!!.lowercase(Locale.getDefault()).contains("injiciranje"))
                return "medication_25"
        }
        // PAKOVANJE is consulted only when OBLIK_DOZA is null or matched none of its fragments. It
        // is tested against a partly different set of fragments, including "vaccin" and "syringe".
        if (PAKOVANJE != null)
        {
            if (PAKOVANJE!!.lowercase(Locale.getDefault()).contains("vaccin"))
                return "medication_25"
            else if (PAKOVANJE!!.lowercase(Locale.getDefault()).contains("inject"))
                return "medication_25"
            else if (PAKOVANJE!!.lowercase(Locale.getDefault()).contains("syringe"))
                return "medication_25"
            else if (PAKOVANJE!!.lowercase(Locale.getDefault()).contains("injiciranje"))
                return "medication_25"

        }

        // Only the text before the first ";" is looked up. For example, "tableta; film tableta"
        // looks up "tableta", which is found only in group 1 and gives "medication_1". split
        // always returns at least one element, so the elvis branch runs only when OBLIK_DOZA is
        // null, and then an empty string is looked up, which gives the fallback "medication_1".
        val name = getKey(OBLIK_DOZA?.split(";")?.get(0) ?: "")

        return name
    }

    /**
     * Builds a Lekovi from selected fields using named arguments. kolicina_kutija comes from
     * getAmount rather than directly from KOLICINA_KUTIJA. Any exception that getAmount does not
     * catch, such as a NullPointerException for a null ID, propagates out of this call.
     */
    fun lek(c: Context): Lekovi {
        return Lekovi(naziv = NAZIV,
            barcode = BARCODE,
            jed_mer = JED_MER,
            id = ID,
            proizvodjac = PROIZVODJAC,
            pakovanje = PAKOVANJE,
            oblikDoza = OBLIK_DOZA,
            rxcui = RXCUI,
            inn = INN,
            kolicina_kutija = getAmount(c)
        )
    }

    /**
     * Rebuilds a MedicationDC from a parcel written by writeToParcel; the companion's CREATOR
     * holds the single instance.
     */
    class Creator : Parcelable.Creator<MedicationDC> {
        override fun createFromParcel(parcel: Parcel): MedicationDC {
            // Kotlin evaluates these arguments left to right, so the reads happen in the same
            // order as the writes, and the positional arguments follow the constructor's parameter
            // order. For a nullable number, the flag is read first and the value only when the
            // flag is nonzero, which keeps the position in step. After a null ID, only its 0 flag
            // is consumed, and the next read is INDIKATOR_VRSTE.
            return MedicationDC(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * when a parcel holds an array of these objects.
         */
        override fun newArray(size: Int): Array<MedicationDC?> {
            return arrayOfNulls(size)
        }
    }
}
