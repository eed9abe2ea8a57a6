#!/usr/bin/env python3
"""Pins the resource ids of the tree's own R classes in src/main/res/values/public.xml.

usage: pin-ids.py [--pending pending.txt] [--res src/main/res] [--check BUILD/res/app.ap_]   (from the project root)

The tree's R classes (listed in pending.txt after the "tree's R classes" comment; if none are, every
R.java / R.N.java / R$type[.N].java under src/main/java) hold `int name = 0x7f......;` (hex or decimal,
nested `class type {` or top-level `R$type`). Decompiled code may carry these ids as literals, so aapt
must hand out the same ones. This writes `<public type= name= id=/>` for each type/name that is
DEFINED in --res (aapt fails on a public symbol that is not defined; folders -vNN with NN > 29 are
left out as fix-aar-res.py deletes them), never styleable. Warned and skipped: a name given two ids
(the id most files give is kept), an id given to two names (both skipped), pins of a type whose
type byte is not that type's majority (aapt 1 takes the type id from the pins) or is the byte of a
type with more pins (then the type keeps its next most common free byte); type byte 0x01 is attr's
only (aapt 1 aborts "First type is not attr!" otherwise), so attrs pinned elsewhere are not pinned. public.xml is rewritten only when it changes.
--check APK: compares the pins with `aapt dump resources APK` and reports ids that came out otherwise.
"""
import argparse, collections, os, re, subprocess, sys
import xml.etree.ElementTree as ET

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
              "fraction": "fraction", "drawable": "drawable", "style": "style", "attr": "attr", "plurals": "plurals",
              "string-array": "array", "integer-array": "array", "array": "array", "id": "id"}
FIELD = re.compile(r"\bclass\s+(R\$)?(\w+)|\bint\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;")


def r_files(pending):
    files, on = [], False
    if os.path.exists(pending):
        for line in open(pending):
            if line.startswith("#"):
                on = "R classes" in line
            elif on and line.strip().endswith(".java"):
                files.append(line.strip())
    if not files:
        rx = re.compile(r"R([.$][^/]*)?\.java$")
        files = [os.path.join(d, f) for d, _, fs in os.walk("src/main/java") for f in fs if rx.fullmatch(f)]
    return [f for f in files if os.path.exists(f)]


def tree_ids(files):
    """(type, java name) -> Counter of ids."""
    ids = collections.defaultdict(collections.Counter)
    for f in files:
        text = re.sub(r"/\*.*?\*/|//[^\n]*", "", open(f, errors="replace").read(), flags=re.S)
        typ = None
        for m in FIELD.finditer(text):
            if m.group(2):
                typ = None if m.group(2) == "R" else m.group(2)
            elif typ and typ != "styleable":
                v = int(m.group(4), 0)
                if v >> 24 == 0x7f:
                    ids[(typ, m.group(3))][v] += 1
    return ids


def defined(resdir):
    """(type, java name) -> resource name, for everything defined under resdir; ids that only layouts
    make with @+id (aapt 1 makes those after it checks <public>: they get an <item type="id"/>)."""
    out, layout_ids, in_values = {}, set(), set()
    add = lambda t, n: out.setdefault((t, n.replace(".", "_")), n)
    subdirs = sorted(os.listdir(resdir), key=lambda d: not d.startswith("values")) if os.path.isdir(resdir) else []
    for d in subdirs:
        v = re.search(r"-v(\d+)(?=-|$)", d)
        if v and int(v.group(1)) > 29 or not os.path.isdir(os.path.join(resdir, d)):
            continue
        typ = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(resdir, d))):
            p = os.path.join(resdir, d, f)
            if typ != "values":
                add(typ, f.split(".")[0])
                if f.endswith(".xml"):
                    for n in re.findall(r'"@\+id/([\w.]+)"', open(p, errors="replace").read()):
                        if add("id", n) == n and ("id", n.replace(".", "_")) not in in_values:
                            layout_ids.add(n)
                continue
            if not f.endswith(".xml") or f == "public.xml":
                continue
            try:
                root = ET.parse(p).getroot()
            except ET.ParseError as e:
                print("pin-ids: WARNING cannot parse %s: %s" % (p, e), file=sys.stderr)
                continue
            for el in root:
                n, tag = el.get("name"), el.tag
                if not n:
                    continue
                if tag == "item" and el.get("type"):
                    add(el.get("type"), n)
                elif tag == "declare-styleable":
                    for a in el.iter("attr"):
                        if a.get("name") and not a.get("name").startswith("android:") and (a.get("format") or len(a)):
                            add("attr", a.get("name"))
                elif tag in VALUE_TAGS:
                    add(VALUE_TAGS[tag], n)
                if (tag == "item" and el.get("type") == "id") or tag == "id":
                    in_values.add(("id", n.replace(".", "_")))
                if tag in ("attr", "declare-styleable"):
                    for e in el.iter():
                        if e.tag in ("enum", "flag") and e.get("name"):
                            add("id", e.get("name"))   # aapt 1 makes an id of each enum/flag value
    return out, layout_ids


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--pending", default="pending.txt")
    ap.add_argument("--res", default="src/main/res")
    ap.add_argument("--check")
    a = ap.parse_args()
    out_path = os.path.join(a.res, "values", "public.xml")
    if a.check:
        return check(out_path, a.check)
    warn = lambda s: print("pin-ids: WARNING " + s, file=sys.stderr)
    ids, (have, layout_ids) = tree_ids(r_files(a.pending)), defined(a.res)
    pins = {}
    for key, c in ids.items():
        if key not in have:
            continue
        v = c.most_common(1)[0][0]
        if len(c) > 1:
            warn("%s/%s has ids %s in the tree; pinned 0x%08x" % (key + (", ".join("0x%08x" % i for i in c),) + (v,)))
        pins[key] = v
    by_type = collections.defaultdict(collections.Counter)
    for (t, _), v in pins.items():
        by_type[t][v >> 16 & 0xff] += 1
    owner = {1: "attr"}     # aapt 1 aborts ("First type is not attr!") unless attr is type 0x01
    for t, c in sorted(by_type.items(), key=lambda kv: -sum(kv[1].values())):   # bigger types choose first
        b = next((b for b, _ in c.most_common() if owner.get(b, t) == t and (b == 1) == (t == "attr")), None)
        if len(c) > 1 or b != c.most_common(1)[0][0]:
            warn("type %s: pins carry type bytes %s; kept %s" % (t, dict(("0x%02x" % k, n) for k, n in c.items()),
                 "0x%02x" % b if b is not None else "none (bytes taken by bigger types; attr needs 0x01)"))
        owner[b] = t
        for key in [k for k in pins if k[0] == t and pins[k] >> 16 & 0xff != b]:
            del pins[key]
    users = collections.defaultdict(list)
    for key, v in pins.items():
        users[v].append(key)
    for v, keys in users.items():
        if len(keys) > 1:
            warn("id 0x%08x given to %s; none pinned" % (v, ", ".join("/".join(k) for k in keys)))
            for k in keys:
                del pins[k]
    lines = ['<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin-ids.py from the tree\'s R classes. -->\n<resources>\n']
    lines.extend('  <item type="id" name="%s"/>\n' % have[k] for k in sorted(pins) if k[0] == "id" and have[k] in layout_ids)
    for (t, j), v in sorted(pins.items(), key=lambda kv: kv[1]):
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, have[(t, j)], v))
    lines.append("</resources>\n")
    text = "".join(lines)
    if not os.path.exists(out_path) or open(out_path).read() != text:
        os.makedirs(os.path.dirname(out_path), exist_ok=True)
        open(out_path, "w").write(text)
    print("pin-ids: %d ids pinned (%d tree ids, %d defined in %s)" % (len(pins), len(ids), len(have), a.res))


def check(public, apk):
    want = {(t, n): int(i, 16) for t, n, i in re.findall(r'<public type="([^"]+)" name="([^"]+)" id="(0x[0-9a-f]+)"', open(public).read())}
    dump = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
    got = {(t, n): int(i, 16) for i, t, n in re.findall(r"spec resource (0x[0-9a-f]+) [\w.]+:([\w-]+)/(\S+):", dump)}
    bad = [(k, v, got.get(k)) for k, v in want.items() if got.get(k) != v]
    for k, v, g in bad[:20]:
        print("pin-ids: MISMATCH %s/%s pinned 0x%08x, got %s" % (k + (v, g and "0x%08x" % g)), file=sys.stderr)
    print("pin-ids: check %d pins, %d mismatches" % (len(want), len(bad)))
    return 1 if bad else 0


if __name__ == "__main__":
    sys.exit(main())
