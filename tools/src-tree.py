#!/usr/bin/env python3
"""Lays the sources that are in the build into BUILD_DIR/java (and their tests into BUILD_DIR/test-java)
as symbolic links.

usage: src-tree.py PENDING_FILE BUILD_DIR
Every file under src/main/java is linked unless a line of PENDING_FILE names it or a folder above it
(paths from the project root; '#' starts a comment). A line starting with '+' takes a path back in
under a pending folder; a line with '*' is a pattern (fnmatch) matched against whole paths. A test under
src/test/java is left out with the main path it mirrors.
It also writes BUILD_DIR/dagger/classes.txt, the classes that the second javac pass hands to Dagger and
dagger-android (the components, the modules with @ContributesAndroidInjector methods, and each module with
provides-methods whose factories the tree lacks in part: Dagger writes all of that module's factories, and the tree's
copies of them stay out; the tree's factories of the other modules are built), and a placeholder source BUILD_DIR/dagger/src/DaggerPass.java that lets that pass run.
"""
import fnmatch, os, re, shutil, sys

pending, build = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out, back = [], []
for line in open(pending):
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    (back if line.startswith("+") else out).append(line.lstrip("+").rstrip("/"))


def match(rel, paths):
    return max((len(p) for p in paths if rel == p or rel.startswith(p + "/")
                or ("*" in p and fnmatch.fnmatch(rel, p))), default=-1)


DAGGER_ROOT = re.compile(r"^\s*@(Component\b(?!\.)|ContributesAndroidInjector\b)", re.M)
DECL = re.compile(r"\b(?:class|interface|object)\s+(\w+)")
MODULE = re.compile(r"^[ \t]*@Module\b", re.M)
TOP_DECL = re.compile(r"^(?:\w[\w ]*\s)?(?:class|interface|object)\s+(\w+)", re.M)
PROVIDES = re.compile(r"@Provides\b(?:\s*@[\w.]+(?:\([^)]*\))?)*\s*(?:(?:public|internal|static|final|open)\s+)*"
                      r"(?:fun\s+(?:<[^>]*>\s*)?(\w+)|[\w.<>, ?\[\]]+?\s+(\w+)\s*\()")
dagger_classes, modules = [], []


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
            if tree == "main" and f.endswith((".kt", ".java")):
                text = open(path, errors="replace").read()
                pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
                for m in DAGGER_ROOT.finditer(text):
                    # a component is the type declared after @Component; a binder module the class around the method
                    decl = (DECL.search(text, m.end()) if m.group(1).startswith("Component")
                            else ([None] + list(DECL.finditer(text, 0, m.start())))[-1])
                    if decl:
                        dagger_classes.append((pkg.group(1) + "." if pkg else "") + decl.group(1))
                # a module with provides-methods is processed too (Dagger writes its factories)
                for m in MODULE.finditer(text):
                    decl = DECL.search(text, m.end())
                    end = MODULE.search(text, m.end())
                    body = text[m.end():end.start() if end else len(text)]
                    name = decl and decl.group(1)
                    if decl and not m.group(0).startswith("@"):  # a nested module: Outer.Inner
                        outer = ([None] + list(TOP_DECL.finditer(text, 0, m.start())))[-1]
                        name = outer and outer.group(1) + "." + name
                    wanted = {name.replace(".", "_") + "_" + n[:1].upper() + n[1:] + "Factory"
                              for n in (a or b for a, b in PROVIDES.findall(body))} if name else set()
                    if wanted:
                        modules.append(((pkg.group(1) + "." if pkg else "") + name, wanted, os.path.join(dest, *(pkg.group(1).split(".") if pkg else []))))
# a module whose every provides-factory the tree holds keeps them (they are built, and Dagger leaves the module be); a
# module that lacks one is processed, and Dagger writes all its factories, so the tree's copies of them stay out
for module, wanted, folder in modules:
    copies = [os.path.join(folder, factory + ".java") for factory in wanted]
    if all(os.path.islink(copy) for copy in copies):
        continue
    dagger_classes.append(module)
    for copy in copies:
        if os.path.islink(copy):
            os.remove(copy)
            count -= 1
dagger = os.path.join(build, "dagger")
os.makedirs(os.path.join(dagger, "src"), exist_ok=True)
with open(os.path.join(dagger, "classes.txt"), "w") as out_file:
    out_file.write("".join(c + "\n" for c in sorted(set(dagger_classes))))
with open(os.path.join(dagger, "src", "DaggerPass.java"), "w") as out_file:
    out_file.write("/** Lets the Dagger pass run; the classes it processes are named in classes.txt. */\n"
                   "final class DaggerPass {\n}\n")
print("src-tree: %d source files in the build" % count)
