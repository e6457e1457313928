#!/usr/bin/env python3
"""Writes res/values/public.xml pinning the ids that onz/ect/R$*.java and onb/ecc/R$*.java hard-code,
for the names defined in res (ids only count from values files, as aapt v1 resolves public ids
before layouts; aapt v1 cannot pin anim: it must come after attr, so anim is left out).
Usage: gen-public-xml.py <src/main/java> <src/main/res> <out public.xml>"""
import glob, os, re, sys
java, res, out = sys.argv[1:4]
have = set()
for f in glob.glob(os.path.join(res, '*', '*.xml')):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    text = open(f, encoding='utf-8').read()
    if d == 'values':
        for t, n in re.findall(r'<(\w+)[^>]*?\bname="([^"]+)"', text):
            if t == 'item':
                m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"|<item[^>]*name="%s"[^>]*type="(\w+)"' % (n, n), text)
                t = m and (m.group(1) or m.group(2))
            have.add((t, n))
    else:
        have.add((d, os.path.splitext(os.path.basename(f))[0]))
pins = {}
for f in glob.glob(os.path.join(java, 'onz/ect/R$*.java')) + glob.glob(os.path.join(java, 'onb/ecc/R$*.java')):
    t = re.search(r'R\$(\w+)\.java$', f).group(1)
    for n, v in re.findall(r'\b(\w+)\s*=\s*(\d{10})\s*;', open(f, encoding='utf-8').read()):
        if t != 'anim' and (t, n) in have:
            pins[(t, n)] = int(v)
with open(out, 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(pins.items(), key=lambda p: p[1]):
        o.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
    o.write('</resources>\n')
