#!/usr/bin/env python3
"""Puts the classes of the app's AARs on a plain Maven class path.

usage: aar2jar.py LIST_POM OUT_DIR AGGREGATOR_ARTIFACT

Maven puts no AAR on a class path, and AAR POMs often name other AARs as jars. This script:
 1. resolves LIST_POM with `mvn dependency:list`; a version conflict among hard ranges gets a pin in
    LIST_POM's dependencyManagement (printed as PIN); a missing `g:a:jar:v` whose artifact is an AAR
    is fetched as AAR and "jarified": its classes.jar (with libs/*.jar merged) is stored as the jar;
 2. keeps one version per groupId:artifactId (the highest seen);
 3. writes and installs local.aar:AGGREGATOR:1, a pom naming every resolved artifact as a jar with
    all its transitive dependencies excluded (kotlin-stdlib left out: the app names its own);
 4. unpacks each AAR's res/, AndroidManifest.xml and R.txt to OUT_DIR/<g>__<a>/ and lists the res
    folders in OUT_DIR/aapt-res-dirs.txt (AARs first named first).
"""
import os, re, shutil, subprocess, sys, tempfile, zipfile

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
MVN = ["mvn", "-B", "-q"]


def art_dir(g, a, v):
    return os.path.join(M2, *g.split("."), a, v)


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def run(cmd, cwd=None):
    p = subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


def add_pin(pom, g, a, v):
    text = open(pom).read()
    family = re.search(r"<family\.%s>([^<]+)</family" % re.escape(g), text)
    v = family.group(1) if family else v
    pat = re.compile(r"<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>[^<]*</version>(<type>aar</type>)?</dependency>\n?"
                     % (re.escape(g), re.escape(a)))
    dm_start = text.index("<dependencyManagement>")
    dm_end = text.index("</dependencyManagement>")
    dm = pat.sub("", text[dm_start:dm_end])
    pins = ("      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>\n"
            "      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type></dependency>\n"
            % (g, a, v, g, a, v))
    dm = dm.replace("</dependencies>", pins.lstrip() + "    </dependencies>", 1) if "</dependencies>" in dm else dm
    open(pom, "w").write(text[:dm_start] + dm + text[dm_end:])
    print("PIN %s:%s:%s" % (g, a, v))


def fetch_aars(coords):
    """Downloads g:a:v as aar (no transitives) with one throw-away POM."""
    tmp = tempfile.mkdtemp()
    deps = "".join("<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   % c for c in coords)
    open(os.path.join(tmp, "pom.xml"), "w").write(
        '<project><modelVersion>4.0.0</modelVersion><groupId>local.tmp</groupId><artifactId>fetch</artifactId>'
        '<version>1</version><packaging>pom</packaging><dependencies>%s</dependencies></project>' % deps)
    rc, out = run(MVN + ["dependency:resolve"], cwd=tmp)
    shutil.rmtree(tmp)
    return rc, out


def jarify(g, a, v):
    d = art_dir(g, a, v)
    aar = os.path.join(d, "%s-%s.aar" % (a, v))
    jar = os.path.join(d, "%s-%s.jar" % (a, v))
    if os.path.exists(jar) or not os.path.exists(aar):
        return
    with zipfile.ZipFile(aar) as z, zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as out:
        seen = set()
        inner = ["classes.jar"] + [n for n in z.namelist() if n.startswith("libs/") and n.endswith(".jar")]
        for name in inner:
            if name not in z.namelist():
                continue
            with zipfile.ZipFile(z.open(name)) as cj:
                for e in cj.infolist():
                    if e.filename in seen or e.is_dir():
                        continue
                    seen.add(e.filename)
                    out.writestr(e, cj.read(e.filename))
    with open(os.path.join(d, "_remote.repositories"), "a") as f:
        f.write("%s-%s.jar>=\n" % (a, v))


def resolve(pom):
    listing = os.path.join(tempfile.mkdtemp(), "deps.txt")
    for _ in range(60):
        rc, out = run(MVN + ["-f", pom, "dependency:list", "-DoutputFile=" + listing, "-DincludeScope=runtime"])
        if rc == 0:
            return open(listing).read()
        m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", out, re.S)
        if m:
            found = re.findall(r"([\w.\-]+):([\w.\-]+):(?:jar|aar):\[([^,\]]+),", m.group(1))
            g, a = found[0][0], found[0][1]
            add_pin(pom, g, a, max((f[2] for f in found if (f[0], f[1]) == (g, a)), key=vkey))
            continue
        m = re.search(r"No versions available for ([\w.\-]+):([\w.\-]+):(?:jar|aar):\[([^,\]]+),", out)
        if m:
            add_pin(pom, m.group(1), m.group(2), m.group(3))
            continue
        missing = set(re.findall(r"([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)(?: \(absent\))?", 
                                 out[out.find("could not be resolved"):] if "could not be resolved" in out else ""))
        missing |= set(re.findall(r"Could not find artifact ([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)", out))
        missing = {c for c in missing if not os.path.exists(os.path.join(art_dir(*c), "%s-%s.jar" % (c[1], c[2])))}
        if missing:
            frc, fout = fetch_aars(sorted(missing))
            fetched = False
            for c in missing:
                jarify(*c)
                fetched |= os.path.exists(os.path.join(art_dir(*c), "%s-%s.jar" % (c[1], c[2])))
            if fetched:
                continue
            sys.stderr.write(fout[-3000:])
        sys.stderr.write(out[-6000:])
        sys.exit("aar2jar: cannot resolve " + pom)
    sys.exit("aar2jar: too many rounds")


def main():
    pom, outdir, aggregator = sys.argv[1], sys.argv[2], sys.argv[3]
    listing = resolve(pom)
    best = {}
    order = []
    for m in re.finditer(r"^\s+([\w.\-]+):([\w.\-]+):(jar|aar):(?:[\w.\-]+:)?([\w.\-]+):(compile|runtime)", listing, re.M):
        g, a, t, v = m.group(1), m.group(2), m.group(3), m.group(4)
        if (g, a) not in best:
            order.append((g, a))
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
            best[(g, a)] = v
    deps = []
    os.makedirs(outdir, exist_ok=True)
    res_dirs = []
    for g, a in order:
        v = best[(g, a)]
        d = art_dir(g, a, v)
        aar = os.path.join(d, "%s-%s.aar" % (a, v))
        if not os.path.exists(aar) and not os.path.exists(os.path.join(d, "%s-%s.jar" % (a, v))):
            fetch_aars([(g, a, v)])
        jarify(g, a, v)
        if os.path.exists(aar):
            dest = os.path.join(outdir, "%s__%s" % (g, a))
            stamp = os.path.join(dest, ".version")
            if not (os.path.exists(stamp) and open(stamp).read() == v):
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(dest)
                with zipfile.ZipFile(aar) as z:
                    for n in z.namelist():
                        if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt"):
                            z.extract(n, dest)
                open(stamp, "w").write(v)
            if os.path.isdir(os.path.join(dest, "res")):
                res_dirs.append(os.path.join(dest, "res"))
        if a.startswith("kotlin-stdlib") or a == "kotlin-reflect":
            continue
        deps.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>"
                    "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                    % (g, a, v))
    with open(os.path.join(outdir, "aapt-res-dirs-%s.txt" % aggregator), "w") as f:
        f.write("".join(r + "\n" for r in res_dirs))
    agg_dir = art_dir("local.aar", aggregator, "1")
    os.makedirs(agg_dir, exist_ok=True)
    with open(os.path.join(agg_dir, "%s-1.pom" % aggregator), "w") as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">\n'
                '  <modelVersion>4.0.0</modelVersion>\n  <groupId>local.aar</groupId>\n  <artifactId>%s</artifactId>\n'
                '  <version>1</version>\n  <packaging>pom</packaging>\n  <dependencies>\n%s\n  </dependencies>\n</project>\n'
                % (aggregator, "\n".join(deps)))
    with open(os.path.join(agg_dir, "_remote.repositories"), "w") as f:
        f.write("%s-1.pom>=\n" % aggregator)
    print("aar2jar: %s with %d artifacts, %d res folders" % (aggregator, len(deps), len(res_dirs)))


if __name__ == "__main__":
    main()
