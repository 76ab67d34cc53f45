/*
 * Lets one object serve several callback interfaces: CameraX futures, activity results, Firebase
 * deferred dependencies, the transport synchronization guard and ExoPlayer listener sets. Each
 * override casts target to the type its callback needs and forwards to it, so a call through an
 * interface the target does not match fails with ClassCastException. Where one interface covers
 * two targets, kind picks the branch; kind is fixed with target at construction.
 */
package app.worker

import analytics.AnalyticsLogger as EventLogger
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.Camera2CapturePipeline
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlaybackInfoAccess
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.ironsource.t6_2
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.PaintActivity
import app.ui.binding.AbstractAiAssistantBinding as ActivityAddDesignBinding

class CallbackAdapter(val target:Any?,val kind:Int):w_2.a_2,ActivityResultCallback<ActivityResult>,CallbackToFutureAdapter.Resolver<Any?>,Deferred.DeferredHandler<Any?>,SynchronizationGuard.CriticalSection<Any?>,ListenerSet.Event<Any>,com.ironsource.C_2{
    override fun a(input:com.ironsource.A_2,options:com.ironsource.G_2):com.ironsource.z_2=t6_2.j(target as t6_2,input,options)
    /**
     * The returned string only labels the future for debugging.
     */
    override fun attachCompleter(completer:CallbackToFutureAdapter.Completer<Any?>):Any=when(kind){
        3->{
            val future=target as K.q_2.a_2;future.p=completer;"SettableFuture hashCode: ${future.hashCode()}"
        }
        else->{
            // The torch task turns the torch on and completes at once (the stand-in control switches it synchronously).
            (target as Camera2CapturePipeline.TorchTask).cameraControl.enableTorchInternal(true);completer.set(null);"TorchOn"
        }
    }
    // FLAC's seek converter (BinarySearchSeeker.SeekTimestampConverter is protected in the served ExoPlayer, so this
    // stays a plain method): a time in microseconds as the sample number, within the stream.
    fun timeUsToTargetTime(l:Long):Long = Util.constrainValue(l*(target as FlacStreamMetadata).sampleRate/1000000L,0L,target.totalSamples-1L)
    /**
     * Runs inside SynchronizationGuard.runCriticalSection, which receives h's result as the
     * section's result.
     */
    override fun execute():Any? = (target as X3.c_2).h()
    /**
     * ListenerSet invokes this once per registered listener, so every Player.Listener gets the
     * same loading flag; a null target throws NullPointerException at the !!.
     */
    override fun invoke(listener:Any){
        // target is ExoPlayer's package-private PlaybackInfo, read through PlaybackInfoAccess.
        (listener as Player.Listener).onIsLoadingChanged(PlaybackInfoAccess.isLoading(target!!))
    }
    /**
     * Result code -1 is Activity.RESULT_OK, so a cancel or any other code changes nothing in
     * either branch.
     */
    override fun onActivityResult(result: ActivityResult) {
        when(kind){
            1->{
                // selectStyle's !! throws if no roomStyle extra came back. A missing position
                // becomes 0, and only positions above 0 scroll; for example, 4 smooth-scrolls the
                // list to item 4, while 0 leaves it in place.
                val activity=target as AddDesignActivity;val activityResult=result as androidx.activity.result.ActivityResult;if(activityResult.resultCode==-1){EventLogger.logEvent("RedecorateRoomStyleSuccessful");val data=activityResult.data;activity.roomStyle=data?.getStringExtra("roomStyle");activity.updateRoomStyle();activity.roomStyleAdapter.selectStyle(activity.roomStyle!!,false);val position=data?.getIntExtra("position",0)?:0;if(position>0)(activity.binding as ActivityAddDesignBinding).formSection.recyclerView.smoothScrollToPosition(position)}
            }
            else->{
                // A null material is still stored, but the list and start button refresh only when
                // a material came back.
                val activity=target as PaintActivity;val activityResult=result;if(activityResult.resultCode==-1){EventLogger.logEvent("PaintMaterialSuccessful");val material=activityResult.data?.getStringExtra("material");activity.selectMaterial=material;if(material!=null){activity.setupMaterialList();activity.updateStartButton()}}
            }
        }
    }
    /**
     * Level 3 is Log.DEBUG, so the message shows only when debug logging is on for that tag; the
     * provider must yield a CrashlyticsNativeComponent, or the cast throws.
     */
    override fun handle(provider:Provider<Any?>){
        val proxy=target as CrashlyticsNativeComponentDeferredProxy;if(Log.isLoggable("FirebaseCrashlytics",3))Log.d("FirebaseCrashlytics","Crashlytics native component now available.",null);proxy.availableNativeComponent.set(provider.get() as CrashlyticsNativeComponent)
    }
}
