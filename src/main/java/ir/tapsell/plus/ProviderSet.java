/*
 * get turns the list that ListProvider builds into a LinkedHashSet, which drops repeats but keeps
 * the order of first appearance: [a, b, a] becomes {a, b}.
 */
package ir.tapsell.plus;

import java.util.LinkedHashSet;
import java.util.List;

/** A ListProvider whose values form a set. */
public final class ProviderSet extends ListProvider {
    public ProviderSet(List singles, List collections) {
        super(singles, collections);
    }

    @Override
    public Object get() {
        return new LinkedHashSet<>((List<?>) super.get());
    }
}
