#!/bin/sh
# 1) every AAR (copied by dependency:copy-dependencies to target/aar): classes.jar -> target/aar-classes (+ hard links in target/classes)
#    and res/ -> fixres.py shim
# 2) aapt: R.java for the app + every AAR package, and target/resources.ap_
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
S="-S src/main/res"; PKGS=""
for a in target/aar/*.aar; do
  d="${a%.aar}"; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/aar-classes
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
cp -alf target/aar-classes/. target/classes/    # javac + surefire see them here
python3 fixres.py target/aar/*/res

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml $S ${PKGS:+--extra-packages ${PKGS#:}} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
