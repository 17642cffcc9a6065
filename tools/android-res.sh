#!/usr/bin/env bash
# usage: android-res.sh main|test <basedir> <app.package> [debug]
# main: unpacks the AARs' classes into target/classes (from target/aar-classes), runs Debian's aapt on the app's and the AARs' resources
#       (R.java into target/generated-sources/r, resources.ap_ for Robolectric); "true" as 4th argument overlays
#       src/debug/res. test: unpacks the test-only AARs into target/test-classes.
set -euo pipefail
mode=$1; base=$(cd "$2" && pwd); pkg=$3; debug=${4:-false}; t=$base/target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
xunzip() { local z=$1 d=$2; shift 2
  if command -v unzip >/dev/null; then unzip -qo "$z" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ]
  else (mkdir -p "$d" && cd "$d" && jar xf "$z" "$@"); fi; }
explode() { local src=$1 xdir=$2 cls=$3; mkdir -p "$xdir" "$cls"
  for a in "$src"/*.aar; do [ -e "$a" ] || continue
    local n; n=$(basename "$a" .aar); local d=$xdir/$n
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ] || [ ! -e "$cls/.$n.2" ]; then
      rm -rf "$d"; mkdir -p "$d"; xunzip "$a" "$d"
      [ -f "$d/classes.jar" ] && xunzip "$d/classes.jar" "$cls" -x 'META-INF/*' \
        && xunzip "$d/classes.jar" "$cls" 'META-INF/*.kotlin_module'
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && xunzip "$j" "$cls" -x 'META-INF/*'; done
      touch "$d" "$cls/.$n.2"; fi; done; }
if [ "$mode" = test ]; then mkdir -p "$t/aar/test-only"
  for a in "$t"/aar/test/*.aar; do [ -e "$a" ] || continue; [ -e "$t/aar/main/$(basename "$a")" ] || cp -p "$a" "$t/aar/test-only/"; done
  explode "$t/aar/test-only" "$t/aar/x-test" "$t/test-classes"; exit 0; fi
# AAR classes go to target/aar-classes once; target/classes starts from them at each build, so classes of files
# that left the build don't linger there
explode "$t/aar/main" "$t/aar/x" "$t/aar-classes"
rm -rf "$t/classes"; mkdir -p "$t/classes"; cp -r "$t/aar-classes/." "$t/classes/"
find "$t/aar/x" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
res=(-S "$base/src/main/res")
[ "$debug" = true ] && res=(-S "$base/src/debug/res" "${res[@]}")
mkdir -p "$t/aar/ids/values"
{ echo '<resources>'; grep -rhoE '@id/[A-Za-z0-9_.]+' "$base/src/main/res" "$t"/aar/x/*/res 2>/dev/null | sort -u |
  sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'; echo '</resources>'; } > "$t/aar/ids/values/ids.xml"
S=(); P=()
for d in "$t"/aar/x/*/; do [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi; done
P+=(com.appsflyer)
extra=$(IFS=:; echo "${P[*]}")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${S[@]}" -S "$t/aar/ids" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$t/resources.ap_" "$pkg" > "$t/test-classes/com/android/tools/test_config.properties"
