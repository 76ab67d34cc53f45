/*
 * Click listener whose mode picks one of three actions on the first and second fields. Mode 0
 * handles a photo grid tap and mode 1 a material selection. Any other mode calls a library static
 * method that also receives the clicked view.
 */
package app.valrovia.listener;

import android.view.View;

import com.inmobi.media.N8_2;
import com.inmobi.media.n8_2;
import com.vk.valrovia.data.Photo;
import com.vk.valrovia.ui.MaterialAdapter;
import com.vk.valrovia.ui.PhotoGridAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public ItemClickListener2(int i, Object first, Object second) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) first;
                Photo photo = (Photo) second;
                PhotoGridAdapter.OnPhotoClickListener onPhotoClickListener = photoGridAdapter.onPhotoClick;
                // The adapter's photo callback is optional, so a click does nothing when none is
                // registered.
                if (onPhotoClickListener != null) {
                    onPhotoClickListener.onPhotoClick(photo);
                }
                break;
            }
            case 1: {
                MaterialAdapter materialAdapter = (MaterialAdapter) first;
                String material = (String) second;
                // The choice is stored on the adapter before the listener is told and before
                // notifyDataSetChanged refreshes every row, so both see the new value. Unlike the
                // photo case, the listener here is not checked for null.
                materialAdapter.selectedMaterial = material;
                materialAdapter.listener.onMaterialClick(material);
                materialAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                N8_2.a((N8_2) first, (n8_2) second, view);
                break;
            }
        }
    }
}
