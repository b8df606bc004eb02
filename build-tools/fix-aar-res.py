"""Rewrites the unpacked AAR res/ copies into the syntax Debian's aapt (v1) accepts."""
import os, re, sys

root = sys.argv[1]
for dirpath, _, files in os.walk(root):
    if "/res/" not in dirpath + "/":
        continue
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding="utf-8").read()
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        if os.path.basename(dirpath).startswith("values"):
            # android: attrs inside a declare-styleable take no format; drop repeats in one styleable
            def fix(m):
                seen, out = set(), []
                for line in m.group(0).split("\n"):
                    a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
                    if a and a.group(1).startswith("android:"):
                        line = re.sub(r'\s+format="[^"]*"', "", line)
                    if a and "/>" in line:
                        if a.group(1) in seen:
                            continue
                        seen.add(a.group(1))
                    out.append(line)
                return "\n".join(out)
            t = re.sub(r"<declare-styleable.*?</declare-styleable>", fix, t, flags=re.S)
        else:
            t = re.sub(r'"@id/', '"@+id/', t)
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
