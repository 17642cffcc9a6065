#!/usr/bin/env bash
# usage: select-sources.sh <basedir>
# Copies src/main/java into target/in-build, less the first-commit files that out-of-build.txt lists
# (they do not compile yet), and prints how many first-commit files are in the build and out of it.
set -euo pipefail
base=$(cd "$1" && pwd); src=$base/src/main/java; t=$base/target; dst=$t/in-build
mkdir -p "$t"; rm -rf "$dst"; mkdir -p "$dst"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) > "$t/all-sources.txt"
sed -e 's/[[:space:]]*#.*//' -e '/^[[:space:]]*$/d' "$base/out-of-build.txt" | cut -f1 | LC_ALL=C sort -u > "$t/out-sources.txt"
LC_ALL=C comm -23 "$t/all-sources.txt" "$t/out-sources.txt" > "$t/in-sources.txt"
(cd "$src" && xargs -a "$t/in-sources.txt" -d '\n' cp --parents -t "$dst")
first=$(git -C "$base" ls-tree -r --name-only "$(git -C "$base" rev-list --max-parents=0 HEAD | tail -1)" -- src/main/java 2>/dev/null \
  | grep -cE '\.(java|kt)$' || true)
out=$(wc -l < "$t/out-sources.txt")
echo "select-sources: first-commit files in the build: $((first - out)) of $first; out (out-of-build.txt): $out;" \
  "source files compiled from src/main/java: $(wc -l < "$t/in-sources.txt")"
