#!/usr/bin/env bash
# Membuat R dan target/app.apk dengan aapt Debian dari res aplikasi dan res tiap AAR ($1: daftar AAR
# dari maven-dependency-plugin), membuka classes.jar tiap AAR ke target/classes, lalu menulis
# test_config.properties agar Robolectric menemukan resource aplikasi.
set -eu
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/gen"
mkdir -p "$T/aar" "$T/gen" "$T/classes/com/android/tools"
res=()
IFS=: read -ra aars <<< "${1:-}"
for aar in "${aars[@]}"; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/gen" -F "$T/app.apk"
javac --release 8 -d "$T/classes" $(find "$T/gen" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/app.apk" "$PWD/src/main/AndroidManifest.xml" \
    > "$T/classes/com/android/tools/test_config.properties"
