#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar,
# puts their classes on the class path, and compiles src/main/res with Debian's aapt into R.java
# and a resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
res=(-S src/main/res)
pkgs=()
for scope in main test; do
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    mkdir -p "$out"
    for aar in $t/aar/$scope/*.aar; do
        d=${aar%.aar}
        rm -rf "$d" && unzip -qo "$aar" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
        if [ $scope = main ] && [ -s "$d/R.txt" ]; then
            [ -d "$d/res" ] && res+=(-S "$d/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
        fi
    done
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ixneren.earnmoneydaily.earnmoneyonlinedaily
PROPS
