#!/bin/bash
# aapt.sh MAIN_AARS TEST_AARS  (':'-separated, dependency order, from dependency:build-classpath)
# Unpacks AARs (classes -> target/classes or target/test-classes), generates R.java (final ids) and
# target/resources.ap_ (Robolectric binary resources, see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES=(-S src/main/res); PKGS=
IFS=: read -ra MAIN <<< "$1"; IFS=: read -ra ALL <<< "$2"
for aar in "${ALL[@]}"; do
  d=$T/aar/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  dest=$T/test-classes; [[ ":$1:" == *":$aar:"* ]] && dest=$T/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 quirks: no <id> tag in values; no format= on android: attrs
    sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g;
      s/(<attr name="android:[^"]*") format="[^"]*"/\1/g; /<attr name="android:lStar"\/>/d' "$d"/res/values*/*.xml 2>/dev/null || true
    sed -i 's/"@id\//"@+id\//g' "$d"/res/layout*/*.xml 2>/dev/null || true   # forward @id refs
    RES+=(-S "$d/res")
    PKGS+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -A src/main/assets "${RES[@]}" \
  --extra-packages "${PKGS#:}" -J $T/generated-sources/r -F $T/resources.ap_
# android:lStar (API 31) is not in the API 29 framework-res: alias core's styleable index to app:lStar
# (also drop aapt's javadoc: 80% of R.java's size)
find $T/generated-sources/r -name R.java -exec sed -i -E '/^\s*\/\*\*/,/\*\/\s*$/d
  s/^(\s*public static final int ColorStateListItem_)lStar = ([0-9]+);/&\n\1android_lStar = \2;/' {} +
