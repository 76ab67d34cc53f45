/*
 * Packs many deferred actions into one Runnable: run() switches on kind and casts target to the
 * type that branch needs, so a mismatched pair throws ClassCastException only when the task runs.
 * Kinds 0 to 19 have their own branches, and any other value falls through to the LottieDrawable
 * redraw. Branches 2, 3 and 18 change views and so need the main thread, while kind 1 posts its UI
 * work itself.
 */
package app.worker

import analytics.AnalyticsLogger as EventLogger
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.camera.camera2.internal.Camera2CameraImpl
import com.airbnb.lottie.LottieDrawable
import com.applovin.impl.v1
import com.applovin.impl.y3_2
import com.applovin.impl.z0_2
import com.inmobi.media.B6_2
import com.inmobi.media.K6_2
import com.inmobi.media.O2_2
import com.ironsource.Nd
import com.ironsource.ec
import com.ironsource.ne
import com.ironsource.ze
import com.vk.valrovia.R
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.MyDesignDetailActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.SubscriptionLauncher
import app.ui.binding.VideoPlayerBindingBase as ActivityMyDesignDetailBinding
import app.ui.binding.BaseScrollPanelBinding as ActivitySubBinding
import app.ui.binding.BaseColorPickerBinding as ActivityTextToImageBinding
import java.util.ArrayList

class DeferredRunnable(val target:Any?,val kind:Int):Runnable{
    override fun run(): Unit {
        when(kind){
            0->(target as B_2).i()
            1->{
                // Fetches the localized failure message, logs the design failure and hands the
                // message to DispatchRunnable on the UI thread; the translation event is logged
                // right after posting, not after that runnable has run.
                target as AddDesignActivity;target.getString(R.string.common_create_failed).let{EventLogger.logEvent("RedecorateDesignFailure");target.runOnUiThread(app.valrovia.tasks.DispatchRunnable(2,target,it))};EventLogger.logEvent("RedecorateTranslationFailed")
            }
            2->{target as MyDesignDetailActivity;target.loaded=true;(target.binding as ActivityMyDesignDetailBinding).loadingView.setVisibility(View.GONE);(target.binding as ActivityMyDesignDetailBinding).loadingText.setVisibility(View.GONE)}
            3->{
                // Taps the first style through performClick on its item view; when position 0 has
                // no view holder yet, for example before layout, nothing happens.
                target as TextToImageActivity;val viewHolder=(target.binding as ActivityTextToImageBinding).roomStyleBinding.recyclerView.findViewHolderForAdapterPosition(0);if(viewHolder != null)viewHolder.itemView?.performClick();
            }
            // Kinds 4 to 17 only cast target and hand it to one library method; kind 17 casts to
            // ne but calls ze.d.
            4->B6_2.c(target as B6_2)
            5->K6_2.a(target as K6_2)
            6->O2_2.a(target as ArrayList<*>)
            7->(target as androidx.camera.core.ImageCapture.OnImageSavedCallback).onCaptureStarted()
            8->androidx.activity.l_2.a(target as androidx.activity.l_2)
            9->(target as Camera2CameraImpl.c_2).a()
            10->com.applovin.impl.adview.a_2.d(target as WebView)
            11->com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            12->v1.D(target as v1)
            13->y3_2.o(target as y3_2)
            14->z0_2.d(target as z0_2)
            15->Nd.g(target as Nd)
            16->ec.P(target as ec)
            17->ze.d(target as ne)
            18->{
                // Any exception while switching the views is printed and swallowed, so a failure
                // part-way keeps the changes made before it and skips the rest.
                target as SubActivity;try{
                    (target.binding as ActivitySubBinding).animationTwo.setVisibility(View.INVISIBLE);(target.binding as ActivitySubBinding).toolbarContainer.setVisibility(View.VISIBLE);(target.binding as ActivitySubBinding).animationThree.setVisibility(View.INVISIBLE);(target.binding as ActivitySubBinding).cardThreeContainer.setVisibility(View.VISIBLE)
                }catch(error:Exception){error.printStackTrace()}
            }
            19->{
                // Skips the launch while the activity is finishing; the launcher's source is
                // passed on as the source extra.
                target as SubscriptionLauncher;if(!target.activity.isFinishing){val intent=Intent();intent.setClass(target.activity,SubActivity::class.java);intent.putExtra("source",target.source);target.activity.startActivity(intent)}
            }
            // LottieDrawable's progress update (its lock, composition layer and animator are private in the served lottie): the
            // public invalidateSelf redraws the layer at the animator's current progress.
            else->{target as LottieDrawable;target.invalidateSelf()}
        }
    }
}
