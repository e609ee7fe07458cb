/*
 * Consumes one string result from an RxJava stream for a fragment. A phone result fills the
 * fragment's phone field; any other value re-enables the fetch button, then either logs out or
 * shows a toast for a known code. The fragment's view must exist when a result arrives.
 */
package app.message

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.obdavex.callbacks.BaseActivity
import app.res2.ResourceIds
import app.utils.ToastUtils
import io.reactivex.functions.Consumer

class PhoneResultConsumer<T>(private val fragment: Fragment) : Consumer<T> {
    override fun accept(result: T) {
        // The generic T is cast unchecked, so a non-String result throws ClassCastException.
        val response = result as String
        // A result prefixed with "hm=" carries the phone number; anything else is a status code
        if (response.startsWith("hm=")) {
            // Every "hm=" is removed, so "hm=13800" becomes "13800".
            val phone = response.replace("hm=", "")
            fragment.requireView().findViewById<EditText>(ResourceIds.et_phone).setText(phone)
            return
        }
        val btnGetPhone = fragment.requireView().findViewById<Button>(ResourceIds.btn_get_phone)
        // The button is re-enabled for every status code, including ones with no toast.
        btnGetPhone.isEnabled = true
        // Logging out needs the host activity to be a BaseActivity.
        if (response == "0") {
            (fragment.activity as BaseActivity).logout()
        } else {
            // Codes not listed below show nothing.
            when (response) {
                "0" -> ToastUtils.show("请重新登录")
                "-1" -> ToastUtils.show("当前没有合条件号码")
                "-2" -> ToastUtils.show("提交取号任务超量，请释放占用号码")
                "-3" -> ToastUtils.show("获取号码数量超量，请释放已经做完任务不使用的号码，以便获取新号码.")
                "-4" -> ToastUtils.show("该项目已经被禁用，暂停取号做业务")
                "-8" -> ToastUtils.show("帐户余额不足")
                "-11" -> ToastUtils.show("端口繁忙被占用，请稍后再试")
                "-12" -> ToastUtils.show("该项目不能以获取号码方式工作")
                "-15" -> ToastUtils.show("查找不到该专属对应KEY")
            }
        }
    }
}
