#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar, puts their
# classes in target/classes, and compiles res/ with theirs into target/resources.ap_ with Debian's aapt.
set -e
T=target
rm -rf $T/ex $T/assets $T/gen && mkdir -p $T/ex $T/assets $T/gen $T/classes
S="-S src/main/res"
P=""
for a in $T/aar/*.aar; do
  d=$T/ex/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in $(find "$d" -name '*.jar'); do unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/assets" ]; then cp -r "$d"/assets/. $T/assets/; fi
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither the short <id name=".."/> nor the API 31 attribute android:lStar
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item name="\1" type="id"\/>/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' \
      -e 's/"android:lStar"/"android_lStar"/g' {} +
    S="$S -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ "$p" = ru.noties.jlatexmath.android ] || P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/resources.ap_ \
  --extra-packages "${P#:}"
# the committed R.java is the app's own; the libraries' R classes are compiled beside it
rm $T/gen/com/example/flujo/R.java
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
