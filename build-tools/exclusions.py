#!/usr/bin/env python3
"""Recomputes the "Not compiling yet" section of build-excludes.txt (a dev-time tool; the build itself only reads the list).

Compiles src/main/java minus build-excludes.txt with kotlinc, then javac, puts the files with errors into that section,
and repeats until both compile. Options: --fresh (start from an empty section), --nopropagate (exclude only files that
report errors; without it, files that use a type declared only in excluded files go out at once, which is faster but
leaves out more). Needs `mvn -q generate-sources` to have run (R, extracted AAR classes, compiler plugins).
Work files: target/exclusions/. Run from anywhere: python3 build-tools/exclusions.py [--fresh] [--nopropagate]
"""
import os, re, subprocess, sys, json, time, collections
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); SRC=ROOT+'/src/main/java'; OUT=ROOT+'/target/exclusions'
APP=OUT+'/app'; RDIR=ROOT+'/target/generated-sources/android-r'
EXCL=ROOT+'/build-excludes.txt'
M2=os.path.expanduser('~/.m2/repository')
KCP=':'.join(M2+'/'+p for p in ('org/jetbrains/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar','org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar','org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar'))
os.makedirs(OUT,exist_ok=True)
for jar in KCP.split(':'):
    if not os.path.exists(jar):
        v=jar.split('/')[-2]; a=jar.split('/')[-3]; g='.'.join(jar[len(M2)+1:].split('/')[:-3])
        subprocess.run(['mvn','-B','-q','dependency:get','-Dtransitive=false','-Dartifact=%s:%s:%s'%(g,a,v)],check=True)
# target/classes also holds the app classes of the last Maven build: start from the AAR classes only, so that stale
# classes of files now left out cannot stand in for them
import shutil; shutil.rmtree(ROOT+'/target/classes',ignore_errors=True)
subprocess.run(['mvn','-B','-q','-o','generate-sources'],cwd=ROOT,check=True,capture_output=True)
subprocess.run(['mvn','-B','-q','-o','dependency:build-classpath','-Dmdep.outputFile='+OUT+'/app.cp','-Dmdep.includeScope=compile'],cwd=ROOT,check=True,capture_output=True)
ACP=open(OUT+'/app.cp').read().strip()+':'+ROOT+'/target/classes'
MARK='# Not compiling yet (files with errors, and files that use them)'

def read_excl():
    lines=open(EXCL).read().splitlines()
    fixed=[];auto=[]
    cur=fixed
    for l in lines:
        if l.strip()==MARK: cur=auto; continue
        cur.append(l)
    return fixed,[l for l in auto if l.strip() and not l.startswith('#')]
def write_excl(fixed,auto):
    with open(EXCL,'w') as f:
        f.write('\n'.join(fixed).rstrip('\n')+'\n')
        if auto:
            f.write(MARK+'\n'+'\n'.join(sorted(set(auto)))+'\n')
def include():
    subprocess.run(['java',ROOT+'/build-tools/IncludeSources.java','--src='+SRC,'--excludes='+EXCL,'--out='+APP],check=True,capture_output=True)

# declaration index (top-level types) for propagation
DECL=re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|final|enum|annotation|inline|value|fun)\s+)*(?:class|interface|object|typealias|@interface|enum)\s+([A-Za-z_][A-Za-z0-9_]*)',re.M)
def index():
    decl={}; pk={}; imports={}; words={}
    for d,_,fs in os.walk(SRC):
        for f in fs:
            if not (f.endswith('.kt') or f.endswith('.java')): continue
            p=os.path.join(d,f); rel=os.path.relpath(p,SRC)
            t=open(p,encoding='utf-8',errors='replace').read()
            m=re.search(r'^\s*package\s+([\w.]+)',t,re.M); pkg=m.group(1) if m else ''
            pk[rel]=pkg
            names=set(DECL.findall(t))
            decl[rel]={pkg+'.'+n for n in names}
            imports[rel]=set(re.findall(r'^\s*import\s+([\w.]+)',t,re.M))
            words[rel]=set(re.findall(r'\b[A-Z][A-Za-z0-9_]*\b',t))
    return decl,pk,imports,words
def propagate(excluded,new,decl,pk,imports,words):
    """files that import / same-package-use a type declared only in excluded files"""
    owner=collections.defaultdict(set)
    for f,ns in decl.items():
        for n in ns: owner[n].add(f)
    gone=set()
    def dead(fq):
        o=owner.get(fq)
        return o and o<=excluded
    frontier=set(new); added=set()
    while frontier:
        deadnames=set()
        for f in frontier:
            for fq in decl.get(f,()):
                if dead(fq): deadnames.add(fq)
        frontier=set()
        if not deadnames: break
        bypkg=collections.defaultdict(set)
        for fq in deadnames: bypkg[fq.rsplit('.',1)[0]].add(fq.rsplit('.',1)[1])
        for f in decl:
            if f in excluded: continue
            hit=False
            imps=imports[f]
            for fq in deadnames:
                if fq in imps: hit=True; break
            if not hit:
                s=bypkg.get(pk[f])
                if s and s & words[f]: hit=True
            if not hit:
                # wildcard imports / FQ use
                pass
            if hit:
                excluded.add(f); added.add(f); frontier.add(f)
    return added

def devstubs():
    """build-tools/dev-stubs (DaggerAppComponent's signature) while di/AppComponent.kt is in the build"""
    ex=set(l.strip() for l in open(EXCL) if l.strip() and not l.startswith('#'))
    return [] if 'di/AppComponent.kt' in ex else [ROOT+'/build-tools/dev-stubs']

ERR_K=re.compile(r'^(\S+?\.(?:kt|java)):(\d+):(\d+): error: (.*)$')
def kotlinc(it):
    import shutil; shutil.rmtree(OUT+'/kout',ignore_errors=True)
    args=['java','-Xmx14g','-Xss8m','-cp',KCP,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-nowarn',
          '-jvm-target','17','-Xallow-kotlin-package','-Xnullability-annotations=@android.annotation:warn',
          '-Xplugin='+ROOT+'/target/kotlin-plugins/kotlin-compose-compiler-plugin.jar',
          '-Xplugin='+ROOT+'/target/kotlin-plugins/kotlin-parcelize-compiler.jar',
          '-cp',ACP,'-d',OUT+'/kout',RDIR,APP,ROOT+'/stubs']+devstubs()
    t=time.time()
    r=subprocess.run(args,capture_output=True,text=True,cwd=ROOT)
    log=r.stdout+r.stderr
    open(f'{OUT}/k{it}.log','w').write(log)
    errs=collections.defaultdict(list)
    other=[]
    for l in log.splitlines():
        m=ERR_K.match(l)
        if m: errs[os.path.join(ROOT,m.group(1)) if not m.group(1).startswith('/') else m.group(1)].append(m.group(4))
        elif l.startswith('e: ') or 'error:' in l: other.append(l)
    print(f'kotlinc {it}: rc={r.returncode} {sum(len(v) for v in errs.values())} errors in {len(errs)} files, {time.time()-t:.0f}s', flush=True)
    return r.returncode,errs,other
ERR_J=re.compile(r'^(/\S+\.java):(\d+): error: (.*)$')
def javac(it):
    import shutil; shutil.rmtree(OUT+'/jout',ignore_errors=True)
    files=[]
    for base in [APP,RDIR,ROOT+'/stubs']+devstubs():
        for d,_,fs in os.walk(base):
            files+= [os.path.join(d,f) for f in fs if f.endswith('.java')]
    open(OUT+'/jfiles.txt','w').write('\n'.join(files))
    args=['javac','-J-Xmx8g','-proc:none','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','--release','17','-cp',OUT+'/kout:'+ACP,'-d',OUT+'/jout','@'+OUT+'/jfiles.txt']
    t=time.time()
    r=subprocess.run(args,capture_output=True,text=True)
    log=r.stdout+r.stderr
    open(f'{OUT}/j{it}.log','w').write(log)
    errs=collections.defaultdict(list)
    for l in log.splitlines():
        m=ERR_J.match(l)
        if m: errs[m.group(1)].append(m.group(3))
    print(f'javac {it}: rc={r.returncode} {sum(len(v) for v in errs.values())} errors in {len(errs)} files, {time.time()-t:.0f}s', flush=True)
    return r.returncode,errs,log

def to_rel(path):
    if path.startswith(APP+'/'): return os.path.relpath(path,APP)
    return None

def main():
    decl,pk,imports,words=index()
    it=0; phase='k'
    import fcntl
    mine=set()
    while True:
        it+=1
        with open(OUT+'/excl.lock','w') as lk:
            fcntl.flock(lk,fcntl.LOCK_EX)
            fixed,cur=read_excl()
            excluded=set(cur)|mine if it>1 or '--fresh' not in sys.argv else set(mine)
            write_excl(fixed,sorted(excluded))
        include()
        if phase=='k':
            rc,errs,other=kotlinc(it)
        else:
            rc,errs,log=javac(it)
        bad=set(); foreign=[]
        for p in errs:
            r=to_rel(p)
            if r: bad.add(r)
            else: foreign.append(p)
        if foreign: print('errors outside the app sources:',foreign[:20], flush=True)
        if rc!=0 and not bad:
            print('compiler failed without app-file errors; see log', flush=True)
            if phase=='k': print('\n'.join(other[:30]))
            else: print(log[-3000:])
            return 1
        if not bad:
            if phase=='k': phase='j'; continue
            else:
                print('fixed point reached', flush=True); return 0
        excluded|=bad; mine|=bad
        added=set() if '--nopropagate' in sys.argv else propagate(excluded,bad,decl,pk,imports,words)
        mine|=added
        print(f'  excluded {len(bad)} + {len(added)} propagated -> {len(excluded)} total', flush=True)
        if phase=='j': phase='k'
main()
