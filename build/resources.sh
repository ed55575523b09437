#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources into R and a resource .ap_
# with Debian's aapt2, against its framework-res.apk. Called by Maven with the build folder.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$top/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/aar" "$out/res" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
links=() pkgs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"; done
  fi
  # The old support library is there for its classes only (Glide names its FragmentActivity).
  case $name in com.android.support.*|android.arch.*|androidx.test.*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$out/res/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
    links+=(-R "$out/res/$name.zip")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -f "$out/res/app.zip"
aapt2 compile --dir "$top/src/main/res" -o "$out/res/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$fw" --manifest "$top/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$out/res/app.zip" --java "$out/generated-sources/r" --extra-packages "$extra" \
  -o "$out/app.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/app.ap_
android_custom_package=com.normerix.wizard.knowledgewizard
CONF
