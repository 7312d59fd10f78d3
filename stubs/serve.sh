#!/usr/bin/env bash
# Starts the stand-in servers (REST on 3680 and 8182, chat on 8100) in the foreground, for trying
# the app by hand; mvn test and the start command start them by themselves.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/stubs-classpath.txt -Dmdep.includeScope=test
bash stubs/keystore.sh target/stubs-tls.p12
exec java -cp "target/test-classes:target/classes:$(cat target/stubs-classpath.txt)" stubs.StubServers stubs/data/seed.json target/stubs-tls.p12
