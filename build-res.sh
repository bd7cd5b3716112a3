#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build folder: unpacks the AARs that Maven copied to aar/,
# puts their classes on the class path, links the app's and the AARs' resources with Debian's aapt
# (R classes in gen/, resources.ap_), and writes the config through which Robolectric finds them.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
cd "$target"
rm -rf aar-x gen
mkdir -p aar-x gen classes test-classes/com/android/tools
res=()
packages=com.framewidget
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
    -J gen -F resources.ap_ --extra-packages "$packages"
cat > test-classes/com/android/tools/test_config.properties <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631
CONFIG
