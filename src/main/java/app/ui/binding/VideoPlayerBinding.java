/*
 * Builds the video player screen's binding from an inflated view tree. mapBindings walks root into
 * a 16-slot array, and thirteen of the slots, including a PlayerView and a PlayerControlView, go
 * to VideoPlayerBindingBase by position. The constructor then clears a tag, attaches itself to
 * root and marks itself dirty. After that, a rebind only clears the flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding extends VideoPlayerBindingBase {

    /**
     * Fifteen ids fill slots 1 to 15. Slot 0 is not listed here, which gives 16 slots in all.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 once the base constructor returns, then 1 after the constructor's invalidateAll; a
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their slots in the bindings array
    static {
        viewIds.put(2131362396, 1);
        viewIds.put(2131362349, 2);
        viewIds.put(2131363183, 3);
        viewIds.put(2131362871, 4);
        viewIds.put(2131362856, 5);
        viewIds.put(2131362059, 6);
        viewIds.put(2131362344, 7);
        viewIds.put(2131362904, 8);
        viewIds.put(2131362350, 9);
        viewIds.put(2131362351, 10);
        viewIds.put(2131362352, 11);
        viewIds.put(2131363073, 12);
        viewIds.put(2131363074, 13);
        viewIds.put(2131363075, 14);
        viewIds.put(2131361869, 15);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    public VideoPlayerBinding(@Nullable DataBindingComponent bindable, @NonNull View root) {
    
        // includes is null because the layout has none. A view that mapBindings cannot find leaves
        // a null slot, which the casts pass through unchanged.
        this(bindable, root, mapBindings(bindable, root, 16, null, viewIds));
    
    }

    
    private VideoPlayerBinding(@Nullable DataBindingComponent bindable, @NonNull View root, Object[] bindings) {
    
        // Slots map to base fields by position, from slot 15 first to slot 3 last. Slots 12, 13
        // and 14 are cast to TextView below but passed to no base field.
        super(bindable, root, (LinearLayout) bindings[15], (PlayerControlView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (View) bindings[1], (ConstraintLayout) bindings[0], (PlayerView) bindings[5], (ProgressBar) bindings[4], (ImageView) bindings[8], (CardView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[15];
        PlayerControlView playerControlView = (PlayerControlView) bindings[6];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView11 = (ImageView) bindings[11];
        View childView = (View) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        PlayerView playerView = (PlayerView) bindings[5];
        ProgressBar progressBar = (ProgressBar) bindings[4];
        ImageView imageView8 = (ImageView) bindings[8];
        TextView textView12 = (TextView) bindings[12];
        TextView textView13 = (TextView) bindings[13];
        TextView textView14 = (TextView) bindings[14];
        // container is a base field. Its tag is cleared before setRootTag attaches this binding to
        // root for later lookup.
        container.setTag(null);
        setRootTag(root);
        // Called last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no player or view state is touched.
            dirtyFlags = 0L;
        }
    }
}
