// Stand-in for Bolts' Continuation (com.parse.boltsinternal): work run once a Task has completed.
package com.parse.boltsinternal;

public interface Continuation {
    Object then(Task task) throws Exception;
}
