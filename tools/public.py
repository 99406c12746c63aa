#!/usr/bin/env python3
"""Pin the app's resources to the ids of the given R.java, for Debian's aapt (v1).

usage: public.py R.java APP_RES_DIR LIB_ROOT
Writes APP_RES_DIR/values/public.xml and ids.xml. Every R.java entry that the app's res or a
library's res (LIB_ROOT/*/res) defines is pinned to its R.java id; every R.id is declared.
aapt1 wants each type of the table pinned, or it may place a type at 0x01 ("First type is not
attr!"): a type that R.java has but no pinned entry gets one library resource at the end of its
range, and the library types R.java lacks (interpolator, plurals) get one each.
"""
import glob, os, re, sys

r_java, app_res, lib_root = sys.argv[1:4]
ENTRY = re.compile(r'<(string-array|integer-array|array|item|attr|[a-z]+)\s[^>]*?name="([^"]+)"([^>]*)')


def defined(res_dirs):
    found = {}
    for res in res_dirs:
        for d in glob.glob(res + "/*/"):
            kind = os.path.basename(d.rstrip("/")).split("-")[0]
            for f in glob.glob(d + "*"):
                if kind == "values":
                    for tag, name, rest in ENTRY.findall(open(f, encoding="utf-8", errors="replace").read()):
                        if tag == "item":
                            m = re.search(r'type="([^"]+)"', rest)
                            if not m:
                                continue
                            tag = m.group(1)
                        tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                        if not name.startswith("android:") and tag not in ("declare-styleable", "public", "eat-comment"):
                            found.setdefault(tag, set()).add(name.replace(".", "_"))
                            found.setdefault("_style_" + tag, {})[name.replace(".", "_")] = name
                else:
                    found.setdefault(kind, set()).add(os.path.basename(f).split(".")[0])
    return found


entries, cur = [], None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        cur = m.group(1)
    m = re.match(r"\s*public static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", line)
    if m and cur != "styleable":
        entries.append((cur, m.group(1), int(m.group(2), 0) & 0xFFFFFFFF))

app, libs = defined([app_res]), defined(sorted(glob.glob(lib_root + "/*/res")))
pub, ids, pinned, last = [], [], set(), {}
for t, n, i in entries:
    last[t] = max(last.get(t, 0), i)
    if t == "id":
        ids.append('    <item type="id" name="%s" />' % n)
    elif n not in app.get(t, set()) | libs.get(t, set()):
        continue
    real = {**libs.get("_style_" + t, {}), **app.get("_style_" + t, {})}.get(n, n)
    pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, real, i))
    pinned.add(t)
extra = {"interpolator": 0x7F0B0000, "plurals": 0x7F100000}
for t, i in list(last.items()) + list(extra.items()):
    if t not in pinned and libs.get(t):
        n = sorted(libs[t] - app.get(t, set()))[0]
        pub.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, libs.get("_style_" + t, {}).get(n, n), i + 1 if t in last else i))
head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public.py from R.java -->\n<resources>\n'
os.makedirs(app_res + "/values", exist_ok=True)
for name, rows in (("public.xml", pub), ("ids.xml", ids)):
    with open(os.path.join(app_res, "values", name), "w", encoding="utf-8") as f:
        f.write(head + "\n".join(rows) + "\n</resources>\n")
print("public.py: %d pinned, %d ids" % (len(pub), len(ids)))
