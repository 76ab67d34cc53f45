/*
 * Abstract data-binding holder for the custom style screen's eight views, all passed in by a
 * subclass; CustomStyleBinding2 maps them from the inflated layout. It declares no variables and
 * no observed fields, so setVariable and onFieldChange do nothing with their input.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;

import androidx.annotation.NonNull;

public abstract class CustomStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FlowLayout chipContainer;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final ImageView loadingView;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public CustomStyleBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, FlowLayout chipContainer, EditText descInput, ImageView loadingView, LinearLayout nativeAdContainer, TextView submitButton, TextView subtitleText, TextView titleText) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.chipContainer = chipContainer;
        this.descInput = descInput;
        this.loadingView = loadingView;
        this.nativeAdContainer = nativeAdContainer;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
