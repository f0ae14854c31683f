# Lists the concrete classes under src/main/java that inject through the injecting bases (transitively).
import os, re, sys, json
SRC=os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))),'src/main/java')
decl=re.compile(r'^\s*((?:public|internal|private|open|abstract|final|data|sealed|inner)\s+)*(class)\s+([A-Za-z0-9_]+)(?:<(?:[^<>]|<[^<>]*>)*>)?\s*(?:(?:@\w+\s*)?(?:private|internal|public|protected)?\s*(?:@Inject\s*)?(?:constructor)?\s*\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))?\s*(?::|extends)\s*([A-Za-z0-9_.]+)', re.M)
classes={}  # fqn -> (super_fqn_candidates, abstract, file)
for root,_,fs in os.walk(SRC):
    for f in fs:
        if not (f.endswith('.kt') or f.endswith('.java')): continue
        p=os.path.join(root,f); s=open(p,errors='ignore').read()
        m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pkg=m.group(1) if m else ''
        imps={}
        for im in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?',s,re.M):
            imps[im.group(2) or im.group(1).split('.')[-1]]=im.group(1)
        for m in decl.finditer(s):
            mods=m.group(0).split('class')[0]
            name=m.group(3); sup=m.group(4)
            if '.' in sup: supf=sup
            elif sup in imps: supf=imps[sup]
            else: supf=pkg+'.'+sup
            fq=pkg+'.'+name
            classes.setdefault(fq,(supf,'abstract' in mods,os.path.relpath(p,SRC)))
roots=sys.argv[1].split(',')
out=[]
for fq,(sup,ab,p) in classes.items():
    seen=set(); c=fq; chain=[]
    while c in classes and c not in seen:
        seen.add(c); c=classes[c][0]; chain.append(c)
        if c in roots: break
    if c in roots and not ab: out.append((c,fq,p))
for r,fq,p in sorted(out): print(r,fq,p,sep='\t')
