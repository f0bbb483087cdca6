#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar: its classes.jar goes on the class path, its res/
# goes to aapt beside the app's own, and aapt writes an R for the app and for each AAR's package.
# Usage (from the pom, in target/): sh ../build/aapt.sh BASEDIR
set -e
base=$1
rm -rf aar-x aar-jars; mkdir -p aar-x aar-jars generated-sources/r
res=''; pkgs=''
for a in aar/*.aar; do
  n=$(basename "$a" .aar)
  mkdir -p "aar-x/$n"; (cd "aar-x/$n" && jar xf "../../$a")
  [ -f "aar-x/$n/classes.jar" ] && cp "aar-x/$n/classes.jar" "aar-jars/$n.jar"
  if [ -n "$(ls "aar-x/$n/res" 2>/dev/null)" ]; then
    res="$res -S aar-x/$n/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar-x/$n/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -J generated-sources/r \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
