#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (after maven-dependency-plugin copied every AAR to target/aars).
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/aar-classes/main (main AARs) or
#     target/aar-classes/test (test-only AARs): kotlinc/kapt get these dirs through the -classpath
#     that the pom passes (kotlin-maven-plugin leaves its own output dir off the class path); copies
#     of them go to target/classes and target/test-classes for javac and surefire;
#  2. merges the AARs' <activity> entries into the manifest; compiles app res + every AAR's res with
#     aapt2 against Debian's framework-res.apk (API 29) into one resource apk, with src/main/assets; R.java for the app
#     package from aapt2, R.java for every AAR package from its R.txt (gen-lib-r.py);
#  3. writes com/android/tools/test_config.properties so Robolectric finds manifest + resource apk.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
SCRIPTS="$BASE/scripts"
T="$BASE/target"
MAIN="$T/aars/main"
ALL="$T/aars/all"
# aapt -I: Debian's framework-res.apk (package android-framework-res, API 29). AAR resources that need newer
# framework attrs/resources are filtered by fix-res.py (-v30+ dirs that use them, android:lStar in styleables).
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
FRAMEWORK_API=29
echo "android-prep: aapt -I $FRAMEWORK (API $FRAMEWORK_API)"
export FRAMEWORK_API FRAMEWORK_APK="$FRAMEWORK"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_PKG="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)"

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes/main" "$T/aar-classes/test"

# staged sources: leave out the files that don't compile yet (one path a line)
{ grep -v '^\s*\(#\|$\)' "$BASE/left-out.txt" 2>/dev/null || true; } | while IFS= read -r f; do rm -f "$T/staged-src/${f#src/main/java/}"; done

# 0. explode each .aar copied by maven-dependency-plugin (copy-dependencies) into aars/x/<name>/
rm -rf "$T/aars/x"; mkdir -p "$T/aars/x"
for f in "$ALL"/*.aar; do
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$T/aars/x/$(basename "$f" .aar)" 2>/dev/null || true
done

python3 "$SCRIPTS/fix-res.py" "$T/aars/x"

# 1. classes
for d in "$T/aars/x"/*/; do
  name="$(basename "$d")"
  if [ -f "$MAIN/$name.aar" ]; then dest="$T/aar-classes/main"; else dest="$T/aar-classes/test"; fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
done

cp -a "$T/aar-classes/main/." "$T/classes/"
cp -a "$T/aar-classes/test/." "$T/test-classes/"

# 2. manifest (activities of the AARs merged in) and resources
mkdir -p "$T/merged-manifest"
python3 "$SCRIPTS/merge-manifest.py" "$MANIFEST" "$T/merged-manifest/AndroidManifest.xml" "$T"/aars/x/*/AndroidManifest.xml
MERGED="$T/merged-manifest/AndroidManifest.xml"
res_args=(-S "$BASE/src/main/res")
for d in "$T/aars/x"/*/; do
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
done
rm -rf "$T/generated-sources/r" "$T/rtxt"; mkdir -p "$T/generated-sources/r" "$T/rtxt"
# aapt2 keeps every id that the given R.java files pin (aapt v1 can't keep their attr/anim type ids)
IDS="$T/stable-ids.txt"
python3 "$SCRIPTS/stable-ids.py" "$APP_PKG" "$IDS" $(find "$BASE/src/main/java" -name R.java)
rm -rf "$T/flat"; mkdir -p "$T/flat"
ov=()   # later -R wins: AAR res in reverse order, the app's own res last
for ((i=${#res_args[@]}-1; i>=1; i-=2)); do
  z="$T/flat/$i.zip"; aapt2 compile --dir "${res_args[$i]}" -o "$z"; ov+=(-R "$z")
done
# the payment SDK's own R (com.ss.halykepay.R) comes from the same table, as --extra-packages
aapt2 link -I "$FRAMEWORK" --manifest "$MERGED" --auto-add-overlay --no-version-vectors --non-final-ids \
  --stable-ids "$IDS" --java "$T/generated-sources/r" --extra-packages com.ss.halykepay --output-text-symbols "$T/rtxt/R.txt" -A "$BASE/src/main/assets" -o "$T/resources.ap_" "${ov[@]}"
# R classes of the AAR packages: only each AAR's own symbols (its R.txt), ids from the app table
python3 "$SCRIPTS/gen-lib-r.py" "$T/rtxt/R.txt" "$T/generated-sources/r" "$APP_PKG" "$T"/aars/x/*/

# 3. Robolectric's build-system config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MERGED
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(ls -d "$T/aars/x"/*/ | wc -l) aars"
