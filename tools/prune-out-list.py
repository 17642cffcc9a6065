#!/usr/bin/env python3
"""Recomputes out-of-build.txt: the first-commit files of src/main/java that do not compile yet.

usage: tools/prune-out-list.py [--keep]
Starts with every file in the build (or, with --keep, from the current list), compiles, moves each
first-commit file that the compilers report an error in onto the list, and repeats until the build compiles.
New files of src/main/java and stubs/ that fail go out too (listed apart: they wait for first-commit files that are out);
errors in generated R stop it. target/prune-round-N.log keeps each round's compiler output.
"""
import re, subprocess, sys

LIST = 'out-of-build.txt'
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?/target/in-build(-stubs)?/(\S+?\.(?:kt|java))[:\s]')
OTHER = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))[:\s]')


def first_commit_files():
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True,
                           check=True).stdout.split()[-1]
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, '--', 'src/main/java'],
                         capture_output=True, text=True, check=True).stdout.split('\n')
    return {p[len('src/main/java/'):] for p in out if p.endswith(('.java', '.kt'))}


def read_list():
    try:
        return {l.split('#')[0].split('\t')[0].strip() for l in open(LIST)} - {''}
    except FileNotFoundError:
        return set()


def write_list(out):
    with open(LIST, 'w') as f:
        f.write('# First-commit files of src/main/java that are not in the build yet (tools/select-sources.sh\n'
                '# leaves them out). Each waits for names that later issues fill; README says which.\n'
                '# Made by tools/prune-out-list.py; the list only shrinks.\n')
        f.writelines(p + '\n' for p in sorted(out & first))
        waiting = sorted(out - first)
        if waiting:
            f.write('# New files that wait for first-commit files above:\n')
            f.writelines(p + '\n' for p in waiting)


first = first_commit_files()
out = read_list() if '--keep' in sys.argv else set()
for round_no in range(1, 40):
    write_list(out)
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = run.stdout + run.stderr
    open('target/prune-last.log', 'w').write(log)
    open(f'target/prune-round-{round_no}.log', 'w').write(log)
    bad = {('stubs/' if m.group(1) else '') + m.group(2) for m in map(ERR.match, log.splitlines()) if m}
    foreign = {m.group(1) for m in map(OTHER.match, log.splitlines()) if m and '/target/in-build' not in m.group(1)}
    new = {p for p in bad if p not in first}
    print(f'round {round_no}: exit {run.returncode}, {len(bad)} files with errors, out-list {len(out)}', flush=True)
    if new:
        print('  new files out:', *sorted(new), sep='\n    ')
    if foreign:
        print('errors in generated code:', *sorted(foreign), sep='\n  ')
        sys.exit(1)
    if run.returncode == 0:
        print(f'compiles: {len(first) - len(out & first)} of {len(first)} first-commit files in the build')
        sys.exit(0)
    if not bad:
        print('build fails without a file error: see target/prune-last.log')
        sys.exit(1)
    out |= bad
sys.exit(1)
