#!/bin/bash
# Run by Maven: AAR classes into target/classes, all res/ linked by aapt, R compiled.
set -e
m=$1; shift; t=target; c=$t/classes; mkdir -p $c/com/android/tools $t/r $t/aar
for x in ${*//[\[\],]}; do
  IFS=: read g a p v s <<<$x; [ $p = aar ] || continue
  d=$t/aar/$g.$a; unzip -qo $m/${g//.//}/$a/$v/$a-$v.aar -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $c
  [ -d $d/res ] && S="$S -S $d/res" && P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
sed -i 's/<id /<item type="id" /' $t/aar/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $S -F $t/app.ap_ -J $t/r --extra-packages ${P#:}
javac -nowarn -d $c $(find $t/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $PWD/$t/app.ap_ >$c/com/android/tools/test_config.properties
# View bindings, as the Android Gradle plugin makes them.
C() { sed -E 's/(^|_)(.)/\U\2/g' <<<$1; }
g=$t/gen/com/media/blued_app/databinding; mkdir -p $g
for f in src/main/res/layout/*.xml; do
  n=$(basename $f .xml); B=$(C $n)Binding
  { echo "package com.media.blued_app.databinding
import com.qnmd.amldj.au023e.R
class $B(private val v: android.view.View) : androidx.viewbinding.ViewBinding {
override fun getRoot() = v
companion object { @JvmStatic fun inflate(i: android.view.LayoutInflater, p: android.view.ViewGroup?, a: Boolean) =
$B(i.inflate(R.layout.$n, p, false).also { if (a) p!!.addView(it) }) }"
  sed -nE 's/^<include .*id\/(\w+)".*layout\/(\w+).*/\1 \2/p; s/^<(\w+) .*@\+id\/(\w+).*/\2 android.widget.\1/p
    s/^<(\S+\.\w+) .*@\+id\/(\w+).*/\2 \1/p' $f | grep -v ^root | while read i c; do
    [[ $c == *.* ]] && echo "val $i: $c = v.findViewById(R.id.$i)!!" || echo "val $i = $(C $c)Binding(v.findViewById<android.view.View>(R.id.$i)!!)"
  done; echo }; } >$g/$B.kt
done
