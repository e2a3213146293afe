#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin unpacked every
# AAR of the resolved graph:
#   target/aar/main/<repo layout>/  (compile+runtime scope AARs)
#   target/aar/test/<repo layout>/  (test-only AARs, e.g. androidx.test:monitor from Robolectric)
# It
#   1. unzips each AAR's classes.jar (+ libs/*.jar) into target/aar-classes/{main,test}
#      (pom.xml puts these dirs on the kotlinc, javac and surefire class paths),
#   2. runs Debian's aapt v1 over the app res + every AAR res (overlays, app first) and writes
#      R.java for the app package and every library package (--extra-packages),
#      minus the packages whose R is committed in src (androidx.cardview),
#   3. writes the resources apk and com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
shopt -s nullglob
APP_PKG="$1"          # e.g. com.example.rescueapp
SKIP_PKGS="${2:-}"    # colon separated, e.g. androidx.cardview
B=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$B/generated-sources/r
TCFG=$B/generated-test-resources/robolectric
rm -rf "$GEN" "$TCFG" $B/aar-classes && mkdir -p "$GEN" "$TCFG/com/android/tools" $B/aapt $B/aar-classes/main $B/aar-classes/test

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

: > $B/aapt/aars.txt; : > $B/aapt/sanitize.log
res_dirs=(-S src/main/res)
pkgs=()
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

for scope in main test; do
  [ -d $B/aar/$scope ] || continue
  # explode each copied .aar next to itself (x.aar -> x.aar.d/)
  while IFS= read -r aar; do
    [ -d "$aar.d" ] && continue
    # like android.enableJetifier=true: an AAR whose classes still use android.support.*
    # (and whose POM dependencies tools/aargraph.py mapped to androidx) is jetified first
    case "$aar" in */aar/$scope/androidx/*|*/aar/$scope/com/google/android/material/*) jet=no;; *) jet=yes;; esac
    if [ $jet = yes ] && unzip -p "$aar" classes.jar 2>/dev/null | python3 -c "import sys,zipfile,io; z=zipfile.ZipFile(io.BytesIO(sys.stdin.buffer.read())); sys.exit(0 if any(b'android/support/' in z.read(n) for n in z.namelist() if n.endswith('.class')) else 1)"; then
      java -cp "$B/tools/jetifier/*" tools/Jetify.java "$aar" "$aar.jetified" >> $B/aapt/jetifier.log 2>&1
      echo "jetified: $aar" | tee -a $B/aapt/jetifier.log
      unzip -qo "$aar.jetified" -d "$aar.d"
    else
      unzip -qo "$aar" -d "$aar.d"
    fi
  done < <(find $B/aar/$scope -name '*.aar')
  # NOT target/classes: kotlinc fails on nested library classes found in its own -d dir
  # ("Supertypes ... cannot be resolved ... TaskStackBuilder.SupportParentable")
  dest=$B/aar-classes/$scope
  # deterministic order
  while IFS= read -r mf; do
    d=$(dirname "$mf")
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; }
    if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done; fi
    p=$(manifest_pkg "$mf")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      if [ "${SANITIZE:-1}" = 1 ]; then
        python3 tools/sanitize-res.py "$d/res" "$d/res-aapt1" >> $B/aapt/sanitize.log
        res_dirs+=(-S "$d/res-aapt1")
      else
        res_dirs+=(-S "$d/res")
      fi
      case ":$SKIP_PKGS:" in *":$p:"*) ;; *) [ "$p" != "$APP_PKG" ] && pkgs+=("$p");; esac
    fi
    echo "aar[$scope] $p  $d" >> $B/aapt/aars.txt
  done < <(find $B/aar/$scope -name AndroidManifest.xml | sort)
done

rm -f $B/aapt/resources.ap_
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#res_dirs[@]} -S args, extra packages: $extra"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_dirs[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$GEN" ${extra:+--extra-packages "$extra"} \
  --custom-package "$APP_PKG" \
  -F $B/aapt/resources.ap_ 2>&1 | tee $B/aapt/aapt.log | grep -v "^warning\|^\s*$" || true
[ -f $B/aapt/resources.ap_ ] || { echo "aapt failed, see $B/aapt/aapt.log" >&2; exit 1; }
# aapt v1 forces attr = type 0x01; the committed androidx/cardview/R.java has attr = 0x03.
# res/values/public.xml pins the cardview attr entries at 0x7f01_00b0.., then swap 1 <-> 3.
[ "${SWAP_TYPES:-1}" = 1 ] && python3 tools/swap-res-types.py $B/aapt/resources.ap_ "$GEN" 1 3

cat > "$TCFG/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$B/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
EOF
echo "aapt: R.java files: $(find "$GEN" -name R.java | wc -l)"
