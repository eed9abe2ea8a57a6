#!/bin/sh
# javac for the Dagger pass (pom.xml, execution dagger-process): runs javac with the options Maven gives and
# adds, as classes to process, those named in the file that the option -Adagger.classes=FILE points at.
list=
for arg in "$@"; do
  case "$arg" in
    @*) found=$(grep -o 'dagger\.classes=[^" ]*' "${arg#@}" | head -n 1) ;;
    -Adagger.classes=*) found=$arg ;;
    *) found= ;;
  esac
  [ -n "$found" ] && list=${found#*=}
done
# shellcheck disable=SC2046
exec javac "$@" $( [ -n "$list" ] && cat "$list")
