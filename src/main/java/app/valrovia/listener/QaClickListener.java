/*
 * Click listener that reports its QA item to the owning AIExpertQuestionAdapter's
 * itemClickListener.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.data.QA;
import com.vk.valrovia.ui.AIExpertQuestionAdapter;

public final class QaClickListener implements View.OnClickListener {
    public final AIExpertQuestionAdapter owner;
    public final QA qa;

    public QaClickListener(AIExpertQuestionAdapter aIExpertQuestionAdapter, QA qa) {
        this.owner = aIExpertQuestionAdapter;
        this.qa = qa;
    }

    @Override
    public final void onClick(View view) {
        QA qa = this.qa;
        // The adapter's listener field is read at click time, so replacing it affects later clicks
        // on existing instances.
        this.owner.itemClickListener.onItemClick(qa);
    }
}
