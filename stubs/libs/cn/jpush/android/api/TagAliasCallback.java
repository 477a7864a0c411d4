/*
 * Stand-in for the unserved JPush push SDK: the callback that receives the result of setting
 * the alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
