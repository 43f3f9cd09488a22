#!/usr/bin/env bash
# The README's start command: builds, then runs lao.lu.wallpaper.AppStart (the image API stand-in and
# the app's launcher activity in Robolectric). Lines typed on standard input act on the screen.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -classpath "target/test-classes:target/classes:$(cat target/classpath.txt)" lao.lu.wallpaper.AppStart "$@"
