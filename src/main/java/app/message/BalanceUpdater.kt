package app.message

import android.widget.TextView
import app.res2.ResourceIds
import app.obdavex.callbacks.BaseActivity
import io.reactivex.functions.Consumer

class BalanceUpdater<T>(val fragment: SelfFragment) : Consumer<String> {

    override fun accept(balance: String) {
        // A balance of "0" means the session is no longer valid
        if (balance == "0") {
            (fragment.activity as BaseActivity).logout()
        } else {
            fragment.requireView().findViewById<TextView>(ResourceIds.tv_balance).text = balance
        }
    }
}
