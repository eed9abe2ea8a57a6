#!/bin/sh
# Prepares a build: AAR classes on the class path, resources compiled by aapt (R classes generated),
# and the sources that are not pending laid into $BUILD_DIR/java. Then: mvn -Dbuild.dir=$BUILD_DIR ...
# BUILD_DIR (default target) and PENDING (default pending.txt) may be set to run builds side by side.
set -e
cd "$(dirname "$0")/.."
BUILD_DIR=${BUILD_DIR:-$PWD/target}
PENDING=${PENDING:-$PWD/pending.txt}
mkdir -p "$BUILD_DIR"
python3 tools/aar2jar.py aars/pom.xml "$BUILD_DIR/aar" aar-classes
python3 tools/aar2jar.py aars/test-pom.xml "$BUILD_DIR/aar" aar-test-classes
sh tools/build-res.sh "$BUILD_DIR"
python3 tools/src-tree.py "$PENDING" "$BUILD_DIR"
