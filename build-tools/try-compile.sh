#!/usr/bin/env bash
# Dev time: compile-check some source files against the classes of the last build-tools/exclusions.py run
# (target/exclusions/kout and jout) and print the errors; exit 0 when clean. Pass a file together with the excluded
# files it needs (build-tools/closure.py lists them). Usage: build-tools/try-compile.sh FILE_OR_DIR...
set -u
ROOT=$(cd "$(dirname "$0")/.." && pwd); X=$ROOT/target/exclusions; M2=$HOME/.m2/repository
RDIR=$ROOT/target/generated-sources/android-r
[ -d "$X/kout" ] || { echo "run python3 build-tools/exclusions.py first"; exit 2; }
KCP=$M2/org/jetbrains/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar:$M2/org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar:$M2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar
CP="$X/kout:$X/jout:$(cat $X/app.cp):$ROOT/target/classes"
W=$(mktemp -d)
files=$(find "$@" -name '*.kt' -o -name '*.java' | sort -u)
java -Xmx3g -Xss8m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
  -jvm-target 17 -Xallow-kotlin-package -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=$ROOT/target/kotlin-plugins/kotlin-compose-compiler-plugin.jar -Xplugin=$ROOT/target/kotlin-plugins/kotlin-parcelize-compiler.jar \
  -Xfriend-paths=$X/kout -cp "$CP" -d $W/k $files $RDIR/com/pelrilio/android/dornenex/R.java 2>&1 | grep -E 'error:' -A2
krc=${PIPESTATUS[0]}; jrc=0
jfiles=$(echo "$files" | grep '\.java$')
if [ -n "$jfiles" ] && [ $krc -eq 0 ]; then
  find $RDIR -name '*.java' > $W/list; echo "$jfiles" >> $W/list
  javac -J-Xmx2g -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 1000 -cp "$W/k:$CP" -d $W/j @$W/list 2>&1 | grep -E 'error:' -A2
  jrc=${PIPESTATUS[0]}
fi
rm -rf $W
[ $krc -eq 0 ] && [ $jrc -eq 0 ] && echo "OK: compiles" || { echo "FAILED (kotlinc rc=$krc javac rc=$jrc)"; exit 1; }
