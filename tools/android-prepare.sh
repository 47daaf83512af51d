#!/bin/bash
# Unpacks the AARs into the build and makes every R class with Debian's aapt (see BUILD-NOTES in shared/).
# Usage: android-prepare.sh <basedir> <build dir>
set -e
BASE="$1"; T="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_PKGS="com.evdevex.kuaicheng.clientlibrary:com.evdevex.kuaicheng.source:com.evdevex.library:com.shehuan.niv"

unzip_to() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1+2: unpack each AAR and its jars
for scope in main test; do
  for aar in "$T"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ $scope = test ] && [ -e "$T/aar-files/main/$name.aar" ]; then continue; fi
    dir="$T/aars/$scope/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; unzip_to "$aar" "$dir"
      if [ $scope = main ]; then out="$T/classes"; else out="$T/test-classes"; fi
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$j" ] && unzip_to "$j" "$out"
      done
      rm -rf "$out/META-INF"
    fi
  done
done

# 3: one merged res, every own R class
RES_ARGS=()
for d in "$BASE"/src/main/res "$BASE"/stubs/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done
for d in "$T"/aars/main/*/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
stamp="$T/r-txt/R.txt"
newest=$(find "$BASE/src/main/res" "$BASE/stubs/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$T/aars/main" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ ! -e "$stamp" ] || [ -n "$newest" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/r-txt"
  aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    --extra-packages "$OWN_PKGS" -J "$T/generated-sources/r" --output-text-symbols "$T/r-txt" \
    -F "$T/resources.ap_"

  # the first commit carries its own Manifest class
  rm -f "$T/generated-sources/r/com/velvarel/tour/Manifest.java"

  # 4: R classes of the AARs, with only their own symbols and the ids aapt gave
  python3 - "$T" <<'PY'
import os, sys, glob, re
T = sys.argv[1]
ids = {}
for line in open(os.path.join(T, 'r-txt', 'R.txt')):
    p = line.split(' ', 3)
    ids[(p[1], p[2])] = (p[0], p[3].strip())
pk = {}
for d in glob.glob(os.path.join(T, 'aars', '*', '*')):
    rtxt = os.path.join(d, 'R.txt'); man = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(man): continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if not m: continue
    pk.setdefault(m.group(1), set()).update((l.split(' ')[1], l.split(' ')[2]) for l in open(rtxt) if l.strip())
for pkg, syms in pk.items():
    types = {}
    for t, n in sorted(syms):
        if (t, n) in ids: types.setdefault(t, []).append((n,) + ids[(t, n)])
    out = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'))
    if os.path.exists(os.path.join(out, 'R.java')): continue
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, items in types.items():
            f.write('  public static final class %s {\n' % t)
            for n, jt, v in items:
                f.write('    public static final %s %s = %s;\n' % (jt, n, v))
            f.write('  }\n')
        f.write('}\n')
PY
fi
