/*
 * Another kind-keyed Runnable: kinds 0 to 10 each cast target and run one UI or SDK step, and
 * every other kind asks a TextInputLayout's edit text, if it has one, to lay out again. Kind 3
 * only casts, so it does nothing beyond checking the target's type.
 */
package app.worker

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.media.B6_2
import com.inmobi.media.U4_2
import com.inmobi.media.v1
import com.ironsource.Nd
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import app.ui.binding.SearchListBinding

class UiActionRunnable(val target:Any?,val kind:Int):Runnable{
    override fun run(): Unit {
        when(kind){
            0->{
                target as B_2;if(!target.K){val callback=target.p;callback.e(target)}
            }
            1->{
                target as AIExpertChatActivity;target.refreshMessages()
            }
            2->{
                // The rotation is built once and then reused: a full turn about the icon's centre
                // every 1000 ms, repeating without end. The list is updated before the icon starts
                // spinning.
                target as CornerActivity;target.updateDecorativeList();val refreshIcon=(target.binding as SearchListBinding).footerIcon;if(target.rotateAnimation == null){target.rotateAnimation=RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);target.rotateAnimation!!.setDuration(1000);target.rotateAnimation?.setRepeatCount(Animation.INFINITE)};val animation=target.rotateAnimation;if(animation != null)refreshIcon.startAnimation(animation)
            }
            3->{
                target as FastGoNewRoomPreviewActivity
            }
            4->{
                target as K.q_2;if(!target.n)target.d()
            }
            5->B6_2.a(target as B6_2)
            6->U4_2.a(target as U4_2)
            7->v1.b(target as String)
            8->(target as P.f_2).a()
            9->com.applovin.impl.adview.a_2.l(target as com.applovin.impl.adview.a_2)
            10->Nd.i(target as Nd)
            else->(target as TextInputLayout).editText?.requestLayout()
        }
    }
}
