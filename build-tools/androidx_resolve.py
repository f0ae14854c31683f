#!/usr/bin/env python3
"""Gradle-like resolution of Android (AAR) dependencies from Maven POMs.

Usage: androidx_resolve.py [--exclude g:a,g:a] [--align group:version ...] g:a:v [g:a:v ...] [--force g:a:v ...]
Prints a flat list "g:a:v:type" (type aar|jar) that Maven can take with
<exclusions><exclusion>*:*</exclusion></exclusions> on each entry.
Highest requested version wins (ranges [x] / [x,y] count as their lower/upper
bound); Kotlin-multiplatform root artifacts (whose POM just points at X-android
or X-jvm) are replaced by their platform artifact. POMs are fetched with mvn.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    """Download the POMs of gavs (set of (g,a,v)) with one mvn call per round."""
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    bad = set()
    while missing:
        d = tempfile.mkdtemp()
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                       '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                       for g, a, v in missing)
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
            f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
        if r.returncode == 0:
            break
        out = r.stdout + r.stderr
        items = re.findall(r'([\w.-]+:[\w.-]+:pom:[\w.-]+)(?: \(absent\))? was not found', out) + \
            re.findall(r'Could not find artifact ([\w.-]+:[\w.-]+:pom:[\w.-]+)', out)
        m = re.search(r'following artifacts could not be resolved: ([^\n]*)', out)
        if m:
            items += re.findall(r'([\w.-]+:[\w.-]+:pom:[\w.-]+)', m.group(1))
        if not items:
            sys.exit('mvn failed:\n' + out[-3000:])
        print('# not served: ' + ' '.join(items), file=sys.stderr)
        for item in items:
            p = item.split(':')
            bad.add((p[0], p[1], p[-1]))
        missing = [x for x in missing if x not in bad]
    return bad

def vkey(v):
    parts = re.split(r'[.-]', v)
    key = []
    for p in parts:
        if p.isdigit(): key.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p), 1)
            key.append((0, q, p))
    key.append((1, 0, ''))  # a release sorts after its pre-releases
    return key

def norm(v):
    if v and v[0] in '[(':
        parts = [p for p in v.strip('[]()').split(',') if p.strip()]
        return max(parts, key=vkey).strip()
    return v

props_cache = {}
def read_pom(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    def tx(e, k):
        x = e.find('m:' + k, NS)
        return x.text.strip() if x is not None and x.text else ''
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    pe = t.find('m:properties', NS)
    if pe is not None:
        for c in pe:
            props[c.tag.split('}')[1]] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    packaging = tx(t, 'packaging') or 'jar'
    deps = []
    for d in t.findall('m:dependencies/m:dependency', NS):
        scope = tx(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or tx(d, 'optional') == 'true':
            continue
        excl = {(tx(e, 'groupId'), tx(e, 'artifactId')) for e in d.findall('m:exclusions/m:exclusion', NS)}
        deps.append((sub(tx(d, 'groupId')), sub(tx(d, 'artifactId')), norm(sub(tx(d, 'version'))), excl))
    return packaging, deps

def main(argv):
    forced = {}
    excluded = set()
    aligned = {}
    while '--align' in argv:
        i = argv.index('--align'); g, v = argv[i + 1].split(':'); aligned[g] = v; del argv[i:i + 2]
    if '--exclude' in argv:
        i = argv.index('--exclude'); excluded = {tuple(x.split(':')[:2]) for x in argv[i + 1].split(',')}; del argv[i:i + 2]
    rest = argv[argv.index('--force') + 1:] if '--force' in argv else []
    argv = argv[:argv.index('--force')] if '--force' in argv else argv
    roots = [tuple(x.split(':')[:3]) for x in argv]
    for x in rest:
        g, a, v = x.split(':')[:3]; forced[(g, a)] = v
    chosen = {}      # (g,a) -> version
    info = {}        # (g,a,v) -> (packaging, deps)
    missing = set()
    changed = True
    while changed:
        changed = False
        # BFS from roots with currently chosen versions (highest wins)
        want = {}
        queue = [(g, a, v, frozenset()) for g, a, v in roots]
        seen = set()
        while queue:
            g, a, v, excl = queue.pop(0)
            ga = (g, a)
            v = forced.get(ga) or aligned.get(g) or v
            if not v: continue
            if ga not in want or vkey(v) > vkey(want[ga]):
                want[ga] = v
            v = forced.get(ga) or aligned.get(g) or chosen.get(ga) or v
            if (g, a, v, excl) in seen: continue
            seen.add((g, a, v, excl))
            if (g, a, v) not in info:
                continue
            for dg, da, dv, dex in info[(g, a, v)][1]:
                if (dg, da) in excl or (dg, '*') in excl or ('*', '*') in excl: continue
                queue.append((dg, da, dv, excl | frozenset(dex)))
        need = {(g, a, v) for (g, a), v in want.items() if (g, a, v) not in info and (g, a, v) not in missing}
        if need:
            missing |= fetch(need)
            for gav in need - missing:
                info[gav] = read_pom(*gav)
            changed = True
        if want != chosen:
            chosen = want; changed = True
    # order: dependents before their dependencies (resource overlay priority), roots in given order
    order, state = [], {}
    def visit(ga, excl):
        if state.get(ga): return
        state[ga] = 1
        v = chosen.get(ga)
        if v and (ga[0], ga[1], v) in info:
            for dg, da, dv, dex in info[(ga[0], ga[1], v)][1]:
                if (dg, da) in excl or ('*', '*') in excl or (dg, da) in excluded: continue
                visit((dg, da), excl | frozenset(dex))
        order.append(ga)
    for g, a, v in roots:
        visit((g, a), frozenset())
    for ga in sorted(chosen):
        visit(ga, frozenset())
    order.reverse()
    out = []
    for (g, a) in order:
        v = chosen[(g, a)]
        if (g, a) in excluded: continue
        if (g, a, v) in missing:
            print(f'# MISSING {g}:{a}:{v}', file=sys.stderr); continue
        pk, deps = info[(g, a, v)]
        kmp_root = any(da in (a + '-android', a + '-jvm', a + '-desktop', a + '-android-debug') for _, da, _, _ in deps)
        if kmp_root or pk == 'pom':
            continue
        out.append(f'{g}:{a}:{v}:{"aar" if pk == "aar" else "jar"}')
    print('\n'.join(out))

main(sys.argv[1:])
