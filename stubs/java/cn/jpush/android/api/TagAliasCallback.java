package cn.jpush.android.api;

import java.util.Set;

/** Stand-in for JPush's TagAliasCallback: told how setting an alias went (0 = done). */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
