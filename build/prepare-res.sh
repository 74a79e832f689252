#!/usr/bin/env bash
# Unpacks AAR classes, rewrites library res for Debian's aapt, generates R and resources.ap_.
set -euo pipefail
T=target
AAR=$T/aar; X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # aar, classes dir
  local d=$X/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x module-info.class 'META-INF/versions/*'
  done
  return 0
}

fix() { # res dir
  find "$1" -type d -regextype posix-extended -regex '.*-v([3-9][0-9]|[1-9][0-9]{2})' -prune -exec rm -rf {} +
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g;
    s#(<attr name="android:[^"]*") format="[^"]*"#$1#g;
    s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
    s#"\@id/#"\@+id/#g;'
}

S=(); P=()
if [ -d src/main/res ]; then
  cp -r src/main/res "$X/app-res"; fix "$X/app-res"; S+=(-S "$X/app-res")
fi
main=$(ls "$AAR/main" | sort | awk '/^material-/{print; next} {r=r $0 "\n"} END{printf "%s", r}')
for f in $main; do
  unpack "$AAR/main/$f" "$T/classes"
  d=$X/${f%.aar}
  if [ -d "$d/res" ]; then fix "$d/res"; S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for f in $(ls "$AAR/test"); do
  [ -f "$AAR/main/$f" ] || unpack "$AAR/test/$f" "$T/test-classes"
done

EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_"

B=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.calriren.faxet
P
