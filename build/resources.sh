#!/usr/bin/env bash
# Android resource step of the Maven build (no Android Gradle plugin here):
# unpacks the AARs that Maven copied to $OUT/aar, puts their classes on the class output, runs Debian's
# aapt to generate the R classes and the resource package, and writes Robolectric's test config.
set -euo pipefail
OUT=$1
FRAMEWORK=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
APP_PACKAGE=com.lxd.zsdeflerzxcvbnh
mkdir -p "$OUT/aars" "$OUT/classes" "$OUT/test-config/com/android/tools"

res_dirs=()
packages=(com.lib.picture_editor)
for aar in "$OUT"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$OUT/aars/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$OUT/classes" && jar xf "$jar" && rm -rf META-INF)
    done
    # aapt 1 reads ids declared as <item type="id">, not the newer <id> tag.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$OUT/generated-sources/r" && mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res_dirs[@]}" -A "$ROOT/src/main/assets" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The tracked com/lib/picture_editor/R$drawable.java already holds that binary name.
perl -0pi -e 's/    public static final class drawable \{.*?\n    \}\n//s' \
  "$OUT/generated-sources/r/com/lib/picture_editor/R.java"

cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$APP_PACKAGE
PROPS
