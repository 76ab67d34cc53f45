/*
 * Click listener for CornerActivity whose action chooses between refreshing the decorative list
 * and opening PaintActivity. The refresh needs a room type and then a room style, and each missing
 * value stops it with its own toast. Otherwise it merges the selected decor elements into the
 * furniture list, installs a new adapter, and asks the activity to update and run its workflow.
 */
package app.valrovia.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vk.valrovia.R;
import com.vk.valrovia.ui.CornerActivity;
import com.vk.valrovia.ui.PaintActivity;

import java.util.ArrayList;

import analytics.AnalyticsLogger;
import app.adapters.TextItemAdapter;
import app.ui.binding.SearchListBinding;
import kotlin.collections.CollectionsKt;

public final class CornerClickListener implements View.OnClickListener {
    public final int action;
    public final CornerActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                CornerActivity cornerActivity = activity;
                ArrayList<String> arrayList = cornerActivity.selectedFurniture;
                String str = cornerActivity.roomType;
                ArrayList<String> arrayList2 = cornerActivity.selectedDecorElements;
                // The room type is checked before the style, so when both are missing only the
                // room type toast appears.
                if (str == null) {
                    Toast.makeText(cornerActivity, cornerActivity.getString(R.string.unselected_room_type), Toast.LENGTH_LONG).show();
                    return;
                } else if (cornerActivity.roomStyle == null) {
                    Toast.makeText(cornerActivity, cornerActivity.getString(R.string.unselected_room_style), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    AnalyticsLogger.logEvent("CornerClickDecorativeElementsRefresh");
                    // Decor elements are appended and then cleared. Furniture [sofa] with decor
                    // [lamp, rug] becomes [sofa, lamp, rug] with []. addAll keeps duplicates, so
                    // an item present in both lists shows up twice.
                    arrayList.addAll(arrayList2);
                    arrayList2.clear();
                    // toList gives the adapter its own list, so later changes to selectedFurniture
                    // reach it only on the next refresh.
                    TextItemAdapter cornerStyleAdapter = new TextItemAdapter(CollectionsKt.toList(arrayList), (kotlin.jvm.functions.Function1) new TaskFunction(cornerActivity, 1));
                    ((SearchListBinding) cornerActivity.binding).listView.setAdapter(cornerStyleAdapter);
                    cornerActivity.updateDecorativeList();
                    cornerActivity.requestCornerWorkflow();
                    return;
                }
            default:
                CornerActivity paintSource = activity;
                int i = CornerActivity.NONE;
                paintSource.startActivity(new Intent(paintSource, PaintActivity.class));
                return;
        }
    }

    public CornerClickListener(CornerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
