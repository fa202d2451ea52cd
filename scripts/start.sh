#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, the way the launcher would: the version-check
# stand-in server answers on 127.0.0.1, the app is pointed at it, and the screens the app reaches
# are drawn to target/screens/ (their class and title are printed).
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8089}
java stubs/server/standin/UpdateServer.java --port "$port" --minversion 90 \
  --title "Update available" --message "A newer version is in the store." &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -q -Pstart test -Dpip.update.url="http://127.0.0.1:$port/pipforceupdate.php"
