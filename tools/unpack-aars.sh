#!/usr/bin/env bash
# Usage: unpack-aars.sh <dir with *.aar> <unpack dir> <classes output dir> <jetifier class path>
# Unpacks each AAR to <unpack dir>/<name>/ and merges its classes.jar and libs/*.jar into <classes output dir>.
# Also writes <unpack dir>/packages.txt: one "<name> <manifest package>" line per AAR that has resources.
set -euo pipefail
src=$1 out=$2 classes=$3 jetifier=$4
rm -rf "$out"; mkdir -p "$out" "$classes"
: > "$out/packages.txt"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  d="$out/$name"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # built against the old support library: rewritten to AndroidX, as AGP's Jetifier would
  if [[ $name != androidx.* ]] && unzip -p "$d/classes.jar" 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
    java -cp "$jetifier" "$(dirname "$0")/Jetify.java" "$d/classes.jar"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  echo "$name $pkg" >> "$out/packages.txt"
done
echo "unpack-aars: $(ls "$src"/*.aar | wc -l) AARs -> $out"
# Make the AARs' res/ (written for aapt2) acceptable to Debian's aapt (aapt1) with the API 29 framework-res.apk.
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
{ aapt dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p'
  sed -n 's/.*<public type="attr" name="\([^"]*\)".*/\1/p' "$(dirname "$0")"/framework-extras/res/values/*.xml; } > "$out/framework-attrs.txt"
# -v31+ res dirs need API 31+ framework resources (system_* colors, lStar): drop them (aapt1 also skips them by --max-res-version 30)
find "$out" -type d -regextype posix-extended -regex '.*/res/[a-z]+(-[^/]*)?-v(3[1-9]|[4-9][0-9])' -prune -exec rm -rf {} +
java "$(dirname "$0")/SanitizeAarRes.java" "$out" "$out/framework-attrs.txt"
