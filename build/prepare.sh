#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources), see ../shared/BUILD.md:
#  1. unpacks each AAR of target/aar and puts its classes on the class path (target/classes);
#  2. runs aapt: R for com.briveren and every library package, and the resource apk;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads;
#  4. copies src/main/java to target/src, less the files the README leaves out of the build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/aapt $T/aar-unpacked

res_args=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (e.g. core-ktx's Uri.toFile) through its module file.
      [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/aapt --extra-packages "$extra" \
  -F $T/resources.ap_

top=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.briveren
EOF

# Files left out of the build: the paths in backquotes between the README's left-out markers.
sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/p' README.md |
  sed -n 's/^- `\([^`]*\)`.*/\1/p' | sed 's|^src/main/java/|/|' > $T/left-out.txt
rsync -a --delete --delete-excluded --exclude-from=$T/left-out.txt src/main/java/ $T/src/
