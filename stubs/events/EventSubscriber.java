// Stand-in for Guava's eventbus Subscriber (package-private in Guava, so it cannot be named here): one listener
// method registered on a bus. deliver calls the method with an event; what the method throws comes back wrapped in
// InvocationTargetException, and the bus hands its cause to its exception handler.
package events;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventSubscriber {
    public final Bus bus;
    public final Object listener;
    public final Method method;

    public EventSubscriber(Bus bus, Object listener, Method method) {
        this.bus = bus;
        this.listener = listener;
        this.method = method;
        method.setAccessible(true);
    }

    public void deliver(Object event) throws InvocationTargetException {
        try {
            method.invoke(listener, event);
        } catch (IllegalAccessException e) {
            throw new Error("Method became inaccessible: " + event, e);
        }
    }

    /** The bus the subscriber is registered on; like Guava's default handler, it logs what a subscriber threw. */
    public static class Bus {
        public final String identifier;

        public Bus(String identifier) {
            this.identifier = identifier;
        }

        public void handleSubscriberException(Throwable e, SubscriberExceptionContext context) {
            Logger.getLogger(Bus.class.getName() + "." + identifier).log(Level.SEVERE,
                    "Exception thrown by subscriber method " + context.getSubscriberMethod().getName()
                            + " on subscriber " + context.getSubscriber() + " when dispatching event: "
                            + context.getEvent(), e);
        }
    }
}
