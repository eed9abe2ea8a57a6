#!/usr/bin/env python3
"""Writes the R.java files of the app, of its own module packages and of its AARs from aapt's R.txt.

usage: gen-r.py R_TXT OUT_DIR [AAR_DIR...]      (from the project root)

R_TXT is aapt's --output-text-symbols file for the whole link (one res table serves everything).
  - the app package (src/main/AndroidManifest.xml) gets every symbol; every own package the code takes R from gets
    the symbols that the source code names. Own packages: P with `import P.R` / `import P.R.x` / `import P.R$x` or a qualified
    `P.R.type.` / `P.R$type.` in src/main/java, the package of each R file of the tree (R.java, R.N.java,
    R$type[.N].java), and the package of each file using a bare `R.type.` without importing an R;
  - each AAR_DIR (holding AndroidManifest.xml and R.txt) gets an R in its package with only the symbols
    its R.txt names, with the ids of R_TXT (AARs sharing a package are merged; one the code takes R from
    also gets the symbols that the code names).
Fields are `public static final int` / `int[]` as aapt writes them, one per line, no javadoc. A styleable
class whose array initialisers would pass the 64 KB <clinit> limit keeps its arrays in holder classes.
Files are only rewritten when they change; stale R.java files under OUT_DIR are deleted.
"""
import os, re, sys

TYPES = "anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml"
IMPORT = re.compile(r"^\s*import\s+([\w.]+)\.R(?:[.$]\w+)*\b", re.M)
QUALIFIED = re.compile(r"(?<![\w.$])([a-z_]\w*(?:\.[a-z_]\w*)+)\.R[.$](?:%s)\b" % TYPES)
BARE = re.compile(r"(?<![\w.$\"])R\.(?:%s)\." % TYPES)
PACKAGE = re.compile(r"^\s*package\s+([\w.]+)", re.M)
R_FILE = re.compile(r"R([.$][^/]*)?\.java$")
MAX_INIT = 7000      # array elements per holder class (~8 bytes of <clinit> each)


def manifest_package(path):
    m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', open(path, errors="replace").read(), re.S)
    return m and m.group(1)


def read_rtxt(path):
    """[(type, name, java type, value text)] in file order."""
    out = []
    for line in open(path):
        p = line.split(None, 3)
        if len(p) == 4:
            out.append((p[1], p[2], p[0], p[3].strip()))
    return out


REF = re.compile(r"(?<!\w)(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu"
                 r"|mipmap|plurals|raw|string|style|styleable|transition|xml)\.(\w+)")


def own_packages(src, refs):
    pkgs = set()
    for d, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith((".java", ".kt")):
                continue
            t = open(os.path.join(d, f), errors="replace").read()
            pk = PACKAGE.search(t)
            imports = IMPORT.findall(t)
            pkgs.update(imports)
            if "R." in t or "R$" in t:
                refs.update(REF.findall(t))
                pkgs.update(QUALIFIED.findall(t))
                if pk and (R_FILE.fullmatch(f) or (not imports and BARE.search(t))):
                    pkgs.add(pk.group(1))
    return {p for p in pkgs if p != "android" and not p.startswith(("android.", "com.android.internal", "java.", "kotlin."))}


def java(pkg, symbols):
    types = {}
    for t, n, jt, v in symbols:
        types.setdefault(t, []).append((n, jt, v))
    out = ["package %s;\n\npublic final class R {\n  private R() {}\n" % pkg]
    for t, fields in types.items():
        out.append("  public static final class %s {\n    private %s() {}\n" % (t, t))
        arrays = [(n, "{" + v.strip("{} ").replace(" ", "") + "}") for n, jt, v in fields if jt == "int[]"]
        split = sum(a.count(",") + 1 for _, a in arrays) > MAX_INIT
        holders, count = [[]], 0
        for n, init in arrays:
            if split:
                size = init.count(",") + 1
                if count + size > MAX_INIT and holders[-1]:
                    holders.append([])
                    count = 0
                count += size
                holders[-1].append("      static final int[] %s=%s;\n" % (n, init))
                init = "H%d.%s" % (len(holders) - 1, n)
            out.append("    public static final int[] %s=%s;\n" % (n, init))
        out.extend("    public static final int %s=%s;\n" % (n, v) for n, jt, v in fields if jt != "int[]")
        if split:
            out.extend("    private static final class H%d {\n%s    }\n" % (i, "".join(h)) for i, h in enumerate(holders))
        out.append("  }\n")
    out.append("}\n")
    return "".join(out)


def main():
    rtxt, out_dir, aar_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
    symbols = read_rtxt(rtxt)
    index = {(t, n): i for i, (t, n, _, _) in enumerate(symbols)}
    app = manifest_package("src/main/AndroidManifest.xml")
    refs = set()
    own = own_packages("src/main/java", refs) | {app}
    subsets, missing = {}, 0
    for d in aar_dirs:
        man, r = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        pkg = os.path.exists(man) and manifest_package(man)
        if not pkg or not os.path.exists(r):
            continue
        keep = subsets.setdefault(pkg, set())
        for t, n, _, _ in read_rtxt(r):
            if (t, n) in index:
                keep.add(index[(t, n)])
            else:
                missing += 1
                print("gen-r: %s: %s/%s not in %s" % (pkg, t, n, rtxt), file=sys.stderr)
    files = {}
    # own module packages get the symbols that the code names (the app package gets them all)
    named = [s for s in symbols if (s[0], s[1]) in refs]
    for pkg in own - set(subsets):
        files[pkg] = java(pkg, symbols if pkg == app else named)
    # an AAR's package keeps all of its own symbols, with those the code names besides
    for pkg, keep in subsets.items():
        if pkg in own:
            keep.update(index[(s[0], s[1])] for s in named)
        files[pkg] = java(pkg, [symbols[i] for i in sorted(keep)])
    wanted = set()
    for pkg, text in files.items():
        path = os.path.join(out_dir, *pkg.split("."), "R.java")
        wanted.add(os.path.normpath(path))
        if not os.path.exists(path) or open(path).read() != text:
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, "w").write(text)
    for d, _, fs in os.walk(out_dir):
        for f in fs:
            if f == "R.java" and os.path.normpath(os.path.join(d, f)) not in wanted:
                os.remove(os.path.join(d, f))
    print("gen-r: %d symbols; R for %d own packages (symbols the code names) and %d AAR packages (%d AAR symbols missing)"
          % (len(symbols), len(own), len(subsets), missing))


if __name__ == "__main__":
    main()
