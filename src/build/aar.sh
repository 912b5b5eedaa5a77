#!/bin/bash
# Called by maven-antrun in generate-sources, after dependency:copy-dependencies put every AAR of the
# resolved graph into target/aar/main (compile+runtime scope) and target/aar/test (test scope).
# 1. unzips each AAR into a folder of its own; classes.jar (+ libs/*.jar) -> target/classes or target/test-classes
# 2. Debian's aapt: R.java (same ids) for the app package and every AAR package that has resources,
#    and target/resources.ap_ (app + AAR resources) that Robolectric loads via test_config.properties
set -euo pipefail
B=$1; T=$B/target
FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
res=(); pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2-era shorthand that Debian's aapt (v1) rejects: <id name="x"/> -> <item type="id" name="x"/>;
      # android:lStar (API 31) is unknown to Debian's API-29 framework-res: drop it from core's ColorStateListItem styleable
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\/>/d' {} +
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
# Debian's framework-res is API 29: it does not know the API-34 service type, so aapt reads a copy without it
mkdir -p "$T/aapt"; sed 's/ android:foregroundServiceType="[^"]*"//' "$B/src/main/AndroidManifest.xml" > "$T/aapt/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 35 \
  -M "$T/aapt/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" -A "$B/src/main/assets" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
P
