#!/bin/sh -e
mvn -q test-compile
repo=~/.m2/repository
awk '/class/{t=$5} /int /{printf "com.pritavo.books12246:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/pritavo/books12246/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $repo/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -qo $repo/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test "$@"
