package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gives the list of its entries' values: each single provider's value, then all the values of each
 * collection provider. builder(singles, collections) collects the entries.
 */
public class ListProvider extends SourceFactory {
    public static final int count = 10;

    public ListProvider(List singles, List collections) {
        super(singles, collections);
    }

    public static ListBuilder builder(int singles, int collections) {
        return new ListBuilder(singles, collections);
    }

    @Override
    public Object get() {
        List<Object> values = new ArrayList<>();
        for (Object provider : (List<?>) parts[0]) {
            values.add(((ValueSource) provider).get());
        }
        for (Object provider : (List<?>) parts[1]) {
            values.addAll((Collection<?>) ((ValueSource) provider).get());
        }
        return values;
    }
}
