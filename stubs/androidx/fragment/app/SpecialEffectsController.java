// Stand-in for androidx.fragment's SpecialEffectsController: the operations it runs.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public abstract class SpecialEffectsController {
    public final List<Operation> pendingOperations = new ArrayList<>();

    public static class Operation {
        public boolean completed;
    }
}
