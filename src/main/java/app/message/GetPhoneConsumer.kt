/*
 * Reuses PhoneResultConsumer for the shared handling, then, only for a number, starts the
 * countdown and has YzmService wait for that number's code.
 */
package app.message

import com.braravel.obdavex.YzmService
import io.reactivex.functions.Consumer

/**
 * Handles a number got on the get-message tab. The number and the status codes are handled as on
 * the send tab; a number then waits for its code as an appointed one does.
 */
class GetPhoneConsumer(private val fragment: GetMessageFragment) : Consumer<String> {
    override fun accept(result: String) {
        PhoneResultConsumer<String>(fragment).accept(result)
        if (result.startsWith("hm=")) {
            GetMessageFragment.startCountdown(fragment)
            // Removing "hm=" leaves the bare number; selectedProgram must be set or !! throws.
            YzmService.requestYzm(fragment.requireContext(), result.replace("hm=", ""), fragment.selectedProgram!!.pid)
        }
    }
}
