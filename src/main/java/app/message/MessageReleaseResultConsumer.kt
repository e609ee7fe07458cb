/*
 * Wraps the send tab's ReleaseResultConsumer: it captures the number, delegates the shared
 * handling, and for a finished release also stops the code wait and empties the code and message
 * views.
 */
package app.message

import android.widget.EditText
import android.widget.TextView
import app.res2.ResourceIds
import com.braravel.obdavex.YzmService
import io.reactivex.functions.Consumer

/**
 * Handles a release on the get-message tab. The toast, the buttons and the number are handled as
 * on the send tab; a release that frees the number also ends the wait for its code, as a
 * blacklist does.
 */
class MessageReleaseResultConsumer(private val fragment: GetMessageFragment) : Consumer<String> {
    override fun accept(result: String) {
        // Read before ReleaseResultConsumer clears the field.
        val phone = (fragment.findViewCached(ResourceIds.et_phone) as EditText).text.toString()
        ReleaseResultConsumer<String>(fragment).accept(result)
        // The two answers that ReleaseResultConsumer counts as done.
        if (result == "1" || result == "-2") {
            // requireContext throws when detached and selectedProgram!! throws when no project is
            // set; either leaves clearMessage and the view clearing undone.
            YzmService.stopYzm(fragment.requireContext(), phone, fragment.selectedProgram!!.pid)
            GetMessageFragment.clearMessage(fragment)
            (fragment.findViewCached(ResourceIds.tv_yzm) as TextView).text = ""
            (fragment.findViewCached(ResourceIds.tv_message) as TextView).text = ""
        }
    }
}
