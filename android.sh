#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars/<scope>:
# unpacks each AAR's classes (test-scope ones into target/test-classes), then has Debian's
# aapt make the R classes of the app and of each library, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=()
for aar in target/aars/*/*.aar; do
  dir=target/aars/unpacked/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q "$aar" -d "$dir"
  case $aar in
    target/aars/test/*) classes=target/test-classes ;;
    *) classes=target/classes
       [ -d "$dir/res" ] && res+=(-S "$dir/res")
       [ -f "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")") ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
