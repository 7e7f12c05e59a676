/*
 * Holds an untyped subscriber list that starts empty and that callers change directly.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionClient {
    public final List subscribers = new ArrayList();
}
