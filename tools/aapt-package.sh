#!/usr/bin/env bash
# Links src/main/res with the AARs' res using Debian's aapt (v1) and writes R.java for the app,
# for every AAR package and for the extra packages the code imports R from.
set -euo pipefail
base="$1"; target="$2"; extra="$3"
framework=/usr/share/android-framework-res/framework-res.apk
args=(-S "$base/src/main/res")
packages="$extra"
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"
