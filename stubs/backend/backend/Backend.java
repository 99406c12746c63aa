/*
 * Stand-in for the app's backend server (BASE_URL, paths under /api/) and for the drug-interaction
 * service (RXCUI_BASE_URL, paths under /REST/interaction/), which cannot be had here. It runs on
 * this machine (127.0.0.1), keeps in memory what the app sends (users, tokens, profiles,
 * therapies, calendar rows, stock, measurements, appointments and their documents, contacts,
 * reports, resource marks, VIP codes, payments) and answers from what it holds, in the shapes the
 * app parses. Reference data that the real server holds (medications,
 * places, states, sources, diseases, pharmacies, interactions, HCP and VIP codes, resources)
 * comes from reference.json beside this folder. Every payment answers unpaid (free plan): nothing
 * here makes a user paid; only a test may write a payment row into data().payments.
 *
 * The app finds it through the system property healthly.backend.url (http://127.0.0.1:PORT/).
 * Stand-alone: java -cp <gson + test classes> backend.Backend [port]   (default port 8080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** What the server holds. Rows keep the keys the app sent, lower-cased. */
    public static final class Data {
        public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
        public final Map<Integer, String> passwords = new HashMap<>();
        /** token -> user id; 0 is a registration token (nick checked, no user yet). */
        public final Map<String, Integer> tokens = new HashMap<>();
        /** table name -> id -> row */
        public final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
        /** user id -> payment row (id_korisnika, subscription, id_placanja_android, dates). */
        public final Map<Integer, JsonObject> payments = new HashMap<>();
        /** VIP code -> {institution, logo, days, id_korisnika, start, end} */
        public final Map<String, JsonObject> vipCodes = new LinkedHashMap<>();
        public final Map<String, Boolean> hcpCodesUsed = new LinkedHashMap<>();
        public final List<JsonObject> passwordResets = new ArrayList<>();
        /** The Authorization header of each drug-interaction request, null where it had none. */
        public final List<String> interactionAuthorizations = new ArrayList<>();
        int nextId = 1;

        Map<Integer, JsonObject> table(String name) {
            return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
        }
    }

    private static HttpServer server;
    private static Data data;
    private static JsonObject ref;

    private Backend() {
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with empty data; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        ref = JsonParser.parseString(new String(Files.readAllBytes(referenceFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        data = new Data();
        for (JsonElement c : ref.getAsJsonArray("hcp_codes")) data.hcpCodesUsed.put(c.getAsString(), false);
        for (JsonElement c : ref.getAsJsonArray("vip_codes")) {
            JsonObject code = c.getAsJsonObject().deepCopy();
            data.vipCodes.put(code.get("code").getAsString(), code);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static Data data() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private static Path referenceFile() {
        String given = System.getProperty("healthly.backend.data");
        if (given != null) return Paths.get(given);
        Path p = Paths.get("stubs/backend/reference.json");
        return Files.exists(p) ? p : Paths.get("reference.json");
    }

    // ---------------------------------------------------------------- transport

    /** An answer with its status; thrown to stop a handler early. */
    static final class Answer extends RuntimeException {
        final int status;
        final String body;

        Answer(int status, String body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/promos/")) {
            promo(ex);
            return;
        }
        Answer answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String raw = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getQuery();
            synchronized (Backend.class) {
                String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
                answer = new Answer(200, route(override != null ? override : ex.getRequestMethod(), raw, query == null ? "" : query, body,
                        ex.getRequestHeaders().getFirst("Authorization")));
            }
        } catch (Answer a) {
            answer = a;
        } catch (RuntimeException e) {
            answer = new Answer(500, error("Server error: " + e, "Greška na serveru."));
        }
        byte[] out = answer.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(answer.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Images the app loads from the server (the home's banner), from promos/ beside reference.json. */
    private static void promo(HttpExchange ex) throws IOException {
        Path file = referenceFile().resolveSibling("promos").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName());
        byte[] out = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The error body the app reads: {"error":{"message":"<JSON text, one text per language>"}}. */
    static String error(String eng, String srb) {
        JsonObject msg = new JsonObject();
        msg.addProperty("eng", eng);
        msg.addProperty("srb", srb);
        msg.addProperty("esp", eng);
        msg.addProperty("cro", eng);
        msg.addProperty("slo", eng);
        JsonObject e = new JsonObject();
        e.addProperty("message", msg.toString());
        JsonObject o = new JsonObject();
        o.add("error", e);
        return o.toString();
    }

    static Answer fail(int status, String eng, String srb) {
        return new Answer(status, error(eng, srb));
    }

    // ---------------------------------------------------------------- routing

    private static final Pattern ENTITY = Pattern.compile("([a-z_0-9]+)\\((\\d+)\\)(?:/(\\w+))?");

    private static String route(String method, String rawPath, String query, String body, String auth) {
        if (rawPath.startsWith("/REST/interaction/")) {
            data.interactionAuthorizations.add(auth);
            return interactions(query);
        }
        if (!rawPath.startsWith("/api/")) throw fail(404, "Unknown path", "Nepoznata putanja");
        String path = rawPath.substring(5).toLowerCase(Locale.ROOT);
        JsonObject in = body.isBlank() ? new JsonObject() : lower(JsonParser.parseString(body).getAsJsonObject());

        // reference data and account entry points: no token needed
        switch (path) {
            case "loginservice/login": return login(in);
            case "restoredata/receiverequest": return restore(in);
            case "changepwd/changepwdreq": return forgotPassword(in);
            case "izvor": return value(ref.getAsJsonArray("sources"));
            case "states": return value(ref.getAsJsonArray("states"));
            case "mesta": return places(query);
            case "oboljenja": return diseases(query);
            case "lekovi": return medications(query);
            case "apoteke": return pharmacies(query);
            case "andorid_release_priority": {
                JsonObject o = new JsonObject();
                o.add("listOfUpdatePrioritiesByBuildNumber", ref.getAsJsonArray("release_priorities"));
                return o.toString();
            }
            case "on_app_launch": return announcements(query);
            default:
        }
        Matcher m = ENTITY.matcher(path);
        if (m.matches() && m.group(1).equals("lekovi")) return medicationText(Integer.parseInt(m.group(2)), m.group(3));

        Integer user = auth != null && auth.startsWith("Bearer ") ? data.tokens.get(auth.substring(7)) : null;
        if (user == null) throw fail(401, "Not logged in", "Niste prijavljeni.");
        if (path.equals("korisnici") && method.equals("POST")) return register(in);
        if (user == 0) throw fail(401, "Not logged in", "Niste prijavljeni.");

        if (m.matches()) return entity(method, m.group(1), Integer.parseInt(m.group(2)), m.group(3), in, user);
        switch (path) {
            case "changepwd/changepwdnew": return changePassword(in, user);
            case "account/accountedit": return editAccount(in, user);
            case "account/accountunit":
            case "account/accountset": {
                JsonObject u = data.users.get(user);
                for (String k : in.keySet()) if (!k.equals("id_korisnika")) u.add(k, in.get(k));
                return account(user);
            }
            case "account/accountdelete": return removeAccount(in, user);
            case "profiles/photodownload": {
                JsonObject p = int0(in, "id_profila") > 0 ? own("deca", int0(in, "id_profila"), user) : data.users.get(user);
                return valueText(str(p, "avatar_slika"));
            }
            case "profiles/profilesadd": return saveProfile(in, user, 0);
            case "profiles/profilesedit": return saveProfile(in, user, int0(in, "id_profila"));
            case "nov_lek": return echo(insert("nov_lek", in, user));
            case "terapija": return echo(insert("terapija", in, user));
            case "terapija_deca": {
                JsonObject t = insert("terapija", lower(in.getAsJsonObject("id_terapije")), user);
                JsonObject row = new JsonObject();
                row.addProperty("id_terapije", t.get("id").getAsInt());
                row.add("id_deteta", in.get("id_deteta"));
                row = insert("terapija_deca", row, user);
                JsonObject out = new JsonObject();
                out.add("ID", row.get("id"));
                out.add("ID_DETETA", row.get("id_deteta"));
                return out.toString();
            }
            case "kalendarsema/kalendarsemafun": return calendar(in, user, false);
            case "kalendarsema/kalendarsemaedit": return calendar(in, user, true);
            case "stanje_leka1": return echo(insert("stanje_leka1", in, user));
            case "merenja": {
                // the server's own columns of a measurement: the date and the time of its datumvreme
                JsonObject r = insert("merenja", in, user);
                String at = str(r, "datumvreme");
                if (at != null && at.indexOf('T') > 0) {
                    r.addProperty("datum", at.substring(0, at.indexOf('T')));
                    r.addProperty("vreme", at.substring(at.indexOf('T') + 1, Math.min(at.length(), at.indexOf('T') + 9)));
                }
                return echo(r);
            }
            case "pregled": return echo(insert("pregled", in, user));
            case "appointments/appointmentsadd": {
                own("pregled", int0(in, "id_pregleda"), user);
                JsonObject doc = insert("pregled_dokument", in, user);
                return valueText(wrap("pregled_dokument", withoutKey(doc, "izvestaj")).toString());
            }
            case "appointments/appointmentsdelete":
                data.table("pregled_dokument").remove(own("pregled_dokument", int0(in, "id_dokumenta"), user).get("id").getAsInt());
                return valueText("deleted");
            case "appointments/appointmentsdownload":
                return valueText(str(own("pregled_dokument", int0(in, "id_dokumenta"), user), "izvestaj"));
            case "contacts/addcontact":
                return valueText(wrap("lica_sms", insert("lica_sms", in, user)).toString());
            case "contacts/editcontact": return echo(merge(own("lica_sms", int0(in, "id"), user), in));
            case "contacts/deletecontact":
                data.table("lica_sms").remove(own("lica_sms", int0(in, "id_contacts"), user).get("id").getAsInt());
                return valueText("deleted");
            case "lica_sms_deca": return echo(insert("lica_sms_deca", in, user));
            case "drizvestaj/izvestaj":
            case "drizvestaj/healthlytimeline":
                insert("izvestaji", in, user);
                return valueText("sent");
            case "apoteke_count": return echo(insert("apoteke_count", in, user));
            case "android_payment_api/check_status": return payment(user);
            case "android_payment_api/check":
                // the purchase token cannot be verified here: it is kept, the status stays as held
                insert("purchase_tokens", in, user);
                return payment(user);
            case "hcp_codes/register": return hcpCode(in, user);
            case "resources/list": return resources(in, user);
            case "resources/favorite":
            case "resources/watched": return echo(markResource(in, user));
            case "resources/document": {
                JsonObject r = find(ref.getAsJsonArray("resources"), "id", int0(in, "id_resource"));
                JsonObject o = new JsonObject();
                o.add("dokument", r.get("dokument"));
                return o.toString();
            }
            case "vip_codes/check": return valueText(vipStatus(user).toString());
            case "vip_codes/activate": return activateVip(str(in, "code"), user);
            case "vip_codes/medication": return vipOffer(int0(in, "id_leka"));
            case "vip_codes/create": return createVip(int0(in, "id_leka"), user);
            default:
                throw fail(404, "Unknown path " + path, "Nepoznata putanja");
        }
    }

    // ---------------------------------------------------------------- accounts

    private static JsonObject userByName(String nameOrMail) {
        for (JsonObject u : data.users.values()) {
            if (nameOrMail != null && (nameOrMail.equalsIgnoreCase(str(u, "nadimak")) || nameOrMail.equalsIgnoreCase(str(u, "mail")))) return u;
        }
        return null;
    }

    private static String newToken(int user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        data.tokens.put(token, user);
        return token;
    }

    private static String login(JsonObject in) {
        String nick = str(in, "nick");
        String mail = str(in, "user");
        String password = str(in, "password");
        if ("@New User".equals(password)) {
            boolean nickTaken = nick != null && userByName(nick) != null && nick.equalsIgnoreCase(str(userByName(nick), "nadimak"));
            boolean mailTaken = mail != null && userByName(mail) != null && mail.equalsIgnoreCase(str(userByName(mail), "mail"));
            if (nickTaken && mailTaken) throw fail(409, "Nickname and e-mail are taken, please change them.", "Postoji i nadimak i mejl, molim izmenite.");
            if (nickTaken) throw fail(409, "Nickname is taken, please change it.", "Postoji nadimak, molim izmenite.");
            if (mailTaken) throw fail(409, "E-mail is taken, please change it.", "Postoji mejl, molim izmenite.");
            return valueText(newToken(0));
        }
        if (password != null && password.startsWith("@Doctor/")) {
            Boolean used = data.hcpCodesUsed.get(password.substring(8));
            if (used == null) throw fail(400, "The code you entered is not valid.", "Uneti kod je nepravilan.");
            if (used) throw fail(400, "The code you entered has already been used.", "Kod koji ste uneli je ranije iskorišćen.");
            return valueText(newToken(0));
        }
        JsonObject u = userByName(nick != null && !nick.isEmpty() ? nick : mail);
        if (u == null || !data.passwords.get(u.get("id").getAsInt()).equals(password)) {
            throw fail(400, "Wrong username or password.", "Pogrešno korisničko ime ili lozinka.");
        }
        // token, then ",<flag>": 1 asks the user to change a password that was reset
        int id = u.get("id").getAsInt();
        boolean reset = data.passwordResets.stream().anyMatch(r -> int0(r, "id_korisnika") == id);
        return valueText(newToken(id) + "," + (reset ? 1 : 0));
    }

    private static String register(JsonObject in) {
        String nick = str(in, "nadimak");
        String mail = str(in, "mail");
        if (nick == null || nick.isEmpty() || mail == null || mail.isEmpty()) throw fail(400, "Nickname and e-mail are required.", "Nadimak i mejl su obavezni.");
        if (userByName(nick) != null || userByName(mail) != null) throw fail(409, "Nickname or e-mail is taken, please change it.", "Postoji i nadimak i mejl, molim izmenite.");
        String code = str(in, "kod_hcp");
        boolean hcp = code != null && !code.isEmpty();
        if (hcp) {
            Boolean used = data.hcpCodesUsed.get(code);
            if (used == null || used) throw fail(400, "The code you entered is not valid.", "Uneti kod je nepravilan.");
            data.hcpCodesUsed.put(code, true);
        }
        int id = data.nextId++;
        JsonObject u = withoutKey(in, "lozinka");
        u.addProperty("id", id);
        u.addProperty("id_korisnika", id);
        u.addProperty("tip_korisnika", hcp ? "H" : "P");
        if (!u.has("jezik")) u.addProperty("jezik", 1);
        if (!u.has("baza_lekova")) u.addProperty("baza_lekova", 1);
        u.addProperty("subscription", 0);
        if (!u.has("avatar_slika")) u.addProperty("avatar_slika", str(in, "avatar") == null ? "" : str(in, "avatar"));
        data.users.put(id, u);
        data.passwords.put(id, str(in, "lozinka"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"datum_rodjenja", "id", "id_grada", "id_izvora", "ime", "link_slike", "mail", "nadimak", "newsletter", "prezime", "unit_system", "sifra_bolesti", "tip_korisnika"}) {
            out.add(k.toUpperCase(Locale.ROOT), u.has(k) ? u.get(k) : JsonNull.INSTANCE);
        }
        out.addProperty("SIFRA_BOLESTI", str(u, "sifra_bolesti") == null ? "" : str(u, "sifra_bolesti"));
        return out.toString();
    }

    private static String restore(JsonObject in) {
        JsonObject u = userByName(str(in, "user"));
        if (u == null || !data.passwords.get(u.get("id").getAsInt()).equals(str(in, "password"))) {
            throw fail(400, "Wrong username or password.", "Pogrešno korisničko ime ili lozinka.");
        }
        int id = u.get("id").getAsInt();
        JsonObject v = new JsonObject();
        JsonArray users = new JsonArray();
        users.add(u);
        v.add("korisnici", users);
        for (String t : new String[]{"deca", "kalendar", "korisnici_oboljenja", "lekovi", "lica_sms", "lica_sms_deca", "deca_oboljenja",
                "merenja", "pregled", "pregled_dokument", "stanje_leka1", "terapija", "terapija_deca"}) {
            JsonArray rows = new JsonArray();
            for (JsonObject r : data.table(t).values()) {
                if (int0(r, "id_korisnika") != id) continue;
                if (t.endsWith("_oboljenja")) {
                    // here the disease's names travel as JSON text under naziv_oboljenja
                    JsonElement names = r.get("lng");
                    r = withoutKey(r, "lng");
                    r.addProperty("naziv_oboljenja", names == null ? "{}" : names.toString());
                }
                rows.add(t.equals("pregled_dokument") ? withoutKey(r, "izvestaj") : r);
            }
            v.add(t, rows);
        }
        // medications the user's therapies name, as the server's medication rows
        JsonArray meds = v.getAsJsonArray("lekovi");
        for (JsonElement t : v.getAsJsonArray("terapija")) {
            JsonObject med = find(ref.getAsJsonArray("medications"), "ID", int0(t.getAsJsonObject(), "id_leka"));
            if (med != null && find(meds, "id", int0(med, "ID")) == null) meds.add(lower(withoutKey(withoutKey(med, "OPIS"), "SASTAV")));
        }
        JsonObject o = new JsonObject();
        o.add("value", v);
        return o.toString();
    }

    private static String forgotPassword(JsonObject in) {
        JsonObject u = userByName(str(in, "mail"));
        if (u == null) throw fail(404, "No user with this e-mail.", "Ne postoji korisnik sa ovim mejlom.");
        // the real server mails a new password; here the request is kept
        JsonObject r = new JsonObject();
        r.add("id_korisnika", u.get("id"));
        r.add("mail", u.get("mail"));
        data.passwordResets.add(r);
        return valueText("sent");
    }

    private static String changePassword(JsonObject in, int user) {
        if (int0(in, "id") != user) throw fail(403, "Not your account.", "Nije vaš nalog.");
        data.passwords.put(user, str(in, "password"));
        data.passwordResets.removeIf(r -> int0(r, "id_korisnika") == user);
        return valueText("changed");
    }

    private static String removeAccount(JsonObject in, int user) {
        if (!str(in, "password").equals(data.passwords.get(user))) throw fail(400, "Wrong password.", "Pogrešna lozinka.");
        data.users.remove(user);
        data.passwords.remove(user);
        data.tokens.values().removeIf(v -> v == user);
        for (Map<Integer, JsonObject> t : data.tables.values()) t.values().removeIf(r -> int0(r, "id_korisnika") == user);
        return valueText("deleted");
    }

    private static String editAccount(JsonObject in, int user) {
        JsonObject u = data.users.get(user);
        JsonElement diseases = in.remove("oboljenja");
        if ("null".equals(str(in, "datum_rodjenja"))) in.add("datum_rodjenja", JsonNull.INSTANCE);
        for (String k : in.keySet()) if (!k.equals("internalid")) u.add(k, in.get(k));
        u.addProperty("id", user);
        u.addProperty("id_korisnika", user);
        if (diseases != null && diseases.isJsonArray()) {
            data.table("korisnici_oboljenja").values().removeIf(r -> int0(r, "id_korisnika") == user);
            for (JsonElement d : diseases.getAsJsonArray()) insertDisease("korisnici_oboljenja", d.getAsJsonObject(), user, null);
        }
        return account(user);
    }

    /** EditAccountR: {"value":"{\"korisnik\":[..],\"oboljenja\":[..]}"} */
    private static String account(int user) {
        JsonObject c = new JsonObject();
        JsonArray users = new JsonArray();
        users.add(data.users.get(user));
        c.add("korisnik", users);
        c.add("oboljenja", rowsOf("korisnici_oboljenja", user, null));
        return valueText(c.toString());
    }

    private static String saveProfile(JsonObject in, int user, int id) {
        JsonElement diseases = in.remove("oboljenja");
        // the app sends an empty birth date as the text "null": the date column holds null
        if ("null".equals(str(in, "datum_rodjenja"))) in.add("datum_rodjenja", JsonNull.INSTANCE);
        JsonObject p;
        if (id > 0) {
            p = merge(own("deca", id, user), withoutKey(in, "id_profila"));
        } else {
            in.remove("internalid");
            p = insert("deca", in, user);
        }
        int pid = p.get("id").getAsInt();
        if (diseases != null && diseases.isJsonArray()) {
            data.table("deca_oboljenja").values().removeIf(r -> int0(r, "id_deteta") == pid);
            for (JsonElement d : diseases.getAsJsonArray()) insertDisease("deca_oboljenja", d.getAsJsonObject(), user, pid);
        }
        JsonObject c = new JsonObject();
        JsonArray rows = new JsonArray();
        rows.add(p);
        c.add("deca", rows);
        c.add("deca_oboljenja", rowsOf("deca_oboljenja", user, pid));
        return valueText(c.toString());
    }

    /** Disease rows keep what the app sent; code and names come from the disease list. */
    private static void insertDisease(String table, JsonObject d, int user, Integer profile) {
        JsonObject row = lower(d);
        if (profile != null) row.addProperty("id_deteta", profile);
        if (!row.has("datum_dijagnostikovanja")) row.addProperty("datum_dijagnostikovanja", "");
        JsonObject known = find(ref.getAsJsonArray("diseases"), "ID", int0(row, "id_oboljenja"));
        if (known != null) {
            row.add("sifra_oboljenja", known.get("SIFRA_OBOLJENJA"));
            row.add("lng", JsonParser.parseString(known.get("LNG").getAsString()));
        }
        insert(table, row, user);
    }

    private static JsonArray rowsOf(String table, int user, Integer profile) {
        JsonArray a = new JsonArray();
        for (JsonObject r : data.table(table).values()) {
            if (int0(r, "id_korisnika") == user && (profile == null || int0(r, "id_deteta") == profile)) a.add(r);
        }
        return a;
    }

    // ---------------------------------------------------------------- user data

    /** GET/PATCH/DELETE table(id)[/navigation] */
    private static String entity(String method, String table, int id, String nav, JsonObject in, int user) {
        if (table.equals("terapija_deca") && "id_terapije".equals(nav)) {
            return echo(own("terapija", int0(own("terapija_deca", id, user), "id_terapije"), user));
        }
        JsonObject row = own(table, id, user);
        switch (method) {
            case "DELETE":
                data.table(table).remove(id);
                return valueText("deleted");
            case "PATCH":
                return echo(merge(row, in));
            default:
                return echo(row);
        }
    }

    private static String calendar(JsonObject in, int user, boolean replace) {
        JsonArray rows = new JsonArray();
        JsonArray given = in.getAsJsonArray("kalendar");
        if (replace) {
            for (JsonElement e : given) {
                int therapy = int0(e.getAsJsonObject(), "id_terapije");
                data.table("kalendar").values().removeIf(r -> int0(r, "id_korisnika") == user && int0(r, "id_terapije") == therapy && int0(r, "popio") == 0);
            }
        }
        for (JsonElement e : given) rows.add(insert("kalendar", lower(e.getAsJsonObject()), user));
        return valueText(wrap("kalendar", rows).toString());
    }

    private static String payment(int user) {
        JsonObject p = data.payments.get(user);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id_korisnika", user);
            p.addProperty("subscription", 0);
            p.addProperty("id_placanja_android", "");
            p.add("datvreme_pocetka_subscr", JsonNull.INSTANCE);
            p.add("datvreme_kraja_subscr", JsonNull.INSTANCE);
        }
        return valueText(new Gson().newBuilder().serializeNulls().create().toJson(p));
    }

    private static String hcpCode(JsonObject in, int user) {
        String code = str(in, "code");
        Boolean used = data.hcpCodesUsed.get(code);
        JsonObject v = new JsonObject();
        int status;
        if (used == null || used) {
            String eng = used == null ? "The code you entered is not valid." : "The code you entered has already been used.";
            String srb = used == null ? "Uneti kod je nepravilan." : "Kod koji ste uneli je ranije iskorišćen.";
            for (String k : new String[]{"eng", "spa", "cro", "slo"}) v.addProperty(k, eng);
            v.addProperty("srb", srb);
            status = 0;
        } else {
            data.hcpCodesUsed.put(code, true);
            JsonObject u = data.users.get(user);
            u.addProperty("tip_korisnika", "H");
            u.add("specijalnost", in.get("specijalizacija"));
            for (String k : new String[]{"eng", "spa", "cro", "slo"}) v.addProperty(k, "The code was successfully activated");
            v.addProperty("srb", "Kod je uspešno aktiviran");
            status = 1;
        }
        JsonObject o = new JsonObject();
        o.add("value", v);
        o.addProperty("status", status);
        return o.toString();
    }

    private static String resources(JsonObject in, int user) {
        JsonArray out = new JsonArray();
        int after = int0(in, "id_resource");
        for (JsonElement e : ref.getAsJsonArray("resources")) {
            JsonObject r = withoutKey(e.getAsJsonObject(), "dokument");
            int id = int0(r, "id");
            if (id <= after) continue;
            for (JsonObject mark : data.table("resource_marks").values()) {
                if (int0(mark, "id_korisnika") == user && int0(mark, "id_resource") == id) {
                    if (mark.has("omiljeno")) r.add("omiljeno", mark.get("omiljeno"));
                    if (mark.has("pregledano")) r.add("pregledano", mark.get("pregledano"));
                }
            }
            out.add(r);
        }
        return out.toString();
    }

    private static JsonObject markResource(JsonObject in, int user) {
        if (find(ref.getAsJsonArray("resources"), "id", int0(in, "id_resource")) == null) throw fail(404, "No such resource.", "Nema tog sadržaja.");
        for (JsonObject mark : data.table("resource_marks").values()) {
            if (int0(mark, "id_korisnika") == user && int0(mark, "id_resource") == int0(in, "id_resource")) return merge(mark, in);
        }
        return insert("resource_marks", in, user);
    }

    // ---------------------------------------------------------------- VIP codes

    private static JsonObject vipStatus(int user) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"institution", "logo", "code", "datetime_start_subscr", "datetime_end_subscr"}) out.addProperty(k, "");
        for (JsonObject c : data.vipCodes.values()) {
            if (int0(c, "id_korisnika") == user) {
                for (String k : new String[]{"institution", "logo", "code", "datetime_start_subscr", "datetime_end_subscr"}) out.add(k, c.get(k));
            }
        }
        return out;
    }

    private static void activate(JsonObject code, int user) {
        Date now = new Date();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        code.addProperty("id_korisnika", user);
        code.addProperty("datetime_start_subscr", f.format(now));
        code.addProperty("datetime_end_subscr", f.format(new Date(now.getTime() + code.get("days").getAsLong() * 86_400_000L)));
    }

    private static String activateVip(String codeText, int user) {
        JsonObject code = codeText == null ? null : data.vipCodes.get(codeText);
        JsonObject v = new JsonObject();
        int status;
        String eng;
        if (code == null) {
            status = 0;
            eng = "The code is not valid.";
        } else if (code.has("id_korisnika") && int0(code, "id_korisnika") != user) {
            status = 0;
            eng = "The code has already been used.";
        } else if (code.has("id_korisnika")) {
            status = 2;
            eng = "The code is already active.";
        } else {
            activate(code, user);
            status = 1;
            eng = "The code is activated.";
        }
        for (String k : new String[]{"eng", "srb", "spa", "cro", "slo"}) v.addProperty(k, eng);
        v.addProperty("status", status);
        return valueText(v.toString());
    }

    private static JsonObject offerFor(int medication) {
        for (JsonElement e : ref.getAsJsonArray("vip_offers")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("medications")) if (m.getAsInt() == medication) return e.getAsJsonObject();
        }
        return null;
    }

    private static String vipOffer(int medication) {
        JsonObject offer = offerFor(medication);
        JsonObject v = new JsonObject();
        if (offer == null) {
            v.addProperty("VIP_status", "No");
        } else {
            v.addProperty("VIP_status", "Yes");
            for (String k : new String[]{"institution", "id_institution", "picture", "accept", "decline", "promo_text"}) v.add(k, offer.get(k));
        }
        JsonObject o = new JsonObject();
        o.add("value", v);
        return o.toString();
    }

    private static String createVip(int medication, int user) {
        JsonObject offer = offerFor(medication);
        if (offer == null) throw fail(404, "No offer for this medication.", "Nema ponude za ovaj lek.");
        JsonObject code = new JsonObject();
        code.addProperty("code", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        code.add("institution", offer.get("institution"));
        code.add("logo", offer.get("picture"));
        code.add("days", offer.get("days"));
        activate(code, user);
        data.vipCodes.put(code.get("code").getAsString(), code);
        return valueText(vipStatus(user).toString());
    }

    // ---------------------------------------------------------------- reference data searches

    private static final Pattern QUOTED = Pattern.compile("'([^']*)'");

    /** The announcements less those whose ids the app lists in exclude (a comma list). */
    private static String announcements(String query) {
        List<String> exclude = Arrays.asList(String.valueOf(firstGroup("exclude=([^&]*)", query)).split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("announcements")) {
            if (!exclude.contains(str(e.getAsJsonObject(), "ID"))) out.add(e);
        }
        return value(out);
    }

    private static String places(String query) {
        String text = firstGroup("contains\\(upper\\(naziv\\),'([^']*)'\\)", query);
        String country = firstGroup("\\(drzava\\)eq\\(([^)]*)\\)", query);
        String state = firstGroup("\\(state\\)eq\\('([^']*)'\\)", query);
        JsonArray out = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (text != null && !str(p, "NAZIV").toUpperCase(Locale.ROOT).contains(text.toUpperCase(Locale.ROOT))) continue;
            if (country != null && !country.equals(str(p, "DRZAVA"))) continue;
            if (state != null && !state.equalsIgnoreCase(str(p, "STATE"))) continue;
            out.add(p);
        }
        return value(out);
    }

    private static String diseases(String query) {
        String word = firstGroup("upper\\('([^']*)'\\)", query);
        String kw = word == null ? "" : word.toUpperCase(Locale.ROOT);
        boolean byCode = query.contains("sifra_oboljenja");
        JsonArray out = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("diseases")) {
            JsonObject d = e.getAsJsonObject();
            boolean hit = str(d, "LNG").toUpperCase(Locale.ROOT).contains(kw) || (byCode && str(d, "SIFRA_OBOLJENJA").toUpperCase(Locale.ROOT).contains(kw));
            if (hit && out.size() < 20) out.add(d);
        }
        return valueText(out.toString());
    }

    private static String medications(String query) {
        String barcode = firstGroup("contains\\(barcode_clean,'([^']*)'\\)", query);
        String start = firstGroup("startswith\\([^']*,'([^']*)'\\)", query);
        String base = firstGroup("\\(baza\\)eq\\((\\d+)\\)", query);
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("contains\\(concat[^']*'([^']*)'\\)").matcher(query);
        while (m.find()) words.add(m.group(1).trim().toUpperCase(Locale.ROOT));
        JsonArray out = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("medications")) {
            JsonObject med = e.getAsJsonObject();
            String hay = (str(med, "NAZIV") + str(med, "OBLIK_DOZA") + str(med, "PAKOVANJE")).toUpperCase(Locale.ROOT);
            if (barcode != null && !str(med, "BARCODE").replaceAll("\\D", "").contains(barcode)) continue;
            if (start != null && !hay.startsWith(start.toUpperCase(Locale.ROOT))) continue;
            if (base != null && !base.equals(String.valueOf(int0(med, "BAZA")))) continue;
            if (!words.stream().allMatch(hay::contains)) continue;
            if (out.size() < 50) out.add(withoutKey(withoutKey(med, "OPIS"), "SASTAV"));
        }
        return value(out);
    }

    private static String medicationText(int id, String nav) {
        JsonObject med = find(ref.getAsJsonArray("medications"), "ID", id);
        if (med == null || nav == null) throw fail(404, "No such medication.", "Nema tog leka.");
        return str(med, nav.toUpperCase(Locale.ROOT));
    }

    private static String pharmacies(String query) {
        List<Double> bounds = new ArrayList<>();
        Matcher m = QUOTED.matcher(query);
        while (m.find()) bounds.add(Double.parseDouble(m.group(1).trim()));
        String type = firstGroup("\\(TIP\\)eq\\((\\d+)\\)", query);
        JsonArray out = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("pharmacies")) {
            JsonObject p = e.getAsJsonObject();
            double lat = p.get("SIRINA").getAsDouble();
            double lon = p.get("DUZINA").getAsDouble();
            if (bounds.size() == 4 && (lat < bounds.get(0) || lat > bounds.get(1) || lon < bounds.get(2) || lon > bounds.get(3))) continue;
            if (type != null && int0(p, "TIP") != Integer.parseInt(type)) continue;
            if (out.size() < 120) out.add(p);
        }
        return value(out);
    }

    /** The drug-interaction service: list.json?rxcuis=a+b+c&sources=DrugBank */
    private static String interactions(String query) {
        String list = firstGroup("rxcuis=([^&]*)", query);
        List<String> asked = new ArrayList<>();
        if (list != null) for (String s : list.split("[+ ]")) if (!s.isEmpty()) asked.add(s);
        JsonArray types = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("interactions")) {
            JsonObject i = e.getAsJsonObject();
            JsonArray drugs = i.getAsJsonArray("drugs");
            String a = drugs.get(0).getAsJsonObject().get("rxcui").getAsString();
            String b = drugs.get(1).getAsJsonObject().get("rxcui").getAsString();
            if (!asked.contains(a) || !asked.contains(b)) continue;
            JsonObject pair = new JsonObject();
            pair.addProperty("description", i.get("description").getAsString());
            pair.addProperty("severity", "N/A");
            pair.add("interactionConcept", new JsonArray());
            JsonArray pairs = new JsonArray();
            pairs.add(pair);
            JsonObject type = new JsonObject();
            type.addProperty("comment", "");
            type.add("minConcept", drugs);
            type.add("interactionPair", pairs);
            types.add(type);
        }
        JsonObject out = new JsonObject();
        JsonObject input = new JsonObject();
        JsonArray sources = new JsonArray();
        sources.add("DrugBank");
        input.add("sources", sources);
        input.add("rxcuis", new Gson().toJsonTree(asked));
        out.add("userInput", input);
        out.addProperty("nlmDisclaimer", "Local stand-in data; not medical advice.");
        if (types.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("sourceDisclaimer", "");
            group.addProperty("sourceName", "DrugBank");
            group.add("fullInteractionType", types);
            JsonArray groups = new JsonArray();
            groups.add(group);
            out.add("fullInteractionTypeGroup", groups);
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- helpers

    /** Stores a row under a new id, owned by the user whose token came with the request. */
    private static JsonObject insert(String table, JsonObject row, int user) {
        JsonObject r = lower(row);
        r.remove("internalid");
        int id = data.nextId++;
        r.addProperty("id", id);
        r.addProperty("id_korisnika", user);
        data.table(table).put(id, noEmptyTimes(r));
        return r;
    }

    /** The user's row of a table, or a 404 answer. */
    private static JsonObject own(String table, int id, int user) {
        JsonObject r = data.table(table).get(id);
        if (r == null || int0(r, "id_korisnika") != user) throw fail(404, "Not found.", "Nije pronađeno.");
        return r;
    }

    private static JsonObject merge(JsonObject row, JsonObject changes) {
        for (String k : changes.keySet()) {
            if (!k.equals("id") && !k.equals("id_korisnika") && !k.equals("internalid")) row.add(k, changes.get(k));
        }
        return noEmptyTimes(row);
    }

    /** A date-time column holds a time or nothing: an empty text is stored as null. */
    private static JsonObject noEmptyTimes(JsonObject row) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getKey().contains("vreme") && e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty()) e.setValue(JsonNull.INSTANCE);
        }
        return row;
    }

    static JsonObject lower(JsonObject o) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.add(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
        return r;
    }

    private static JsonObject withoutKey(JsonObject o, String key) {
        JsonObject r = o.deepCopy();
        r.remove(key);
        return r;
    }

    private static JsonObject wrap(String key, JsonElement rowOrRows) {
        JsonArray a;
        if (rowOrRows.isJsonArray()) {
            a = rowOrRows.getAsJsonArray();
        } else {
            a = new JsonArray();
            a.add(rowOrRows);
        }
        JsonObject o = new JsonObject();
        o.add(key, a);
        return o;
    }

    private static JsonObject find(JsonArray rows, String key, int id) {
        for (JsonElement e : rows) if (int0(e.getAsJsonObject(), key) == id) return e.getAsJsonObject();
        return null;
    }

    private static String echo(JsonObject row) {
        return row.toString();
    }

    /** {"value": <array>} */
    private static String value(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("value", rows);
        return o.toString();
    }

    /** {"value": "<text>"} */
    private static String valueText(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", text);
        return o.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int int0(JsonObject o, String key) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String firstGroup(String regex, String text) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text);
        // the app fills its paths with String.format("%2s", ..), which pads short values with spaces
        return m.find() ? m.group(1).trim() : null;
    }
}
