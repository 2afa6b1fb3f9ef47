// Stand-in for Forge: an event posted on a bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
    /** The type argument that a generic listener, such as one of {@code Register<Block>}, must name; null for none. */
    public Type getGenericType() {
        return null;
    }
}
