/*
 * Acts as a switch over two-value callbacks: each branch casts target and argument to the types
 * its kind expects, so a wrong pairing surfaces as ClassCastException only when run() executes.
 * Kinds 0 to 16 have their own branches; every other kind hands the session to the wrapped
 * CameraCaptureSession state callback's onConfigured. Kinds 0 to 4 and 9 hold their own logic,
 * while the rest forward to library methods.
 */
package app.worker

import androidx.camera.core.imagecapture.ProcessingNode
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import app.valrovia.listener.DesignItem
import adapters.EditRoomTransformListener
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCaptureException
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.inmobi.media.F6_2
import com.inmobi.media.L0_2
import com.inmobi.media.U0_2
import com.inmobi.media.l7_2
import com.inmobi.media.m9_2
import com.inmobi.media.v1
import com.inmobi.media.z8
import com.ironsource.Da
import com.ironsource.cb
import com.ironsource.f3_2
import com.ironsource.wb
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.util.ImageDownloadCallback
import com.vk.valrovia.util.GalleryImageSaver
import com.vk.valrovia.util.TransformationResponse
import app.ui.binding.EditRoomBinding
import java.util.ArrayList

// Runs one of several deferred actions, chosen by kind, on target and argument.
class SwitchRunnable(val kind:Int,val target:Any?,val argument:Any?):Runnable{
    override fun run(){
        when(kind){
            0->{
                val period=target as B_2
                val seekMap=argument as com.google.android.exoplayer2.extractor.SeekMap
                val state=period
                // -9223372036854775807L is C.TIME_UNSET. When q is set, the stored map is an
                // unseekable one of unset duration, yet y keeps the incoming map's duration either
                // way. z is true only when E is false and that duration is unset, which picks 7
                // for A instead of 1. g.q then receives duration, seekability and z, and i() runs
                // unless u is set.
                state.x=if(period.q == null)seekMap else com.google.android.exoplayer2.extractor.SeekMap.Unseekable(-9223372036854775807L);state.y=seekMap.getDurationUs();state.z=!state.E&&seekMap.getDurationUs()== -9223372036854775807L;state.A=if(state.z)7 else 1;state.g.q(state.y,seekMap.isSeekable(),state.z);if(!state.u)state.i()
            }
            1->{
                // Results and failures always reach the callback through the main thread executor,
                // never on the processing thread. OutOfMemoryError and other runtime exceptions
                // are wrapped in ImageCaptureException, so onProcessFailure only sees that type;
                // anything else propagates out of run().
                val node=target as ProcessingNode;val request=argument as ProcessingNode.InputPacket;val callback=request.request();try{if(callback.isInMemoryCapture()){val image=node.processInMemoryCapture(request);CameraXExecutors.mainThreadExecutor().execute{callback.onFinalResult(image)}}else{val output=node.processOnDiskCapture(request);CameraXExecutors.mainThreadExecutor().execute{callback.onFinalResult(output)}}}catch(error:ImageCaptureException){CameraXExecutors.mainThreadExecutor().execute{callback.onProcessFailure(error)}}catch(error:OutOfMemoryError){val imageCaptureException=ImageCaptureException(0,"Processing failed due to low memory.",error);CameraXExecutors.mainThreadExecutor().execute{callback.onProcessFailure(imageCaptureException)}}catch(error:RuntimeException){val imageCaptureException=ImageCaptureException(0,"Processing failed.",error);CameraXExecutors.mainThreadExecutor().execute{callback.onProcessFailure(imageCaptureException)}}
            }
            2->{
                // A null dialog is skipped; toast duration 1 is Toast.LENGTH_LONG.
                val activity=target as CostCalculatorActivity;val message=argument as String;val dialog=activity.dialog;dialog?.dismiss();Toast.makeText(activity,message,1).show()
            }
            3->{
                // The style text from n is read before n and o are cleared, so the new DesignItem
                // keeps it, and the list then scrolls to size-1, the item just added. An empty URL
                // reports failure at once without a request. Otherwise OkHttp enqueues the
                // download and ImageDownloadCallback reports later, while the loading dialog and
                // button state are handled right away, before the download ends.
                val activity=target as EditRoomActivity;val imageUrl=argument as String;val selectedStyle=(activity.binding as EditRoomBinding).n.text.toString();(activity.binding as EditRoomBinding).F.setVisibility(View.VISIBLE);(activity.binding as EditRoomBinding).E.setVisibility(View.GONE);(activity.binding as EditRoomBinding).z.setVisibility(View.VISIBLE);(activity.binding as EditRoomBinding).n.text.clear();(activity.binding as EditRoomBinding).o.text.clear();val adapter=activity.designMyAdapter;(adapter.items as ArrayList<DesignItem>).add(DesignItem(imageUrl,selectedStyle!!));adapter.notifyDataSetChanged();(activity.binding as EditRoomBinding).C.scrollToPosition(activity.designMyAdapter.items.size-1);(activity.binding as EditRoomBinding).t.container.setVisibility(View.GONE);(activity.binding as EditRoomBinding).x.setVisibility(View.GONE);activity.resultUrl=imageUrl;(activity.binding as EditRoomBinding).p.setVisibility(View.GONE);val client=GalleryImageSaver(activity);val listener=EditRoomTransformListener(activity);if(imageUrl.isEmpty()){TransformationResponse(null as String?,"Invalid image URL");listener.onFailure()}else{val builder=okhttp3.Request.Builder();builder.url(imageUrl);val request=builder.build();client.httpClient.newCall(request).enqueue(ImageDownloadCallback(client,listener,imageUrl))};activity.loadingDialog?.dismiss();activity.updateButtonState()
            }
            4->{
                // Until actualSet exists, providers are queued unresolved; after that, each
                // provider is resolved at once and its value added. Holding the holder's lock
                // makes the null check and the add one step against other code locking the same
                // holder.
                val holder=target as com.google.firebase.components.LazySet<Any?>;val provider=argument as com.google.firebase.inject.Provider<Any?>;synchronized(holder){if(holder.actualSet == null)holder.providers.add(provider)else holder.actualSet.add(provider.get())}
            }
            5->{
                // Kinds 5 to 8 and 11 to 16 only cast both values and pass them to a method of the
                // SDK class.
                F6_2.a(target as F6_2,argument as m9_2)
            }
            6->{
                L0_2.a(target as z8,argument as U0_2)
            }
            7->{
                l7_2.a(target as l7_2,argument as Context)
            }
            8->{
                v1.b(target as com.inmobi.media.k_2,argument as String)
            }
            9->{
                // Each entry must be an android.util.Pair of a request callback and its response;
                // all per-request callbacks run, in list order, before any batch callback hears
                // that the batch completed.
                val callbacks=target as ArrayList<*>;val batch=argument as com.facebook.GraphRequestBatch;for(entry in callbacks){val pair=entry as Pair<*,*>;(pair.first as com.facebook.GraphRequest.Callback).onCompleted(pair.second as com.facebook.GraphResponse)};for(callback in batch.callbacks){callback.onBatchCompleted(batch)}
            }
            10->{
                // The audio renderer's enabled event: the served EventDispatcher keeps its listener private, so the public
                // enabled(counters) hands the counters to the same listener (the player's analytics) on its handler.
                val dispatcher=target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher;val counters=argument as com.google.android.exoplayer2.decoder.DecoderCounters;dispatcher.enabled(counters)
            }
            11->{
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2,argument as MotionEvent)
            }
            12->{
                MaxFullscreenAdImpl.b_2.b(target as MaxFullscreenAdImpl.b_2,argument as MaxAd)
            }
            13->{
                Da.n(target as Da,argument as LevelPlayBannerAdViewListener)
            }
            14->{
                cb.f(target as cb,argument as LevelPlayAdInfo)
            }
            15->{
                f3_2.c(target as BannerAdView,argument as f3_2)
            }
            16->{
                wb.c(target as wb,argument as Runnable)
            }
            else->{
                (target as androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper).callback.onConfigured(argument as CameraCaptureSession)
            }
        }
    }
}
