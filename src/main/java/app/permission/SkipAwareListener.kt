package app.permission

/** The chain of a request's steps, run one after the other from the first added. */
class SkipAwareListener {
    private var head: DownloadError? = null
    private var tail: DownloadError? = null

    fun add(task: DownloadError) {
        if (head == null) {
            head = task
        }
        tail?.next = task
        tail = task
    }

    fun execute() {
        head?.request()
    }
}
