// Stand-in for the listener type of ListenerRegistry (the library is not identified).
package app.ads.base;

public interface Listener {
}
