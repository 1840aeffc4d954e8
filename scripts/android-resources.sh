#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied into <target>/aar, puts their
# classes on the class path, runs aapt once over src/main/res and the AARs' res/, and writes R for
# the app and for each library package (scripts/GenR.java).
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar-x
stamp=$x/.unpacked
if [ ! -f "$stamp" ] || [ "$root/pom.xml" -nt "$stamp" ]; then
  rm -rf "$x"
  mkdir -p "$x" "$target/classes" "$target/test-classes"
  for kind in main test; do
    out=$target/classes
    [ "$kind" = test ] && out=$target/test-classes
    for aar in "$target/aar/$kind"/*.aar; do
      d=$x/$kind/$(basename "$aar" .aar)
      mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
      done
    done
    rm -f "$out/META-INF/MANIFEST.MF"
  done
  java -cp "$target/tools/*" "$root/scripts/Jetify.java" "$target/classes/com/scwang"
  # aapt 10 (v1) rejects a few forms that newer tools accept: rewrite them in the unpacked copies.
  find "$x/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g'
  find "$x/main" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  touch "$stamp"
fi

libs=()
for d in $(ls -d "$x"/main/*/ | sort); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then libs+=("$d"); fi
done
gen=$target/generated-sources/r
rm -rf "$gen" "$target/r"
mkdir -p "$gen" "$target/r"
args=(package -f -m --auto-add-overlay --no-version-vectors
  -M "$root/src/main/AndroidManifest.xml" -I "$framework"
  -J "$gen" --output-text-symbols "$target/r" -F "$target/resources.ap_" -S "$root/src/main/res")
for d in "${libs[@]}"; do args+=(-S "$d/res"); done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt "${args[@]}"
java "$root/scripts/GenR.java" "$target/r/R.txt" "$gen" "${libs[@]}"
