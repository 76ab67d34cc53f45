// Stand-in for a library's listener registry that app.ads.base.TaskRunner names ListenerRegistry (the library is not
// identified): the registered listeners, from which a task removes one.
package app.ads.base;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry {
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
}
