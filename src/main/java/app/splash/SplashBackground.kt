/*
 * Chooses a full-window splash image for the running app variant. The caller passes an activity
 * and a variant id string, and the id is matched against the ids held by SystemEnum entries. The
 * match picks one mipmap drawable from the common module's resources, which becomes the background
 * of the activity window's decor view. The object holds no state, so calls may come in any order
 * and each call acts only on the window of the activity it is given.
 */
package app.splash

import androidx.fragment.app.FragmentActivity
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R

/**
 * A Kotlin object, so a single instance serves every caller; it keeps no fields, and what a call
 * does depends only on its two arguments.
 */
object SplashBackground {
    /** Sets the window background to the splash image of the app variant with the given id. */
    fun setSplashBackground(activity: FragmentActivity, id: String) {
        // The when compares the id with each entry's id by string equality, from top to bottom,
        // and stops at the first match, so if two entries ever shared an id the earlier branch
        // would win. There is no else branch: an id that matches no entry leaves the window
        // background as it was, so a new variant needs its own branch here.
        when (id) {
            // Many variants share cp_main_icon_splash, for example CAIPU, YXJL2, LDL, PIA2 and
            // PIA3, so changing that one image changes the splash for each of them.
            SystemEnum.CAIPU.id -> {
                // Setting the resource on the decor view puts the image behind the whole window,
                // under any content view the activity adds.
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.KKZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.kkz_main_icon_splash)
            }
            SystemEnum.YWZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.ywz_main_icon_splash)
            }
            SystemEnum.YYQ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.yyq_main_icon_splash)
            }
            SystemEnum.YK.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.yk_main_icon_splash)
            }
            SystemEnum.YZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.yz_main_icon_splash1)
            }
            SystemEnum.ZQB.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.zqb_main_icon_splash)
            }
            SystemEnum.XZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xz_main_icon_splash)
            }
            // TJZ, XQ and MMY all map to xkwy_main_icon_splash3, so these three share one splash
            // image.
            SystemEnum.TJZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash3)
            }
            // ZZB and KXZH both use xkwy_main_icon_splash1.
            SystemEnum.ZZB.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash1)
            }
            SystemEnum.YW.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.yw_main_icon_splash)
            }
            SystemEnum.YXJL.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.ldl_main_icon_splash)
            }
            SystemEnum.HBKD.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.hbkd_main_icon_splash)
            }
            // ZQK takes xz_login_static_bg, an image outside the main_icon_splash naming used by
            // the other branches.
            SystemEnum.ZQK.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xz_login_static_bg)
            }
            SystemEnum.YXJL2.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.HBKD2.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.hbkd2_main_icon_splash)
            }

            // LSDD shares xkwy_main_icon_splash6 with HXDDZ further down.
            SystemEnum.LSDD.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash6)
            }
            SystemEnum.PIA1.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.zjz_main_icon_splash)
            }
            SystemEnum.LDL.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.PIA2.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.PIA3.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.WIFIMMQ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            // XKWY's branch points at knzq_main_icon_splash rather than an xkwy image, while the
            // numbered xkwy images serve other ids.
            SystemEnum.XKWY.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.knzq_main_icon_splash)
            }
            SystemEnum.XZMNQ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.XQ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash3)
            }
            SystemEnum.MLBBGL.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.JJXLD.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.jjxld_main_icon_splash)
            }
            SystemEnum.JJLCG.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash5)
            }
            SystemEnum.WIFIJSGJ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.CNSLM.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.MMY.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash3)
            }
            SystemEnum.KXZH.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash1)
            }
            SystemEnum.SCZH.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.RNMNQ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.HXDDZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash6)
            }
            SystemEnum.JCXQ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.BYDZZ3D.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            SystemEnum.BYDSJ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            // XQDS is the only id here on xkwy_main_icon_splash4, and JJLCG the only one on
            // xkwy_main_icon_splash5.
            SystemEnum.XQDS.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash4)
            }
            SystemEnum.DTDDZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.smw_main_icon_splash)
            }
            SystemEnum.TTXXX.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.xkwy_main_icon_splash2)
            }
            SystemEnum.PPBY.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.mgdr_main_icon_splash)
            }
            SystemEnum.TTDDZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.lytj_main_icon_splash)
            }
            SystemEnum.HCYTF.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.fmkk_main_icon_splash1)
            }
            SystemEnum.QJZ.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.cp_main_icon_splash)
            }
            // ZQBOPPO gets ddyq_main_icon_splash, separate from the zqb image used by ZQB above.
            SystemEnum.ZQBOPPO.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.ddyq_main_icon_splash)
            }
            SystemEnum.KKZ47.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.kkz47_main_icon_splash)
            }
            // JKZS is the last case. Nothing runs after the when, so the method returns Unit
            // whether or not a branch matched and gives the caller no sign of which one did.
            SystemEnum.JKZS.id -> {
                activity.window.decorView.setBackgroundResource(R.mipmap.jkzs_main_icon_splash)
            }

        }

    }

}
