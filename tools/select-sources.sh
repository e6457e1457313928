#!/usr/bin/env bash
# Copies the source files listed in build-sources.txt (paths or globs under src/main/java, one a line,
# '#' starts a comment) to <out>, so that kotlinc and javac compile exactly the set brought into the build.
set -euo pipefail
base="$1"; out="$2"; list="${3:-$base/build-sources.txt}"
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r pattern; do
  [ -n "$pattern" ] || continue
  found=0
  for f in $pattern; do
    [ -f "$f" ] || continue
    found=1
    mkdir -p "$out/$(dirname "$f")"
    cp "$f" "$out/$f"
  done
  [ "$found" = 1 ] || { echo "build-sources.txt: nothing matches $pattern" >&2; exit 1; }
done
