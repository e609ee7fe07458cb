package app.message

import com.braravel.obdavex.YzmService
import io.reactivex.functions.Consumer

/**
 * Handles a number got on the get-message tab. The number and the status codes are handled as on
 * the send tab; a number then waits for its code as an appointed one does.
 */
class GetPhoneConsumer(private val fragment: GetMessageFragment) : Consumer<String> {
    override fun accept(s: String) {
        PhoneResultConsumer<String>(fragment).accept(s)
        if (s.startsWith("hm=")) {
            GetMessageFragment.startCountdown(fragment)
            YzmService.requestYzm(fragment.requireContext(), s.replace("hm=", ""), fragment.selectedProgram!!.pid)
        }
    }
}
