#!/bin/sh
# Stand-in backend (not the real service): compiles stubs/stubs/backend on its own, makes the TLS and
# hosts files, and runs SelfCheck in a JVM started with the hosts mapping and the trust store.
set -e
cd "$(dirname "$0")/../../.."
M2=${M2:-$HOME/.m2/repository}
CP=$M2/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar:$M2/com/squareup/okhttp3/okhttp/4.12.0/okhttp-4.12.0.jar:$M2/com/squareup/okio/okio-jvm/3.9.1/okio-jvm-3.9.1.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar
OUT=target/stub-backend/classes
rm -rf "$OUT" && mkdir -p "$OUT"
javac -d "$OUT" -cp "$CP" $(find stubs/stubs/backend -name '*.java')
PROPS=$(java -cp "$OUT" stubs.backend.TlsSetup)
echo "JVM properties: $PROPS"
exec java $PROPS -cp "$OUT:$CP" stubs.backend.SelfCheck
