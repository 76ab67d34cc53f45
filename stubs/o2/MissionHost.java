// Stand-in for a library hook interface (not served here): told each activity it is attached to.
package o2;

import androidx.fragment.app.FragmentActivity;

public interface MissionHost {
    void onActivityAttached(FragmentActivity activity);
}
