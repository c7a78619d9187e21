#!/usr/bin/env bash
# Android step of the build, run by Maven in generate-sources after the AARs were copied into
# target/aar-files: unpacks each AAR, puts its classes into target/classes (Maven puts no AAR on
# a class path), then Debian's aapt makes R.java for the app and for each AAR package that reads
# its own R, and target/resources.ap_, the resource package that Robolectric loads in its default
# (binary) mode through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
res=(-S src/main/res)
packages=()
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
for file in target/aar-files/*.aar; do
  aar=target/aars/$(basename "$file" .aar)
  rm -rf "$aar" && mkdir -p "$aar" && unzip -q -o "$file" -d "$aar"
  unzip -q -o "$aar/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$aar/res" ]; then
    res+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
android_custom_package=it.altebex.pocketstore
PROPS
