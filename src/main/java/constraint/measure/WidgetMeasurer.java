package constraint.measure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import java.util.ArrayList;

/**
 * Measurer that reuses one BasicMeasure.Measure for every call, so results must be read before the next
 * measurement.
 */
public final class WidgetMeasurer {
   public final ConstraintWidgetContainer layout;
   public final ArrayList<ConstraintWidget> matchWidgets = new ArrayList<>();
   public final BasicMeasure.Measure measureState = new BasicMeasure.Measure();

   public WidgetMeasurer(ConstraintWidgetContainer layout) {
      this.layout = layout;
   }

   public interface MeasureCallback {
   }

   public static final class MeasureState {
      public DimensionBehaviour horizontalBehavior;
      public int horizontalDimension;
      public boolean measureChanged;
      public int measureMode;
      public int measuredBaseline;
      public boolean measuredHasBaseline;
      public int measuredHeight;
      public int measuredWidth;
      public DimensionBehaviour verticalBehavior;
      public int verticalDimension;
   }

   /**
    * The callback must be a BasicMeasure.Measurer, otherwise the cast throws ClassCastException.
    */
   public final boolean measureWidget(int layoutPass, final ConstraintWidget widgetBeingMeasured, final MeasureCallback callback) {
      final DimensionBehaviour horizontalBehavior = widgetBeingMeasured.mListDimensionBehaviors[0];
      final DimensionBehaviour verticalBehavior = widgetBeingMeasured.mListDimensionBehaviors[1];
      final BasicMeasure.Measure measureState = this.measureState;
      measureState.horizontalBehavior = horizontalBehavior;
      measureState.verticalBehavior = verticalBehavior;
      measureState.horizontalDimension = widgetBeingMeasured.getWidth();
      measureState.verticalDimension = widgetBeingMeasured.getHeight();
      // measuredNeedsSolverPass starts false, so the return value reflects only what the callback set
      // during this call.
      measureState.measuredNeedsSolverPass = false;
      measureState.measureStrategy = layoutPass;
      final boolean horizontalMatch = measureState.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
      final boolean verticalMatch = measureState.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
      final boolean horizontalRatioMatch = horizontalMatch && widgetBeingMeasured.mDimensionRatio > 0.0f;
      final boolean verticalRatioMatch = verticalMatch && widgetBeingMeasured.mDimensionRatio > 0.0f;
      final int[] constraintModes = widgetBeingMeasured.mResolvedMatchConstraintDefault;
      // A MATCH_CONSTRAINT side with a positive ratio and mode 4 is reported to the callback as FIXED.
      // The widget's own behaviour entry is left unchanged.
      if (horizontalRatioMatch && constraintModes[0] == 4) {
         measureState.horizontalBehavior = DimensionBehaviour.FIXED;
      }
      if (verticalRatioMatch && constraintModes[1] == 4) {
         measureState.verticalBehavior = DimensionBehaviour.FIXED;
      }
      ((BasicMeasure.Measurer) callback).measure(widgetBeingMeasured, measureState);
      // The measured results are copied back to the widget in this order.
      widgetBeingMeasured.setWidth(this.measureState.measuredWidth);
      widgetBeingMeasured.setHeight(this.measureState.measuredHeight);
      widgetBeingMeasured.setHasBaseline(this.measureState.measuredHasBaseline);
      widgetBeingMeasured.setBaselineDistance(this.measureState.measuredBaseline);
      // The mode is reset to 0 so the pass does not linger in the shared state.
      this.measureState.measureStrategy = 0;
      return this.measureState.measuredNeedsSolverPass;
   }

   public final void applyLayout(final ConstraintWidgetContainer layout0, final int layoutPass, final int maxWidth, final int maxHeight) {
      // The minimum width and height are saved and zeroed before the size is set, then restored. A negative
      // saved value is restored as 0, for example -5 becomes 0 while 10 stays 10.
      final int savedMinWidth = layout0.getMinWidth();
      final int savedMinHeight = layout0.getMinHeight();
      layout0.setMinWidth(0);
      layout0.setMinHeight(0);
      layout0.setWidth(maxWidth);
      layout0.setHeight(maxHeight);
      if (savedMinWidth < 0) {
         layout0.setMinWidth(0);
      } else {
         layout0.setMinWidth(savedMinWidth);
      }
      if (savedMinHeight < 0) {
         layout0.setMinHeight(0);
      } else {
         layout0.setMinHeight(savedMinHeight);
      }
      // The pass value and layout() apply to this.layout, not to the layout0 argument.
      this.layout.setPass(layoutPass);
      this.layout.layout();
   }

   /**
    * Rebuilds matchWidgets from scratch on every call. A widget that is MATCH_CONSTRAINT on either
    * axis is added once, even if both axes match.
    */
   public final void collectMatchWidgets(final ConstraintWidgetContainer container) {
      this.matchWidgets.clear();
      for (int size = container.mChildren.size(), i = 0; i < size; ++i) {
         final ConstraintWidget constraintWidget = container.mChildren.get(i);
         final DimensionBehaviour[] behaviours = constraintWidget.mListDimensionBehaviors;
         if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
            this.matchWidgets.add(constraintWidget);
         }
      }
      // Set after the scan, even when there are no children.
      container.invalidateGraph();
   }
}
