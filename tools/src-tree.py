#!/usr/bin/env python3
"""Lays the sources that are in the build into BUILD_DIR/java as symbolic links.

usage: src-tree.py PENDING_FILE BUILD_DIR
Every file under src/main/java is linked unless a line of PENDING_FILE names it or a folder above it
(paths from the project root; '#' starts a comment). A line starting with '+' takes a path back in
under a pending folder.
"""
import os, shutil, sys

pending, build = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src", "main", "java")
out, back = [], []
for line in open(pending):
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    (back if line.startswith("+") else out).append(line.lstrip("+").rstrip("/"))


def match(rel, paths):
    return max((len(p) for p in paths if rel == p or rel.startswith(p + "/")), default=-1)


dest = os.path.join(build, "java")
shutil.rmtree(dest, ignore_errors=True)
count = 0
for dirpath, dirs, files in os.walk(src):
    for f in files:
        path = os.path.join(dirpath, f)
        rel = os.path.relpath(path, root)
        if match(rel, out) > match(rel, back):
            continue
        target = os.path.join(dest, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(path, target)
        count += 1
print("src-tree: %d source files in the build" % count)
