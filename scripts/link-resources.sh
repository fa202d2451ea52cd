#!/usr/bin/env bash
# Build step (run by pom.xml at generate-sources): puts the classes of every unpacked AAR into
# target/classes, where both compilers and the tests find them, and links src/main/res with the
# AARs' res/ through Debian's aapt 1. aapt writes R.java for the app and for every library
# package, and the resource APK that Robolectric reads through test_config.properties.
set -euo pipefail
mkdir -p "$1" && target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.vallerel.collage.editor.pip.camera
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)/
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir/res" ]; then
    # aapt 1 reads neither a format on an android: attr in a styleable nor the short <id> form.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's{(<attr\b[^>]*name="android:[^"]*"[^>]*>)}{(my $t = $1) =~ s/\s+format="[^"]*"//; $t}ge;
       s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g' {} +
    res_args+=(-S "$dir/res")
  fi
done
rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions" "$target/classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$app_package" | sort -u | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=$app_package"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$target/test-classes/com/android/tools/test_config.properties"
