#!/bin/sh
# Compiles the resources with Debian's aapt 1 and generates the R classes (build-recipe.md section 3).
# usage: tools/build-res.sh BUILD_DIR        (after tools/aar2jar.py has unpacked the AARs into BUILD_DIR/aar)
#  1. BUILD_DIR/fw-attrs.txt: the android:attr names of framework-res.apk (API 29), made once;
#  2. tools/pin-ids.py: src/main/res/values/public.xml pins the ids of the tree's R classes ($PENDING);
#  3. copies of the AAR res folders (aapt-res-dirs-aar-classes.txt, then -aar-test-classes.txt) in
#     BUILD_DIR/aar-res-fixed/<g>__<a>/res and of src/main/res in BUILD_DIR/app-res/res, each copied
#     again only when its source listing changes; tools/fix-aar-res.py fixes the copies (once each);
#  4. aapt package (with src/main/assets) -> BUILD_DIR/res/app.ap_, BUILD_DIR/res/R.txt (app res first = highest priority);
#  5. tools/gen-r.py -> BUILD_DIR/generated-sources/aapt/**/R.java; pin-ids.py --check on app.ap_ (warns).
# Re-runs with nothing new take ~3 s (aapt ~1 s, gen-r's scan of src/main/java ~1 s).
set -e
cd "$(dirname "$0")/.."
[ -n "$1" ] || { echo "usage: $0 BUILD_DIR" >&2; exit 2; }
mkdir -p "$1"
B=$(cd "$1" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/res" "$B/aar-res-fixed" "$B/app-res" "$B/generated-sources/aapt"

if [ ! -s "$B/fw-attrs.txt" ]; then
  aapt dump resources $FW | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's|.*/||' \
    | sort -u > "$B/fw-attrs.txt.tmp"
  mv "$B/fw-attrs.txt.tmp" "$B/fw-attrs.txt"
fi

python3 tools/pin-ids.py --pending "${PENDING:-pending.txt}" --res src/main/res

# sync SRC DST: DST becomes a fresh copy of SRC when SRC's listing (names, sizes, mtimes) changed
sync() {
  fp=$(ls -lR --time-style=+%s "$1" | md5sum | cut -c1-32)
  if [ "$(cat "$2.src" 2>/dev/null)" != "$fp" ]; then
    rm -rf "$2" "$2.fixed" && mkdir -p "$(dirname "$2")" && cp -a "$1" "$2" && echo "$fp" > "$2.src"
  fi
}
sync src/main/res "$B/app-res/res"
DIRS="$B/app-res/res"; AARS=""
for list in "$B/aar/aapt-res-dirs-aar-classes.txt" "$B/aar/aapt-res-dirs-aar-test-classes.txt"; do
  [ -f "$list" ] || continue
  for src in $(cat "$list"); do
    [ -d "$src" ] || continue
    name=$(basename "$(dirname "$src")")
    case " $AARS " in *" $(dirname "$src") "*) continue;; esac
    sync "$src" "$B/aar-res-fixed/$name/res"
    DIRS="$DIRS $B/aar-res-fixed/$name/res"; AARS="$AARS $(dirname "$src")"
  done
done
python3 tools/fix-aar-res.py "$B/fw-attrs.txt" $DIRS

S=""; for d in $DIRS; do S="$S -S $d"; done
# the app's assets (the diagnostics flow page, fonts) go into the apk too
[ -d src/main/assets ] && S="$S -A src/main/assets"
rm -rf "$B/res/rjava" && mkdir -p "$B/res/rjava"
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $S -I $FW \
  -F "$B/res/app.ap_" -m -J "$B/res/rjava" --output-text-symbols "$B/res"
python3 tools/gen-r.py "$B/res/R.txt" "$B/generated-sources/aapt" $AARS
python3 tools/pin-ids.py --res src/main/res --check "$B/res/app.ap_" || echo "build-res: WARNING some pinned ids did not hold" >&2
