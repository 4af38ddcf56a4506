#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR's classes.jar (and libs/*.jar) onto the class path: target/classes for the
   app's AARs, target/test-classes for the AARs only the tests bring.
2. Compiles the resources of every AAR and of src/main/res with Debian's aapt2 and links them into
   target/resources.ap_ (with src/main/assets), writing R for the app, its module packages and
   every library package into target/generated-sources/r.
3. Removes the nested drawable class from Material's generated R: the app's own
   com/google/android/material/R$drawable.java stands for it.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.priviren.setinstone"
MODULE_PACKAGES = ["com.priviren.com.data", "com.priviren.com.ratedialog", "com.priviren.com.uicore"]
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), result.stdout, result.stderr))


def read_paths(name):
    path = os.path.join(TARGET, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def unpack_classes(aar, classes_dir):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                data = z.read(entry)
                tmp = os.path.join(TARGET, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for member in jar.namelist():
                        if member.endswith(".class"):
                            jar.extract(member, classes_dir)
                os.remove(tmp)


def compile_res(aar, name):
    """Compiles an AAR's res/ once into target/flat/<name>.zip; returns the zip or None."""
    flat = os.path.join(TARGET, "flat", name + ".zip")
    if os.path.exists(flat):
        return flat
    out = os.path.join(TARGET, "aar", name)
    with zipfile.ZipFile(aar) as z:
        members = [m for m in z.namelist() if m.startswith("res/") or m == "AndroidManifest.xml"]
        if not any(m.startswith("res/") and not m.endswith("/") for m in members):
            return None
        z.extractall(out, members)
    os.makedirs(os.path.dirname(flat), exist_ok=True)
    run("aapt2", "compile", "--dir", os.path.join(out, "res"), "-o", flat)
    if name.startswith("material-"):
        # Material's API-31 colours name framework colours that API-29 framework-res lacks.
        with zipfile.ZipFile(flat) as z:
            drop = [m for m in z.namelist() if m.startswith(("color-v31_", "values-v31_"))]
        if drop:
            run("zip", "-q", "-d", flat, *drop)
    return flat


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)



def main():
    main_aars = read_paths("aar-main.txt")
    test_aars = [a for a in read_paths("aar-test.txt") if a not in main_aars]
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    stamp = os.path.join(TARGET, "aar-classes.done")
    if not os.path.exists(stamp):
        for aar in main_aars:
            unpack_classes(aar, classes)
        for aar in test_aars:
            unpack_classes(aar, test_classes)
        open(stamp, "w").close()

    flats, packages = [], []
    for aar in main_aars:
        name = os.path.basename(aar)[:-len(".aar")]
        flat = compile_res(aar, name)
        if flat:
            flats.append(flat)
            packages.append(aar_package(aar))
    app_flat = os.path.join(TARGET, "flat", "app.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    os.makedirs(os.path.dirname(app_flat), exist_ok=True)
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app_flat)

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = [p for p in dict.fromkeys(packages + MODULE_PACKAGES) if p != APP_PACKAGE]
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "--java", gen,
           "--auto-add-overlay", "--no-version-vectors",
           "--stable-ids", os.path.join(ROOT, "build/stable-ids.txt"),
           "--extra-packages", ":".join(extra), "-o", os.path.join(TARGET, "resources.ap_")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for flat in flats:
        cmd += ["-R", flat]
    cmd += ["-R", app_flat]
    run(*cmd)

    material_r = os.path.join(gen, "com/google/android/material/R.java")
    text = open(material_r).read()
    text = re.sub(r"\n\s*public static final class drawable \{[^}]*\}", "", text)
    open(material_r, "w").write(text)

    config = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
