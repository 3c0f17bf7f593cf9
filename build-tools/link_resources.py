#!/usr/bin/env python3
"""Unpacks the library AARs and links the app's resources with theirs through Debian's aapt 1.

Usage: link_resources.py <target dir>. Unpacks each AAR that Maven copied into <target>/aar-files
to <target>/aars/<artifact>/, puts the classes of its classes.jar on the class path
(<target>/classes; test-only AARs into <target>/test-classes), rewrites a copy of each library's res/ into a form aapt 1 reads
(no format on android: attrs, <id> as <item type="id">, every @id/ that libraries refer to
declared), then writes R classes for the app and each library package into
<target>/generated-sources/r and the linked resources into <target>/resources.ap_.
"""
import io, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars, libres, gen = os.path.join(target, 'aars'), os.path.join(target, 'libres'), os.path.join(target, 'generated-sources', 'r')
TEST_ONLY = ('monitor.aar',)
shutil.rmtree(aars, ignore_errors=True)
for aar in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    with zipfile.ZipFile(os.path.join(target, 'aar-files', aar)) as z:
        z.extractall(os.path.join(aars, aar[:-4]), [n for n in z.namelist() if n == 'AndroidManifest.xml' or n.startswith('res/')])
        if 'classes.jar' in z.namelist():
            with zipfile.ZipFile(io.BytesIO(z.read('classes.jar'))) as jar:
                jar.extractall(os.path.join(target, 'test-classes' if aar in TEST_ONLY else 'classes'),
                               [n for n in jar.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
shutil.rmtree(libres, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
# Attributes of the framework that aapt links against; a library's styleable entry for a newer
# android: attribute (API 31's lStar) is left out, since aapt 1 cannot resolve it.
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
framework_attrs = set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)',
                                 subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))
NEWER_ATTR = re.compile(r'\s*<attr\s+name="android:(\w+)"\s*/>')
packages, res_dirs, ids = [], [], set()
for name in sorted(os.listdir(aars)):
    base = os.path.join(aars, name)
    manifest = os.path.join(base, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    src = os.path.join(base, 'res')
    if not os.path.isdir(src):
        continue
    dst = os.path.join(libres, name)
    for dirpath, _, files in os.walk(src):
        out = os.path.join(dst, os.path.relpath(dirpath, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            if not f.endswith('.xml'):
                shutil.copy(os.path.join(dirpath, f), out)
                continue
            text = open(os.path.join(dirpath, f), encoding='utf-8').read()
            ids.update(ID_REF.findall(text))
            text = NEWER_ATTR.sub(lambda m: m.group(0) if m.group(1) in framework_attrs else '', text)
            text = ANDROID_ATTR.sub(lambda m: FORMAT.sub('', m.group(0)), text)
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            open(os.path.join(out, f), 'w', encoding='utf-8').write(text)
    res_dirs.append(dst)
# The data-binding runtime is a stand-in in stubs/ (no AAR): its R.id.dataBinding is made here.
ids.add('dataBinding')
packages.append('androidx.databinding.library')
idres = os.path.join(libres, '_ids', 'values')
os.makedirs(idres)
with open(os.path.join(idres, 'ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
app_pkg = re.search(r'package="([^"]+)"', open(os.path.join(root, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()).group(1)
cmd = ['aapt', 'package', '-f', '-m', '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(root, 'src/main/res')]
for d in res_dirs + [os.path.dirname(idres)]:
    cmd += ['-S', d]
cmd += ['--auto-add-overlay', '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen,
        '-F', os.path.join(target, 'resources.ap_')]
extra = [p for p in packages if p != app_pkg]
if extra:
    cmd += ['--extra-packages', ':'.join(extra)]
sys.exit(subprocess.call(cmd))
