package brarovex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps foreign objects that native code refers to by number. Handles are odd, so they never
 * collide with native object handles, whose low bit is clear.
 */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong(1L);

    public final int getSize() {
        return map.size();
    }

    /** Stores obj and returns its new handle. */
    public final long insert(T obj) {
        long handle = counter.getAndAdd(2L);
        map.put(handle, obj);
        return handle;
    }

    /** A second handle for the object behind handle. */
    public final long clone(long handle) throws InternalException {
        return insert(get(handle));
    }

    public final T get(long handle) throws InternalException {
        T obj = map.get(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        }
        return obj;
    }

    public final T remove(long handle) {
        T obj = map.remove(handle);
        if (obj == null) {
            throw new IllegalStateException("UniffiHandleMap: Invalid handle");
        }
        return obj;
    }
}
