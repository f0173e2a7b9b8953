#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to
# target/aar-files/{main,test}. Needs only bash, sed, the JDK's `jar` and Debian's aapt.
#  1. unpack each main AAR to target/aars/<name>/, its classes.jar (+ libs/*.jar) into target/classes
#  2. unpack each test-scope AAR's classes.jar into target/test-classes
#  3. aapt: app res + every AAR's res -> R.java for the app and every library package + app-res.apk
#  4. write Robolectric's com/android/tools/test_config.properties
# Usage: android-res.sh <basedir> <build-dir> [framework-res.apk]
set -euo pipefail
base=$(cd "$1" && pwd); target=$2
framework=${3:-/usr/share/android-framework-res/framework-res.apk}
# up to date? (inputs: pom.xml = dependency set, app res, manifest, this script)
if [ -f "$target/app-res.apk" ] && [ -f "$target/test-classes/com/android/tools/test_config.properties" ] &&
   [ -z "$(find "$base/pom.xml" "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$0" \
             -newer "$target/app-res.apk" -print -quit)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$target/aars" "$target/test-aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack_classes() { # $1 = unpacked aar dir, $2 = class output dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j")
  done
  return 0
}
res_args=(); pkgs=()
for f in "$target"/aar-files/main/*.aar; do
  d=$target/aars/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  unpack_classes "$d" "$target/classes"
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt 1 rejects: <dimen>30%</dimen> (material 1.6),
    # <id name=".."/> (lifecycle, savedstate), format="" on android: attrs in
    # declare-styleable (constraintlayout 2.1+)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' {} +
    # API 31+ qualifiers reference framework res missing from API 29 framework-res (material 1.6+)
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
    # aapt 1 wants @+id at the first (forward) reference (material 1.4 layouts)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
done
for f in "$target"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  d=$target/test-aars/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  unpack_classes "$d" "$target/test-classes"
done
pkgs+=(com.nordavex.commonlibrary com.nordavex.easybanner com.nordavex.easygallery com.tencent.qcloud.tuikit.tuichat)
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/app-res.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=com.nordavex.mybird
PROPS
