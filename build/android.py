#!/usr/bin/env python3
"""The Android part of the Maven build, run from the project root.

clean: empties target/aars (a stale AAR breaks aapt).
build: unpacks the AARs' classes, links src/main/res, src/main/assets and the AARs' res with Debian's aapt
(copies of the AARs' res rewritten so that old aapt takes them), writes R for the app and every library
package, and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.prilarex.android"
R_PACKAGES = ["app", "res"]
ANY = ' format="reference|string|integer|boolean|color|float|dimension|fraction"'


def clean():
    shutil.rmtree(f"{T}/aars", ignore_errors=True)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def dedupe_styleable(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?name="([\w:]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)


def rewrite_res(src, dst, known, macros, fractions):
    """Copies one AAR's res, rewritten for aapt of API 29."""
    for folder in os.listdir(src):
        if re.search(r"-v(\d+)", folder) and int(re.search(r"-v(\d+)", folder).group(1)) >= 30:
            continue
        os.makedirs(f"{dst}/{folder}", exist_ok=True)
        for name in os.listdir(f"{src}/{folder}"):
            path = f"{src}/{folder}/{name}"
            if not name.endswith(".xml"):
                shutil.copy(path, f"{dst}/{folder}/{name}")
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r"<macro [^>]*>.*?</macro>", "", text, flags=re.S)
            text = re.sub(r"@dimen/(\w+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
            if folder.startswith("values"):
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r"<declare-styleable .*?</declare-styleable>", dedupe_styleable, text, flags=re.S)
                text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
                fix = lambda m: m.group(0) if m.group(2) in known else f'{m.group(1)}android_{m.group(2)}"'
                text = re.sub(r'(<attr\b[^>]*name=")android:(\w+)"', lambda m: fix(m) if m.group(2) in known else fix(m) + ANY, text)
                text = re.sub(r'(<item name=")android:(\w+)"', fix, text)
            else:
                text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
                text = text.replace('"@id/', '"@+id/')
            open(f"{dst}/{folder}/{name}", "w", encoding="utf-8").write(text)


def build():
    os.makedirs(f"{T}/classes", exist_ok=True)
    os.makedirs("src/main/assets", exist_ok=True)
    os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
    main = set(os.listdir(f"{T}/aars/main"))
    known = framework_attrs()
    shutil.rmtree(f"{T}/aar-res", ignore_errors=True)
    res_dirs, packages, macros, fractions = [], set(), {}, set()
    for aar in sorted(os.listdir(f"{T}/aars/all")):
        base = aar[:-4]
        with zipfile.ZipFile(f"{T}/aars/all/{aar}") as z:
            out = f"{T}/aars/unpacked/{base}"
            z.extractall(out)
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(f"{T}/classes" if aar in main else f"{T}/test-classes")
        manifest = open(f"{out}/AndroidManifest.xml", encoding="utf-8").read()
        packages.add(re.search(r'package="([\w.]+)"', manifest).group(1))
        for values in glob.glob(f"{out}/res/values*/*.xml"):
            for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2)
            fractions.update(re.findall(r'<dimen name="(\w+)">[\d.]+%</dimen>', open(values, encoding="utf-8").read()))
    for aar in sorted(os.listdir(f"{T}/aars/all")):
        src = f"{T}/aars/unpacked/{aar[:-4]}/res"
        if os.path.isdir(src) and os.listdir(src):
            rewrite_res(src, f"{T}/aar-res/{aar[:-4]}", known, macros, fractions)
            res_dirs += ["-S", f"{T}/aar-res/{aar[:-4]}"]
    gen = f"{T}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
                    "-S", "src/main/res"] + res_dirs + ["-A", "src/main/assets", "-I", FRAMEWORK, "-J", gen,
                    "-F", f"{T}/resources.ap_"], check=True)
    r_path = f"{gen}/{APP.replace('.', '/')}/R.java"
    r = open(r_path, encoding="utf-8").read().replace("public static final class", "public static class")
    open(r_path, "w", encoding="utf-8").write(r)
    nested = re.findall(r"public static class (\w+) \{", r)
    for package in sorted((packages | set(R_PACKAGES)) - {APP}):
        folder = f"{gen}/{package.replace('.', '/')}"
        os.makedirs(folder, exist_ok=True)
        body = "".join(f"  public static class {n} extends {APP}.R.{n} {{}}\n" for n in nested)
        open(f"{folder}/R.java", "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.abspath(T + '/resources.ap_')}\n"
                f"android_custom_package={APP}\n")


{"clean": clean, "build": build}[sys.argv[1]]()
