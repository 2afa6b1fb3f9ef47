// Stand-in for Forge: messages between mods, queued for their target mod.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {
    }

    private static final List<IMCMessage> QUEUE = new ArrayList<>();

    public static void sendTo(String modId, String method, Supplier<?> thing) {
        QUEUE.add(new IMCMessage(modId, method, thing));
    }

    /** Takes the messages sent to a mod off the queue. */
    public static Stream<IMCMessage> getMessages(String modId) {
        List<IMCMessage> messages = QUEUE.stream().filter(message -> message.modId().equals(modId)).toList();
        QUEUE.removeAll(messages);
        return messages.stream();
    }
}
