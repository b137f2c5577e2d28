#!/usr/bin/env bash
# Android part of the Maven build: gathers the unpacked AARs' classes, links the resources with
# Debian's aapt (R for the app, the library module and each AAR package, and the resource APK that
# Robolectric reads), builds the native stand-in, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar-classes"
for file in "$target"/aar/*.aar; do
  dir=${file%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] || { rm -rf "$dir"; unzip -qo "$file" -d "$dir"; }
done
for aar in "$target"/aar/*/; do
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/aar-classes"
  done
done

packages=com.melmetra.rfflibrary
res_args=(-S "$base/src/main/res")
for aar in "$target"/aar/*/; do
  case "$aar" in */com.android.support.*) continue ;; esac  # classes only: their res clash with androidx's
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ]; then
    res_args+=(-S "$aar/res")
    [ -n "$pkg" ] && packages="$packages:$pkg"
  elif [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ] && [ -n "$pkg" ]; then
    packages="$packages:$pkg"
  fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/android-config/com/android/tools"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$packages" \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

cat > "$target/android-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_merged_assets=$base/src/main/assets
android_custom_package=com.melmetra.nitsr
PROPS

mkdir -p "$target/native"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$target/native/libMyLib.so" "$base/stubs/native/MyLib.c"
