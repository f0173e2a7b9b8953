#!/usr/bin/env bash
# Stages the compiled sources: every file under src/main/java except those named in
# src/build/out-of-build.txt (first-commit files that don't compile yet; the list only shrinks).
# Usage: sources.sh <basedir> <build-dir>
set -euo pipefail
base=$(cd "$1" && pwd); out=$2/src-in
rm -rf "$out"; mkdir -p "$out"
list=$base/src/build/out-of-build.txt
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) |
  { if [ -s "$list" ]; then grep -vxF -f <(grep -v "^#" "$list" | sed "/^$/d") || true; else cat; fi; } |
  while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$out/$f"; done
echo "sources: $(find "$out" -type l | wc -l) files in, $(grep -vc '^#' "$list" || true) out of the build"
