/*
 * Bolts continuation that dispatches on type to one of three Parse helpers, each given the task
 * captured at construction and the preceding task: 0 uses ParseConfig, 1 ParseObject.awaitTask,
 * others returnAfterAwait.
 */
package unnamed;

import com.parse.ParseConfig;
import com.parse.ParseObject;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseTaskContinuation3 implements Continuation {
   public final int type;
   public final Task task;

   public ParseTaskContinuation3(Task task, int type) {
      this.type = type;
      this.task = task;
   }

   public final Object then(Task previous) {
      switch(this.type) {
         case 0:
            return ParseConfig.awaitTask(this.task, previous);
         case 1:
            return ParseObject.awaitTask(this.task, previous);
         default:
            return ParseObject.returnAfterAwait(this.task, previous);
      }
   }
}
