// Stand-in for Forge: the event bus; it calls each listener with the events of its type only.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        if (type == TypeResolver.Unknown.class) {
            throw new IllegalArgumentException("No event type found for listener " + listener);
        }
        listeners.add(new Listener(type, null, (Consumer<Event>) listener));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> owner = isClass ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            // Unlike Forge's bus, this stub does not reject annotated methods whose parameters are
            // wrong.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                Type parameter = method.getGenericParameterTypes()[0];
                Type generic = parameter instanceof ParameterizedType type ? type.getActualTypeArguments()[0] : null;
                listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> invoke(method, isClass ? null : target, event)));
            }
        }
    }

    @Override
    public void post(Event event) {
        // Listeners run in the order they were added; Forge's bus sorts them by priority and can
        // skip them for cancelled events.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type().isInstance(event) && (listener.generic() == null || listener.generic().equals(event.getGenericType()))) {
                listener.handler().accept(event);
            }
        }
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Listener " + method + " failed", e);
        }
    }
}
