#!/usr/bin/env bash
# Puts each unpacked AAR's classes.jar on the class path (target/classes) and runs one aapt over
# the app's res and every AAR's res: it writes each R into target/generated-sources/r and the
# resource APK that Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] || { echo "missing $fw: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=com.example.admin.history
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml \
  "${res[@]}" "${assets[@]}" -I "$fw" -J target/generated-sources/r -F target/resources.ap_
