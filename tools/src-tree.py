#!/usr/bin/env python3
"""Lays the sources that are in the build into BUILD_DIR/java (and their tests into BUILD_DIR/test-java)
as symbolic links.

usage: src-tree.py PENDING_FILE BUILD_DIR
Every file under src/main/java is linked unless a line of PENDING_FILE names it or a folder above it
(paths from the project root; '#' starts a comment). A line starting with '+' takes a path back in
under a pending folder. A test under src/test/java is left out with the main path it mirrors.
"""
import os, shutil, sys

pending, build = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out, back = [], []
for line in open(pending):
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    (back if line.startswith("+") else out).append(line.lstrip("+").rstrip("/"))


def match(rel, paths):
    return max((len(p) for p in paths if rel == p or rel.startswith(p + "/")), default=-1)


count = 0
for tree, name in (("main", "java"), ("test", "test-java")):
    src = os.path.join(root, "src", tree, "java")
    dest = os.path.join(build, name)
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for dirpath, dirs, files in os.walk(src):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.join("src", "main", "java", os.path.relpath(path, src))
            if match(rel, out) > match(rel, back):
                continue
            target = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(path, target)
            count += tree == "main"
print("src-tree: %d source files in the build" % count)
