package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide message bus. A recipient registers actions under a token; senders address the token.
 * sendNoMsg(token) runs the plain actions of that token, and the untyped value actions with the
 * token itself as value. send(msg, token) runs the value actions of that token whose type (if
 * given) accepts msg. Actions run on the sender's thread. unregister(recipient) drops everything
 * the recipient registered.
 */
public class EventBus2 {

    private static volatile EventBus2 defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    public static EventBus2 getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus2.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus2();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Runs action on each sendNoMsg(token).
     */
    public void register(Object recipient, Object token, Action2 action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * Runs action with the message of each send(msg, token), and with the token of each
     * sendNoMsg(token).
     */
    public <T> void register(Object recipient, Object token, ParamAction<T> action) {
        add(new Registration(recipient, token, null, null, action));
    }

    /**
     * Runs action with the message of each send(msg, token) whose message is a tClass.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, ParamAction<T> action) {
        add(new Registration(recipient, token, tClass, null, action));
    }

    public void sendNoMsg(Object token) {
        for (Registration r : matching(token)) {
            if (r.action != null) {
                r.action.call();
            } else if (r.type == null) {
                r.deliver(token);
            }
        }
    }

    public void send(Object msg, Object token) {
        for (Registration r : matching(token)) {
            if (r.paramAction != null && (r.type == null || r.type.isInstance(msg))) {
                r.deliver(msg);
            }
        }
    }

    /**
     * Same as send.
     */
    public void post(Object msg, Object token) {
        send(msg, token);
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).recipient == recipient) {
                    registrations.remove(i);
                }
            }
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    /**
     * A copy, so actions may register or unregister while a message is delivered.
     */
    private List<Registration> matching(Object token) {
        List<Registration> list = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.token == null ? token == null : r.token.equals(token)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action2 action;
        final ParamAction<?> paramAction;

        Registration(Object recipient, Object token, Class<?> type, Action2 action, ParamAction<?> paramAction) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.paramAction = paramAction;
        }

        @SuppressWarnings("unchecked")
        void deliver(Object value) {
            ((ParamAction<Object>) paramAction).call(value);
        }
    }
}
