#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries, puts their classes on the
# class path, links the app's and the libraries' resources with Debian's aapt into R and a resource
# apk, and writes the config that Robolectric reads.  Usage: android-build.sh <build dir> <R dir>
set -euo pipefail
B=$1; GEN=$2; TOP=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$GEN"

unpack() { # aar file, classes dir
  local name dir; name=$(basename "$1" .aar); dir="$B/aar/$name"
  if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
    rm -rf "$dir"; unzip -q -o "$1" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values files
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"   # keep META-INF/*.kotlin_module
}

RES_ARGS=(); PKGS=()
for aar in "$B"/aars/*.aar; do
  unpack "$aar" "$B/classes"
  dir="$B/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then
    PKGS+=("$pkg")
  fi
done
for aar in "$B"/all-aars/*.aar; do   # test-only AARs (e.g. androidx.test monitor)
  [ -f "$B/aars/$(basename "$aar")" ] || unpack "$aar" "$B/test-classes"
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$TOP/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$TOP/src/main/res" "${RES_ARGS[@]}" -A "$TOP/src/main/assets" \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$GEN" -F "$B/resources.ap_"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TOP/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.renvoria
PROPS
