/*
 * Combines three things: a Gson object constructor that makes a new ConcurrentHashMap on every
 * call, an ExoPlayer sample stream that is always ready and ends at once, and static helpers that
 * convert between coroutine dispatchers and executors and report uncaught coroutine errors.
 */
package app.worker

import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor as dispatcherExecutor

class ExecutorHelper:com.google.android.exoplayer2.source.SampleStream,com.google.gson.internal.ObjectConstructor<Any>{
    override fun construct():Any=ConcurrentHashMap<Any,Any>()
    fun unsupported():Unit{
        throw NullPointerException()
    }
    override fun isReady():Boolean=true
    override fun readData(holder:com.google.android.exoplayer2.FormatHolder,buffer:DecoderInputBuffer,flags:Int):Int{
        // 4 is C.BUFFER_FLAG_END_OF_STREAM and -4 is C.RESULT_BUFFER_READ, so each read returns an
        // end-of-stream buffer with no data written.
        buffer.setFlags(4);return -4
    }
    override fun maybeThrowError():Unit{}
    override fun skipData(positionUs:Long):Int=0
    ;companion object{
        @JvmField @Transient var probes:BooleanArray?=null
        // Loads the probe array once and caches it.
        @JvmStatic fun initProbes():BooleanArray?{var result=probes;if(result==null){result=u9.e_2.a(88,4394570598541921289L,"ir/mahozad/android/LegendBuilder");probes=result};return result}
        /**
         * Empty text gives false; "42" gives false, while "a1" and "é" give true.
         */
        @JvmStatic fun containsLetterOrNonAscii(text:String)=text.any{it.code>=128||it.isLetter()}
        @JvmStatic fun kotlinx.coroutines.CoroutineDispatcher.asExecutor():Executor=(this as? ExecutorCoroutineDispatcher)?.executor?:this.dispatcherExecutor()
        @JvmStatic fun Executor.asDispatcher():kotlinx.coroutines.CoroutineDispatcher=this.asCoroutineDispatcher()
        @JvmStatic fun kotlin.coroutines.CoroutineContext.handleUncaught(error:Throwable){
            // Every handler found by ServiceLoader gets the error. A handler that throws is
            // reported to the thread's uncaught handler, wrapped unless it rethrew the same error.
            // The original error, tagged with the context text as a suppressed exception, is then
            // always passed to that handler as well.
            for(handler in java.util.ServiceLoader.load(CoroutineExceptionHandler::class.java,CoroutineExceptionHandler::class.java.classLoader)){try{handler.handleException(this,error)}catch(handlerError:Throwable){val reported:Throwable=if(error===handlerError)error else RuntimeException("Exception while trying to handle coroutine exception",handlerError).also{it.addSuppressed(error)};Thread.currentThread().let{it.uncaughtExceptionHandler.uncaughtException(it,reported)}}};try {error.addSuppressed(RuntimeException(this.toString()))}catch(ignored:Throwable){};Thread.currentThread().let{it.uncaughtExceptionHandler.uncaughtException(it,error)}
        }
    }
}
