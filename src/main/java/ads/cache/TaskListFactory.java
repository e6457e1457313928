/*
 * Initializer for PendingTaskQueue's lazy task list; each invoke returns a new, empty ArrayList,
 * which is not synchronized.
 */
package ads.cache;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.model3.Record;

public final class TaskListFactory extends Lambda<List<Record>> implements Function0<List<Record>> {
    public static final TaskListFactory INSTANCE = new TaskListFactory();

    public TaskListFactory() {
        super(0);
    }

    @Override
    public final List<Record> invoke() {
        return new ArrayList<>();
    }
}
