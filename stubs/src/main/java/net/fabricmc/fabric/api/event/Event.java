// Stand-in for Fabric API's Event (net.fabricmc.fabric.api.event.Event): listeners called in registration order through one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.function.Function;

public final class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] listeners;
    private T invoker;

    @SuppressWarnings("unchecked")
    public Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        this.listeners = (T[]) Array.newInstance(type, 0);
        this.invoker = invokerFactory.apply(listeners);
    }

    /**
     * Unlike Fabric's array-backed event, which registers under a lock, this register takes no
     * lock.
     */
    public void register(T listener) {
        if (listener == null) throw new NullPointerException("listener");
        T[] grown = java.util.Arrays.copyOf(listeners, listeners.length + 1);
        grown[listeners.length] = listener;
        listeners = grown;
        invoker = invokerFactory.apply(grown);
    }

    public T invoker() {
        return invoker;
    }
}
