#!/usr/bin/env bash
# The app compiles against android-all (Robolectric's runtime jar), which keeps members that the
# SDK's android.jar hides. One of them, the hidden `UserHandle Context.getUser()`, clashes with the
# app's own `User BaseActivity.getUser()` at compile time only (at run time the two descriptors
# differ). So, for the main compile alone, this puts copies of Context and ContextWrapper whose
# hidden getUser is renamed (getUse$, same length) first on the class path, in target/classes, and
# removes them again right after the compile, so tests and Robolectric see the real classes.
# Usage: tools/hide-api.sh put <android-all jar> <classes dir> | tools/hide-api.sh remove <classes dir>
set -euo pipefail
classes=("android/content/Context.class" "android/content/ContextWrapper.class")
case "$1" in
  put)
    dir=$3
    mkdir -p "$dir"
    (cd "$dir" && unzip -q -o "$2" "${classes[@]}" 2>/dev/null || (cd "$dir" && jar xf "$2" "${classes[@]}"))
    for c in "${classes[@]}"; do
      perl -0777 -pi -e 's/\x01\x00\x07getUser/\x01\x00\x07getUse\$/g' "$dir/$c"
    done
    ;;
  remove)
    for c in "${classes[@]}"; do rm -f "$2/$c"; done
    rmdir "$2/android/content" "$2/android" 2>/dev/null || true
    ;;
esac
