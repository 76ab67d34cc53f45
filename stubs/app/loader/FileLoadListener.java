// Stand-in for the Vungle SDK's asset download listener (not served here), under the name the code gives it.
package app.loader;

public interface FileLoadListener {
}
