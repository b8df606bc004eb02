/*
 * Declares access to stored robots; three methods suspend through a Continuation, while
 * findRobotById returns directly on the calling thread, which the database's main-thread setting
 * permits.
 */
package qualeTia;

import com.dornenor.aichat.data.CustomRobot;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatRobotDao {
    @NotNull
    CustomRobot findRobotById(long id);

    @Nullable
    Object insertRobot(@NotNull CustomRobot robot, @NotNull Continuation<? super Long> continuation);

    @NotNull
    Object getAllRobots(@NotNull Continuation<? super List<CustomRobot>> continuation);

    @Nullable
    Object getRobotById(long id, @NotNull Continuation<? super CustomRobot> continuation);
}
