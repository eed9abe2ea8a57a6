#!/usr/bin/env python3
"""Edits unpacked AAR res/ copies IN PLACE so that Debian's aapt 1 (v10, API 29 framework) links them.

usage: fix-aar-res.py FW_ATTRS_FILE RESDIR...

FW_ATTRS_FILE lists the android:attr names of framework-res.apk, one a line (build-res.sh makes it).
Fixes (build-recipe.md section 3; each one answers an aapt error):
  - `-vNN` folders with NN > 29 deleted;
  - values: `<id name=x/>` -> `<item type="id" name=x/>`; `<macro>` removed, `@macro/m` inlined everywhere;
    `<dimen>30%</dimen>` -> `<item type="dimen">`; in styleables `<attr name="android:x" format=..>` -> plain
    ref, duplicate attrs dropped; `<item name="android:x">` of attrs unknown to API 29 dropped;
  - other XML: `@id/x` -> `@+id/x` (aapt 1 has no forward refs); `android:x="..."` unknown to API 29 dropped;
  - styleables: `<attr name="android:x"/>` unknown to API 29 RENAMED to local `android_x` (keeps the
    R.styleable.Foo_android_x index that library code reads);
  - attrs used in styleables but defined nowhere get a top-level `<attr>` (values/zz_fix_attrs.xml of
    the first folder, in argument order, that uses them; also when that folder was fixed before).
Macros and attr definitions are gathered over all RESDIRs. A folder is fixed once: it gets a stamp file
(RESDIR.fixed) and is skipped on later runs, so re-runs cost one pass of reading only when a new
folder is given, and nothing when all are stamped.
"""
import os, re, shutil, sys

STAMP = ".fixed"         # stamp file RESDIR.fixed, next to the folder
COMMENT = re.compile(r"<!--.*?-->", re.S)
STYLEABLE = re.compile(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", re.S)
ATTR = re.compile(r"<attr\b([^>]*?)(/>|>(.*?)</attr>)", re.S)
NAME = re.compile(r'\bname\s*=\s*"([^"]*)"')
MACRO = re.compile(r"<macro\b[^>]*\bname\s*=\s*\"([^\"]+)\"[^>]*>(.*?)</macro>\s*", re.S)
VDIR = re.compile(r"-v(\d+)(?=-|$)")


def is_values(path):
    return os.path.basename(os.path.dirname(path)).split("-")[0] == "values"


def too_new(sub):
    v = VDIR.search(sub)
    return bool(v) and int(v.group(1)) > 29


def xml_files(resdir):
    for d, _, fs in os.walk(resdir):
        if not too_new(os.path.basename(d)):
            for f in fs:
                if f.endswith(".xml"):
                    yield os.path.join(d, f)


def read(p):
    with open(p, encoding="utf-8", errors="surrogateescape") as fh:
        return fh.read()


def write(p, text):
    with open(p, "w", encoding="utf-8", errors="surrogateescape") as fh:
        fh.write(text)


def attr_is_def(attrs, body):
    return "format" in attrs or bool(body and body.strip())


def main():
    fw = set(open(sys.argv[1]).read().split())
    dirs = [d for d in sys.argv[2:] if os.path.isdir(d)]
    todo = [d for d in dirs if not os.path.exists(d.rstrip("/") + STAMP)]
    if not todo:
        return
    local_name = lambda n: ("android_" + n[8:]) if n.startswith("android:") and n[8:] not in fw else n

    # Pass 1 over every folder: macros, attrs defined, attrs used in styleables (after renames).
    macros, defined, used = {}, set(), {}
    for d in dirs:
        for p in xml_files(d):
            if not is_values(p):
                continue
            t = COMMENT.sub("", read(p))
            for m in MACRO.finditer(t):
                macros[m.group(1)] = m.group(2).strip()
            for m in STYLEABLE.finditer(t):
                for a in ATTR.finditer(m.group(2)):
                    n = NAME.search(a.group(1))
                    if n:
                        n = local_name(n.group(1))
                        if attr_is_def(a.group(1), a.group(3)):
                            defined.add(n)
                        used.setdefault(n, d)
            for a in ATTR.finditer(STYLEABLE.sub("", t)):
                n = NAME.search(a.group(1))
                if n:
                    defined.add(n.group(1))
    for k in list(macros):          # macros may name macros
        for _ in range(10):
            v = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), macros[k])
            if v == macros[k]:
                break
            macros[k] = v
    inline = lambda t: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t) if "@macro/" in t else t

    def fix_styleable(m):
        attrs = list(ATTR.finditer(m.group(2)))
        keep = {}
        for a in attrs:                     # per name keep the defining <attr>, else the first one
            n = NAME.search(a.group(1))
            n = n.group(1) if n else None
            if n not in keep or (attr_is_def(a.group(1), a.group(3)) and not attr_is_def(*keep[n])):
                keep[n] = (a.group(1), a.group(3), a.start())
        body, pos = [], 0
        for a in attrs:
            n = NAME.search(a.group(1))
            n = n.group(1) if n else None
            body.append(m.group(2)[pos:a.start()])
            pos = a.end()
            if keep[n][2] != a.start():
                continue                    # duplicate dropped
            if n and n.startswith("android:"):
                body.append('<attr name="%s"/>' % local_name(n))
            else:
                body.append(a.group(0))
        body.append(m.group(2)[pos:])
        return m.group(1) + "".join(body) + m.group(3)

    def drop_item(m):
        n = m.group(1)
        return "" if n.startswith("android:") and n[8:] not in fw else m.group(0)

    def drop_xml_attr(m):
        return "" if m.group(2) not in fw else m.group(0)

    counts = {}
    bump = lambda k, n=1: counts.__setitem__(k, counts.get(k, 0) + n)
    for d in todo:
        for sub in os.listdir(d):
            if too_new(sub) and os.path.isdir(os.path.join(d, sub)):
                shutil.rmtree(os.path.join(d, sub))
                bump("-vNN>29 dirs")
        for p in xml_files(d):
            t0 = read(p)
            t = inline(t0)
            if is_values(p):
                t = COMMENT.sub("", t)
                t = MACRO.sub("", t)
                t = re.sub(r"<id\b([^>]*?)\s*/>", r'<item type="id"\1/>', t)
                t = re.sub(r"<id\b([^>]*)>(.*?)</id>", r'<item type="id"\1>\2</item>', t, flags=re.S)
                t = re.sub(r"<dimen\b([^>]*)>(\s*[-0-9.]+%\s*)</dimen>", r'<item type="dimen"\1>\2</item>', t)
                # aapt 1 takes no unitless dimen (e.g. Braze's layout weights): a float dimen item
                t = re.sub(r"<dimen\b([^>]*)>(\s*[-0-9.]+\s*)</dimen>", r'<item type="dimen" format="float"\1>\2</item>', t)
                t = STYLEABLE.sub(fix_styleable, t)
                t = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>.*?</item>)\s*', drop_item, t, flags=re.S)
            else:
                t = t.replace("@id/", "@+id/")
                t = re.sub(r'(\s+)android:(\w+)\s*=\s*"[^"]*"', drop_xml_attr, t)
            if t != t0:
                write(p, t)
                bump("files edited")
    # undefined attrs: define them once, in the first folder that uses them
    new = {}
    for n, d in used.items():
        if n not in defined and not n.startswith("android:"):
            new.setdefault(d, []).append(n)
    for d, names in new.items():
        p = os.path.join(d, "values", "zz_fix_attrs.xml")
        os.makedirs(os.path.dirname(p), exist_ok=True)
        old = read(p).replace("</resources>\n", "") if os.path.exists(p) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        write(p, old + "".join('  <attr name="%s" format="%s"/>\n' % (n, "float" if n == "android_lStar" else
              "reference|string|color|dimension|boolean|integer|float|fraction") for n in sorted(names)) + "</resources>\n")
        bump("attrs defined", len(names))
    for d in todo:
        open(d.rstrip("/") + STAMP, "w").close()
    print("fix-aar-res: %d folders fixed (%d macros known)%s" % (len(todo), len(macros),
          "".join(", %s: %d" % kv for kv in sorted(counts.items()))))


if __name__ == "__main__":
    main()
