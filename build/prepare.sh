#!/usr/bin/env bash
# Does the steps that Maven can't: puts the classes of every unpacked AAR on the class path (in
# target/classes), makes R with aapt from src/main/res and every AAR's res, writes Robolectric's
# test_config.properties, and stages src/main/java less the files named in build/left-out.txt.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
mkdir -p "$root/src/main/assets" "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done

res=(-S "$root/src/main/res")
pkgs=com.telteria.live.baseutilslib
for d in "$t"/aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.telteria.live
PROPS

rm -rf "$t/staged-src"
cp -r "$root/src/main/java" "$t/staged-src"
find "$t/staged-src" -name '*.2.java' -delete
(cd "$t/staged-src" && sed -e '/^#/d' -e '/^$/d' "$root/build/left-out.txt" | xargs -r rm -f)
