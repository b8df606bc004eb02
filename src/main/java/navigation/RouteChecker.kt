/*
 * Starts RobotRepository.updateUser on the activity's lifecycle scope when isLoggedIn() is false,
 * otherwise does nothing.
 */
package navigation

import almeZo.RobotRepository
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

/** Route guard: a screen that needs a user logs one in (virtual login) when there is none yet. */
object RouteChecker {
    fun checkLogin(activity: FragmentActivity) {
        if (!RobotRepository.isLoggedIn()) RobotRepository.updateUser(activity.lifecycleScope)
    }
}
