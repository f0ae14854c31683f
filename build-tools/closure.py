# Dev time: python3 build-tools/closure.py FILE... (paths under src/main/java) prints the given files and the excluded
# files they need, transitively (by imports and same-package names), to compile them together with build-tools/try-compile.sh
import re,os,sys,collections
top=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); root=os.path.join(top,'src/main/java')
ex=[l.strip() for l in open(os.path.join(top,'build-excludes.txt')) if l.strip() and not l.startswith('#')]
decl=re.compile(r'^(?:[a-z ]*\s)?(?:class|object|interface|typealias|enum class|data class|sealed class|abstract class|open class|annotation class|fun interface|enum|record|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?([A-Za-z_][A-Za-z0-9_]*)',re.M)
fq={}; pkgof={}; src={}
def load(f):
    p=os.path.join(root,f)
    if not os.path.isfile(p): return None
    return open(p,errors='ignore').read()
for f in ex:
    s=load(f)
    if s is None: continue
    src[f]=s
    m=re.search(r'^\s*package\s+([\w.]+)',s,re.M)
    pk=m.group(1) if m else ''; pkgof[f]=pk
    names=set(decl.findall(s)); names.add(os.path.splitext(os.path.basename(f))[0])
    for n in names: fq.setdefault(pk+'.'+n,set()).add(f)
bypkg=collections.defaultdict(dict)
for k,v in fq.items():
    p,n=k.rsplit('.',1); bypkg[p][n]=v
def deps(f):
    s=src.get(f) or load(f)
    m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pk=m.group(1) if m else ''
    d=set(); words=set(re.findall(r'\b\w+\b',s))
    for name,star in re.findall(r'^import\s+(?:static\s+)?([\w.]+)(\.\*)?',s,re.M):
        if star:
            for n,v in bypkg.get(name,{}).items():
                if n in words: d|=v
            continue
        parts=name.split('.')
        for i in range(len(parts),1,-1):
            k='.'.join(parts[:i])
            if k in fq: d|=fq[k]; break
    for n,v in bypkg.get(pk,{}).items():
        if n in words: d|=v
    d.discard(f); return d
seeds=[os.path.relpath(os.path.abspath(a),root) if os.path.exists(a) else a for a in sys.argv[1:]]
seen=set(seeds); st=list(seeds)
while st:
    x=st.pop()
    for y in deps(x):
        if y not in seen: seen.add(y); st.append(y)
for f in sorted(seen): print(f)
