/*
 * DependencyNode subclass adding no behaviour; the constructor only passes the WidgetRun to super.
 */
package constraint.measure;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.DependencyNode {
   public WidgetRunAnalyzer(WidgetRun runDependency) {
      super(runDependency);
   }
}
