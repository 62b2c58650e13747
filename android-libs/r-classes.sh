#!/usr/bin/env bash
# Writes each AAR's R class from its R.txt, as an app build links them: every resource name gets
# one app id (0x7fTTNNNN) shared by all the libraries, styleable indices keep their values. Library
# code that reads R.attr, R.id and the like then finds the class. Usage: r-classes.sh AAR_DIR OUT_DIR
set -euo pipefail
aars=$1 out=$2
rm -rf "$out" && mkdir -p "$out"
for aar in "$aars"/*.aar; do unzip -p "$aar" R.txt 2>/dev/null || true; done \
  | awk '$1 == "int" && $2 != "styleable" { print $2, $3 }' | sort -u \
  | awk '$1 != type { type = $1; types++; n = 0 } { printf "%s %s 0x7f%02x%04x\n", $1, $2, types, n++ }' > "$out/ids.txt"
for aar in "$aars"/*.aar; do
  package=$(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -1)
  [ -n "$package" ] && [ -n "$(unzip -p "$aar" R.txt 2>/dev/null | head -c1)" ] || continue
  dir="$out/${package//.//}"
  mkdir -p "$dir"
  unzip -p "$aar" R.txt | sort -s -k2,2 | awk -v package="$package" '
    NR == FNR { id[$1 " " $2] = $3; next }
    FNR == 1 { print "package " package ";\n\npublic final class R {" }
    $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
    $1 == "int" { print "    public static int " $3 " = " (type == "styleable" ? $4 : id[type " " $3]) ";" }
    $1 == "int[]" { name = $3; sub(/^int\[\] [a-z]+ [^ ]+ /, ""); print "    public static int[] " name " = " $0 ";" }
    END { if (type != "") print "  }"; print "}" }' "$out/ids.txt" - > "$dir/R.java"
done
rm "$out/ids.txt"
