/*
 * Bolts continuation that passes the completed task, along with the stored ParseFile, file name,
 * progress callback and saveResult task, to one of two static ParseFile steps. The constructor
 * used decides kind. The one taking the Task before the name sets kind 1 and leads to onUploaded,
 * while the one taking the Task last sets kind 0 and leads to uploadAfter. Any kind other than 0
 * takes the onUploaded path.
 */
package unnamed;

import com.parse.ParseFile;
import com.parse.ProgressCallback;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseFileContinuation implements Continuation {

    public final int kind;
    public final ParseFile file;
    public final String fileName;
    public final ProgressCallback progressCallback;
    public final Task saveResult;

    public ParseFileContinuation(ParseFile file, Task saveResult, String fileName, ProgressCallback progressCallback) {
        this.kind = 1;
        this.file = file;
        this.saveResult = saveResult;
        this.fileName = fileName;
        this.progressCallback = progressCallback;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParseFile.uploadAfter(this.file, this.progressCallback, this.saveResult, task, this.fileName);
            default:
                return ParseFile.onUploaded(this.file, this.progressCallback, this.saveResult, task, this.fileName);
        }
    }

    public ParseFileContinuation(ParseFile file, String fileName, ProgressCallback progressCallback, Task saveResult) {
        this.kind = 0;
        this.file = file;
        this.fileName = fileName;
        this.progressCallback = progressCallback;
        this.saveResult = saveResult;
    }
}
