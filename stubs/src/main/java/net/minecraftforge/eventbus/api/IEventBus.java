// Stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** Joins the {@link SubscribeEvent} methods of an object, or the static ones of a class. */
    void register(Object target);

    /**
     * Returns nothing here. Forge's post returns whether the event was cancelled.
     */
    void post(Event event);
}
