#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after
# dependency:copy-dependencies has put every AAR of the build, transitively, into target/aars.
#  1. unpack each AAR; its classes.jar (and libs/*.jar) go into target/classes, so javac and
#     surefire see them (Maven itself never puts an AAR on a class path);
#  2. Debian's aapt (1, API 29 framework) compiles src/main/res plus every AAR's res into
#     target/resources.ap_ (the apk Robolectric loads) and the app's R.java;
#  3. each library package gets an R whose inner classes extend the app's: static fields are
#     inherited, so a library's getstatic on its own R finds the merged id.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target} R=${1:-target}/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
trap 'rm -rf $T/aars' EXIT   # refilled on every build: a changed version leaves no stale AAR
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rm -rf $T/aar $T/classes $R
mkdir -p $T/aar $T/classes $R
res=() pkgs=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # AAPT2-only syntax that aapt 1 rejects: <id name=".."/> and format= on android: attrs in
    # values; forward references @id/x (before the @+id/x that defines x) elsewhere
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e '/name="android:/s/ format="[^"]*"//' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" "${assets[@]}" -J $R -F $T/resources.ap_
app=$(pkg_of src/main/AndroidManifest.xml)
appR=$R/${app//.//}/R.java
sed -i 's/^    public static final class /    public static class /' "$appR"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app"); do
  mkdir -p $R/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > $R/${p//.//}/R.java
done
