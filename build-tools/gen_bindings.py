# Writes di/ActivityBindingModule.kt and di/FragmentBindingModule.kt: a @ContributesAndroidInjector for every
# concrete activity / fragment / sheet that injects (subclasses of the injecting bases) and is in the build
# (its file not in build-excludes.txt). Re-run when files join the build:  python3 build-tools/gen_bindings.py
import subprocess, os, re
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); T=ROOT+'/build-tools'; SRC=ROOT+'/src/main/java'
ex=set(l.strip() for l in open(ROOT+'/build-excludes.txt') if l.strip() and not l.startswith('#'))
def rows(roots):
    out=subprocess.run(['python3',T+'/injectables.py',roots],capture_output=True,text=True).stdout
    return [l.split('\t') for l in out.splitlines() if l]
def write(name, doc, rs):
    used={}; lines=[]
    for r,fq,p in rs:
        if p in ex: continue
        simple=fq.split('.')[-1]; n=used.get(simple,0); used[simple]=n+1
        fn='contribute'+simple+(str(n+1) if n else '')
        lines.append(f'    @ContributesAndroidInjector\n    abstract fun {fn}(): {fq}\n')
    body='\n'.join(lines)
    src=f'''package di

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * {doc}
 * Lists the ones in the build; written by build-tools/gen_bindings.py (re-run it as screens join the build).
 */
@Module
abstract class {name} {{
{body}}}
'''
    open(f'{SRC}/di/{name}.kt','w').write(src)
    print(name, len(lines))
write('ActivityBindingModule','An injector for each activity that injects itself in onCreate (AndroidInjection.inject).',
      rows('app.dialog.BaseActivity,com.pelrilio.android.dornenex.ui.base.BaseActivity,com.pelrilio.android.dornenex.ui.base.EnBaseActivity,dagger.android.support.DaggerAppCompatActivity'))
write('FragmentBindingModule','An injector for each fragment and bottom sheet that injects itself in onAttach (AndroidSupportInjection.inject).',
      rows('t20.BaseFragment,t20.BaseFragmentGraph,app.dialog.BaseSheetDialogFragment'))

# di/ViewModelBindingModule.kt: the ViewModelFactory's map, one entry for each ViewModel in the build with an @Inject constructor.
vm_lines=[]; used={}
for r,fq,p in rows('androidx.lifecycle.ViewModel,androidx.lifecycle.AndroidViewModel'):
    if p in ex: continue
    simple=fq.split('.')[-1]; s=open(f'{SRC}/{p}',errors='ignore').read()
    if not (re.search(r'class\s+'+simple+r'\b(?:<[^>]*>)?\s*@Inject\s', s) or re.search(r'@Inject\s+(?:public\s+)?'+simple+r'\s*\(', s)): continue
    n=used.get(simple,0); used[simple]=n+1
    vm_lines.append(f'    @Binds\n    @IntoMap\n    @ViewModelKey({fq}::class)\n    abstract fun bind{simple}{n+1 if n else ""}(viewModel: {fq}): ViewModel\n')
body='\n'.join(vm_lines)
open(f'{SRC}/di/ViewModelBindingModule.kt','w').write(f'''package di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The ViewModels that [ViewModelFactory] creates through Dagger: each ViewModel in the build with an @Inject constructor.
 * Written by build-tools/gen_bindings.py (re-run it as view models join the build).
 */
@Module
abstract class ViewModelBindingModule {{
{body}}}
''')
print('ViewModelBindingModule', len(vm_lines))
