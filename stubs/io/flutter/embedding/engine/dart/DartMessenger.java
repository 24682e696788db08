// Stand-in for the Flutter engine's messenger (not rebuilt): a loopback that hands a message to its channel's handler.
package io.flutter.embedding.engine.dart;

import adapters.HandlerAdapter;
import adapters.TaskQueue;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import messaging.MessageSender;
import messaging.ReplyAdapter;

/** Delivers each message at once to the handler of its channel; with no handler the reply is null. */
public final class DartMessenger implements MessageSender {
    private final Map<String, HandlerAdapter> handlers = new HashMap<>();

    /**
     * Flutter's DartMessenger passes the message to Dart and replies later, while this stub calls
     * the locally set handler at once.
     */
    @Override
    public void send(String channel, ByteBuffer message, ReplyAdapter reply) {
        HandlerAdapter handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, HandlerAdapter handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The loopback runs every handler on the sender's thread, so the queue changes nothing. */
    @Override
    public void setMessageHandler(String channel, HandlerAdapter handler, TaskQueue queue) {
        setMessageHandler(channel, handler);
    }
}
