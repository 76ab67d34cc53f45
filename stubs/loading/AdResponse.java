// Stand-in for the Vungle ad response (payload) handed to the load callback (the SDK is not served here).
package loading;

public class AdResponse {
}
