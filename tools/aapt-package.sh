#!/usr/bin/env bash
# Usage: aapt-package.sh <AndroidManifest.xml> <app res dir> <aars dir (from unpack-aars.sh)> <out dir> <assets dir>
# Compiles the app's res/ plus every AAR's res/ (as overlays, app first) with Debian's aapt against the API 29
# framework-res.apk and writes, under <out dir>:
#   r-src/                  R.java for the app package and for every library package with resources (--extra-packages)
#   resources.ap_           binary resources (resources.arsc + compiled xml + manifest) for Robolectric
#   test-config/com/android/tools/test_config.properties   tells Robolectric to load the above (binary resources mode)
set -euo pipefail
manifest=$(realpath "$1") appres=$(realpath "$2") aars=$(realpath "$3") out=$4 assets=$(realpath -m "$5"); shift 5
mkdir -p "$out"; out=$(realpath "$out")
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
args=(-S "$appres")
pkgs=()
while read -r name pkg; do
  d="$aars/$name"
  [ -d "$d/res" ] && args+=(-S "$d/res")
  # library R classes: only for packages whose AAR declares resources (non-empty R.txt)
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")
done < "$aars/packages.txt"
# the project's own packages whose sources import their R: same ids as the app's R
pkgs+=(com.mivanor.android.common com.mivanor.android.base com.fenvonix.facerecognition com.app.sqllibrary com.github.quarolor)
extra=$(IFS=:; echo "${pkgs[*]}")
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
rm -rf "$out/r-src" "$out/resources.ap_" "$out/test-config"
mkdir -p "$out/r-src" "$assets" "$out/test-config/com/android/tools"
# framework attrs newer than API 29 that the AARs need (android:lStar): a second "android" package, see framework-extras/
extras_dir="$(dirname "$(realpath "$0")")/framework-extras"
aapt package -f -x -M "$extras_dir/AndroidManifest.xml" -S "$extras_dir/res" -F "$out/framework-extras.apk"
# aapt2 (Debian 2.19): pins attr to any type id (0x7f04...) and knows res/navigation; no --max-res-version, so
# unpack-aars.sh already deleted the AARs' -v31+ dirs. Libraries go in as -R overlays (last wins), the app last.
rm -rf "$out/flat"; mkdir -p "$out/flat"
overlays=()
for d in "${args[@]}"; do
  [ "$d" = -S ] && continue
  n=$(basename "$(dirname "$d")"); [ "$d" = "$appres" ] && n=zz-app
  aapt2 compile --dir "$d" -o "$out/flat/$n.zip"
  [ "$n" = zz-app ] || overlays+=(-R "$out/flat/$n.zip")
done
status=0
aapt2 link -o "$out/resources.ap_" -I "$FRAMEWORK" -I "$out/framework-extras.apk" --manifest "$manifest" \
  --java "$out/r-src" --auto-add-overlay --extra-packages "$extra" "${overlays[@]}" -R "$out/flat/zz-app.zip" -A "$assets" \
  > "$out/aapt2.log" 2>&1 || status=$?
grep -v 'warn: generated id' "$out/aapt2.log" || true
[ "$status" = 0 ] && [ -f "$out/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$assets
android_custom_package=$package
PROPS
echo "aapt-package: R.java for $package + ${#pkgs[@]} library packages; $(du -h "$out/resources.ap_" | cut -f1) resources.ap_"
