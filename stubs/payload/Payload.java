// Stand-in for the message class the proto data encoder writes (an outside SDK's class, not served here).
package payload;

public abstract class Payload {
}
