package app.worker

import S8.S_2
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.Q_2
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException

class ExecutorHelper:H_2,com.google.gson.internal.d_2{
    override fun construct():Any=ConcurrentHashMap<Any,Any>()
    fun unsupported():Unit{
        throw NullPointerException()
    }
    override fun isReady():Boolean=true
    override fun a(holder:com.google.android.exoplayer2.K_2,buffer:DecoderInputBuffer,flags:Int):Int{
        buffer.a=4;return -4
    }
    override fun maybeThrowError():Unit{}
    override fun skipData(positionUs:Long):Int=0
    ;companion object{
        @JvmField @Transient var probes:BooleanArray?=null
        // Loads the probe array once and caches it.
        @JvmStatic fun initProbes():BooleanArray?{var result=probes;if(result==null){result=u9.e_2.a(88,4394570598541921289L,"ir/mahozad/android/LegendBuilder");probes=result};return result}
        @JvmStatic fun containsLetterOrNonAscii(text:String)=text.any{it.code>=128||it.isLetter()}
        @JvmStatic fun kotlinx.coroutines.A_2.asExecutor():Executor=(this as? c0_2)?.k0()?:Q_2(this)
        @JvmStatic fun Executor.asDispatcher():kotlinx.coroutines.A_2=(this as? Q_2)?.a?:d0_2(this)
        @JvmStatic fun kotlin.coroutines.d_2.handleUncaught(error:Throwable){
            for(handler in J8.d_2.a){try{handler.handleException(this,error)}catch(handlerError:Throwable){val reported:Throwable=if(error===handlerError)error else RuntimeException("Exception while trying to handle coroutine exception",handlerError).also{S_2.b(it,error)};Thread.currentThread().let{it.uncaughtExceptionHandler.uncaughtException(it,reported)}}};try {S_2.b(error,DiagnosticCoroutineContextException(this))}catch(ignored:Throwable){};Thread.currentThread().let{it.uncaughtExceptionHandler.uncaughtException(it,error)}
        }
    }
}
