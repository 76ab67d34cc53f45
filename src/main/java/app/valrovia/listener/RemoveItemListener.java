/*
 * Click listener that deletes one suggestion: it drops the string from the activity's suggestions
 * and removes the bound item view from the type section's flow layout.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.AddDesignActivity;

import app.ui.binding.AbstractAiAssistantBinding;

public final class RemoveItemListener implements View.OnClickListener {
    public final AddDesignActivity activity;
    public final String suggestion;
    public final View itemView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        var addDesignActivity = activity;
        // Both removals are needed so that the stored suggestions and the views on screen stay in
        // step.
        addDesignActivity.suggestions.remove(suggestion);
        ((AbstractAiAssistantBinding) addDesignActivity.binding).typeSection.flowLayout.removeView(itemView);
    }

    public RemoveItemListener(AddDesignActivity activity, String suggestion, View itemView) {
        this.activity = activity;
        this.suggestion = suggestion;
        this.itemView = itemView;
    }
}
