#!/bin/sh
# Makes R for the app and the packages its code imports, and target/res.apk, with Debian's aapt.
cd target && mkdir -p r || exit 1
S= P=com.zaltavia.module_common:com.zaltavia.module_mine:com.zaltavia.view
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d && unzip -qo $d/classes.jar -d classes || exit 1
  [ -d $d/res ] && S="$S -S $d/res" && find $d/res -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /' {} +
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
exec aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk --extra-packages $P
