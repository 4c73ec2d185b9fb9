#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
T=target D=target/dependency C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies
for a in $D/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
P=$(sed -n 's/.*package="\(.*\)".*/\1/p' $D/*/AndroidManifest.xml | tr '\n' :)
rm -rf $T/a $T/gen $T/c && mkdir -p $T/gen $T/c/com/android/tools && cp -r $C/assets $T/a && cp -r src/main/assets/. $T/a
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res $(printf ' -S %s' $D/*/res) -A $T/a -I $D/android-all-*.jar -J $T/gen --extra-packages ${P}com.getcapacitor.android --version-name 1 -F $T/app.apk
rm $T/gen/ca/daltavex/ahsmobile/R.java
L=$(find $D -name '*.jar' | tr '\n' :)
javac -d $T/c -cp $L $(find src $C/java $T/gen -name '*.java')
printf 'android_resource_apk=target/app.apk\nandroid_merged_manifest=src/main/AndroidManifest.xml' >$T/c/com/android/tools/test_config.properties
java -cp $T/c:$L org.junit.runner.JUnitCore ca.daltavex.ahsmobile.MainActivityTest
