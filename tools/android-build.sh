#!/bin/bash
# generate-sources step of the Maven build (pom.xml): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, makes R classes and the binary resource apk with Debian's aapt, and lays the sources to compile
# (src/main/java, stubs/ and the R classes) in target/sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/aar $T/generated-sources/r $T/android $T/sources
mkdir -p $T/aar $T/generated-sources/r $T/android $T/classes $T/sources

# 1. AARs: classes into target/classes, res kept for aapt.
res_args=()
packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d $T/classes -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 knows neither <id name=""/> nor format= on android: attributes inside a styleable.
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g'
        res_args+=(-S "$dir/res")
    fi
    if [ -f "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg:$dir/R.txt")
    fi
done

# 2. One aapt call, the app's res first.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --extra-packages com.calsalix.lib_restart -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -J $T/generated-sources/r --output-text-symbols $T/android -F $T/android/resources.ap_

# 3. Each library's R class: its own names with the final ids of the app.
declare -A seen
for entry in "${packages[@]}"; do
    pkg=${entry%%:*}; rtxt=${entry#*:}
    [ "$pkg" = com.ixmerel.cp ] && continue
    [ -n "${seen[$pkg]:-}" ] && continue
    seen[$pkg]=1
    out=$T/generated-sources/r/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
        { types[$2] = 1; names[$2, $3] = $1; order[++n] = $2 " " $3 }
        END {
            print "package " pkg ";"
            print "public final class R {"
            for (t in types) {
                print "  public static final class " t " {"
                for (i = 1; i <= n; i++) {
                    split(order[i], p, " ")
                    if (p[1] != t || !((p[1] " " p[2]) in val)) continue
                    print "    public static " names[p[1], p[2]] " " p[2] " = " val[p[1] " " p[2]] ";"
                }
                print "  }"
            }
            print "}"
        }' $T/android/R.txt "$rtxt" > "$out"
done

# 4. Sources to compile.
cp -r src/main/java/. $T/generated-sources/r/. $T/sources/
[ -d stubs ] && cp -r stubs/. $T/sources/
