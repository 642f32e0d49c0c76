#!/usr/bin/env bash
# Stand-in for the sign-in service: prints an RS256 token signed with private.pem
# beside this script, for the user and roles given, valid for one hour.
# Usage: stubs/signin/token.sh USER [ROLE ...]
set -euo pipefail
dir=$(dirname "$0")
user=${1:?usage: token.sh USER [ROLE ...]}; shift
roles=""; [ $# -gt 0 ] && roles=$(printf '"%s",' "$@") && roles=${roles%,}
now=$(date +%s)
b64url() { openssl base64 -A | tr '+/' '-_' | tr -d '='; }
header=$(printf '{"alg":"RS256","typ":"JWT"}' | b64url)
payload=$(printf '{"sub":"%s","preferred_username":"%s","realm_access":{"roles":[%s]},"iat":%d,"exp":%d}' \
  "$user" "$user" "$roles" "$now" "$((now + 3600))" | b64url)
signature=$(printf '%s.%s' "$header" "$payload" | openssl dgst -sha256 -sign "$dir/private.pem" -binary | b64url)
echo "$header.$payload.$signature"
