#!/usr/bin/env python3
"""Build step: compiles the app's resources with the library (.aar) resources through Debian's aapt.

Usage: resources.py BASEDIR TARGETDIR (Maven runs it in generate-sources, after it has copied the .aar
dependencies into TARGETDIR/aar-files).
- unpacks each .aar into TARGETDIR/aars/<artifact>/ and its classes.jar and libs/*.jar into
  TARGETDIR/classes, where both compilers and the tests see them (with the Kotlin module files
  that Kotlin finds top-level functions by);
- copies each library's res/ into TARGETDIR/lib-res/<artifact>/, rewritten where this aapt (API 29)
  can't read it: <id name> tags, <macro> values, API 30+ folders and framework names, framework
  attributes redeclared with a format or twice in one styleable, layout ids used before their @+id,
  fraction dimens;
- runs aapt: R.java for the app package and every library package (TARGETDIR/generated-sources/r) and
  the resource apk (TARGETDIR/resources.ap_);
- writes com/android/tools/test_config.properties for Robolectric (TARGETDIR/robolectric-config).
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "cashbooknew.digital.khata.cashbook.daily.solution"

base, target = sys.argv[1], sys.argv[2]
aar_files = os.path.join(target, "aar-files")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
lib_res = os.path.join(target, "lib-res")
gen_r = os.path.join(target, "generated-sources", "r")
config_dir = os.path.join(target, "robolectric-config", "com", "android", "tools")
apk = os.path.join(target, "resources.ap_")

API_FOLDER = re.compile(r"-v(\d+)(?:-|$)")
ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*/>|<id\s+name=\"([^\"]+)\"\s*>\s*</id>")
MACRO = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)
NEW_FRAMEWORK = re.compile(r"\s*<item name=\"android:lStar\">[^<]*</item>|\s+android:lStar=\"[^\"]*\"")
STYLEABLE = re.compile(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", re.S)
FRAMEWORK_ATTR_FORMAT = re.compile(r"(<attr)\s+format=\"[^\"]*\"(\s+name=\"android:)")
FRACTION_DIMEN = re.compile(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>")
ATTR = re.compile(r"<attr\s+name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", re.S)


def dedupe_styleable(match):
    seen, body = set(), match.group(2)

    def keep(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)
    return match.group(1) + ATTR.sub(keep, body) + match.group(3)


def rewrite(text, macros):
    text = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), text)
    text = MACRO.sub("", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = NEW_FRAMEWORK.sub("", text)
    # a styleable's API 31 framework attribute becomes a plain attribute of the same R field name
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    text = re.sub(r"@android:color/system_[a-z0-9_]+", "#FF808080", text)
    text = FRAMEWORK_ATTR_FORMAT.sub(r"\1\2", text)
    text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return STYLEABLE.sub(dedupe_styleable, text)


def copy_library_res(name):
    src = os.path.join(aars, name, "res")
    dest = os.path.join(lib_res, name)
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(root, f), encoding="utf-8") as fh:
                    macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(fh.read()))
    for folder in sorted(os.listdir(src)):
        api = API_FOLDER.search(folder)
        if api and int(api.group(1)) >= 30:
            continue
        for root, _, files in os.walk(os.path.join(src, folder)):
            out_dir = os.path.join(dest, os.path.relpath(root, src))
            os.makedirs(out_dir, exist_ok=True)
            for f in files:
                if f.endswith(".xml"):
                    with open(os.path.join(root, f), encoding="utf-8") as fh:
                        text = rewrite(fh.read(), macros)
                    if folder.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')  # ids used before their @+id
                    with open(os.path.join(out_dir, f), "w", encoding="utf-8") as fh:
                        fh.write(text)
                else:
                    shutil.copyfile(os.path.join(root, f), os.path.join(out_dir, f))
    return dest


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def unpack_aar(path, dest):
    with zipfile.ZipFile(path) as aar:
        aar.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as zf:
                zf.extractall(classes, [n for n in zf.namelist() if not n.startswith("META-INF/")
                                        or n.endswith(".kotlin_module")])


shutil.rmtree(aars, ignore_errors=True)
for aar in sorted(os.listdir(aar_files)):
    if aar.endswith(".aar"):
        unpack_aar(os.path.join(aar_files, aar), os.path.join(aars, aar[:-4]))
shutil.rmtree(lib_res, ignore_errors=True)
shutil.rmtree(gen_r, ignore_errors=True)
os.makedirs(gen_r)
res_dirs, packages = [os.path.join(base, "src", "main", "res")], []
for name in sorted(os.listdir(aars)):
    folder = os.path.join(aars, name)
    manifest = os.path.join(folder, "AndroidManifest.xml")
    r_txt = os.path.join(folder, "R.txt")
    has_res = os.path.isdir(os.path.join(folder, "res"))
    if has_res and os.path.isdir(copy_library_res(name)):
        res_dirs.append(os.path.join(lib_res, name))
    if os.path.exists(manifest) and (has_res or (os.path.exists(r_txt) and os.path.getsize(r_txt))):
        package = manifest_package(manifest)
        if package and package != APP_PACKAGE and package not in packages:
            packages.append(package)

# the app's code package has its own R too (com.example.cash_book.R)
packages.append("com.example.cash_book")

compat = os.path.join(lib_res, "_api31", "values")
os.makedirs(compat)
with open(os.path.join(compat, "attrs.xml"), "w", encoding="utf-8") as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
             '    <attr name="android_lStar" format="float"/>\n</resources>\n')
res_dirs.append(os.path.dirname(compat))

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen_r, "-F", apk, "--extra-packages", ":".join(packages)]
for res in res_dirs:
    command += ["-S", res]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    command += ["-A", assets]
subprocess.run(command, check=True)

os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as fh:
    fh.write("android_resource_apk=%s\n" % apk)
    fh.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    fh.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
    fh.write("android_custom_package=%s\n" % APP_PACKAGE)
