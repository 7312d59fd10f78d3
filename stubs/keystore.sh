#!/usr/bin/env bash
# Makes the chat stand-in's TLS key and certificate for chat-server.example once; the app's JVM
# trusts the same file (javax.net.ssl.trustStore).
set -euo pipefail
store=$1
[ -f "$store" ] && exit 0
mkdir -p "$(dirname "$store")"
keytool -genkeypair -alias chat -keyalg RSA -keysize 2048 -validity 3650 -dname CN=chat-server.example \
  -ext SAN=dns:chat-server.example -keystore "$store" -storetype PKCS12 -storepass changeit -keypass changeit
