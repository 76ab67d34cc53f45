package app.worker

import A.Z_2
import A.a0_2
import adapters.DesignMyItem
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
import com.vk.valrovia.util.TransformationCallback
import com.vk.valrovia.util.TransformationClient
import com.vk.valrovia.util.TransformationResponse
import databinding.ActivityEditRoomBinding
import java.util.ArrayList

// Runs one of several deferred actions, chosen by kind, on target and argument.
class SwitchRunnable(val kind:Int,val target:Any?,val argument:Any?):Runnable{
    override fun run(){
        when(kind){
            0->{
                val period=target as B_2
                val seekMap=argument as f4.t_2
                val state=period
                state.x=if(period.q == null)seekMap else f4.t_2.b_2(-9223372036854775807L);state.y=seekMap.getDurationUs();state.z=!state.E&&seekMap.getDurationUs()== -9223372036854775807L;state.A=if(state.z)7 else 1;state.g.q(state.y,seekMap.isSeekable(),state.z);if(!state.u)state.i()
            }
            1->{
                val node=target as C.J_2;val request=argument as C.J_2.b_2;val callback=request.b();try{if(request.b().b==null){val image=node.a(request);E.a_2.c().execute(C.I_2(0,callback,image))}else{val output=node.b(request);E.a_2.c().execute(Z_2(1,callback,output))}}catch(error:ImageCaptureException){E.a_2.c().execute(a0_2(1,callback,error))}catch(error:OutOfMemoryError){val imageCaptureException=ImageCaptureException(0,"Processing failed due to low memory.",error);E.a_2.c().execute(a0_2(1,callback,imageCaptureException))}catch(error:RuntimeException){val imageCaptureException=ImageCaptureException(0,"Processing failed.",error);E.a_2.c().execute(a0_2(1,callback,imageCaptureException))}
            }
            2->{
                val activity=target as CostCalculatorActivity;val message=argument as String;val dialog=activity.dialog;dialog?.d();Toast.makeText(activity,message,1).show()
            }
            3->{
                val activity=target as EditRoomActivity;val imageUrl=argument as String;(activity.binding as ActivityEditRoomBinding).progressLayout.setVisibility(View.VISIBLE);(activity.binding as ActivityEditRoomBinding).startButton.setVisibility(View.GONE);(activity.binding as ActivityEditRoomBinding).designsLayout.setVisibility(View.VISIBLE);(activity.binding as ActivityEditRoomBinding).promptInput.text.clear();(activity.binding as ActivityEditRoomBinding).detailInput.text.clear();val adapter=activity.designMyAdapter;val selectedStyle=activity.selectedStyle;adapter.items.add(DesignMyItem(imageUrl,selectedStyle!!));adapter.notifyDataSetChanged();(activity.binding as ActivityEditRoomBinding).designsRecyclerView.scrollToPosition(activity.designMyAdapter.items.size-1);(activity.binding as ActivityEditRoomBinding).uploadPanel.panelContent.setVisibility(View.GONE);(activity.binding as ActivityEditRoomBinding).previewLayout.setVisibility(View.GONE);activity.imageUrl=imageUrl;(activity.binding as ActivityEditRoomBinding).hintLayout.setVisibility(View.GONE);val client=TransformationClient(activity);val listener=EditRoomTransformListener(activity);if(imageUrl.isEmpty()){TransformationResponse(null as String?,"Invalid image URL");listener.onFailure()}else{val builder=okhttp3.u_2.a_2();builder.h(imageUrl);val request=builder.b();client.client.a(request).d(TransformationCallback(client,listener,imageUrl))};activity.dialog?.d();activity.updateGenerateState()
            }
            4->{
                val holder=target as K5.m_2;val provider=argument as i6.b_2;synchronized(holder){if(holder.b == null)holder.a.add(provider)else holder.b.add(provider.get())}
            }
            5->{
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
                val callbacks=target as ArrayList<*>;val batch=argument as com.facebook.h_2;for(entry in callbacks){val pair=entry as Pair<*,*>;(pair.first as com.facebook.e_2.b_2).a(pair.second as com.facebook.i_2)};for(callback in batch.d){(callback as com.facebook.h_2.a_2).a(batch)}
            }
            10->{
                val dispatcher=target as c4.h_2;val counters=argument as d4.e_2;dispatcher.b.`this$0`.q.m(counters)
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
                (target as u.a_2.c_2).a.onConfigured(argument as CameraCaptureSession)
            }
        }
    }
}
