// Stand-in for the Facebook SDK's instrument report handler (the Facebook SDK is not served here): the class the
// crash guard keys its reports on.
package instrument;

public final class InstrumentCheck {
}
