/*
 * Predicate whose kind picks which part of an intent is matched against the stored string.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    public final String value;
    public final int kind;

    public SanitizerPredicate(String s, int kind) {
        this.kind = kind;
        this.value =  s;
    }

    @Override
    public final boolean test(Object arg) {
        // Kind 1 tests plain string equality; kind 2 casts the argument to ComponentName; kinds 0,
        // 3, 4 and any other value cast it to Uri and call different IntentSanitizer.Builder
        // helpers. A wrong argument type throws ClassCastException.
        switch (this.kind) {
         case 0:
             return IntentSanitizer.Builder.g((Uri) arg, this.value);
         case 1:
             return this.value.equals((String) arg);
         case 2:
             return IntentSanitizer.Builder.c(this.value, (ComponentName) arg);
         case 3:
             return IntentSanitizer.Builder.n((Uri) arg, this.value);
         case 4:
             return IntentSanitizer.Builder.d((Uri) arg, this.value);
         default:
             return IntentSanitizer.Builder.h((Uri) arg, this.value);
        }
    }
}
