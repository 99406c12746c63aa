/*
 * Builds a plain-text summary of a medication therapy and its scheduled doses for sharing, putting
 * an emoji before each field. Each Emoji constant resolves to a code point through a lookup map,
 * and Character.toChars turns that code point into chars. The medication name, unit, icon and
 * therapy fields come from the first list entry, followed by one numbered schedule line for each
 * entry. Missing optional fields print as "-", but a missing name, unit or dose time throws.
 */
package com.calletia.healthly.system.share

import com.calletia.domain.models.KalendarTerapijeLekoviCrossRef
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.utils.toText

class EmojiHelper {
    companion object {

        /**
         * Values are decimal code points. Those above 65535 become two UTF-16 chars in
         * getEmojiByUnicode, while 9989, 9193 and 9202 fit in one.
         */
        fun createEmojiMap(): Map<Emoji, Int> {

            val emojiMap: HashMap<Emoji, Int> = HashMap()
            emojiMap[Emoji.MEDICATION] = 128138
            emojiMap[Emoji.AMOUNT] = 128290
            emojiMap[Emoji.TAKEN] = 9989
            emojiMap[Emoji.SKIPPED] = 9193
            emojiMap[Emoji.INJECTION] = 128137
            emojiMap[Emoji.DATE] = 128197
            emojiMap[Emoji.SCHEDULE_DATE] = 128198
            emojiMap[Emoji.PRESCRIBED_BY] = 129658
            emojiMap[Emoji.MEDICAL_CONDITION] = 128483
            emojiMap[Emoji.SCHEDULE] = 128467
            emojiMap[Emoji.DURATION] = 9202
            emojiMap[Emoji.PATIENT] = 128100
            emojiMap[Emoji.TAKE_WITH_FOOD] = 127860
            emojiMap[Emoji.USAGE_INSRUCTIONS] = 128221
            emojiMap[Emoji.CLOCK_1] = 128336
            emojiMap[Emoji.CLOCK_2] = 128337
            emojiMap[Emoji.CLOCK_3] = 128338
            emojiMap[Emoji.CLOCK_4] = 128339
            emojiMap[Emoji.CLOCK_5] = 128340
            emojiMap[Emoji.CLOCK_6] = 128341
            emojiMap[Emoji.CLOCK_7] = 128342
            emojiMap[Emoji.CLOCK_8] = 128343
            emojiMap[Emoji.CLOCK_9] = 128344
            emojiMap[Emoji.CLOCK_10] = 128345
            emojiMap[Emoji.CLOCK_11] = 128346
            emojiMap[Emoji.CLOCK_12] = 128347

            return emojiMap
        }

        /**
         * Rebuilds the whole map on every call before the lookup. A key without an entry fails the
         * !! with a NullPointerException.
         */
        fun getUnicodeForKey(emoji: Emoji): Int {
            return createEmojiMap().get(emoji)!!
        }

        /**
         * Character.toChars returns a surrogate pair above 0xFFFF and throws
         * IllegalArgumentException outside the Unicode range. EmojiReceiver.transform relies on
         * that exception.
         */
        fun getEmojiByUnicode(unicode: Int): CharArray {
            return Character.toChars(unicode)
        }

        /**
         * The list must not be empty: the header reads only therapies[0], so an empty list throws
         * IndexOutOfBoundsException.
         */
        fun createShareStringFromTherapy(
            therapies: List<KalendarTerapijeLekoviCrossRef>,
            profile: Profile
        ): String {
            val stringBuilder = StringBuilder()

            // The !! makes a missing therapy, medication or name throw a NullPointerException
            // instead of printing "-".
            val naziv = therapies[0].therapyWithMedication?.lek?.naziv!!
            // Defaults to the MEDICATION icon. This icon is also reused as the amount icon in
            // every schedule line below.
            var druga_ikonica = EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.MEDICATION))
            // A null medication or icon name throws from the !!. The empty catch swallows that
            // exception, so the MEDICATION icon is kept.
            try {

                val iconName: String = therapies[0].therapyWithMedication?.lek?.getIconName()!!
                if (iconName.contains("_25"))   //injection
                    druga_ikonica = EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.INJECTION))
            } catch (e: NullPointerException) {

            }
            stringBuilder.append(druga_ikonica).append(" ").append(naziv).append("\n")

            val therapy = therapies[0].therapyWithMedication?.therapy
            val kup_kolicina = if (therapy?.kup_kolicina != null) {
                therapy?.kup_kolicina!!.toText()
            } else {
                "-"
            }
            val jed_mer = therapies[0].therapyWithMedication?.lek?.jed_mer!!
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.AMOUNT)))
                .append(" ")
                .append(kup_kolicina)
                .append(" ")
                .append(jed_mer)
                .append("\n")
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.PATIENT)))
                .append(" ")
                .append(profile.nadimak)
                .append("\n")

            // Each optional field below falls back to "-" when either the field or the whole
            // therapy is null, so every labelled line is written.
            val simptomi = therapy?.simptomi ?: "-"
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.MEDICAL_CONDITION)))
                .append(" ")
                .append(simptomi)
                .append("\n")
            val prepisao = therapy?.prepisao ?: "-"
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.PRESCRIBED_BY)))
                .append(" ")
                .append(prepisao)
                .append("\n")
            // na_koliko_sati itself is not null-checked, so "-" appears only when the therapy is
            // missing.
            val na_koliko_sati = if (therapy != null) therapy.na_koliko_sati.toString() else "-"
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.DURATION)))
                .append(" ")
                .append(na_koliko_sati)
                .append("\n")
            val obrok_tip = therapy?.obrok_tip?.toString() ?: "-"
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.TAKE_WITH_FOOD)))
                .append(" ")
                .append(obrok_tip)
                .append("\n")
            val napomena = therapy?.napomena ?: "-"
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.USAGE_INSRUCTIONS)))
                .append(" ")
                .append(napomena)
                .append("\n")

            // Opens the block that the "]" after the loop closes. Each dose adds one line inside
            // it.
            stringBuilder.append(EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.SCHEDULE)))
                .append(" Schedule:[\n")

            for (i in therapies.indices) {
                // popio 1 gives the TAKEN icon and text, and 2 gives SKIPPED. Any other value,
                // including a null calendar, keeps the "-" icon and an empty status text.
                var statusText = ""
                var statusIconCode = "-".toCharArray()
                if (therapies[i].calendar?.popio == 1) {
                    statusIconCode = EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.TAKEN))
                    statusText = "TAKEN"
                } else if (therapies[i].calendar?.popio == 2) {
                    statusIconCode = EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.SKIPPED))
                    statusText = "SKIPPED"
                }
                // The dose time is required: a null calendar or datumvreme throws here, even
                // though the later uses are null-safe.
                val vreme = therapies[i].calendar?.datumvreme?.toOnlyTime()!!

                // Clock face matching the hour of the scheduled time
                val clockCode = if (vreme.contains("02:"))
                    // Tests run in order and the first substring match wins, with 12- and 24-hour
                    // forms sharing a face. For "15:30", the "15:" test picks CLOCK_3. An hour
                    // that matches no test, such as "13:30", falls through to CLOCK_1.
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_2))
                else if (vreme.contains("14:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_2))
                else if (vreme.contains("03:") || vreme.contains("15:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_3))
                else if (vreme.contains("04:") || vreme.contains("16:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_4))
                else if (vreme.contains("05:") || vreme.contains("17:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_5))
                else if (vreme.contains("06:") || vreme.contains("18:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_6))
                else if (vreme.contains("07:") || vreme.contains("19:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_7))
                else if (vreme.contains("08:") || vreme.contains("20:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_8))
                else if (vreme.contains("09:") || vreme.contains("21:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_9))
                else if (vreme.contains("10:") || vreme.contains("22:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_10))
                else if (vreme.contains("11:") || vreme.contains("23:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_11))
                else if (vreme.contains("12:") || vreme.contains("24:") || vreme.contains("00:"))
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_12))
                else
                    EmojiHelper.getEmojiByUnicode(EmojiHelper.getUnicodeForKey(Emoji.CLOCK_1))

                // Lines are numbered from 1 and their segments are joined without spaces, for
                // example "1.<date icon>Date: <date><clock>Time: <time><medication icon>Amount:
                // <amount> <unit><status icon><status>".
                stringBuilder.append(i + 1)
                    .append(".".toString() + "").append(
                        EmojiHelper.getEmojiByUnicode(
                            EmojiHelper.getUnicodeForKey(
                                Emoji.SCHEDULE_DATE
                            )
                        )
                    )
                    .append("Date: ").append(therapies[i].calendar?.datumvreme?.toOnlyDate())
                    .append(clockCode)
                    .append("Time: ").append(therapies[i].calendar?.datumvreme?.toOnlyTime())
                    .append(druga_ikonica)
                    .append("Amount: ").append(therapies[i].calendar?.kolicina.toString()).append(' ')
                    .append(therapies[i].therapyWithMedication?.lek?.jed_mer)
                    .append(statusIconCode).append(statusText)
                    .append("\n")
            }
            stringBuilder.append("]")

            return stringBuilder.toString()
        }
    }
}
