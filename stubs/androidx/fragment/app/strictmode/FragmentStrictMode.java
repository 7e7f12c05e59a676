// Stand-in for androidx.fragment's FragmentStrictMode: its lambdas hand a violation to the policy, or throw it.
package androidx.fragment.app.strictmode;

import androidx.core.util.Consumer;

public final class FragmentStrictMode {
    public static final class Policy {
        public final Consumer<Violation> listener;

        public Policy(Consumer<Violation> listener) {
            this.listener = listener;
        }
    }

    public static void b(Policy policy, Violation violation) {
        policy.listener.accept(violation);
    }

    public static void a(String fragmentName, Violation violation) {
        throw new IllegalStateException("Policy violation with PENALTY_DEATH in " + fragmentName, violation);
    }
}
