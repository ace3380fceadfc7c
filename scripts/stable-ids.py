#!/usr/bin/env python3
"""Write aapt2's --stable-ids file from the given R.java files, so every given resource keeps its numeric id.
All of them sit in the app's one resource table. Usage: stable-ids.py app_package out.txt R.java...
"""
import re, sys
pkg, out, files = sys.argv[1], sys.argv[2], sys.argv[3:]
lines = []
for path in files:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
            continue
        m = re.search(r'public static (?:final )?int (\w+) = (\d+);', line)
        if m and kind not in (None, 'styleable'):
            name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
            lines.append(f'{pkg}:{kind}/{name} = 0x{int(m.group(2)):08x}')
open(out, 'w').write('\n'.join(sorted(set(lines))) + '\n')
print(f'stable-ids: {len(lines)} ids from {len(files)} R.java files')
