// Stand-in for androidx.fragment's DefaultSpecialEffectsController: its lambda completes an operation.
package androidx.fragment.app;

public final class DefaultSpecialEffectsController extends SpecialEffectsController {
    public static void c(DefaultSpecialEffectsController controller, Operation operation) {
        controller.pendingOperations.remove(operation);
        operation.completed = true;
    }
}
