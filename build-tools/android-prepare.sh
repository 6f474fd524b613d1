#!/usr/bin/env bash
# Prepares an Android (support-library era) module for a plain Maven build:
#  1. puts the classes of every unpacked AAR on the class path by extracting
#     classes.jar (and libs/*.jar) into target/classes (compile-scope AARs) or
#     target/test-classes (test-only AARs such as androidx.test:monitor);
#  2. runs Debian's aapt once to generate R.java for the app and for every AAR
#     package (--extra-packages), and to link the resource APK Robolectric loads.
# Called by exec-maven-plugin in generate-sources; maven-dependency-plugin copied
# the AAR files (copy-dependencies, includeTypes=aar) in initialize.
# Usage: android-prepare.sh BASEDIR BUILD_DIR JAVA_HOME FRAMEWORK_RES_APK [APP_EXTRA_PACKAGES]
#   APP_EXTRA_PACKAGES: colon-separated packages of the app's own code that need an R class
#   too (code of a former library module that uses its package's R without import).
set -euo pipefail
BASE=$1
OUT=$2
JHOME=$3
FRAMEWORK=$4
APP_EXTRA=${5:-}

JAR="$JHOME/bin/jar"
[ -x "$JAR" ] || JAR=jar
extract() { # $1 = zip file, $2 = destination dir; unzip is much faster than starting `jar` ~70 times
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

AAR_MAIN="$OUT/aar/main-unpacked"
AAR_TEST="$OUT/aar/test-unpacked"
GEN="$OUT/generated-sources/aapt"
rm -rf "$GEN"  # no stale R.java of a removed library
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN" "$OUT/aapt"

unpack_aars() { # $1 = dir holding *.aar files, $2 = dir to unpack each into <name>/
  local a dir
  rm -rf "$2"; mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    dir="$2/$(basename "$a" .aar)"
    mkdir -p "$dir"
    extract "$a" "$dir"
  done
}
unpack_aars "$OUT/aar/main" "$AAR_MAIN"
unpack_aars "$OUT/aar/test" "$AAR_TEST"

extract_classes() { # $1 = dir holding unpacked AARs, $2 = destination class dir
  local d j dest
  dest=$(cd "$2" && pwd)
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      extract "$j" "$dest"
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
extract_classes "$AAR_MAIN" "$OUT/classes"
[ -d "$AAR_TEST" ] && extract_classes "$AAR_TEST" "$OUT/test-classes"

# App res first: with several -S, aapt gives the leftmost precedence; the rest are overlays.
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR_MAIN"/*/; do
  [ -d "$d" ] || continue
  [ -d "${d}res" ] && RES_ARGS+=(-S "${d}res")
  if [ -f "${d}AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "${d}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
# one R class per library package (their classes.jar reference e.g. android.support.v7.appcompat.R)
[ -n "$APP_EXTRA" ] && PKGS+=(${APP_EXTRA//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# -m -J: R.java (final int constants: the app's code uses R.id.* in switch/case)
# -F: the linked resource APK (resources.arsc + binary manifest) that Robolectric
#     loads through android_resource_apk in com/android/tools/test_config.properties
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
CMD=(aapt package -f -m --auto-add-overlay
  -M "$BASE/src/main/AndroidManifest.xml"
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
  -I "$FRAMEWORK"
  -J "$GEN"
  --extra-packages "$EXTRA"
  -F "$OUT/aapt/resources.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt/command.txt"
echo "android-prepare: aapt with $(( ${#RES_ARGS[@]} / 2 )) res dirs, extra packages $EXTRA (full command: $OUT/aapt/command.txt)"
"${CMD[@]}"

# R2: ButterKnife's copy of R for library modules, used by the other version's classes
for pkg in com/bravora/modulemain; do
  if [ -f "$GEN/$pkg/R.java" ]; then
    sed 's/public final class R {/public final class R2 {/' "$GEN/$pkg/R.java" > "$GEN/$pkg/R2.java"
  fi
done
