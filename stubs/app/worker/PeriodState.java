// Stand-in for a library's period state under the name the merged code gives it (not in the tree): ActionRunnable's
// kind 0 marks it pending.
package app.worker;

public class PeriodState {
    public boolean pending;
}
