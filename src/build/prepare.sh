#!/usr/bin/env bash
# Run by the pom in generate-sources. Unpacks every AAR (classes onto target/classes, res/ for aapt with the
# rewrites aapt v1 needs), links the resources with Debian's aapt into the R classes and the resource package
# that Robolectric loads, and lays out target/src-main: src/main/java less src/build/excluded.txt, plus stubs/.
set -euo pipefail
APP=$1
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aapt $T/src-main $T/kotlin-classes
mkdir -p $T/aapt/lib $T/aapt/app $T/src-main $T/classes $T/test-classes/com/android/tools

# AARs: classes and bundled jars on the class path, res/ to aapt, R.txt for the library R classes
LIBRES=()
for aar in $T/aars/*.aar; do
  d=$T/aapt/lib/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIBRES+=(-S "$d/res"); fi
done
java src/build/Jetify.java $T/classes/com/scwang
cp -r src/main/res $T/aapt/app/res
# aapt v1 does not know some aapt2-era syntax: <id name=""/>, format= on android: attrs in styleables, forward @id refs
find $T/aapt -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" \(name="android:\)#<attr \1#g'
find $T/aapt -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'

EXTRA=com.talnetra.common:com.talnetra.lib_common:com.talnetra.lib_map:com.talnetra.lib_update:com.talnetra.lib_jmessage:com.talnetra.keyboard:com.baidu.ocr.ui
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/aapt/app/res "${LIBRES[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $T/src-main -F $T/aapt/resources.ap_ --extra-packages $EXTRA --output-text-symbols $T/aapt

# each library package gets an R with its own symbols and the app's values, as the Android build does
for txt in $T/aapt/lib/*/R.txt; do
  d=$(dirname "$txt"); [ -s "$txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ ! -f "$T/src-main/${pkg//.//}/R.java" ] || continue
  mkdir -p "$T/src-main/${pkg//.//}"
  awk -v pkg="$pkg" 'NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; typ[k]=$1; next }
    { k=$2" "$3; if (!(k in val) || seen[k]++) next; cls[$2]=cls[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (c in cls) print "  public static final class " c " {\n" cls[c] "  }"; print "}" }' \
    $T/aapt/R.txt "$txt" > "$T/src-main/${pkg//.//}/R.java"
done

# sources: the first commit less the files not compiled yet, and the stand-ins
cp -rs "$PWD/src/main/java/." $T/src-main/
{ grep -v '^\s*\(#\|$\)' src/build/excluded.txt || true; } | sed "s#^#$T/src-main/#" | xargs -r rm -f
if [ -d stubs ]; then
  (cd stubs && find . -name '*.java' -o -name '*.kt') | while read -r f; do mkdir -p "$T/src-main/$(dirname "$f")"; ln -sf "$PWD/stubs/$f" "$T/src-main/$f"; done
  (D="$PWD/$T/classes"; mkdir -p "$D"; cd stubs && find . -type f ! -name '*.java' ! -name '*.kt' -exec cp --parents {} "$D/" \;)
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=$APP
P
