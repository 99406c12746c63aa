/*
 * Turns JSON response text into typed model and response objects. A JSONParser holds the text and
 * a target class, and parse hands both to a Gson instance whose constructor registers a custom
 * deserializer for fourteen types. Gson calls the matching nested deserializer whenever it meets
 * one of those types, either at the top level or as a field of another object it maps. Most
 * response deserializers read a "value" entry from the wrapper object and parse it again with
 * org.json before mapping it with a fresh plain Gson. Checked org.json exceptions leave through
 * each class's own sneakyThrow helper.
 */
package com.calletia.healthly.base.network;

import app.core.data.local.entities.Measure;
import app.core.data.network.tokens.DecaListType;
import app.core.data.network.tokens.DeseaseDcListType;
import app.core.data.network.tokens.DeseaseListType;
import app.core.data.network.tokens.KalendarListType;
import app.core.data.network.tokens.KorisniciListType;
import app.core.data.network.tokens.LekoviListType;
import app.core.data.network.tokens.LicaSmsDecaListType;
import app.core.data.network.tokens.LicaSmsListType;
import app.core.data.network.tokens.MerenjaListType;
import app.core.data.network.tokens.PregledDokumentListType;
import app.core.data.network.tokens.PregledListType;
import app.core.data.network.tokens.StanjeLekaListType;
import app.core.data.network.tokens.TerapijaDecaListType;
import app.core.data.network.tokens.TerapijaListType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.calletia.healthly.objects.http_responses.AttachmentDeletedR;
import com.calletia.healthly.objects.http_responses.ContactsR;
import com.calletia.healthly.objects.http_responses.ContactsWrapper;
import com.calletia.healthly.objects.http_responses.LanguageDC;
import com.calletia.healthly.objects.http_responses.PaymentStatus;
import com.calletia.healthly.objects.http_responses.PaymentStatusR;
import com.calletia.healthly.objects.http_responses.ValueResponse;
import com.calletia.healthly.objects.http_responses.attachments.AttachmentMiddleR;
import com.calletia.healthly.objects.http_responses.attachments.AttachmentR;
import com.calletia.healthly.objects.http_responses.calendar.CalendarList;
import com.calletia.healthly.objects.http_responses.calendar.CalendarR;
import com.calletia.healthly.objects.http_responses.desease.DeseaseDC;
import com.calletia.healthly.objects.http_responses.desease.DeseasesR;
import com.calletia.healthly.objects.http_responses.launch_announcement.CloseButton;
import com.calletia.healthly.objects.http_responses.launch_announcement.LaunchAnnouncementDC;
import com.calletia.healthly.objects.http_responses.launch_announcement.LaunchAnnouncementR;
import com.calletia.healthly.objects.http_responses.launch_announcement.OpenButton;
import com.calletia.healthly.objects.http_responses.profiles.AccountResponseContent;
import com.calletia.healthly.objects.http_responses.profiles.AddProfileR;
import com.calletia.healthly.objects.http_responses.profiles.EditAccountR;
import com.calletia.healthly.objects.http_responses.profiles.ProfileResponseContent;
import com.calletia.healthly.objects.http_responses.restore_user.RestoreR;
import com.calletia.healthly.objects.http_responses.restore_user.RestoreUserR;
import com.calletia.healthly.room.Desease;
import com.calletia.healthly.room.Profile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * T is the type parse returns, and it is tied to targetClass. A parser built for Profile.class
 * therefore yields a Profile through DecaDeserializer, while an unregistered class falls back to
 * Gson's reflective mapping.
 */
public final class JSONParser<T> {

    /**
     * Raw JSON text that parse reads. The field is public and mutable, and parse reads it at call
     * time, so a value assigned after construction is what gets parsed.
     */
    public String json;

    /**
     * Built once per parser in the constructor; replacing it drops the custom adapters unless the
     * new instance registers them again.
     */
    public Gson gson;

    /**
     * Target of the top-level mapping; when null, parse returns null without touching json.
     */
    public Class<T> targetClass;

    /**
     * Stores the text and class first, then builds the adapter table. Construction does no
     * parsing, so malformed text only fails later inside parse.
     */
    public JSONParser(Class<T> cls, String json) {
        this.json = json;
        this.targetClass = cls;
        // Each registration binds one model class to its deserializer. Profile is bound to
        // DecaDeserializer, and ValueResponse to GetAttachmentDeserializer. A type left out here
        // is mapped field by field through reflection instead.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Measure.class, new MeasureDeserializer())
                .registerTypeAdapter(Profile.class, new DecaDeserializer())
                .registerTypeAdapter(RestoreR.class, new RestoreDeserializer())
                .registerTypeAdapter(LanguageDC.class, new LanguageDeserializer())
                .registerTypeAdapter(EditAccountR.class, new EditAccountDeserializer())
                .registerTypeAdapter(AddProfileR.class, new AddAccountDeserializer())
                .registerTypeAdapter(CalendarR.class, new CalendarDeserializer())
                .registerTypeAdapter(DeseasesR.class, new DeseaseDeserializer())
                .registerTypeAdapter(PaymentStatusR.class, new PaymentDeserializer())
                .registerTypeAdapter(AttachmentR.class, new AttachmentDeserializer())
                .registerTypeAdapter(ContactsR.class, new ContactsDeserializer())
                .registerTypeAdapter(LaunchAnnouncementR.class, new LaunchAnnouncementDeserializer())
                .registerTypeAdapter(AttachmentDeletedR.class, new DeleteAttachmentDeserializer())
                .registerTypeAdapter(ValueResponse.class, new GetAttachmentDeserializer())
                .create();
    }

    /**
     * Reads targetClass into a local once, so the null check and the fromJson call see the same
     * class reference.
     */
    public final T parse() {
        Class<T> cls = targetClass;
        if (cls != null) {
            // Gson picks the adapter by the declared class. For example, with cls equal to
            // CalendarR.class and json equal to {"value":"{...}"}, control passes into
            // CalendarDeserializer.deserialize.
            return gson.fromJson(json, cls);
        }
        return null;
    }

    /**
     * Builds a Profile from an object whose keys may come in lowercase or uppercase spelling. For
     * each field, exactly one spelling is read, and a field whose key is absent keeps whatever the
     * Profile constructor gave it. The lowercase spelling wins for the fields up to br_mob, and
     * the uppercase spelling wins from RH onward, so an object carrying both spellings takes the
     * value of the preferred one.
     */
    public static final class DecaDeserializer implements JsonDeserializer<Profile> {
        @Override
        public Profile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Profile decaDC = new Profile();
            // The object form is required: a primitive or array here makes getAsJsonObject throw
            // before any field is read.
            JsonObject jo = json != null ? json.getAsJsonObject() : null;
            // has() is true even when the value is JSON null. For this key and for id,
            // baza_lekova, jezik, mail and ime, no JsonNull check comes before getAsInt or
            // getAsString.
            if (jo.has("id_korisnika")) {
                JsonElement idKorisnika = jo.get("id_korisnika");
                decaDC.setId_korisnika(idKorisnika == null ? null : idKorisnika.getAsInt());
            } else if (jo.has("ID_KORISNIKA")) {
                JsonElement idKorisnika = jo.get("ID_KORISNIKA");
                decaDC.setId_korisnika(idKorisnika == null ? null : idKorisnika.getAsInt());
            }
            // A malformed avatar is skipped
            try {
                // Only an object-valued avatar is stored. A string, number, array or null avatar
                // leaves the field unset. The uppercase key is checked only when the lowercase key
                // is absent entirely, not when it is present with a non-object value.
                if (jo.has("avatar")) {
                    if (jo.get("avatar") instanceof JsonObject) {
                        JsonElement avatar = jo.get("avatar");
                        // String.valueOf on a JsonObject yields its compact JSON text. For
                        // example, {"a":1} is stored as the string {"a":1} rather than as a
                        // structured value.
                        decaDC.setAvatar(String.valueOf(avatar == null ? null : avatar.getAsJsonObject()));
                    }
                } else if (jo.has("AVATAR")) {
                    if (jo.get("AVATAR") instanceof JsonObject) {
                        JsonElement avatar = jo.get("AVATAR");
                        decaDC.setAvatar(String.valueOf(avatar == null ? null : avatar.getAsJsonObject()));
                    }
                }
            } catch (RuntimeException ignored) {
            }

            // Same lookup shape as id_korisnika: lowercase first, uppercase only if the lowercase
            // key is missing.
            if (jo.has("id")) {
                JsonElement id = jo.get("id");
                decaDC.setId(id == null ? null : id.getAsInt());
            } else if (jo.has("ID")) {
                JsonElement id = jo.get("ID");
                decaDC.setId(id == null ? null : id.getAsInt());
            }

            if (jo.has("baza_lekova")) {
                JsonElement bazaLekova = jo.get("baza_lekova");
                decaDC.setBaza_lekova(bazaLekova == null ? null : bazaLekova.getAsInt());
            } else if (jo.has("BAZA_LEKOVA")) {
                JsonElement bazaLekova = jo.get("BAZA_LEKOVA");
                decaDC.setBaza_lekova(bazaLekova == null ? null : bazaLekova.getAsInt());
            }

            if (jo.has("jezik")) {
                JsonElement jezik = jo.get("jezik");
                decaDC.setJezik(jezik == null ? null : jezik.getAsInt());
            } else if (jo.has("JEZIK")) {
                JsonElement jezik = jo.get("JEZIK");
                decaDC.setJezik(jezik == null ? null : jezik.getAsInt());
            }

            if (jo.has("mail")) {
                JsonElement mail = jo.get("mail");
                decaDC.setMail(mail == null ? null : mail.getAsString());
            } else if (jo.has("MAIL")) {
                JsonElement mail = jo.get("MAIL");
                decaDC.setMail(mail == null ? null : mail.getAsString());
            }

            if (jo.has("ime")) {
                JsonElement ime = jo.get("ime");
                decaDC.setIme(ime == null ? null : ime.getAsString());
            } else if (jo.has("IME")) {
                JsonElement ime = jo.get("IME");
                decaDC.setIme(ime == null ? null : ime.getAsString());
            }

            // From this field on, a JSON null value is skipped by the instanceof JsonNull test, so
            // it leaves the Profile field at its default instead of reaching getAsString.
            if (jo.has("krvna_grupa")) {
                if (!(jo.get("krvna_grupa") instanceof JsonNull)) {
                    JsonElement krvnaGrupa = jo.get("krvna_grupa");
                    decaDC.setKrvna_grupa(krvnaGrupa == null ? null : krvnaGrupa.getAsString());
                }
            } else if (jo.has("KRVNA_GRUPA")) {
                if (!(jo.get("KRVNA_GRUPA") instanceof JsonNull)) {
                    JsonElement krvnaGrupa = jo.get("KRVNA_GRUPA");
                    decaDC.setKrvna_grupa(krvnaGrupa == null ? null : krvnaGrupa.getAsString());
                }
            }

            if (jo.has("alergicnost")) {
                if (!(jo.get("alergicnost") instanceof JsonNull)) {
                    JsonElement alergicnost = jo.get("alergicnost");
                    decaDC.setAlergicnost(alergicnost == null ? null : alergicnost.getAsString());
                }
            } else if (jo.has("ALERGICNOST")) {
                if (!(jo.get("ALERGICNOST") instanceof JsonNull)) {
                    JsonElement alergicnost = jo.get("ALERGICNOST");
                    decaDC.setAlergicnost(alergicnost == null ? null : alergicnost.getAsString());
                }
            }

            if (jo.has("ostala_alergicnost")) {
                if (!(jo.get("ostala_alergicnost") instanceof JsonNull)) {
                    JsonElement ostalaAlergicnost = jo.get("ostala_alergicnost");
                    decaDC.setOstala_alergicnost(ostalaAlergicnost == null ? null : ostalaAlergicnost.getAsString());
                }
            } else if (jo.has("OSTALA_ALERGICNOST")) {
                if (!(jo.get("OSTALA_ALERGICNOST") instanceof JsonNull)) {
                    JsonElement ostalaAlergicnost = jo.get("OSTALA_ALERGICNOST");
                    decaDC.setOstala_alergicnost(ostalaAlergicnost == null ? null : ostalaAlergicnost.getAsString());
                }
            }

            if (jo.has("nadimak")) {
                if (!(jo.get("nadimak") instanceof JsonNull)) {
                    JsonElement nadimak = jo.get("nadimak");
                    decaDC.setNadimak(nadimak == null ? null : nadimak.getAsString());
                }
            } else if (jo.has("NADIMAK")) {
                if (!(jo.get("NADIMAK") instanceof JsonNull)) {
                    JsonElement nadimak = jo.get("NADIMAK");
                    decaDC.setNadimak(nadimak == null ? null : nadimak.getAsString());
                }
            }

            // pol is read as an int, so a value such as "1" in quotes still converts through
            // Gson's primitive parsing, while a non-numeric string throws.
            if (jo.has("pol")) {
                if (!(jo.get("pol") instanceof JsonNull)) {
                    JsonElement pol = jo.get("pol");
                    decaDC.setPol(pol == null ? null : pol.getAsInt());
                }
            } else if (jo.has("POL")) {
                if (!(jo.get("POL") instanceof JsonNull)) {
                    JsonElement pol = jo.get("POL");
                    decaDC.setPol(pol == null ? null : pol.getAsInt());
                }
            }

            if (jo.has("br_mob")) {
                if (!(jo.get("br_mob") instanceof JsonNull)) {
                    JsonElement brMob = jo.get("br_mob");
                    decaDC.setBr_mob(brMob == null ? null : brMob.getAsString());
                }
            } else if (jo.has("BR_MOB")) {
                if (!(jo.get("BR_MOB") instanceof JsonNull)) {
                    JsonElement brMob = jo.get("BR_MOB");
                    decaDC.setBr_mob(brMob == null ? null : brMob.getAsString());
                }
            }

            // The key order flips here, so RH is read before rh. When both are present, RH wins.
            if (jo.has("RH")) {
                if (!(jo.get("RH") instanceof JsonNull)) {
                    JsonElement rh = jo.get("RH");
                    decaDC.setRh(rh == null ? null : rh.getAsString());
                }
            } else if (jo.has("rh")) {
                if (!(jo.get("rh") instanceof JsonNull)) {
                    JsonElement rh = jo.get("rh");
                    decaDC.setRh(rh == null ? null : rh.getAsString());
                }
            }

            if (jo.has("NAPOMENA")) {
                if (!(jo.get("NAPOMENA") instanceof JsonNull)) {
                    JsonElement napomena = jo.get("NAPOMENA");
                    decaDC.setNapomena(napomena == null ? null : napomena.getAsString());
                }
            } else if (jo.has("napomena")) {
                if (!(jo.get("napomena") instanceof JsonNull)) {
                    JsonElement napomena = jo.get("napomena");
                    decaDC.setNapomena(napomena == null ? null : napomena.getAsString());
                }
            }

            if (jo.has("INDIKATOR")) {
                if (!(jo.get("INDIKATOR") instanceof JsonNull)) {
                    JsonElement indikator = jo.get("INDIKATOR");
                    decaDC.setIndikator(indikator == null ? null : indikator.getAsInt());
                }
            } else if (jo.has("indikator")) {
                if (!(jo.get("indikator") instanceof JsonNull)) {
                    JsonElement indikator = jo.get("indikator");
                    decaDC.setIndikator(indikator == null ? null : indikator.getAsInt());
                }
            }

            if (jo.has("DATUM_RODJENJA")) {
                if (!(jo.get("DATUM_RODJENJA") instanceof JsonNull)) {
                    JsonElement datumRodjenja = jo.get("DATUM_RODJENJA");
                    decaDC.setDatum_rodjenja(datumRodjenja == null ? null : datumRodjenja.getAsString());
                }
            } else if (jo.has("datum_rodjenja")) {
                if (!(jo.get("datum_rodjenja") instanceof JsonNull)) {
                    JsonElement datumRodjenja = jo.get("datum_rodjenja");
                    decaDC.setDatum_rodjenja(datumRodjenja == null ? null : datumRodjenja.getAsString());
                }
            }

            // id_grada is parsed as an int; a fractional number such as 12.0 is accepted by Gson
            // only when its fraction is zero.
            if (jo.has("ID_GRADA")) {
                if (!(jo.get("ID_GRADA") instanceof JsonNull)) {
                    JsonElement idGrada = jo.get("ID_GRADA");
                    decaDC.setId_grada(idGrada == null ? null : idGrada.getAsInt());
                }
            } else if (jo.has("id_grada")) {
                if (!(jo.get("id_grada") instanceof JsonNull)) {
                    JsonElement idGrada = jo.get("id_grada");
                    decaDC.setId_grada(idGrada == null ? null : idGrada.getAsInt());
                }
            }

            if (jo.has("DATVREME_POCETKA_SUBSCR")) {
                if (!(jo.get("DATVREME_POCETKA_SUBSCR") instanceof JsonNull)) {
                    JsonElement pocetak = jo.get("DATVREME_POCETKA_SUBSCR");
                    decaDC.setDatvreme_pocetka_subscr(pocetak == null ? null : pocetak.getAsString());
                }
            } else if (jo.has("datvreme_pocetka_subscr")) {
                if (!(jo.get("datvreme_pocetka_subscr") instanceof JsonNull)) {
                    JsonElement pocetak = jo.get("datvreme_pocetka_subscr");
                    decaDC.setDatvreme_pocetka_subscr(pocetak == null ? null : pocetak.getAsString());
                }
            }

            if (jo.has("DATVREME_KRAJA_SUBSCR")) {
                if (!(jo.get("DATVREME_KRAJA_SUBSCR") instanceof JsonNull)) {
                    JsonElement kraj = jo.get("DATVREME_KRAJA_SUBSCR");
                    decaDC.setDatvreme_kraja_subscr(kraj == null ? null : kraj.getAsString());
                }
            } else if (jo.has("datvreme_kraja_subscr")) {
                if (!(jo.get("datvreme_kraja_subscr") instanceof JsonNull)) {
                    JsonElement kraj = jo.get("datvreme_kraja_subscr");
                    decaDC.setDatvreme_kraja_subscr(kraj == null ? null : kraj.getAsString());
                }
            }
            // Returns the partly filled Profile. No field is required, so an empty object {}
            // yields a Profile holding only its constructor defaults.
            return decaDC;
        }
    }

    /**
     * Builds a Measure from uppercase keys only. Each plain text field is copied as a string or
     * left null. The four range values each go through a three-way choice between float, int and
     * raw JSON text. The two language fields are mapped last.
     */
    public static final class MeasureDeserializer implements JsonDeserializer<Measure> {
        @Override
        public Measure deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Measure measureDC = new Measure();
            JsonObject jo = json != null ? json.getAsJsonObject() : null;

            // get() returns null for a missing key, so a missing NAZIV, JED_MER or LINK becomes
            // null. A present JSON null instead reaches getAsString.
            JsonElement naziv = jo != null ? jo.get("NAZIV") : null;
            measureDC.setNaziv(naziv != null ? naziv.getAsString() : null);
            JsonElement jedMer = jo != null ? jo.get("JED_MER") : null;
            measureDC.setJed_mer(jedMer != null ? jedMer.getAsString() : null);
            JsonElement link = jo != null ? jo.get("LINK") : null;
            measureDC.setLink(link != null ? link.getAsString() : null);
            JsonElement id = jo != null ? jo.get("ID") : null;
            measureDC.setId(id != null ? id.getAsInt() : null);
            // The type is chosen from the element's JSON text. String.valueOf of a missing element
            // is "null", which has no dot and so goes to the int path. A value of 36.6 prints as
            // 36.6 and is stored with getAsFloat. A quoted "36.6" also contains a dot and is
            // parsed to a float from the string.
            if (String.valueOf(jo != null ? jo.get("MIN_VREDNOST") : null).contains(".")) {
                JsonElement minVrednost = jo != null ? jo.get("MIN_VREDNOST") : null;
                measureDC.setMin_vrednost(minVrednost != null ? minVrednost.getAsFloat() : null);
            } else {
                // Whole numbers take this branch. For example, 120 is stored as the int 120, and a
                // missing key or JSON null is stored as null.
                try {
                    JsonElement minVrednost = jo != null ? jo.get("MIN_VREDNOST") : null;
                    measureDC.setMin_vrednost(minVrednost != null && !minVrednost.isJsonNull() ? minVrednost.getAsInt() : null);
                } catch (NumberFormatException e) {
                    // Reached when getAsInt cannot parse a string primitive. For example, "abc" is
                    // stored via toString as its JSON form, including the surrounding quote
                    // characters.
                    JsonElement minVrednost = jo != null ? jo.get("MIN_VREDNOST") : null;
                    measureDC.setMin_vrednost(minVrednost != null ? minVrednost.toString() : null);
                }

            }
            // The maximum follows the same dot test and fallbacks as the minimum; 7.5 becomes a
            // float and 7 becomes an int.
            if (String.valueOf(jo != null ? jo.get("MAX_VREDNOST") : null).contains(".")) {
                JsonElement maxVrednost = jo != null ? jo.get("MAX_VREDNOST") : null;
                measureDC.setMax_vrednost(maxVrednost != null ? maxVrednost.getAsFloat() : null);
            } else {
                try {
                    JsonElement maxVrednost = jo != null ? jo.get("MAX_VREDNOST") : null;
                    measureDC.setMax_vrednost(maxVrednost != null && !maxVrednost.isJsonNull() ? maxVrednost.getAsInt() : null);
                } catch (NumberFormatException e) {
                    JsonElement maxVrednost = jo != null ? jo.get("MAX_VREDNOST") : null;
                    measureDC.setMax_vrednost(maxVrednost != null ? maxVrednost.toString() : null);
                }

            }
            JsonElement jedMerImp = jo != null ? jo.get("JED_MER_IMP") : null;
            measureDC.setJed_mer_imp(jedMerImp != null ? jedMerImp.getAsString() : null);
            // The _IMP values repeat the same three-way choice independently. The metric and
            // imperial ranges can therefore end up with different value types for the same
            // measure.
            if (String.valueOf(jo != null ? jo.get("MIN_VREDNOST_IMP") : null).contains(".")) {
                JsonElement minVrednostImp = jo != null ? jo.get("MIN_VREDNOST_IMP") : null;
                measureDC.setMin_vrednost_imp(minVrednostImp != null ? minVrednostImp.getAsFloat() : null);
            } else {
                try {
                    JsonElement minVrednostImp = jo != null ? jo.get("MIN_VREDNOST_IMP") : null;
                    measureDC.setMin_vrednost_imp(minVrednostImp != null && !minVrednostImp.isJsonNull() ? minVrednostImp.getAsInt() : null);
                } catch (NumberFormatException e) {
                    JsonElement minVrednostImp = jo != null ? jo.get("MIN_VREDNOST_IMP") : null;
                    measureDC.setMin_vrednost_imp(minVrednostImp != null ? minVrednostImp.toString() : null);
                }

            }
            if (String.valueOf(jo != null ? jo.get("MAX_VREDNOST_IMP") : null).contains(".")) {
                JsonElement maxVrednostImp = jo != null ? jo.get("MAX_VREDNOST_IMP") : null;
                measureDC.setMax_vrednost_imp(maxVrednostImp != null ? maxVrednostImp.getAsFloat() : null);
            } else {
                try {
                    JsonElement maxVrednostImp = jo != null ? jo.get("MAX_VREDNOST_IMP") : null;
                    measureDC.setMax_vrednost_imp(maxVrednostImp != null && !maxVrednostImp.isJsonNull() ? maxVrednostImp.getAsInt() : null);
                } catch (NumberFormatException e) {
                    JsonElement maxVrednostImp = jo != null ? jo.get("MAX_VREDNOST_IMP") : null;
                    measureDC.setMax_vrednost_imp(maxVrednostImp != null ? maxVrednostImp.toString() : null);
                }

            }
            // This Gson has none of the adapters registered in the constructor, so LanguageDC is
            // mapped here by plain field matching, not by LanguageDeserializer.
            Gson gson = new Gson();
            // The cast requires LNG_NAZIV to be an object or absent. An absent key gives null, and
            // fromJson of a null tree returns null.
            JsonObject lngNaziv = jo != null ? (JsonObject) jo.get("LNG_NAZIV") : null;
            measureDC.setLng_naziv(gson.fromJson(lngNaziv, LanguageDC.class));
            // Unlike LNG_NAZIV, the description is built by hand from three fixed keys instead of
            // through Gson.
            JsonElement lngOpis = jo != null ? jo.get("LNG_OPIS") : null;
            JsonObject joJednostaj = lngOpis != null ? lngOpis.getAsJsonObject() : null;
            // Each language is taken as the string value of its element. A missing key, or a
            // missing LNG_OPIS, leaves it null.
            measureDC.setLng_opis(new LanguageDC(joJednostaj != null && joJednostaj.get("eng") instanceof JsonPrimitive ? joJednostaj.get("eng").getAsString() : null,
                    joJednostaj != null && joJednostaj.get("srb") instanceof JsonPrimitive ? joJednostaj.get("srb").getAsString() : null,
                    joJednostaj != null && joJednostaj.get("spa") instanceof JsonPrimitive ? joJednostaj.get("spa").getAsString() : null));

            // The Measure is returned even if every key was absent, in which case all of its
            // fields are null.
            return measureDC;
        }

    }

    /**
     * Rebuilds a full user data set from one response. It reads fourteen arrays from the object
     * under "value". It converts the two disease arrays by hand, because each of their name fields
     * holds JSON text, and maps the other twelve with list types and a plain Gson. Every array key
     * is required: getJSONArray throws on a missing or non-array entry, and the exception
     * propagates out of deserialize.
     */
    public static final class RestoreDeserializer implements JsonDeserializer<RestoreR> {
        @Override
        public RestoreR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                // The Gson tree is turned back into text and reparsed with org.json. Every later
                // lookup therefore uses org.json's getters and their exceptions.
                JSONObject ro = new JSONObject(String.valueOf(json));
                // get() accepts either a nested object or a string of JSON text. Both survive the
                // toString and the reparse in the next step.
                Object obGet = ro.get("value");
                // Each token class supplies a generic List type. Gson needs this type to know the
                // element class of the lists parsed below.
                Type aplDeiteDcListaType = new DecaListType().getType();
                Type termin_listaType = new KalendarListType().getType();
                Type hrLisltaType = new LekoviListType().getType();
                Type userDCListaType = new KorisniciListType().getType();
                Type smsSlaType = new LicaSmsListType().getType();
                Type smsDeciSlaType = new LicaSmsDecaListType().getType();
                new DeseaseListType().getType();
                Type measuresListaType = new MerenjaListType().getType();
                Type pregledDeciListaType = new PregledListType().getType();
                Type therapyDocumentsListaType = new PregledDokumentListType().getType();
                Type stanjeLekaListaType = new StanjeLekaListType().getType();
                Type therapyListaType = new TerapijaListType().getType();
                Type therapyChildListaType = new TerapijaDecaListType().getType();


                // Reparsing from text lets the same code handle a value that arrived either as a
                // JSON object or as a JSON string.
                JSONObject subObject = new JSONObject(obGet.toString());

                // Each array is taken out as text and only parsed later. The fourteen key lookups
                // therefore all happen first, and any missing key fails before any list is built.
                String deca = subObject.getJSONArray("deca").toString();
                String kalendar = subObject.getJSONArray("kalendar").toString();
                String korisniciOboljenja = subObject.getJSONArray("korisnici_oboljenja").toString();
                String korisnici = subObject.getJSONArray("korisnici").toString();
                String lekovi = subObject.getJSONArray("lekovi").toString();
                String smsSlanja = subObject.getJSONArray("lica_sms").toString();
                String smsDeciSlanja = subObject.getJSONArray("lica_sms_deca").toString();
                String oboljenja = subObject.getJSONArray("deca_oboljenja").toString();
                String merenja = subObject.getJSONArray("merenja").toString();
                String pregled = subObject.getJSONArray("pregled").toString();
                String pregledDokument = subObject.getJSONArray("pregled_dokument").toString();
                String stanjeLeka = subObject.getJSONArray("stanje_leka1").toString();
                String terapija = subObject.getJSONArray("terapija").toString();
                String terapijaDeca = subObject.getJSONArray("terapija_deca").toString();


                // Rows of korisnici_oboljenja carry no id_deteta, so that argument is passed as
                // null below.
                JSONArray deseaseRO = new JSONArray(korisniciOboljenja);
                ArrayList<Desease> deseaseDCList = new ArrayList<>();

                // An empty array skips the loop and yields an empty list rather than null.
                for (int index = 0; index < deseaseRO.length(); index++) {
                    JSONObject jsonObject = deseaseRO.getJSONObject(index);
                    int id = jsonObject.getInt("id");
                    int idKorisnika = jsonObject.getInt("id_korisnika");
                    int idOboljenja = jsonObject.getInt("id_oboljenja");
                    String sifraOboljenja = jsonObject.getString("sifra_oboljenja");
                    String datumDijagnostikovanja = jsonObject.getString("datum_dijagnostikovanja");

                    // naziv_oboljenja must be a string holding a JSON object. For example, the
                    // string {"eng":"Flu"} is parsed into an object and then mapped to LanguageDC
                    // by field name.
                    JSONObject jo = new JSONObject(jsonObject.getString("naziv_oboljenja"));
                    LanguageDC naziv = gson.fromJson(jo.toString(), LanguageDC.class);

                    // The first constructor argument is always null here. The fourth argument
                    // stays null for these user-level rows.
                    deseaseDCList.add(new Desease(null, id, idKorisnika, null, idOboljenja,
                            datumDijagnostikovanja, sifraOboljenja, naziv));
                }

                JSONArray deseaseChildRO = new JSONArray(oboljenja);
                ArrayList<Desease> deseaseChildDCList = new ArrayList<>();

                // deca_oboljenja rows add id_deteta, which fills the fourth constructor argument
                // that the previous loop leaves null.
                for (int index = 0; index < deseaseChildRO.length(); index++) {
                    JSONObject jsonObject = deseaseChildRO.getJSONObject(index);
                    int id = jsonObject.getInt("id");
                    int idKorisnika = jsonObject.getInt("id_korisnika");
                    int idDeteta = jsonObject.getInt("id_deteta");
                    int idOboljenja = jsonObject.getInt("id_oboljenja");
                    String sifraOboljenja = jsonObject.getString("sifra_oboljenja");
                    String datumDijagnostikovanja = jsonObject.getString("datum_dijagnostikovanja");

                    JSONObject jo = new JSONObject(jsonObject.getString("naziv_oboljenja"));
                    LanguageDC naziv = gson.fromJson(jo.toString(), LanguageDC.class);

                    deseaseChildDCList.add(new Desease(null, id, idKorisnika, idDeteta, idOboljenja,
                            datumDijagnostikovanja, sifraOboljenja, naziv));
                }

                // The raw List types drop the element type at compile time. The elements still
                // come out as the classes named by each token's Type.
                List decaListaParsed = gson.fromJson(deca, aplDeiteDcListaType);
                List kalendarListaParsed = gson.fromJson(kalendar, termin_listaType);
                List korisniciListaParsed = gson.fromJson(korisnici, userDCListaType);
                List korisniciLekoviListaParsed = gson.fromJson(lekovi, hrLisltaType);
                List smsSlaListaParsed = gson.fromJson(smsSlanja, smsSlaType);
                List smsSlaDeciListaParsed = gson.fromJson(smsDeciSlanja, smsDeciSlaType);
                List merenjaParsed = gson.fromJson(merenja, measuresListaType);
                List pregledParsed = gson.fromJson(pregled, pregledDeciListaType);
                List pregledDocParsed = gson.fromJson(pregledDokument, therapyDocumentsListaType);
                List stanjeLekaParsed = gson.fromJson(stanjeLeka, stanjeLekaListaType);
                List terapijaParsed = gson.fromJson(terapija, therapyListaType);
                List terapijaDecaParsed = gson.fromJson(terapijaDeca, therapyChildListaType);

                // The constructor takes its arguments by position. The hand-built
                // korisnici_oboljenja list goes third and the deca_oboljenja list goes eighth, so
                // reordering these arguments silently swaps the data sets.
                RestoreUserR restoreUser = new RestoreUserR(
                        decaListaParsed,
                        kalendarListaParsed,
                        deseaseDCList,
                        korisniciListaParsed,
                        korisniciLekoviListaParsed,
                        smsSlaListaParsed,
                        smsSlaDeciListaParsed,
                        deseaseChildDCList,
                        merenjaParsed,
                        pregledParsed,
                        pregledDocParsed,
                        stanjeLekaParsed,
                        terapijaParsed,
                        terapijaDecaParsed
                );

                return new RestoreR(restoreUser);
            } catch (Throwable throwable) {
                // Catching Throwable covers org.json's checked JSONException, which a
                // JsonDeserializer method cannot declare. sneakyThrow rethrows it unchanged.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // The unchecked cast is erased at runtime, so the original throwable is thrown as is.
            // The RuntimeException return type only lets callers write throw in front of the call.
            throw (E) thrown;
        }
    }

    /**
     * Builds a LanguageDC from a JSON string primitive whose content is itself a JSON object with
     * eng, srb and a Spanish entry.
     */
    public static final class LanguageDeserializer implements JsonDeserializer<LanguageDC> {
        @Override
        public LanguageDC deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                LanguageDC languageDC;
                // getAsString requires a string or other primitive element. A nested object, as
                // opposed to a string holding JSON text, makes it throw.
                JSONObject joJednostaj = new JSONObject(json != null ? json.getAsString() : null);

                // Accepts either key for the third language. For example, for
                // {"eng":"a","srb":"b","esp":"c"}, spa is absent, so esp is read and yields "c".
                // When both keys exist, spa wins.
                String tag = joJednostaj.has("spa") ? "spa" : "esp";

                // getString throws when eng, srb or the chosen key is missing, so all three
                // entries are required.
                languageDC = new LanguageDC(
                        joJednostaj.getString("eng"),
                        joJednostaj.getString("srb"),
                        joJednostaj.getString(tag)
                );

                return languageDC;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Reads the response's "value" string, parses it as a JSON object, and maps that object to
     * AccountResponseContent, which is then wrapped in EditAccountR.
     */
    public static final class EditAccountDeserializer implements JsonDeserializer<EditAccountR> {
        @Override
        public EditAccountR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                // getString is used here, unlike the get() in RestoreDeserializer, so the payload
                // is taken as text before being parsed as an object.
                String obGet = ro.getString("value");

                // The org.json round trip fails fast when the text is not a JSON object, before
                // Gson maps it. An array payload therefore throws here.
                JSONObject sub = new JSONObject(obGet);
                AccountResponseContent profile = gson.fromJson(sub.toString(), AccountResponseContent.class);

                return new EditAccountR(profile);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Same path as EditAccountDeserializer but maps the inner object to ProfileResponseContent and
     * wraps it in AddProfileR.
     */
    public static final class AddAccountDeserializer implements JsonDeserializer<AddProfileR> {
        @Override
        public AddProfileR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                String obGet = ro.getString("value");

                JSONObject sub = new JSONObject(obGet);
                // A plain Gson is used, so any Profile-typed fields inside are not routed through
                // DecaDeserializer.
                ProfileResponseContent profile = gson.fromJson(sub.toString(), ProfileResponseContent.class);

                return new AddProfileR(profile);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Unwraps "value" the same way and maps the inner object to CalendarList for CalendarR.
     */
    public static final class CalendarDeserializer implements JsonDeserializer<CalendarR> {
        @Override
        public CalendarR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                String obGet = ro.getString("value");

                JSONObject sub = new JSONObject(obGet);
                // Fields in the inner object that do not match a CalendarList field are ignored by
                // Gson's reflective mapping.
                CalendarList calendar = gson.fromJson(sub.toString(), CalendarList.class);

                return new CalendarR(calendar);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Maps "value", which holds text of a JSON array, to a list of DeseaseDC. Each row needs ID,
     * SIFRA_OBOLJENJA and LNG, and LNG is itself JSON text.
     */
    public static final class DeseaseDeserializer implements JsonDeserializer<DeseasesR> {
        @Override
        public DeseasesR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));

                Type lek_listType = new DeseaseDcListType().getType();
                // The payload must be an array here; an object-shaped value makes the JSONArray
                // constructor throw.
                JSONArray iterable = new JSONArray(ro.getString("value"));

                ArrayList<DeseaseDC> list = new ArrayList<>();

                for (int index = 0; index < iterable.length(); index++) {

                    JSONObject jsonObject = iterable.getJSONObject(index);

                    // getInt throws for a missing or non-numeric ID, which aborts the whole list,
                    // not just the one row.
                    int id = jsonObject.getInt("ID");
                    String sifra = jsonObject.getString("SIFRA_OBOLJENJA");
                    String langNaziv = jsonObject.getString("LNG");

                    // For example, LNG equal to the text {"eng":"Asthma","srb":"x","spa":"y"}
                    // becomes an object and then a LanguageDC by field name.
                    JSONObject jsonObjectNaz = new JSONObject(langNaziv);
                    LanguageDC objectNaz = gson.fromJson(jsonObjectNaz.toString(), LanguageDC.class);

                    // The second constructor argument is always null for rows built here.
                    DeseaseDC deseaseDC = new DeseaseDC(id, null, sifra, objectNaz);

                    list.add(deseaseDC);
                }

                return new DeseasesR(list);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Maps a single disease row. The name comes from the JSON text under naziv_oboljenja, and the
     * disease id and code are left null.
     */
    public static final class OboljenjaDeserializer implements JsonDeserializer<Desease> {
        @Override
        public Desease deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                JSONObject jo = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                // Gson parses the string directly, without the org.json round trip used in the
                // loops of RestoreDeserializer.
                LanguageDC naziv = new Gson().fromJson(jo.getString("naziv_oboljenja"), LanguageDC.class);
                // Only id, id_korisnika, datum_dijagnostikovanja and the name are filled; the
                // remaining four arguments are null.
                return new Desease(null, jo.getInt("id"), jo.getInt("id_korisnika"), null, null,
                        jo.getString("datum_dijagnostikovanja"), null, naziv);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Unwraps "value" and maps the inner object to PaymentStatus for PaymentStatusR.
     */
    public static final class PaymentDeserializer implements JsonDeserializer<PaymentStatusR> {
        @Override
        public PaymentStatusR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                String obGet = ro.getString("value");

                JSONObject sub = new JSONObject(obGet);
                // Failures in mapping or parsing leave through sneakyThrow, so the caller of parse
                // receives them without any wrapping.
                PaymentStatus payment = gson.fromJson(sub.toString(), PaymentStatus.class);

                return new PaymentStatusR(payment);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Unwraps "value" and maps the inner object to AttachmentMiddleR, which AttachmentR then
     * wraps.
     */
    public static final class AttachmentDeserializer implements JsonDeserializer<AttachmentR> {
        @Override
        public AttachmentR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                String obGet = ro.getString("value");

                JSONObject sub = new JSONObject(obGet);
                // The intermediate type is mapped by field name with a plain Gson, with no custom
                // adapter involved.
                AttachmentMiddleR attachResponse = gson.fromJson(sub.toString(), AttachmentMiddleR.class);

                return new AttachmentR(attachResponse);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Unwraps "value" and maps the inner object to ContactsWrapper for ContactsR.
     */
    public static final class ContactsDeserializer implements JsonDeserializer<ContactsR> {
        @Override
        public ContactsR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                String obGet = ro.getString("value");

                JSONObject sub = new JSONObject(obGet);
                ContactsWrapper contact = gson.fromJson(sub.toString(), ContactsWrapper.class);

                return new ContactsR(contact);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Builds one LaunchAnnouncementDC per element of the "value" array. The button and body
     * entries of each element are JSON text that is mapped with a plain Gson.
     */
    public static final class LaunchAnnouncementDeserializer implements JsonDeserializer<LaunchAnnouncementR> {
        @Override
        public LaunchAnnouncementR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                Gson gson = new Gson();
                ArrayList<LaunchAnnouncementDC> launchList = new ArrayList<>();
                LaunchAnnouncementDC launchAnnouncementDC;
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                // getJSONArray requires "value" to be a real array here, not a string holding JSON
                // text as in the other deserializers.
                JSONArray obGet = ro.getJSONArray("value");

                LanguageDC body;
                CloseButton closeButton;
                String image;
                OpenButton openButton;
                String type;
                int index = 0;

                // For an empty array, upperBound is -1, the guard below fails, and an empty list
                // is returned.
                int upperBound = obGet.length() - 1;
                // Together with the do-while, this guard walks index from 0 through upperBound
                // inclusive. For three elements, that is 0, 1 and 2.
                if (index <= upperBound) {
                    do {
                        int id = obGet.getJSONObject(index).getInt("ID");
                        image = obGet.getJSONObject(index).getString("IMAGE");
                        type = obGet.getJSONObject(index).getString("ANNOUNCEMENT_TYPE");
                        // CLOSE_BUTTON and OPEN_BUTTON must be strings whose content is JSON that
                        // Gson can map to the button classes.
                        closeButton = gson.fromJson(
                                obGet.getJSONObject(index).getString("CLOSE_BUTTON"),
                                CloseButton.class
                        );
                        openButton = gson.fromJson(
                                obGet.getJSONObject(index).getString("OPEN_BUTTON"),
                                OpenButton.class
                        );
                        // BODY is mapped to LanguageDC by field name, not through
                        // LanguageDeserializer, because this Gson has no adapters.
                        body = gson.fromJson(obGet.getJSONObject(index).getString("BODY"), LanguageDC.class);

                        launchAnnouncementDC = new LaunchAnnouncementDC(
                                id,
                                body,
                                closeButton,
                                image,
                                openButton,
                                type);
                        launchList.add(launchAnnouncementDC);
                        ++index;
                    } while (index <= upperBound);
                }

                // Elements are added in array order, so the list keeps the server's ordering.
                return new LaunchAnnouncementR(launchList);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Returns the "value" entry as text inside AttachmentDeletedR, without parsing it further.
     */
    public static final class DeleteAttachmentDeserializer implements JsonDeserializer<AttachmentDeletedR> {
        @Override
        public AttachmentDeletedR deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                // A missing "value" key throws and leaves through sneakyThrow.
                String obGet = ro.getString("value");

                return new AttachmentDeletedR(obGet);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Wraps the raw "value" text in a ValueResponse without interpreting its content.
     */
    public static final class GetAttachmentDeserializer implements JsonDeserializer<ValueResponse> {
        @Override
        public ValueResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                JSONObject ro = new JSONObject(String.valueOf(json != null ? json.getAsJsonObject() : null));
                String obGet = ro.getString("value");

                // The string is passed through as is, so any JSON text it holds stays unparsed for
                // the caller.
                return new ValueResponse(obGet);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked org.json exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
