// Stand-in for what the Kotlin Android Extensions plugin (it cannot run here) would generate from
// the layout fragment_answer_g: a property for each view the code uses, looked up on the fragment's view.
package kotlinx.android.synthetic.main.fragment_answer_g

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_mine.R
import com.zaltavia.view.StateProgressBar

val Fragment.svg: SVGAImageView get() = requireView().findViewById<SVGAImageView>(R.id.svg)!!
val Fragment.svg1: SVGAImageView get() = requireView().findViewById<SVGAImageView>(R.id.svg1)!!
val Fragment.progress1: StateProgressBar get() = requireView().findViewById<StateProgressBar>(R.id.progress1)!!
val Fragment.ll_withdraw: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_withdraw)!!
val Fragment.tv_gold: TextView get() = requireView().findViewById<TextView>(R.id.tv_gold)!!
val Fragment.iv_zqhz: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_zqhz)!!
val Fragment.iv_yqhb: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_yqhb)!!
val Fragment.iv_kkhb: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_kkhb)!!
