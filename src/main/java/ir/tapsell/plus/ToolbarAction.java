/*
 * Runs one deferred Toolbar operation: action 0 collapses the expanded action view, and any other
 * value invalidates the menu.
 */
package ir.tapsell.plus;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.toolbar.collapseActionView();
                break;
            default:
                this.toolbar.invalidateMenu();
                break;
        }
    }

    public ToolbarAction(Toolbar toolbar, int n) {
        this.action = n;
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;
    public final int action;
}
