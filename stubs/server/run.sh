#!/bin/sh
# Replacement shop server for tests and local runs (not part of the app): compiles
# stubs/server/java with javac against Gson and BouncyCastle and starts it on 127.0.0.1.
# Usage: stubs/server/run.sh [port]        (default 8089; GSON_JAR and BC_JAR override the jars)
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
GSON=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar}
BC=${BC_JAR:-$HOME/.m2/repository/org/bouncycastle/bcprov-jdk18on/1.78.1/bcprov-jdk18on-1.78.1.jar}
OUT="$ROOT/target/shop-server"
mkdir -p "$OUT"
javac -nowarn -d "$OUT" -cp "$GSON:$BC" $(find "$ROOT/stubs/server/java" -name '*.java')
exec java -cp "$OUT:$GSON:$BC" -Dshop.server.data="$ROOT/stubs/server/data/shop-data.json" stubs.server.ShopServer "${1:-8089}"
