package ir.tapsell.plus;

import java.util.Objects;

/** Gives the instance it was made with; only ofNullable takes null. */
public final class InstanceProvider extends SourceFactory {
    private InstanceProvider(Object instance) {
        super(instance);
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance));
    }

    public static InstanceProvider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return parts[0];
    }
}
