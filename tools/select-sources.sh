#!/usr/bin/env bash
# usage: select-sources.sh <basedir>
# Copies src/main/java into target/in-build and stubs/ into target/in-build-stubs, less the files that
# out-of-build.txt lists (they do not compile yet), and prints how many first-commit files are in the build.
set -euo pipefail
base=$(cd "$1" && pwd); t=$base/target
mkdir -p "$t"; rm -rf "$t/in-build" "$t/in-build-stubs"; mkdir -p "$t/in-build" "$t/in-build-stubs"
{ (cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##')
  (cd "$base/stubs" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#stubs/#'); } | LC_ALL=C sort > "$t/all-sources.txt"
sed -e 's/[[:space:]]*#.*//' -e '/^[[:space:]]*$/d' "$base/out-of-build.txt" | cut -f1 | LC_ALL=C sort -u > "$t/out-sources.txt"
LC_ALL=C comm -23 "$t/all-sources.txt" "$t/out-sources.txt" > "$t/in-sources.txt"
(cd "$base/src/main/java" && grep -v '^stubs/' "$t/in-sources.txt" | xargs -r -d '\n' cp --parents -t "$t/in-build")
(cd "$base/stubs" && { grep '^stubs/' "$t/in-sources.txt" || true; } | sed 's#^stubs/##' | xargs -r -d '\n' cp --parents -t "$t/in-build-stubs")
git -C "$base" ls-tree -r --name-only "$(git -C "$base" rev-list --max-parents=0 HEAD | tail -1)" -- src/main/java \
  | grep -E '\.(java|kt)$' | sed 's#^src/main/java/##' | LC_ALL=C sort > "$t/first-sources.txt"
first=$(wc -l < "$t/first-sources.txt")
in=$(LC_ALL=C comm -12 "$t/in-sources.txt" "$t/first-sources.txt" | wc -l)
out=$(LC_ALL=C comm -12 "$t/out-sources.txt" "$t/first-sources.txt" | wc -l)
echo "select-sources: first-commit files in the build: $in of $first; out (out-of-build.txt): $out;" \
  "new or moved files waiting: $(( $(wc -l < "$t/out-sources.txt") - out )); source files compiled: $(wc -l < "$t/in-sources.txt")"
