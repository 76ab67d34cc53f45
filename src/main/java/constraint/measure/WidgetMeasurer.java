package constraint.measure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Measurer that reuses one MeasureState for every call, so results must be read before the next
 * measurement.
 */
public final class WidgetMeasurer {
   public final d_2 layout;
   public final ArrayList<ConstraintWidget> matchWidgets = new ArrayList<>();
   public final MeasureState measureState = new MeasureState();

   public WidgetMeasurer(d_2 layout) {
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
    * The callback must be a ConstraintLayout.b_2, otherwise the cast throws ClassCastException.
    */
   public final boolean measureWidget(int layoutPass, final ConstraintWidget widgetBeingMeasured, final MeasureCallback callback) {
      final DimensionBehaviour horizontalBehavior = widgetBeingMeasured.U[0];
      final DimensionBehaviour verticalBehavior = widgetBeingMeasured.U[1];
      final MeasureState measureState = this.measureState;
      measureState.horizontalBehavior = horizontalBehavior;
      measureState.verticalBehavior = verticalBehavior;
      measureState.horizontalDimension = widgetBeingMeasured.q();
      measureState.verticalDimension = widgetBeingMeasured.k();
      // measureChanged starts false, so the return value reflects only what the callback set
      // during this call.
      measureState.measureChanged = false;
      measureState.measureMode = layoutPass;
      final boolean horizontalMatch = measureState.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
      final boolean verticalMatch = measureState.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
      final boolean horizontalRatioMatch = horizontalMatch && widgetBeingMeasured.Y > 0.0f;
      final boolean verticalRatioMatch = verticalMatch && widgetBeingMeasured.Y > 0.0f;
      final int[] constraintModes = widgetBeingMeasured.t;
      // A MATCH_CONSTRAINT side with positive Y and mode 4 is reported to the callback as FIXED.
      // The widget's own U entry is left unchanged.
      if (horizontalRatioMatch && constraintModes[0] == 4) {
         measureState.horizontalBehavior = DimensionBehaviour.FIXED;
      }
      if (verticalRatioMatch && constraintModes[1] == 4) {
         measureState.verticalBehavior = DimensionBehaviour.FIXED;
      }
      ((ConstraintLayout.b_2) callback).b(widgetBeingMeasured, measureState);
      // The measured results are copied back to the widget in this order.
      widgetBeingMeasured.O(this.measureState.measuredWidth);
      widgetBeingMeasured.L(this.measureState.measuredHeight);
      widgetBeingMeasured.E = this.measureState.measuredHasBaseline;
      widgetBeingMeasured.I(this.measureState.measuredBaseline);
      // The mode is reset to 0 so the pass does not linger in the shared state.
      this.measureState.measureMode = 0;
      return this.measureState.measureChanged;
   }

   public final void applyLayout(final d_2 layout0, final int layoutPass, final int maxWidth, final int maxHeight) {
      // d0_3 and e0 are saved and zeroed before O and L run, then restored afterwards. A negative
      // saved value is restored as 0, for example -5 becomes 0 while 10 stays 10.
      final int savedMinWidth = layout0.d0_3;
      final int savedMinHeight = layout0.e0;
      layout0.d0_3 = 0;
      layout0.e0 = 0;
      layout0.O(maxWidth);
      layout0.L(maxHeight);
      if (savedMinWidth < 0) {
         layout0.d0_3 = 0;
      } else {
         layout0.d0_3 = savedMinWidth;
      }
      if (savedMinHeight < 0) {
         layout0.e0 = 0;
      } else {
         layout0.e0 = savedMinHeight;
      }
      // The pass value and R() apply to this.layout, not to the layout0 argument.
      this.layout.u0 = layoutPass;
      this.layout.R();
   }

   /**
    * Rebuilds matchWidgets from scratch on every call. A widget that is MATCH_CONSTRAINT on either
    * axis is added once, even if both axes match.
    */
   public final void collectMatchWidgets(final d_2 container) {
      this.matchWidgets.clear();
      for (int size = container.r0.size(), i = 0; i < size; ++i) {
         final ConstraintWidget constraintWidget = container.r0.get(i);
         final DimensionBehaviour[] behaviours = constraintWidget.U;
         if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
            this.matchWidgets.add(constraintWidget);
         }
      }
      // Set after the scan, even when r0 is empty.
      container.t0.b = true;
   }
}
