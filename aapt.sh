#!/bin/bash
# Android resources without the Android Gradle plugin: unpacks the AARs that Maven copied into
# <target>/aars and <target>/test-aars, puts their classes on the class path, runs Debian's aapt over
# the app's and the AARs' res (R classes + the resource APK), and writes Robolectric's test config.
set -e
T=$1
rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" src/main/assets
pk=com.rensanex.framework; res=()
for a in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar); d="$T/aar/$n"; out="$T/classes"
  case "$a" in *test-aars*) out="$T/test-classes";; esac
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  if [ "$out" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res+=(-S "$d/res"); pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -S src/main/res "${res[@]}" \
  --extra-packages "$pk" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.rensaNex
P
