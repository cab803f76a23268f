#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in the generate-sources phase.
#  1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     into target/aar/NAME or target/test-aar/NAME (Maven can neither unpack nor use an .aar).
#  2. Extracts their classes.jar and libs/*.jar into target/classes (main AARs) or
#     target/test-classes (test AARs), which javac and surefire have on their class paths.
#     What a previous run extracted is deleted first, so a changed or removed AAR leaves nothing.
#  3. Runs aapt once over the app's res and every AAR's res. It writes
#     - R.java for the app package and for each library package (--extra-packages)
#       into target/generated-sources/r,
#     - the binary resource apk Robolectric loads: target/app-resources.ap_
# Usage: tools/android-res.sh <project basedir> <project build directory>
set -euo pipefail

base=$1
out=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt or $FRAMEWORK_RES missing: run 'apt-get install -y aapt android-framework-res'" >&2
  exit 1
fi

shopt -s nullglob

# unzip_to ARCHIVE DIR: extract a zip (unzip if present, else the JDK's jar tool)
unzip_to() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

# list_zip ARCHIVE: the file entries of a zip
list_zip() {
  if command -v unzip >/dev/null 2>&1; then
    unzip -Z1 "$1"
  else
    jar tf "$1"
  fi | grep -v '/$' || true
}

# unpack_aars FROM TO CLASSES: FROM holds .aar files, TO gets one folder per AAR,
# CLASSES gets the AARs' classes; the files put there are listed in CLASSES.aar-files.txt
# so that the next run deletes them first.
unpack_aars() {
  local from=$1 to=$2 classes=$3 aar name d jar list
  list="$classes.aar-files.txt"
  if [ -f "$list" ] && [ -d "$classes" ]; then
    (cd "$classes" && tr '\n' '\0' < "$list" | xargs -0 rm -f)
  fi
  rm -rf "$to"
  mkdir -p "$to" "$classes"
  : > "$list"
  for aar in "$from"/*.aar; do
    name=$(basename "$aar" .aar)
    d="$to/$name"
    unzip_to "$aar" "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip_to "$jar" "$classes"
      list_zip "$jar" >> "$list"
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
  # copy-dependencies fills FROM again on the next build: a removed AAR leaves nothing behind
  rm -rf "$from"
}

unpack_aars "$out/aar-files/main" "$out/aar" "$out/classes"
unpack_aars "$out/aar-files/test" "$out/test-aar" "$out/test-classes"

gen="$out/generated-sources/r"
apk="$out/app-resources.ap_"
rm -rf "$gen"
mkdir -p "$gen"

# App res first: the first -S wins over the ones after it (overlays).
args=(-S "$base/src/main/res")
pkgs=()
for d in "$out"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then
    args+=(-S "$d/res")
  fi
  # A library with symbols in R.txt uses its own R class: have aapt write one for it.
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ]; then
      pkgs+=("$pkg")
    fi
  fi
done
if [ -d "$base/src/main/assets" ]; then
  args+=(-A "$base/src/main/assets")
fi
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  -F "$apk" \
  "${args[@]}"
