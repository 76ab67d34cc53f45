// Stand-in for Guava's SubscriberExceptionContext (its constructor is package-private in Guava, so only the bus can
// build one): which bus, event, subscriber and method an exception came from.
package events;

import java.lang.reflect.Method;

public class SubscriberExceptionContext {
    private final EventSubscriber.Bus eventBus;
    private final Object event;
    private final Object subscriber;
    private final Method subscriberMethod;

    public SubscriberExceptionContext(EventSubscriber.Bus eventBus, Object event, Object subscriber,
            Method subscriberMethod) {
        this.eventBus = eventBus;
        this.event = event;
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }

    public EventSubscriber.Bus getEventBus() {
        return eventBus;
    }

    public Object getEvent() {
        return event;
    }

    public Object getSubscriber() {
        return subscriber;
    }

    public Method getSubscriberMethod() {
        return subscriberMethod;
    }
}
