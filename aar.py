# Run by the build: puts the classes of the AARs that target/a lists and R, made by aapt, into target/classes.
import glob, os, re, struct, subprocess, zipfile

# The scwang classes use android.support names: rename them as Jetifier does.
JETIFY = [(b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/app/', b'androidx/fragment/app/'),
          (b'android/support/v4/', b'androidx/core/'),
          (b'android/support/v7/', b'androidx/recyclerview/'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/design/widget/AppBarLayout$OnOffsetChangedListener', b'java/util/EventListener')]
# constant pool entry sizes by tag, but for Utf8 (1)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(b):
    count, i, k, out = struct.unpack('>H', b[8:10])[0], 10, 1, [b[:10]]
    while k < count:
        if b[i] == 1:
            n = struct.unpack('>H', b[i + 1:i + 3])[0]
            s = b[i + 3:i + 3 + n]
            for old, new in JETIFY:
                s = s.replace(old, new)
            out.append(b'\1' + struct.pack('>H', len(s)) + s)
            i += 3 + n
        else:
            out.append(b[i:i + 1 + SIZES[b[i]]])
            k += b[i] in (5, 6)
            i += 1 + SIZES[b[i]]
        k += 1
    return b''.join(out + [b[i:]])


res, packages = [], []
for aar in re.findall(r':aar=(.+)', open('target/a').read()):
    home = 'target/aar/' + os.path.basename(aar)
    zipfile.ZipFile(aar).extractall(home)
    jar = zipfile.ZipFile(home + '/classes.jar') if os.path.exists(home + '/classes.jar') else None
    for name in jar.namelist() if jar else []:
        if name.endswith('.class'):
            data = jar.read(name)
            os.makedirs(os.path.dirname('target/classes/' + name), exist_ok=True)
            open('target/classes/' + name, 'wb').write(jetify(data) if name.startswith('com/scwang') else data)
    if os.path.isdir(home + '/res'):
        res += ['-S', home + '/res']
        packages.append(re.search(r'package="([^"]+)"', open(home + '/AndroidManifest.xml').read()).group(1))

os.makedirs('target/r', exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
               + res + ['-I', '/usr/share/android-framework-res/framework-res.apk', '--extra-packages', ':'.join(packages),
                        '-J', 'target/r', '-F', 'target/szt.apk'], check=True)
subprocess.run(['javac', '-nowarn', '-d', 'target/classes'] + glob.glob('target/r/**/R.java', recursive=True), check=True)
