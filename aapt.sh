#!/usr/bin/env bash
# Build step run by Maven in target/: unpacks the AARs that copy-dependencies put in aar/, puts
# their classes into classes/, runs Debian's aapt over the app's and the AARs' resources (R into
# generated-sources/r, the binary resources into resources.ap_) and points Robolectric at them.
# Arguments: the project folder and the framework-res.apk for aapt's -I.
set -e
base=$1
res=()
pkgs=()
mkdir -p classes generated-sources/r test-classes/com/android/tools
for a in aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d classes -x 'META-INF/*'; fi
    done
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
    -S "$base/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
