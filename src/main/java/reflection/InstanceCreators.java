package reflection;

import com.google.gson.internal.UnsafeAllocator;

/** Gson's UnsafeAllocator under an invented name: allocates an instance without calling a constructor; hands on to UnsafeAllocator.INSTANCE. */
public final class InstanceCreators {
    public static final InstanceCreators instance = new InstanceCreators();

    private InstanceCreators() {}

    public <T> T allocate(Class<T> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
