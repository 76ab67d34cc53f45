package app.worker

import analytics.AnalyticsLogger as EventLogger
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.exoplayer2.X
import com.google.android.exoplayer2.Z_2
import com.ironsource.t6_2
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.PaintActivity
import app.ui.binding.AbstractAiAssistantBinding as ActivityAddDesignBinding

class CallbackAdapter(val target:Any?,val kind:Int):w_2.a_2,e.b_2,CallbackToFutureAdapter.b_2,i6.a_2.a_3,Y3.a_2.a_3,Q4.m_2.a_2,com.ironsource.C_2,f4.a_2.d_2{
    override fun a(input:com.ironsource.A_2,options:com.ironsource.G_2):com.ironsource.z_2=t6_2.j(target as t6_2,input,options)
    override fun attachCompleter(completer:CallbackToFutureAdapter.a_2):Any=when(kind){
        3->{
            val future=target as K.q_2.a_2;future.p=completer;"SettableFuture hashCode: ${future.hashCode()}"
        }
        else->{
            (target as t.s_2.h_2).a.j.a(completer,true);"TorchOn"
        }
    }
    override fun b(l:Long):Long = Q4.G_2.i(l*(target as f4.o_2).e/1000000L,0L,target.j-1L)
    override fun execute():Any? = (target as X3.c_2).h()
    override fun invoke(listener:Any?){
        val player=target as X;(listener as Z_2.c_2).F(player.g)
    }
    override fun onActivityResult(result: Any?) {
        when(kind){
            1->{
                val activity=target as AddDesignActivity;val activityResult=result as androidx.activity.result.ActivityResult;if(activityResult.resultCode==-1){EventLogger.logEvent("RedecorateRoomStyleSuccessful");val data=activityResult.data;activity.roomStyle=data?.getStringExtra("roomStyle");activity.updateRoomStyle();activity.roomStyleAdapter.selectStyle(activity.roomStyle!!,false);val position=data?.getIntExtra("position",0)?:0;if(position>0)(activity.binding as ActivityAddDesignBinding).formSection.recyclerView.smoothScrollToPosition(position)}
            }
            else->{
                val activity=target as PaintActivity;val activityResult=result as e.a_2;if(activityResult.a==-1){EventLogger.logEvent("PaintMaterialSuccessful");val material=activityResult.b?.getStringExtra("material");activity.material=material;if(material!=null){activity.updateMaterial();activity.applyMaterial()}}
            }
        }
    }
    override fun a(provider:i6.b_2){
        val proxy=target as N5.c_2;if(Log.isLoggable("FirebaseCrashlytics",3))Log.d("FirebaseCrashlytics","Crashlytics native component now available.",null);proxy.b.set(provider.get() as N5.a_2)
    }
}
