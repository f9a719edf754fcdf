#!/bin/bash
# Usage: aars.sh TARGET_DIR   (run by maven-antrun-plugin in generate-sources)
# TARGET/aars-main.txt, TARGET/aars-test.txt: ':'-separated AAR paths written by dependency:build-classpath.
# 1) unpack each AAR; its classes.jar content goes to target/classes (test AARs: target/test-classes)
# 2) Debian aapt compiles app + AAR resources: R.java for the app and every library package, and
#    target/resources.ap_ (the binary resources Robolectric loads via test_config.properties).
set -euo pipefail
T="$1"; OUT="$T/generated-sources/r"; AP="$T/resources.ap_"
unpack() { # scope classes-dir
  local scope=$1 cls=$2 files=() f d
  if ! cmp -s "$T/aars-$scope.txt" "$T/aars/$scope.done"; then   # AAR set changed: unpack afresh
    rm -rf "$T/aars/$scope" "$AP"; mkdir -p "$cls" "$T/aars/$scope"
    IFS=: read -ra files < "$T/aars-$scope.txt" || true
    for f in "${files[@]}"; do
      d="$T/aars/$scope/$(basename "$f" .aar)"; unzip -q -o "$f" -d "$d"
      unzip -q -o "$d/classes.jar" -d "$cls" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    done
    cp "$T/aars-$scope.txt" "$T/aars/$scope.done"
  fi
}
unpack main "$T/classes"
unpack test "$T/test-classes"
# resources: skip when nothing changed (keeps R.java untouched, so javac need not recompile)
[ -f "$AP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$AP" | head -1)" ] && exit 0
args=(); pkgs=()
IFS=: read -ra files < "$T/aars-main.txt" || true
for f in "${files[@]}"; do            # dependency order: earlier -S wins on duplicates
  d="$T/aars/main/$(basename "$f" .aar)"
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$OUT"; mkdir -p "$OUT"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$AP"
