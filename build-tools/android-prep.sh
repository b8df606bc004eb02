#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. the compile sources: src/main/java less the files in compile-exclude.txt, plus stubs/
#  2. AARs: unpacked; classes.jar and libs/*.jar into target/aar-classes, copied afresh into target/classes on
#     every run so that no class of an earlier build stays behind (test-only AARs into target/test-classes)
#  3. aapt2: the app's R.java, the resource apk, and one R class per library from its R.txt
#  4. Robolectric's test_config.properties
set -euo pipefail
base=$1; target=$2; exclude=${3:-compile-exclude.txt}
cd "$base"
U=$target/aar/unpacked
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/android" "$U"

# 1. sources
src=$target/src-main
rm -rf "$src"; mkdir -p "$src"
grep -v -e "^\s*#" -e "^\s*$" "$exclude" | sed 's#^src/main/java/#/#' > "$target/exclude.lst" || true
rsync -a --exclude-from="$target/exclude.lst" src/main/java/ "$src/"
[ -d stubs ] && rsync -a --include='*/' --include='*.java' --include='*.kt' --exclude='*' stubs/ "$src/"
# stamp: AAR names and sizes, resources, manifest, this script and its helpers
stamp=$( { ls -l "$target/aar/all" | awk '{print $5, $9}'; { find src/main/res src/main/assets src/main/AndroidManifest.xml build-tools -type f 2>/dev/null || true; } | sort | xargs cat | md5sum; } | md5sum | cut -d' ' -f1)
if [ -f "$target/android/stamp" ] && [ "$(cat "$target/android/stamp")" = "$stamp" ] && [ -f "$target/generated-sources/r/com/dornenor/aichat/R.java" ]; then
  echo "android-prep: resources up to date"
else

# 2. AARs
rm -rf "$U" "$target/aar-classes"; mkdir -p "$U" "$target/aar-classes"
resdirs=()
for aar in $(ls "$target/aar/all"/*.aar | sort); do
  name=$(basename "$aar" .aar)
  d=$U/$name; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$target/aar/main/$name.aar" ]; then out=$target/aar-classes; else out=$target/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if [ -f "$target/aar/main/$name.aar" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
done

# 3. aapt2: compile each resource dir, then link with the app's resources last (they override)
fw=$(dpkg -L android-framework-res | grep 'framework-res.apk$' | head -1)
rm -rf "$target/generated-sources/r" "$target/android/flat"; mkdir -p "$target/generated-sources/r" "$target/android/flat"
links=()
for ((i = 1; i < ${#resdirs[@]}; i += 2)); do
  d=${resdirs[$i]}; z=$target/android/flat/$(basename "$(dirname "$d")").zip
  aapt2 compile --dir "$d" -o "$z" 2>> "$target/android/aapt.log"
  links+=(-R "$z")
done
aapt2 compile --dir src/main/res -o "$target/android/flat/app.zip" > "$target/android/aapt.log" 2>&1 || { cat "$target/android/aapt.log"; exit 1; }
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
cmd=(aapt2 link --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34
  --manifest src/main/AndroidManifest.xml -I "$fw" "${links[@]}" -R "$target/android/flat/app.zip" "${assets[@]}"
  --java "$target/generated-sources/r" --output-text-symbols "$target/android/R.txt" -o "$target/android/resources.ap_")
echo "${cmd[*]}" > "$target/android/aapt-command.txt"
"${cmd[@]}" >> "$target/android/aapt.log" 2>&1 || { cat "$target/android/aapt.log"; exit 1; }
python3 build-tools/gen-lib-r.py "$target/android/R.txt" "$U" "$target/generated-sources/r" "$target/aar/main"
cp src/main/AndroidManifest.xml "$target/android/AndroidManifest.xml"

echo "$stamp" > "$target/android/stamp"
fi
rsync -a --delete "$target/aar-classes/" "$target/classes/"
# the stand-ins' data files go on the class path beside their classes
[ -d stubs ] && rsync -a --exclude='*.java' --exclude='*.kt' stubs/ "$target/classes/"

# 4. Robolectric
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/android/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.dornenor.aichat
PROPS
echo "android-prep: done"
