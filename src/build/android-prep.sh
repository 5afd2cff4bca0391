#!/bin/sh
# Turns the AARs that maven-dependency-plugin copied into target/aar/{main,test}/ into
# something javac, Robolectric and aapt can use, then runs aapt:
#  - each AAR is unzipped to target/aar/<scope>/<name>/
#  - its classes.jar (and libs/*.jar) are unzipped into target/classes (main) or
#    target/test-classes (test), so they are on the compile and the test class path
#  - aapt merges src/main/res with every AAR's res/, writes R.java for the app package and
#    for every AAR's package (AARs ship R.txt, no R.class) and a resource apk for Robolectric.
# usage: android-prep.sh BUILD_DIR MANIFEST APP_RES FRAMEWORK_RES_APK OUT_APK [ASSETS]
set -eu
build=$1 manifest=$2 appres=$3 framework=$4 apk=$5 assets=${6:-}

explode() { # scope classes-dir
  for aar in "$build/aar/$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
mkdir -p "$build/classes" "$build/test-classes"
explode main "$build/classes"
explode test "$build/test-classes"

res="-S $appres" pkgs=""
for d in "$build"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case ":$pkgs:" in *":$p:"*) ;; *) pkgs="${pkgs:+$pkgs:}$p" ;; esac
done

if [ -n "$assets" ] && [ -d "$assets" ]; then res="$res -A $assets"; fi

gen="$build/generated-sources/r"
mkdir -p "$gen" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" $res \
  -I "$framework" \
  --extra-packages "$pkgs" \
  -J "$gen" -F "$apk"
