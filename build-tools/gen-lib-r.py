"""Writes an R class for each library AAR from its own R.txt, with the ids of the app's R.txt (as AGP does)."""
import os, re, sys

app_txt, unpacked, out, main_aars = sys.argv[1:5]
ids = {}
for line in open(app_txt):
    kind, typ, name, val = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, val)
mains = {f[:-4] for f in os.listdir(main_aars) if f.endswith(".aar")}
done = {"com.dornenor.aichat"}
for lib in sorted(os.listdir(unpacked)):
    d = os.path.join(unpacked, lib)
    rtxt = os.path.join(d, "R.txt")
    if lib not in mains or not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4:
            continue
        typ, name = parts[1], parts[2]
        if (typ, name) in ids:
            kind, val = ids[(typ, name)]
            types.setdefault(typ, []).append((kind, name, val))
    src = ["package %s;\n\npublic final class R {\n" % pkg]
    for typ in sorted(types):
        src.append("  public static final class %s {\n" % typ)
        for kind, name, val in types[typ]:
            if kind == "int[]":
                src.append("    public static final int[] %s = %s;\n" % (name, val))
            else:
                src.append("    public static final int %s = %s;\n" % (name, val))
        src.append("  }\n")
    src.append("}\n")
    pdir = os.path.join(out, *pkg.split("."))
    os.makedirs(pdir, exist_ok=True)
    open(os.path.join(pdir, "R.java"), "w").write("".join(src))
