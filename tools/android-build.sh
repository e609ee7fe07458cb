#!/usr/bin/env bash
# Android part of the build, run by Maven in generate-sources.
# - puts each unpacked AAR's classes.jar (and libs/*.jar) on the class path: main AARs into
#   target/classes, test-only AARs (Robolectric's androidx.test:monitor) into target/test-classes;
# - runs Debian's aapt over the app's res/ and every AAR's res/: R.java for the app and for each
#   library package, and the resources APK that Robolectric reads (test_config.properties).
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"

unpack_classes() { # $1 AAR folder, $2 class output
    [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
    for jar in "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}

for list in aar aar-test; do
    for file in "$target/$list"/*.aar; do
        dir="${file%.aar}"
        [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
    done
done

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*/; do
    name=$(basename "$aar")
    unpack_classes "$aar" "$target/classes"
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt's framework (API 29) has no android:lStar (API 31): that one attribute is left out.
        rm -rf "$target/aar-res/$name"
        cp -r "$aar/res" "$target/aar-res/$name"
        { grep -rl 'android:lStar' "$target/aar-res/$name" || true; } | xargs -r sed -i '/android:lStar/d'
        # aapt reads <item type="id"> where newer AARs write <id>.
        { grep -rl '<id ' "$target/aar-res/$name" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
        res_args+=(-S "$target/aar-res/$name")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aar-test/*/; do
    [ -d "$target/aar/$(basename "$aar")" ] || unpack_classes "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_args[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.braravel.obdavex
PROPS
